/*
 * Horizontal scroll strip that holds six optional click callbacks and six matching view slots,
 * numbered one to six, for other code to set and read; nothing in this class reads them, so
 * pairing each callback with its view happens elsewhere.
 */
package com.dalnomex.tools.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.HorizontalScrollView

/**
 * 拼图水平列表，做监听
 */
class JigsawTemplate : HorizontalScrollView {

	constructor(context: Context) : super(context)

	constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

	var onSetLine1Click : (()-> Unit)?= null
	var onSetLine2Click : (()-> Unit)? = null
	var onSetLine3Click : (()-> Unit)? = null
	var onSetLine4Click : (()-> Unit)? = null
	var onSetLine5Click : (()-> Unit)? = null
	var onSetLine6Click : (()-> Unit)? = null

	var setLine1 : View? = null
	var setLine2 : View? = null
	var setLine3 : View? = null
	var setLine4 : View? = null
	var setLine5 : View? = null
	var setLine6 : View? = null
}
