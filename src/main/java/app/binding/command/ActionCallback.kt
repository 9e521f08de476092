package app.binding.command

/**
 * The action a BindingCommand runs.
 */
fun interface ActionCallback {
    fun call()
}
