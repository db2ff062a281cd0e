/*
 * Stops the shared player when its item leaves the screen: each scroll reads the visible range
 * from the list's LinearLayoutManager and compares it with currPos. For example, with items 3 to 7
 * visible and currPos 9, stopPlayer runs.
 */
package com.valneria.monkey.video

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class VideoScrollListener : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()

        val videoManager = VideoPlayerManager.get()
        val curPos = videoManager.currPos
        if (curPos < firstVisibleItemPosition || curPos > lastVisibleItemPosition) { // 不活跃列时，停止播放
            videoManager.stopPlayer()
        }
    }
}
