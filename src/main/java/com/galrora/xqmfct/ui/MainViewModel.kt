/*
 * Holds the main screen's state: the selected tab index, the favourites DAO that MainActivity
 * queries, and one binding command per tab, each handed this view model.
 */
package com.galrora.xqmfct.ui

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.listener.HomeTabCallback
import app.listener.MineTabCallback
import app.listener.PlayTabCallback
import app.listener.StoryTabCallback
import app.mvvm.base.binding.command.BindingCommand
import com.svkj.basemvvm.base.BaseViewModel
import com.galrora.xqmfct.database.AppDatabase

class MainViewModel(application: Application) : BaseViewModel(application) {
    val database = AppDatabase.getInstance(application.applicationContext)
    /**
     * Read by MainActivity.refreshCollectIcon through getAll to decide the favourite icon.
     */
    val repository = database.getGoodSongDao()
    /**
     * Starts at 0, the index that back navigation in MainActivity resets to; MainActivity observes
     * it to switch tabs.
     */
    val pageIndex = MutableLiveData<Int>(0)
    val homeTabState = BindingCommand<Any>(HomeTabCallback(this))
    val storyTabState = BindingCommand<Any>(StoryTabCallback(this))
    val playTabState = BindingCommand<Any>(PlayTabCallback(this))
    val mineTabState = BindingCommand<Any>(MineTabCallback(this))
}
