package app.ads

/**
 * What runs once the storage permissions are granted.
 */
class PermissionCallback(private val onGranted: () -> Unit) : () -> Unit {
    override fun invoke() {
        onGranted()
    }
}
