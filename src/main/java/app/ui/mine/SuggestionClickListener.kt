/*
 * Starts SuggestionActivity from the mine fragment on click. It uses requireContext, which throws
 * if the fragment has been detached.
 */
package app.ui.mine

import android.content.Intent
import android.view.View
import com.galrora.xqmfct.ui.mine.MineFragment
import com.galrora.xqmfct.ui.mine.SuggestionActivity

class SuggestionClickListener(private val fragment: MineFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.startActivity(Intent(fragment.requireContext(), SuggestionActivity::class.java))
    }
}
