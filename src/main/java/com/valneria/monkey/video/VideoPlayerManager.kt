/*
 * Shares one TXVideoView across list items, held only weakly, and moves it into whichever item is
 * asked to play. bindPlayer reuses or creates the view, detaches it from its old parent, puts it
 * into the item's container and records currPos and the item layout; the other methods forward
 * pause, resume, stop and destroy to the view while it is still alive.
 */
package com.valneria.monkey.video

import android.content.Context
import android.view.View
import android.view.ViewGroup
import java.lang.ref.WeakReference

class VideoPlayerManager {
    companion object {
        private var instance: VideoPlayerManager? = null

        /**
         * Creates the instance on the first call and returns that same one afterwards.
         */
        fun get(): VideoPlayerManager {
            if (instance == null) {
                instance = VideoPlayerManager()
            }
            return instance!!
        }
    }

    /**
     * Cleared by release, so the next bind builds a new view.
     */
    private var videoViewRef: WeakReference<TXVideoView>? = null
    private var viewRef: WeakReference<View>? = null

    private fun getVideoView(): TXVideoView? = videoViewRef?.get()

    private fun removeFromParent() {
        getVideoView()?.let {
            if (it.parent != null) {
                (it.parent as ViewGroup).removeView(it)
            }
        }
    }

    fun getCurPosView(): View? = viewRef?.get()

    fun pauseVideo() {
        getVideoView()?.pause()
    }

    fun resumeVideo() {
        getVideoView()?.resume()
    }

    fun stopVideo() {
        getVideoView()?.stop()
    }

    fun destroyVideo() {
        getVideoView()?.destroy()
    }

    /**
     * The view stays referenced, so the next bind reuses it.
     */
    fun stopPlayer() {
        getVideoView()?.let {
            it.pause()
            removeFromParent()
        }
    }

    fun release() {
        stopPlayer()
        destroyVideo()
        videoViewRef = null
    }

    var currPos: Int = -1 // 当前点击播放项

    private fun bindPlayer(
        context: Context,
        thumbUrl: String,
        layout: View?,
        videoUrl: String,
        position: Int,
        containerId: Int
    ) {
        if (layout == null) {
            return
        }

        var videoView = getVideoView()
        if (videoView == null) {
            videoView = TXVideoView(context)
            videoViewRef = WeakReference(videoView)
        } else {
            videoView.pause()
        }
        val container = layout.findViewById<ViewGroup>(containerId)
        // Without the container id, nothing is attached and currPos keeps its old value.
        if (container != null) {
            currPos = position
            // A view can have only one parent, so it leaves its old item before addView.
            removeFromParent()
            container.removeAllViews()
            container.addView(videoView)
            videoView.setThumb(thumbUrl)
            videoView.play(videoUrl)
        }
        viewRef = WeakReference(layout)
    }

    fun playInRecycler(
        context: Context,
        thumbUrl: String,
        layout: View,
        videoUrl: String,
        position: Int,
        containerId: Int
    ) {
        bindPlayer(context, thumbUrl, layout, videoUrl, position, containerId)
    }
}
