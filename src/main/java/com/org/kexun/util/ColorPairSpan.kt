/*
 * Text span drawn as a rounded colored block with text inside.
 */
package com.org.kexun.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/** 圆角色块标签：bgColor 为底色，textColor 为文字颜色 */
class ColorPairSpan(private val bgColor: Int, private val textColor: Int) : ReplacementSpan() {

    /**
     * Horizontal padding in pixels on each side of the text.
     */
    private val padding = 12f

    /**
     * Width is the text width plus padding on both sides: 80px of text takes 104px.
     */
    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        (paint.measureText(text, start, end) + padding * 2).toInt()

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val oldColor = paint.color
        // Recomputed the same way as getSize, so the block matches the reserved space.
        val width = paint.measureText(text, start, end) + padding * 2
        paint.color = bgColor
        // The block covers the whole line height, from top to bottom, with 6px corners.
        canvas.drawRoundRect(RectF(x, top.toFloat(), x + width, bottom.toFloat()), 6f, 6f, paint)
        paint.color = textColor
        canvas.drawText(text ?: "", start, end, x + padding, y.toFloat(), paint)
        // The paint is shared with the rest of the text, so its color is restored.
        paint.color = oldColor
    }
}
