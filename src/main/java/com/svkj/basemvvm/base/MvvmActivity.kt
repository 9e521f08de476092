package com.svkj.basemvvm.base

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A screen built from a data-binding layout and a view model: it inflates getLayoutId(), hands
 * the view model to the layout as variable getBindingVariable(), then runs initView,
 * initListener, initData, loadData and showAd in that order.
 */
abstract class MvvmActivity<B : ViewDataBinding, VM : BaseViewModel> : BaseActivity() {
    lateinit var mViewDataBinding: B
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun createViewModel(): VM

    /** BR id of the layout's view-model variable; 0 binds none. */
    open fun getBindingVariable(): Int = 0

    /** Kind of the screen's interstitial, for the ad service. */
    open fun getAdType(): Int = 0

    open fun initView() {}

    open fun initListener() {}

    open fun initData() {}

    open fun loadData() {}

    /** Requests the screen's interstitial ad. */
    open fun showAd() {}

    /** Called when an ad of this screen was clicked. */
    open fun handleAdClick() {}

    fun getContext(): Context = this

    private var initLoadView: View? = null

    /** Shows a spinner over the screen while its first data loads, or takes it away. */
    fun showInitLoadView(show: Boolean) {
        if (show && initLoadView == null) {
            initLoadView = ProgressBar(this).also {
                addContentView(it, FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
            }
        }
        initLoadView?.visibility = if (show) View.VISIBLE else View.GONE
    }

    fun <T : ViewModel> provideViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application))[modelClass]

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        applyStatusBar()
        mViewDataBinding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = createViewModel()
        mViewModel.finishEvent.observe(this) { finish() }
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        mViewDataBinding.lifecycleOwner = this
        initView()
        initListener()
        initData()
        loadData()
        showAd()
    }
}
