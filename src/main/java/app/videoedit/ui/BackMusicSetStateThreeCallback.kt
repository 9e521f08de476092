/*
 * Binding action that sets the view model's progressLive to 3 whenever the binding invokes it.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.BackMusicViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction

class BackMusicSetStateThreeCallback(private val viewModel: BackMusicViewModel) : BindingAction {
    override fun call() {
        viewModel.progressLive.value = 3
    }
}
