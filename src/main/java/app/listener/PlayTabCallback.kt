/*
 * Selects the third page by setting the view model's page index to 2.
 */
package app.listener

import com.galrora.xqmfct.ui.MainViewModel
import app.binding.command.ActionCallback

class PlayTabCallback(private val vm: MainViewModel) : ActionCallback {
    override fun call() {
        vm.pageIndex.value = 2
    }
}
