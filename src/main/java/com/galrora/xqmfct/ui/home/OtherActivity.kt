/*
 * Hosts one content fragment chosen by the "type" intent extra inside a common layout. It also
 * blocks the hardware back key while ScreenRecorderService reports that recording is in progress.
 * The toolbar back button goes to OtherBackClickListener.
 */
package com.galrora.xqmfct.ui.home

import android.annotation.SuppressLint
import android.view.KeyEvent
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.bytedance.pangrowthsdk.R
import com.lornetia.luping.service.ScreenRecorderService
import com.lornetia.luping.ui.record.RecordFragment
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.databinding.ActivityCommonBinding
import app.ads.AdLoader
import app.history.listeners.OtherBackClickListener

@SuppressLint("SetTextI18n")
class OtherActivity : MvvmActivity<ActivityCommonBinding, BaseViewModel>() {

    override fun getLayoutId() = com.galrora.xqmfct.R.layout.activity_common

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun getAdType() = 4

    override fun showAd() {
        AdLoader.getInstance().loadAd(
            this,
            9,
            "录屏展示插屏",
            null
        )
    }

    /**
     * Read from the intent in initView; only the value 1 is handled.
     */
    var type = 0
    var contentFragment: Fragment? = null

    @SuppressLint("CommitTransaction")
    override fun initView() {
        type = intent.getIntExtra("type", 0)
        // Only type 1 sets the title and a RecordFragment. For any other value, including the
        // default 0, contentFragment stays null and the !! on the add below throws.
        if (type == 1) {
            mViewDataBinding.titleText.text = "戏曲二创录制"
            contentFragment = RecordFragment()
        }
        // R here is the imported com.bytedance.pangrowthsdk.R, so the container id comes from that
        // package, while the layout id above is named through the app's own R.
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, contentFragment!!)
            .commit()
    }

    override fun initListener() {
        mViewDataBinding.backButton.setOnClickListener(OtherBackClickListener(this))
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the back press so the activity stays open. Other keys, or
            // back while not recording, go to the default handling.
            if (ScreenRecorderService.isRecording) {
                Toast.makeText(this, "录制中无法退出", Toast.LENGTH_SHORT).show()
                return true // 消费事件
            }
        }
        return super.onKeyDown(keyCode, event)
    }
}
