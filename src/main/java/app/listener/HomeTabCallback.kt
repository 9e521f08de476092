/*
 * Selects the first page by setting the view model's page index to 0.
 */
package app.listener

import com.galrora.xqmfct.ui.MainViewModel
import app.binding.command.ActionCallback

class HomeTabCallback(private val vm: MainViewModel) : ActionCallback {

    override fun call() {
        vm.pageIndex.value = 0
    }
}
