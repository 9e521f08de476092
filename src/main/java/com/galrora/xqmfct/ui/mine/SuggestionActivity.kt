/*
 * Feedback screen on the MVVM base activity with a plain BaseViewModel. initListener gives back,
 * submit and the three type options each a listener built with this activity. selectedView is a
 * public field (@JvmField) on that activity, so it is the one piece of state those listeners can
 * share.
 */
package com.galrora.xqmfct.ui.mine

import android.view.View
import app.ui.mine.SuggestionBackListener
import app.ui.mine.SuggestionSelectListener
import app.ui.mine.SuggestionSubmitListener
import com.galrora.xqmfct.R
import com.galrora.xqmfct.databinding.ActivitySuggestionBinding
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity

class SuggestionActivity : MvvmActivity<ActivitySuggestionBinding, BaseViewModel>() {
    /** The feedback type picked, or null while none is. */
    @JvmField
    var selectedView: View? = null

    override fun getLayoutId() = R.layout.activity_suggestion

    override fun createViewModel() = provideViewModel(BaseViewModel::class.java)

    override fun initListener() {
        mViewDataBinding.ivBack.setOnClickListener(SuggestionBackListener(this))
        // Each option has its own instance, but all of them hold the same activity and so the same
        // selectedView.
        mViewDataBinding.tvType1.setOnClickListener(SuggestionSelectListener(this))
        mViewDataBinding.tvType2.setOnClickListener(SuggestionSelectListener(this))
        mViewDataBinding.tvType3.setOnClickListener(SuggestionSelectListener(this))
        mViewDataBinding.tvSubmit.setOnClickListener(SuggestionSubmitListener(this))
    }
}
