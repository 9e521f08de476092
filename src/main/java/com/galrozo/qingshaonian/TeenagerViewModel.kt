/*
 * State holder for the teen-mode screen. index starts at 0 and is observed by the activity,
 * message starts unset, and each of the three commands wraps its own action object built with this
 * view model.
 */
package com.galrozo.qingshaonian

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.binding.command.BindingCommand
import app.teenager.listener.FirstCommandAction
import app.teenager.listener.SecondCommandAction
import app.teenager.listener.ThirdCommandAction
import com.svkj.basemvvm.base.BaseViewModel

class TeenagerViewModel(application: Application) :
    BaseViewModel(application) {
    /**
     * Created with the companion value 0, so an observer receives 0 as soon as it starts
     * observing.
     */
    val index: MutableLiveData<Int> = MutableLiveData(INITIAL_VALUE)
    val message: MutableLiveData<String> = MutableLiveData()
    val firstCommand = BindingCommand<Any>(FirstCommandAction(this@TeenagerViewModel))
    val secondCommand = BindingCommand<Any>(SecondCommandAction(this@TeenagerViewModel))
    val thirdCommand = BindingCommand<Any>(ThirdCommandAction(this@TeenagerViewModel))
    companion object {
        private const val INITIAL_VALUE = 0
    }
}
