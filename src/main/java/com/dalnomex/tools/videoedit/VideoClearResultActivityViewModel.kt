package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.mvvm.core.binding.command.BindingCommand
import app.videoedit.common.ui.DeleteLoaderTask
import app.videoedit.ui.ExportLoaderTask
import app.videoedit.common.ui.SaveLoaderTask
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase

class VideoClearResultActivityViewModel(application: Application) : BaseViewModel(application) {

	/**
	 * Observed by the activity through ResultObserver.
	 */
	val resultLiveData: MutableLiveData<Int> = MutableLiveData<Int>()

	var dao = MyRoomDatabase.instance.musicDao

	/**
	 * Each command wraps a task that is handed this view model.
	 */
	val saveLoader = BindingCommand<Any>(SaveLoaderTask(this))

	val deleteLoader = BindingCommand<Any>(DeleteLoaderTask(this))

	val exportLoader = BindingCommand<Any>(ExportLoaderTask(this))
}
