/*
 * Each bound command only writes its fixed code to clickState and does nothing else, so acting on
 * a click is left to whoever observes it. floatState and cameraState start false and are never
 * changed in this class.
 */
package com.lornetia.luping.ui.record

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import app.mvvm.base.binding.command.BindingCommand

class RecordViewModel(application: Application) : BaseViewModel(application) {
    // 最近点击的选项编号（1~5）：录制、结束、暂停或继续、悬浮窗、摄像头预览
    val clickState = MutableLiveData<Int>()
    val floatState = MutableLiveData<Boolean>(false)
    val cameraState = MutableLiveData<Boolean>(false)
    /**
     * Assigning value must happen on the main thread, so these commands should only fire from UI
     * bindings.
     */
    val recordCommand: BindingCommand<Any> = BindingCommand {
        clickState.value = 1
    }
    val stopCommand: BindingCommand<Any> = BindingCommand {
        clickState.value = 2
    }
    val pauseCommand: BindingCommand<Any> = BindingCommand {
        clickState.value = 3
    }
    val floatWindowCommand: BindingCommand<Any> = BindingCommand {
        clickState.value = 4
    }
    val cameraCommand: BindingCommand<Any> = BindingCommand {
        clickState.value = 5
    }

}
