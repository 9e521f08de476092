package com.svkj.basemvvm.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * A page built from a data-binding layout and a view model: it inflates getLayoutId(), hands the
 * view model to the layout as variable getBindingVariable(), then runs initView, initListener and
 * initData in that order.
 */
abstract class MvvmFragment<B : ViewDataBinding, VM : BaseViewModel> : Fragment() {
    lateinit var mViewDataBinding: B
    lateinit var mViewModel: VM

    abstract fun getLayoutId(): Int

    abstract fun getViewModel(): VM

    /** BR id of the layout's view-model variable; 0 binds none. */
    open fun getBindingVariable(): Int = 0

    open fun initView(view: View) {}

    open fun initListener() {}

    open fun initData() {}

    /** Shows the screen's loading spinner (MvvmActivity.showInitLoadView) or takes it away. */
    fun showInitLoadView(show: Boolean) {
        (activity as? MvvmActivity<*, *>)?.showInitLoadView(show)
    }

    fun <T : ViewModel> provideViewModel(modelClass: Class<T>): T =
        ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().application))[modelClass]

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mViewDataBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        return mViewDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mViewModel = getViewModel()
        mViewDataBinding.setVariable(getBindingVariable(), mViewModel)
        mViewDataBinding.lifecycleOwner = viewLifecycleOwner
        initView(view)
        initListener()
        initData()
    }
}
