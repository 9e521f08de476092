/*
 * Selects the fourth page by setting the view model's page index to 3.
 */
package app.listener

import com.galrora.xqmfct.ui.MainViewModel
import app.binding.command.ActionCallback

class MineTabCallback(private val vm: MainViewModel) : ActionCallback {

    override fun call() {
        vm.pageIndex.value = 3
    }
}
