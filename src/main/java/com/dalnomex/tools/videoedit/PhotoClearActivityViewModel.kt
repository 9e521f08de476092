/*
 * Holds the state of the photo clearing screen and its bound actions. The activity observes the
 * three LiveData fields and sets loadingLiveData to false when a clearing chain finishes. Each
 * command wraps an action object that is given this view model.
 */
package com.dalnomex.tools.videoedit

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.svkj.basemvvm.base.BaseViewModel
import com.dalnomex.tools.videoedit.room.MyRoomDatabase
import app.mvvm.base.binding.command.BindingCommand
import app.videoedit.ui.db.dao.VideoDao
import app.videoedit.ui.PhotoClearUndoCommand
import app.videoedit.ui.PhotoClearRemoveCommand
import app.videoedit.ui.PhotoClearClearLinesCommand
import app.videoedit.ui.PhotoClearSaveCommand

class PhotoClearActivityViewModel(
    application: Application
) : BaseViewModel(application) {
    /**
     * Starts at 6, so the observer receives 6 as soon as it subscribes. The action and loading start
     * with no value.
     */
    @JvmField
    val modeLiveData: MutableLiveData<Int> = MutableLiveData(6)

    /**
     * The activity observes it through PhotoClearStateObserver.
     */
    @JvmField
    val actionLiveData = MutableLiveData<Int>()

    /**
     * PhotoClearVisibilityObserver observes it, and the activity writes false after the last
     * delogo command finishes.
     */
    @JvmField
    val loadingLiveData = MutableLiveData<Boolean>()

    /**
     * Fetched from the shared Room database when the view model is built.
     */
    @JvmField
    var logoDao: VideoDao = MyRoomDatabase.getInstance().getVideoDao()

    @JvmField
    val removeCommand = BindingCommand<Any>(
        PhotoClearRemoveCommand(
            this
        )
    )

    @JvmField
    val saveCommand = BindingCommand<Any>(
        PhotoClearSaveCommand(
            this
        )
    )

    @JvmField
    val clearLinesCommand = BindingCommand<Any>(
        PhotoClearClearLinesCommand(
            this
        )
    )

    @JvmField
    val undoCommand = BindingCommand<Any>(
        PhotoClearUndoCommand(
            this
        )
    )

}
