/*
 * Empty view model backing the password screen's binding; it holds no state.
 */
package com.galrozo.qingshaonian

import android.app.Application
import com.svkj.basemvvm.base.BaseViewModel

class SetPasswordViewModel(application: Application) : BaseViewModel(application) {

}
