package com.valneria.monkey.more.view.transformer

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Builds a card-stack page transformer. addIds names the views of a page that the following
 * setRotation applies to (the page itself when it has no such view); setDepth is how many cards
 * stay visible behind the current one.
 *
 *     PagerTransformerBuilder.create().addIds(id).setRotation(-45f).setDepth(3).build(viewPager)
 */
class PagerTransformerBuilder private constructor() {

    private val rotations = ArrayList<Pair<IntArray, Float>>()
    private var currentIds = IntArray(0)
    private var depth = 1

    companion object {
        fun create(): PagerTransformerBuilder = PagerTransformerBuilder()
    }

    fun addIds(vararg ids: Int): PagerTransformerBuilder {
        currentIds = ids
        return this
    }

    /**
     * Degrees the views of the last addIds turn by while their page is swiped off to the left.
     */
    fun setRotation(degrees: Float): PagerTransformerBuilder {
        rotations.add(Pair(currentIds, degrees))
        return this
    }

    fun setDepth(depth: Int): PagerTransformerBuilder {
        this.depth = if (depth < 1) 1 else depth
        return this
    }

    fun build(viewPager: ViewPager): ViewPager.PageTransformer {
        // Cards behind the current one are drawn first, so the front card covers them.
        viewPager.clipChildren = false
        return CardStackTransformer(rotations.toList(), depth)
    }

    private class CardStackTransformer(
        private val rotations: List<Pair<IntArray, Float>>,
        private val depth: Int
    ) : ViewPager.PageTransformer {

        override fun transformPage(page: View, position: Float) {
            when {
                position <= -1f -> {
                    // Swiped away
                    page.alpha = 0f
                }
                position <= 0f -> {
                    // The front card follows the finger and turns as it leaves.
                    page.alpha = 1f + position
                    page.translationX = 0f
                    page.translationY = 0f
                    page.scaleX = 1f
                    page.scaleY = 1f
                    rotate(page, -position)
                }
                position <= depth -> {
                    // Cards behind stay in place, each a little smaller and lower than the one in
                    // front of it.
                    page.alpha = 1f
                    page.translationX = -page.width * position
                    val scale = 1f - 0.05f * position
                    page.scaleX = scale
                    page.scaleY = scale
                    page.translationY = page.height * 0.03f * position
                    rotate(page, 0f)
                }
                else -> {
                    page.alpha = 0f
                    page.translationX = -page.width * position
                }
            }
        }

        private fun rotate(page: View, fraction: Float) {
            for ((ids, degrees) in rotations) {
                var found = false
                for (id in ids) {
                    page.findViewById<View>(id)?.let {
                        it.rotation = degrees * fraction
                        found = true
                    }
                }
                if (!found) {
                    page.pivotX = page.width / 2f
                    page.pivotY = page.height.toFloat()
                    page.rotation = degrees * fraction
                }
            }
        }
    }
}
