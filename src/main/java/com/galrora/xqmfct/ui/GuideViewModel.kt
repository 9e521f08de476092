/*
 * Empty view model that GuideActivity binds to its layout as guideViewModel.
 */
package com.galrora.xqmfct.ui

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class GuideViewModel(application: Application) : BaseViewModel(application) {}
