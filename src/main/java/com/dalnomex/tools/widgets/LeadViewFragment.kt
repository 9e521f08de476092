/*
 * Shows one guide page. onCreateView inflates the layout. onViewCreated reads the page index and
 * image resource from the arguments LeadAdapter set, shows the image in ivImg, lets
 * pageInitializer add an extra child view, and makes the whole page report clicks with its index.
 */
package com.dalnomex.tools.widgets

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.dalnomex.tools.R

/**
 * 启动图切换的显示
 */

class LeadViewFragment : Fragment() {

	companion object {
		const val UNSET_VALUE = 0
	}

	@JvmField
	var pageInitializer: ((container: FrameLayout, position: Int) -> View?)? = null
	@JvmField
	var pageClickListener: ((position: Int) -> Unit)? = null

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		// Inflates with a null parent, so container is used only for its context and must be
		// non-null here.
		return View.inflate(container!!.context, R.layout.wpf_fragment_lead, null)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Bundle.getInt already returns 0 for a missing key, so the fallback applies only when
		// arguments is null.
		val position = arguments?.getInt("pos")?: UNSET_VALUE
		val positionImg:Int = arguments?.getInt("positionImg")?: UNSET_VALUE

		view.findViewById<ImageView>(R.id.ivImg).apply {
			setImageResource(positionImg)
		}
		pageInitializer?.let {
			// The initializer runs only when the inflated root is a FrameLayout, because the view
			// it returns is added to that root.
			if (view is FrameLayout) {
				val pageView = it(view, position)
				if (pageView != null) {
					view.addView(pageView)
				}
			}
		}
		pageClickListener?.let {
			view.setOnClickListener { _ -> it(position) }
		}
	}

}
