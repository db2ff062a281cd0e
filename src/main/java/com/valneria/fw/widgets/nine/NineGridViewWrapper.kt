/*
 * An image view cell that, when marked as a video, draws a translucent dark circle with a white
 * play triangle centred over its image.
 */
package com.valneria.fw.widgets.nine

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * One cell of the nine grid. A video cell gets a play mark drawn over its image.
 */
class NineGridViewWrapper @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    AppCompatImageView(context!!, attrs) {

    var isVideo = false
        private set
    private val markPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val playPath = Path()

    fun displayIsVideo(isVideo: Boolean) {
        // Invalidates only when the flag actually changes, which avoids redrawing for repeated
        // calls.
        if (this.isVideo != isVideo) {
            this.isVideo = isVideo
            invalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!isVideo) return
        val cx = width / 2f
        val cy = height / 2f
        // The circle's diameter is a third of the shorter side; a 300 px cell gets radius 50.
        val radius = minOf(width, height) / 6f
        markPaint.color = Color.parseColor("#80000000")
        canvas.drawCircle(cx, cy, radius, markPaint)
        // The triangle spans 0.9 × radius, one third of it left of centre and two thirds right;
        // radius 50 gives side 45, with x from cx − 15 to cx + 30.
        val side = radius * 0.9f
        playPath.reset()
        playPath.moveTo(cx - side / 3f, cy - side / 2f)
        playPath.lineTo(cx - side / 3f, cy + side / 2f)
        playPath.lineTo(cx + side * 2f / 3f, cy)
        playPath.close()
        markPaint.color = Color.WHITE
        canvas.drawPath(playPath, markPaint)
    }
}
