/*
 * Swiping stays off until canScroll is set true. While it is false, both touch methods return
 * false, so the pager neither takes touches from its children nor pages on drags.
 */
package com.dalnomex.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 可滚动控制的ViewPager
 */
class ScrollControlViewPager : ViewPager {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	/**
	 * Defaults to false, so a new pager ignores swipes; setCurrentItem calls do not go through
	 * these overrides.
	 */
	var canScroll = false

	override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
		return canScroll && ev != null && super.onInterceptTouchEvent(ev)
	}

	override fun onTouchEvent(ev: MotionEvent?): Boolean {
		return canScroll && ev != null && super.onTouchEvent(ev)
	}
}
