/*
 * Holds the result screen's state for data binding: the activity observes resultLiveData, and each
 * BindingCommand wraps an action object that receives this view model.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.VideoClearResultTwoCommand
import app.videoedit.ui.ClearResultBackAction
import app.videoedit.ui.ClearResultSaveCommand
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase

class VideoClearResultActivityViewModel(application: Application) : BaseViewModel(application) {

	val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

	/**
	 * Taken from the MyRoomDatabase singleton when the view model is created.
	 */
	var dao = MyRoomDatabase.getInstance().getMusicDao()

	val saveCommand = BindingCommand<Any>(ClearResultSaveCommand(this))

	val deleteLoader = BindingCommand<Any>(VideoClearResultTwoCommand(this))

	val backCommand = BindingCommand<Any>(ClearResultBackAction(this))
}
