/*
 * Function object that, when invoked, resumes the AddMarkActivity's rxPlayer through
 * PlayerViewUtils.
 */
package app.videoedit.ui

import com.dalnomex.tools.videoedit.AddMarkActivity
import com.dalnomex.tools.videoedit.databinding.ActivityAddMarkBinding

class AddMarkPlayerResetLambda(
    private val activity: AddMarkActivity
) : () -> Unit {
    override fun invoke() {
        PlayerViewUtils.resumePlayer((activity.viewDataBinding as ActivityAddMarkBinding).rxPlayer)
    }
}
