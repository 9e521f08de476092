/*
 * Holds fetched riddles in arrival order and an index that starts at -1.
 */
package com.galrora.xqmfct.ui.home

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel
import com.galrora.xqmfct.bean.Riddle

class MiyuViewModel(application: Application) : BaseViewModel(application) {
    val riddles = ArrayList<Riddle>()
    var currentIndex = -1
}
