/*
 * Runs the main screen: a tabbed page whose selection lives in MainViewModel.pageIndex, plus a
 * bottom mini player that mirrors PlayerService. initView starts that service and registers
 * PlayerReceiver and EventBus; onDestroy undoes both registrations. The service's progress, pause,
 * error and new-song broadcasts reach PlayerReceiver, which updates the seek bar, times and play
 * button and hands new songs to updateSongInfo. updateSongInfo records play history, fills in the
 * title and cover, and calls refreshCollectIcon, which checks the favourites table off the main
 * thread. Seek taps go back to the service as a broadcast, and EventBus events trigger ad loads.
 */
package com.galrora.xqmfct.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ads.AdLoader
import app.ads.DurationFormat
import app.ads.OperaDataLoader
import app.ads.PlayerPrefs
import com.galrora.xqmfct.BR
import com.galrora.xqmfct.R
import common.util.ToastUtils
import app.dao.SongPlayHistoryDao
import app.dao.SongPlayHistoryEntity
import app.listener.BannerCloseListener
import app.listener.FavoriteClickListener
import app.listener.PlayMusicClickListener
import app.listener.TabSelectObserver
import app.listener.TeenagerDialogListener
import app.listener.TouchListenerRunnable
import app.listener.ToggleClickListener
import app.videoedit.ui.PlayerUtils
import com.hhjz.pdlib.AppStartPrivacyBuilder
import com.svkj.basemvvm.base.MvvmActivity
import com.galrora.xqmfct.bean.ActGoodSongBean
import com.galrora.xqmfct.bean.EB_ClickEvent
import com.galrora.xqmfct.bean.HotSetUpToFront
import com.galrora.xqmfct.bean.UpdateMusicTime
import com.galrora.xqmfct.database.AppDatabase
import com.galrora.xqmfct.databinding.ActivityMainBinding
import com.galrora.xqmfct.service.PlayerService
import com.galrora.xqmfct.ui.home.HomeFragment
import com.galrora.xqmfct.ui.mine.MineFragment
import com.galrora.xqmfct.ui.play.PlayFragment
import com.galrora.xqmfct.ui.story.StoryFragment
import com.galrozo.qingshaonian.dialog.TeenagerDialog
import com.galrozo.qingshaonian.service.UsageLimitService
import core.coroutine.AppCoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.system.exitProcess

class MainActivity : MvvmActivity<ActivityMainBinding, MainViewModel>(), AppStartPrivacyBuilder.AgreeListener {
    companion object {
        /**
         * Shared by every instance. While true, MUSIC_AUTO_PLAYING updates leave the control bar's
         * visibility alone; updateSongInfo clears it for each new song.
         */
        var isBannerClosed: Boolean = false

        /**
         * With a null currentSong, this only makes the player container visible.
         */
        fun updateSongInfo(activity: MainActivity) {
            activity.currentSong?.let { currentSong ->
                isBannerClosed = false
                val db: AppDatabase = AppDatabase.getInstance(activity)
                val dao: SongPlayHistoryDao = db.getSongPlayHistoryDao()
                val currentTimeMillis: Long = System.currentTimeMillis()
                val songPlayDetail = SongPlayHistoryEntity(currentTimeMillis, currentSong.songUrl)
                // 记录播放历史
                AppCoroutineScope.launch(Dispatchers.IO) {
                    dao.insert(songPlayDetail)
                }
                if (!TextUtils.isEmpty(currentSong.songName)) {
                    activity.mViewDataBinding.tvSongName.text = currentSong.songName
                }
                val genreName = currentSong.typeName
                // Matches the song's typeName against the known genres by name; -1 is passed on
                // when nothing matches.
                val res = OperaDataLoader.genres.find { it.name == genreName }?.resId ?: -1
                ToastUtils.loadImage(activity, res, activity.mViewDataBinding.ivCover)
                activity.refreshCollectIcon()
            }
            activity.mViewDataBinding.playerContainer.visibility = View.VISIBLE
        }
    }

    var currentFragment: Fragment? = null
    @JvmField
    var fragmentManager: FragmentManager? = null
    var homeFragment: HomeFragment? = null
    var storyFragment: StoryFragment? = null
    var playFragment: PlayFragment? = null
    var mineFragment: MineFragment? = null
    var isFirstTime = true

    override fun getLayoutId() = R.layout.activity_main

    override fun getBindingVariable() = BR.mainViewModel

    override fun createViewModel() = provideViewModel(MainViewModel::class.java)

    override fun isFullScreen() = false

    var lastBackPressTime: Long = 0

    var currentSong: ActGoodSongBean? = null

    var playerReceiver: PlayerReceiver? = null

    var dragProgress: Float = 0.0f

    override fun initView() {
        EventBus.getDefault().register(this)
        println("onCreate=============")
        fragmentManager = supportFragmentManager
        // commit writes synchronously, so the flag is on disk before the service below starts.
        getSharedPreferences("JUZHEN_Account_DATA", Context.MODE_PRIVATE).edit().apply {
            putBoolean("agree", true)
            commit()
        }
        startService(Intent(this, PlayerService::class.java))
        // Posted, so the touch setup runs after the container has been laid out.
        mViewDataBinding.playerContainer.post(TouchListenerRunnable(this))

        val filter = IntentFilter()
        filter.addAction("MUSIC_AUTO_PLAYING")
        filter.addAction("MUSIC_AUTO_PAUSE")
        filter.addAction("MUSIC_AUTO_PLAY_ERROR")
        filter.addAction("MUSIC_AUTO_PLAY_NEW")
        filter.addAction("MUSIC_CONTROL_PLAY_NEW")
        filter.addAction("MUSIC_AUTO_MUSIC_COLLECT")

        filter.addAction("MUSIC_CONTROL_ABOUT")
        filter.addAction("MUSIC_CONTROL_PAUSE")

        playerReceiver = PlayerReceiver()
        // On API 33 and later, a dynamically registered receiver must declare its export state;
        // NOT_EXPORTED keeps other apps from sending to it.
        if (android.os.Build.VERSION.SDK_INT >= 33) {
            registerReceiver(playerReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(playerReceiver, filter)
        }
        // Stays hidden until updateSongInfo shows it for the first song.
        mViewDataBinding.playerContainer.visibility =  View.GONE
    }

    inner class PlayerReceiver : BroadcastReceiver() {
        override
        fun onReceive(context: Context?, intent: Intent) {
            val action: String? = intent.action
            Log.d("zyz", "onReceive: $action")
            if ("MUSIC_AUTO_PLAYING".equals(action)) {
                val progress = intent.extras!!.getInt("MUSIC_PARAMS_CURRENT_PROGRESS")
                val duration = intent.extras!!.getInt("MUSIC_PARAMS_CURRENT_DURATION")
                // The max is set before the progress because setProgress clamps to the current
                // max: with an old max of 100, a progress of 120000 would otherwise stick at 100.
                mViewDataBinding.seekBar.setMax(duration)
                mViewDataBinding.seekBar.setProgress(progress)
                mViewDataBinding.tvCurrentTime.text = DurationFormat.formatDuration(progress)
                mViewDataBinding.tvTotalTime.text = DurationFormat.formatDuration(duration)
                EventBus.getDefault().post(UpdateMusicTime(progress, duration))
                if (!isBannerClosed) {
                    // The bar is only revealed here when it is hidden, and only if the saved play
                    // list is not empty.
                    if (mViewDataBinding.rlControlContent.visibility == View.GONE) {
                        mViewDataBinding.rlControlContent.visibility =
                            if (PlayerPrefs.getPlayList(this@MainActivity.getContext()).isEmpty()) View.GONE else View.VISIBLE
                        // the bar shows only now, so its collect icon is read for the song now
                        refreshCollectIcon()
                    }
                }
                // The selected state shows the pause icon while playing; MUSIC_CONTROL_PAUSE
                // clears it.
                mViewDataBinding.ivPlayPause.isSelected = true
            } else if ("MUSIC_CONTROL_PAUSE".equals(action)) {
                mViewDataBinding.ivPlayPause.isSelected = false
            } else if ("MUSIC_AUTO_PLAY_ERROR".equals(action)) {
                val errorMsg = intent.extras!!["MUSIC_PARAMS_ERROR_MESSAGE"] as String?
                if (!TextUtils.isEmpty(errorMsg)) {
                    ToastUtils.showToast(context, errorMsg)
                }
            } else if ("MUSIC_AUTO_PLAY_NEW" == action) {
                // Both new-song actions replace currentSong the same way; a missing extra leaves
                // it null.
                currentSong = intent.extras!!["MUSIC_PARAMS_CURRENT_DATA"] as ActGoodSongBean?
                updateSongInfo(this@MainActivity)
            } else if ("MUSIC_CONTROL_PLAY_NEW" == action) {
                currentSong = intent.extras!!["MUSIC_PARAMS_CURRENT_DATA"] as ActGoodSongBean?
                updateSongInfo(this@MainActivity)
            }
        }
    }

    override fun initListener() {
        mViewModel.pageIndex.observe(this, TabSelectObserver(this))
        mViewDataBinding.ivPlayPause.setOnClickListener(ToggleClickListener(this))
        mViewDataBinding.ivCover.setOnClickListener(PlayMusicClickListener(this))
        mViewDataBinding.seekBar.setOnSeekBarChangeListener(
            object : SeekBar.OnSeekBarChangeListener {
                // Seeking is sent only when the drag ends, so one broadcast goes out per drag
                // rather than one per step.
                override public fun onStopTrackingTouch(seekBar: SeekBar) {
                    val intent: Intent = Intent()
                    intent.setAction("MUSIC_CONTROL_PLAY_SEEK_TO_PROGRESS")
                    intent.putExtra("MUSIC_PARAMS_SET_PROGRESS", seekBar.getProgress())
                    this@MainActivity.sendBroadcast(intent)
                }
                override public fun onProgressChanged(seekBar: SeekBar, pro: Int, fromUser: Boolean) {  }
                override public fun onStartTrackingTouch(seekBar: SeekBar) { }
            }
        )
        mViewDataBinding.ivCollect.setOnClickListener(FavoriteClickListener(this))
        mViewDataBinding.ivClose.setOnClickListener(BannerCloseListener(this))
    }

    fun refreshCollectIcon() {
        // Returns without work while the control bar is hidden; the PlayerReceiver branch that
        // reveals the bar calls this again.
        if (mViewDataBinding.rlControlContent.visibility == View.VISIBLE) {
            val song = currentSong ?: return
            lifecycleScope.launch(Dispatchers.IO) {
                //协程1：IO线程获取一个数据
                val record = mViewModel.repository.getAll().find { it.songUrl == song.songUrl }
                // The view may only be touched on the main thread, so the icon is set after
                // switching back; lifecycleScope cancels this if the activity is destroyed.
                withContext(Dispatchers.Main) {
                    if (record != null) {
                        // 已收藏
                        mViewDataBinding.ivCollect.setImageResource(R.drawable.icon_collection1)
                    } else {
                        // 未收藏
                        mViewDataBinding.ivCollect.setImageResource(R.drawable.icon_collection0)
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Picks up favourite changes made on other screens while this one was paused.
        refreshCollectIcon()
    }

    val exitReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            finishAffinity()
        }
    }
    override fun initData() {
        if ("oppo" == "huawei") {
            // 注册广播接收器
            registerReceiver(exitReceiver, IntentFilter("ACTION_EXIT_APP"))
            if (PlayerUtils.isTimeLimitSet(this)) {
                val time = getSharedPreferences("JUZHEN_Account_DATA_YOUMENG", Context.MODE_PRIVATE).getString("booleanKey", null)
                val serviceIntent = Intent(this, UsageLimitService::class.java)
                serviceIntent.putExtra("max_minutes", java.lang.Long.parseLong(time!!))
                startService(serviceIntent)
            } else {
                val dialog = TeenagerDialog()
                dialog.title = "控制时长，自定义时间"
                dialog.listener = TeenagerDialogListener(this)
                dialog.show(supportFragmentManager, "teenagerDialog")
            }
            if (intent.getBooleanExtra("EXIT", false)) {
                finish()
                exitProcess(0)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: EB_ClickEvent) {
        // Only clicks that carry both flags lead to handleAdClick.
        if (event.clickEvent && event.clickFromAdd) {
            handleAdClick()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHotSetUpToFront(event: HotSetUpToFront) {
        AdLoader.getInstance().loadAd(this@MainActivity, 2, "首页热启动展示插屏", null)
    }

    override fun agree() {
        AdLoader.getInstance().loadAd(this, 3, "首页冷启动展示插屏", null)
    }

    override fun disagree() {
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Pairs with the registration in initView; unregistering a receiver that was never
        // registered would throw.
        unregisterReceiver(playerReceiver)
        super.onDestroy()
    }

    //捕获返回键的方法
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        val b = when {
            keyCode == KeyEvent.KEYCODE_BACK -> {
                // When both currentFragment and homeFragment are null they compare equal, so this
                // counts as being on the home tab.
                if (currentFragment != homeFragment) {
                    // 不在首页时先切回首页
                    mViewModel.pageIndex.value = 0
                    true
                } else {
                    // lastBackPressTime starts at 0, so the first press always shows the hint. For
                    // example, a press at 10000 ms stores the time; a second press at 11500 (1500
                    // apart) exits, but one at 12500 (2500 apart) shows the hint again and
                    // restamps.
                    if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                        // 如果超过2秒，则更新时间并提示用户
                        lastBackPressTime = System.currentTimeMillis();
                        ToastUtils.showToast(this, "再点一次退出应用");
                        true; // 不执行默认的返回键操作
                    } else {
                        // 如果在2秒内再次按下，关闭应用
                        finish();
                        System.exit(0);//杀死当前进程
                        true;
                    }
                }
            }
            else -> super.onKeyDown(keyCode, event)
        }
        return b
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Without this, getIntent would keep returning the intent that first created the activity.
        setIntent(intent)
    }
}
