/*
 * Starts SecretSettingActivity from the mine fragment on click. It uses requireContext, which
 * throws if the fragment is not attached.
 */
package app.ui.mine

import android.content.Intent
import android.view.View
import com.galrora.xqmfct.ui.mine.MineFragment
import com.galrora.xqmfct.ui.sdkInfo.SecretSettingActivity

class SecretSettingClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), SecretSettingActivity::class.java))
    }
}
