/*
 * Draws a reader page's footer: the page's progress text at the left, the current time, and a
 * battery outline whose inner bar is filled in proportion to the last reported charge. a(pageView)
 * registers one receiver that stores the battery fraction and calls b.f(pageView) on battery and
 * minute-tick broadcasts, and b(pageView) releases it. c(pageView) must run before drawing or
 * getDecorationHeight, since both read batteryRect. a(pageView, canvasRect) pulls each page's
 * drawing area up by bottomInset.
 */
package com.bytedance.sdk.nov.core.reader.depend

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.widget.FrameLayout

import androidx.annotation.DrawableRes

import com.bytedance.sdk.djx.proguard2.ac.h_2
import com.bytedance.sdk.djx.proguard2.n.a_2
import com.bytedance.sdk.djx.proguard2.z.v_2
import com.bytedance.sdk.nov.novsdk_core.R
import com.dragon.reader.lib.util.AbstractReceiver
import com.dragon.reader.lib.widget.PageView
import n.n.a.a.b.b

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashSet
import java.util.Locale

/**
 * 自定义的Decoration，用于显示阅读进度、时间和电量
 */
class BatteryTimeDecoration : h_2() {

    /**
     * 保存电池相关的Receiver
     */
    private var batteryReceiver: AbstractReceiver? = null

    /**
     * 电池的位图资源
     */
    private var batteryBitmap: Bitmap? = null

    /**
     * 当前电量比例
     */
    private var batteryLevel = 0f

    /**
     * 电池的位置信息
     */
    private val batteryRect = Rect()

    /**
     * 实际电量显示的位置信息
     */
    private val levelRect = Rect()

    /**
     * 页面底部需要让出的高度
     */
    private var bottomInset = 0

    /**
     * 已经调整过绘制区域的pageview的hash值，避免重复减去底部高度
     */
    private val drawnPageHashes: MutableSet<Int> = HashSet<Int>()
    /**
     * 设置当前电量
     */
    fun setBatteryLevel(battery: Float) {
        // Stored as a fraction such as 0.45, which the draw method multiplies by the fill bar's
        // width.
        batteryLevel = battery
    }


    /**
     * 释放电量和时间的receiver
     */
    override fun b(pageView: PageView) {
        //释放receiver并置为空
        batteryReceiver?.let {
            it.a()
            // Clearing the field after it.a() lets a later a(pageView) get past its null check and
            // register a fresh receiver.
            batteryReceiver = null
        }
    }

    /**
     * 计算电池图标的绘制区域
     */
    override fun c(pageView: PageView) {
        val context = pageView.context
        // The icon box is 23 wide and 12 high, both passed through b.b with the context; the rect
        // is right-aligned to c.right and vertically centred on c.centerY().
        val width = b.b(context, 12f)
        val totalWidth = b.b(context, 23f)

        // set 电池的绘制的rect
        batteryRect.set(
            c.right - totalWidth,
            c.centerY() - width / 2,
            c.right,
            c.centerY() + width / 2
        )
    }

    /**
     * 设置页面底部需要让出的高度
     */
    fun setBottomInset(bottomInset: Int) {
        this.bottomInset = bottomInset
    }

    /**
     * decoration占用的高度
     */
    fun getDecorationHeight(): Int {
        // Measured from the battery icon's top to the bottom of c, plus the inset; e.g. c.bottom
        // 1000, batteryRect.top 970 and bottomInset 20 give 50. Before c(pageView) has run,
        // batteryRect is still empty, so its top is 0.
        return c.bottom - batteryRect.top + bottomInset
    }


    /**
     * 重写a方法，a_2类型的页面同样不绘制进度、电量和时间
     * @param singlePageData v_2?
     * @return Boolean
     */
    override fun a(singlePageData: v_2?): Boolean {
        return super.a(singlePageData) || singlePageData is a_2
    }

    /**
     * 注册电量和时间变化的receiver
     * @param pageView PageView
     */
    override fun a(pageView: PageView) {
        // The null check keeps repeated calls to at most one registered receiver until b(pageView)
        // clears the field.
        batteryReceiver?:let {
            val context: Context = pageView.context
            // 注册到application的context，避免当前Activity或Fragment销毁时，broadcast还在收集导致内存泄漏
            batteryReceiver = object : AbstractReceiver(context.getApplicationContext()) {
                override fun a(context: Context, intent: Intent, name: String) {
                    when (name) {
                        Intent.ACTION_BATTERY_CHANGED -> {
                            // 如果捕获的是电量变化的Broadcast，则更新电量，并重绘decoration
                            val level = intent.getIntExtra("level", 0)
                            // The fraction is level divided by scale; e.g. level 45 and scale 100
                            // give 0.45.
                            val scale = intent.getIntExtra("scale", 0)
                            setBatteryLevel(level.toDouble().times(1.0)
                                .div(scale.toDouble()).toFloat())
                            b.f(pageView)
                        }

                        Intent.ACTION_TIME_TICK -> {
                            // 如果捕获的是时间变化的Broadcast，则重绘decoration
                            b.f(pageView)
                        }

                        else -> {}
                    }
                }
            }
            // Passes exactly the two actions the when block handles; any other name falls into the
            // empty else branch.
            batteryReceiver!!.a(true, Intent.ACTION_BATTERY_CHANGED, Intent.ACTION_TIME_TICK);
        }

    }


    /**
     * 加载位图
     * @param context Context
     * @return Bitmap?
     */
    private fun loadBatteryBitmap(context: Context): Bitmap? {
        // The cached bitmap is reused only while e still equals c().c(); when they differ, e is
        // updated and the icon for the new value is decoded.
        if (batteryBitmap != null && e == c().c()) {
            return batteryBitmap
        } else {
            e = c().c()
            batteryBitmap = BitmapFactory.decodeResource(
                context.getResources(),
                batteryIconRes(e)
            );
        }
        return batteryBitmap
    }

    /**
     * 获取图标
     * @param theme Int
     * @return Int
     */
    @DrawableRes
    private fun batteryIconRes(theme: Int): Int {
        // Values 2 to 5 pick the yellow, green, blue and black icons; every other value, including
        // 0 and 1, falls back to white.
        return when (theme) {
            2 -> R.drawable.icon_battery_empty_yellow
            3 -> R.drawable.icon_battery_empty_green
            4 -> R.drawable.icon_battery_empty_blue
            5 -> R.drawable.icon_battery_empty_black
            else -> R.drawable.icon_battery_empty_white
        }
    }

    /**
     * 首次处理该页面时，绘制区域的底部减去bottomInset的高度
     * @param pageView PageView
     * @param canvasRect Rect
     */
     override fun a(pageView: PageView, canvasRect: Rect) {
        // Skipped entirely when c().h() is true; otherwise the hash set limits the subtraction to
        // the first call for each PageView.
        if (!c().h()) {
            if (!drawnPageHashes.contains(pageView.hashCode())) {
                drawnPageHashes.add(pageView.hashCode())
                canvasRect.bottom -= bottomInset
            }
        }
    }

    /**
     *重写绘制的方法
     * @param singlePageData v_2?
     * @param canvas Canvas
     * @param drawRect Rect
     * @param pageView FrameLayout
     * @param paint Paint
     */
    override fun a(singlePageData: v_2?, canvas: Canvas, drawRect: Rect, pageView: FrameLayout, p: Paint) {
        // Nothing is drawn for a null page or for one that a(singlePageData) excludes.
        if (singlePageData != null && !a(singlePageData)) {
            val context = pageView.context
            a(p)
            p.textSize = a(context)
            p.color = c().n()
            val pagePercent = a(context, singlePageData)

            // 绘制阅读进度 (这里要自动垂直居中就是要计算出界面基准线的Y)
            val textHeight: Float = p.descent() - p.ascent()
            val left = drawRect.left.toFloat()
            // Centres the text box in drawRect, then moves up from its bottom by descent to reach
            // the baseline; e.g. top 0, height 40, ascent -15 and descent 5 give textHeight 20 and
            // baseline 0 + 20 + 10 - 5 = 25.
            val top = drawRect.top.toFloat() + textHeight + (drawRect.height() - textHeight) / 2 - p.descent()
            canvas.drawText(pagePercent!!, left, top, p)

            // 绘制时间
            var sdf1: DateFormat
            synchronized(b::class.java) {
                // Lookup and insert run under one lock on b's class, so concurrent draws share a
                // single cached HH:mm formatter instead of each storing their own.
                sdf1 = b.a["HH:mm"] ?: SimpleDateFormat("HH:mm", Locale.getDefault()).also {
                    b.a["HH:mm"] = it
                }
            }

            val text: String = sdf1.format(Date())
            // Right-aligns the time so that it ends a fixed gap left of the battery icon, whatever
            // its measured width.
            val timeLeft: Float = batteryRect.left - b.b(context, 11f) - p.measureText(text)
            // Same baseline formula as the progress text, so both sit on one line.
            val timeTop: Float = drawRect.top.toFloat() + (drawRect.height() - textHeight) / 2 + textHeight - p.descent()
            canvas.drawText(text, timeLeft, timeTop, p)

            // 设置画笔样式
            p.style = Paint.Style.FILL
            val batteryBitmap = loadBatteryBitmap(context)
            // A null source rect draws the whole bitmap scaled into batteryRect.
            canvas.drawBitmap(batteryBitmap!!, null as Rect?, batteryRect, p)
            levelRect.set(batteryRect)
            val padding = b.b(context, 3f)
            // The fill bar is the icon rect shrunk by padding on every side.
            levelRect.inset(padding, padding)
            // Right edge of the fill; e.g. levelRect.left 100, width 40, level 0.5 and padding 6
            // give 100 + 20 - 3 = 117.
            val s = levelRect.left.toFloat() + batteryLevel * levelRect.width() - padding.toFloat() / 2.0f
            canvas.drawRect(levelRect.left.toFloat(), levelRect.top.toFloat(), s, levelRect.bottom.toFloat(), p)
        }
    }
}
