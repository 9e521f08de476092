package lib.tools.core.permission

import lib.tools.core.dialog.PermissionTipPopup

/**
 * The permission note on screen, to close when the system's answer comes.
 */
object PermissionHelper {
    @JvmStatic
    var tipPopup: PermissionTipPopup? = null
}
