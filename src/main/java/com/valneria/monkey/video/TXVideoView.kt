package com.valneria.monkey.video

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.VideoView
import com.bumptech.glide.Glide

/**
 * The one shared video player that VideoPlayerManager moves between list items: a video surface
 * with the item's picture over it until playback starts.
 */
class TXVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val videoView = VideoView(context)
    private val thumbView = ImageView(context)

    /**
     * The address being played; null when stopped.
     */
    private var url: String? = null

    init {
        addView(videoView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        thumbView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(thumbView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        videoView.setOnPreparedListener {
            it.isLooping = true
            thumbView.visibility = View.GONE
        }
        videoView.setOnErrorListener { _, _, _ ->
            // The picture stays in place of a video that cannot be played.
            thumbView.visibility = View.VISIBLE
            true
        }
    }

    fun setThumb(thumbUrl: String) {
        thumbView.visibility = View.VISIBLE
        Glide.with(context).load(thumbUrl).into(thumbView)
    }

    fun play(videoUrl: String) {
        url = videoUrl
        videoView.setVideoURI(Uri.parse(videoUrl))
        videoView.start()
    }

    fun pause() {
        if (videoView.isPlaying) {
            videoView.pause()
        }
    }

    fun resume() {
        if (url != null && !videoView.isPlaying) {
            videoView.start()
        }
    }

    fun stop() {
        url = null
        videoView.stopPlayback()
        thumbView.visibility = View.VISIBLE
    }

    fun destroy() {
        stop()
        videoView.setOnPreparedListener(null)
        videoView.setOnErrorListener(null)
    }
}
