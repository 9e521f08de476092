/*
 * Draws a cover-frame selector: a red outlined window a tenth of the usable width wide, with
 * translucent dark masks over the areas to its left and right. Each touch event centres the window
 * on the touch x, clamped to the edges, and then drives the cover activity reached through
 * listener. It hides coverView, clears imagePath, maps x to a coverTime proportional to lastTime,
 * seeks rxPlayer there and redraws. setLister must be given a CoverActivityListenerHolder before
 * the first touch, because onTouchEvent casts listener to that type.
 */
package com.dalnomex.tools.videoedit.weight

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import app.videoedit.ui.PlayerViewUtils
import app.videoedit.ui.CoverActivityListenerHolder
import common.util.ToastUtils

open class MyFramView(context: Context, attrs: AttributeSet?)
    : FrameLayout(context, attrs) {
    //选中区域边框画笔对象
    var borderPaint: Paint
    //灰色遮罩画笔对象
    var maskPaint: Paint
    //左侧遮罩区域
    var leftRect: RectF

    //右侧遮罩区域
    var rightRect: RectF

    //选中区域
    var selectedRect: RectF

    //选中区域宽度的一半
    var handleWidth: Int
    var viewHeight: Int = 0
    var viewWidth: Int = 0

    init {
        // handleWidth is a twentieth of viewWidth, so the two-handle window is a tenth of it. For
        // example, a viewWidth of 960 gives a handleWidth of 48 and a 96 px window.
        handleWidth = (ToastUtils.getScreenWidth(ToastUtils.getApp()) - ToastUtils.dp2px(ToastUtils.getApp(), 40f)) / 20
        viewWidth = ToastUtils.getScreenWidth(ToastUtils.getApp()) - ToastUtils.dp2px(ToastUtils.getApp(), 40f)
        borderPaint = Paint()
        borderPaint.isAntiAlias = true
        borderPaint.color = Color.RED
        borderPaint.strokeWidth = ToastUtils.dp2px(context, 1f).toFloat()
        borderPaint.style = Paint.Style.STROKE

        maskPaint = Paint()
        maskPaint.isAntiAlias = true
        //灰色的半透明
        maskPaint.color = Color.parseColor("#4D000000")
        maskPaint.style = Paint.Style.FILL


        // The window starts at the far left, with the right mask covering the rest of the width
        // and the left mask empty.
        viewHeight = ToastUtils.dp2px(ToastUtils.getApp(), 60f)
        selectedRect = RectF()
        selectedRect.left = 0F
        selectedRect.top = 0F
        selectedRect.bottom = viewHeight.toFloat()
        selectedRect.right = (handleWidth * 2).toFloat()

        rightRect = RectF()
        rightRect.left = (handleWidth * 2).toFloat()
        rightRect.top = 0F
        rightRect.bottom = viewHeight.toFloat()
        rightRect.right = viewWidth.toFloat()

        leftRect = RectF()
        leftRect.left = 0F
        leftRect.top = 0f
        leftRect.bottom = viewHeight.toFloat()
        leftRect.right = 0f

    }

    fun getViewWith(): Int {
        return viewWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(selectedRect, borderPaint)
        canvas.drawRect(rightRect, maskPaint)
        canvas.drawRect(leftRect, maskPaint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x

        // With viewWidth 960 and handleWidth 48, x 20 gives a window of 0..96, x 940 gives
        // 864..960 and x 500 gives 452..548.
        if (x - handleWidth < 0) {
            selectedRect.left = 0f
            selectedRect.right = (handleWidth * 2).toFloat()
        } else if (x + handleWidth > viewWidth) {
            selectedRect.left = (viewWidth - handleWidth * 2).toFloat()
            selectedRect.right = viewWidth.toFloat()
        } else {
            selectedRect.left = x - handleWidth
            selectedRect.right = x + handleWidth
        }

        rightRect.left = selectedRect.right
        rightRect.right = viewWidth.toFloat()

        leftRect.left = 0F
        leftRect.right = selectedRect.left

        val videoCoverActivity = listener as CoverActivityListenerHolder
        val activity = videoCoverActivity.activity
        activity.viewDataBinding.coverView.visibility = View.GONE
        activity.imagePath = null
        // This uses the raw touch x over coverSelector's width, not the clamped window centre. For
        // example, lastTime 10000, x 500 and width 960 give 5208.
        activity.coverTime = (activity.lastTime * x / activity.viewDataBinding.coverSelector.getViewWith()).toInt()
        "mCoverTime:${activity.coverTime}  mDuration:${activity.lastTime}".apply {
            Log.e("devuser01", this)
        }
        // A touch past either edge can fall outside 0..lastTime, so the result is pinned to 0 or
        // to lastTime minus 5.
        if (activity.coverTime < 0) {
            activity.coverTime = 0
        } else if (activity.coverTime >= activity.lastTime) {
            activity.coverTime = (activity.lastTime - 5).toInt()
        }
        PlayerViewUtils.seekTo(activity.viewDataBinding.rxPlayer, activity.coverTime)
        invalidate()
        // Returning true keeps the gesture, so move events keep arriving and the window follows
        // the finger.
        return true
    }

    var listener: OnCoverListener? = null
    fun setLister(listener: OnCoverListener?) {
        this.listener = listener
    }

    interface OnCoverListener {

    }
}
