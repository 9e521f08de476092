/*
 * Teen-mode settings screen that connects its views to listener objects and to the view model.
 * initListener sends the back, change-password and open buttons to listener classes that each
 * receive this activity. It observes the view model's index LiveData through IndexObserver and
 * binds the first three usage icons to the view model's commands. initData collects all four icons
 * into iconViews in display order; the fourth icon gets no command here.
 */
package com.galrozo.qingshaonian

import android.widget.ImageView
import app.teenager.listener.TeenagerBackClickListener
import app.teenager.listener.IndexObserver
import app.teenager.listener.OpenTeenModeClickListener
import app.teenager.listener.ChangePasswordClickListener
import com.galrora.xqmfct.BR
import com.svkj.basemvvm.base.BaseViewModel
import lib.binding.view.adapter.ToastUtils
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.qingshaonian.databinding.QingshaonianActivityTeenagerBinding

class TeenagerActivity :
    MvvmActivity<QingshaonianActivityTeenagerBinding, TeenagerViewModel>() {
    /**
     * Filled in initData in the order useIcon1 to useIcon4, so position i holds useIcon(i+1); it
     * is empty until then.
     */
    val iconViews = mutableListOf<ImageView>()
    companion object {
        private const val INITIAL_VALUE = 0
    }
    override fun getLayoutId(): Int {
        return R.layout.qingshaonian_activity_teenager
    }

    override fun initView() {
    }

    override fun initListener() {
        // 添加观察者，观察 index 的变化
        mViewModel.index.observe(this, IndexObserver(this))

        // 添加点击事件监听器
        mViewDataBinding.back.setOnClickListener(TeenagerBackClickListener(this@TeenagerActivity))
        mViewDataBinding.tvChangePassword.setOnClickListener(ChangePasswordClickListener(this@TeenagerActivity))
        mViewDataBinding.btnOpen.setOnClickListener(OpenTeenModeClickListener(this@TeenagerActivity))
        // The first three icons choose the daily minutes through the view model's commands.
        ToastUtils.setOnClickCommand(mViewDataBinding.useIcon1, mViewModel.firstCommand, false)
        ToastUtils.setOnClickCommand(mViewDataBinding.useIcon2, mViewModel.secondCommand, false)
        ToastUtils.setOnClickCommand(mViewDataBinding.useIcon3, mViewModel.thirdCommand, false)
    }

    override fun initData() {
        // 初始化 iconViews 列表
        iconViews.add(mViewDataBinding.useIcon1)
        iconViews.add(mViewDataBinding.useIcon2)
        iconViews.add(mViewDataBinding.useIcon3)
        iconViews.add(mViewDataBinding.useIcon4)
    }
    override fun getBindingVariable(): Int {
        return BR.teenagerViewModel
    }

    override fun createViewModel(): TeenagerViewModel {
        return provideViewModel(TeenagerViewModel::class.java)
    }

}
