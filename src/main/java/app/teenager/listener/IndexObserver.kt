package app.teenager.listener

import androidx.lifecycle.Observer
import com.galrozo.qingshaonian.TeenagerActivity

/**
 * Marks the icon of the chosen option of daily minutes as selected and clears the others.
 */
class IndexObserver(private val activity: TeenagerActivity) : Observer<Int> {
    override fun onChanged(value: Int) {
        activity.iconViews.forEachIndexed { i, icon -> icon.isSelected = i == value }
    }
}
