/*
 * Serves as the base for a per-item-type binder: subclasses supply a layout and bind data in
 * convert. They may also override payload binding and the click hooks, whose defaults do nothing
 * or return false.
 */
package app.ui.adapter.base

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import app.util.inflateView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class BaseItemAdapter<T> {

    /**
     * Must be assigned before any member that uses it is called, or access throws.
     */
    lateinit var context: Context

    /**
     * Both lists are created on first access without synchronization, so use them from one thread
     * only.
     */
    val lazyPayloads = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Any>() }
    val lazyHeaders = lazy(LazyThreadSafetyMode.NONE) { ArrayList<Any>() }

    abstract @LayoutRes
    fun getLayoutId(): Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(
        helper: BaseViewHolder, payloads: List<Any>
    ) {
    }

    open fun createBaseViewHolder(parent: ViewGroup): BaseViewHolder {
        return BaseViewHolder(parent.inflateView(getLayoutId()))
    }

    open fun onItemClick(helper: BaseViewHolder, view: View) {
    }

    open fun onItemLongClick(helper: BaseViewHolder, view: View): Boolean {
        return false
    }

    open fun onItemChildClick(helper: BaseViewHolder, view: View) {
    }

    open fun onItemChildLongClick(helper: BaseViewHolder, view: View): Boolean {
        return false
    }

    open fun onViewAttachedToWindow(viewHolder: BaseViewHolder) {}
}
