/*
 * Empty view model for MineFragment; all behaviour comes from BaseViewModel.
 */
package com.galrora.xqmfct.ui.mine

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class MineViewModel(application: Application) : BaseViewModel(application)
