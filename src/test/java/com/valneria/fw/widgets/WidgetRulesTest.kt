/*
 * Drives framework widgets inside a CommonSettingActivity set up by Robolectric and inspects the
 * resulting view tree. views flattens a tree depth-first, root first. texts keeps the text of
 * TextViews that are currently shown, so assertions read what a user would see under the content
 * view. Each test opens a dialog or adds a grid there and checks the visible outcome.
 */
package com.valneria.fw.widgets

import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.binding.adapters.NineGridBindingAdapter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.valneria.fw.base.activities.CommonSettingActivity
import com.valneria.fw.widgets.nine.NineGridView
import com.valneria.fw.widgets.nine.NineGridViewWrapper
import com.valneria.monkey.common.showPayDialog
import com.valneria.monkey.login.views.VerificationCodeView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/**
 * The rules of the framework's widgets: which map apps the chooser offers, when the pay-password
 * dialog hands on a code, which nine-grid cells are videos and which open the image viewer.
 */
@RunWith(RobolectricTestRunner::class)
class WidgetRulesTest {
    /**
     * JUnit makes a new instance of the class for each test method, so every test gets a fresh
     * activity.
     */
    private val activity = Robolectric.buildActivity(CommonSettingActivity::class.java).setup().get()
    private val content: ViewGroup = activity.findViewById(android.R.id.content)!!

    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    private fun texts() = views(content).filter { it.isShown && it is TextView }.map { (it as TextView).text.toString() }

    @Test
    fun mapChooserOffersOnlyInstalledMapApps() {
        XPopup.Builder(activity).asCustom(MapNavDialog(activity)).show()
        ShadowLooper.idleMainLooper()
        assertTrue(texts().contains("您还没有安装任何地图软件"))

        // The shadow package manager starts with no map packages, so the first dialog shows only
        // the empty text. Installing one package makes the second dialog list just its entry and
        // neither of the other two.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = "com.baidu.BaiduMap" })
        XPopup.Builder(activity).asCustom(MapNavDialog(activity)).show()
        ShadowLooper.idleMainLooper()
        val shown = texts()
        assertTrue(shown.contains("百度地图"))
        assertFalse(shown.contains("高德地图") || shown.contains("腾讯地图"))
    }

    @Test
    fun settingPayPasswordNeedsTwoMatchingEntries() {
        val codes = mutableListOf<String>()
        activity.showPayDialog(setting = true) { codes += it }
        val box = views(content).filterIsInstance<VerificationCodeView>().first()
        for (code in listOf("123456", "654321", "111111")) box.editText.setText(code)
        assertEquals(emptyList<String>(), codes) // a mismatch starts over: 111111 is a first entry
        // The fourth entry matches the third, so the callback receives the code exactly once.
        box.editText.setText("111111")
        assertEquals(listOf("111111"), codes)
    }

    @Test
    fun nineGridMarksVideosAndOpensTheViewerForImagesOnly() {
        val grid = NineGridView(activity)
        content.addView(grid)
        NineGridBindingAdapter.bindItems(grid, arrayListOf("a.mp4", "b.jpg", "c.MP4", "d.gif"), null)
        // Only a.mp4 counts as a video; c.MP4 shows that the extension check is case-sensitive.
        assertEquals(listOf(true, false, false, false), (0..3).map { (grid.getImageView(it) as NineGridViewWrapper).isVideo })
        grid.getImageView(0)!!.performClick()
        grid.getImageView(3)!!.performClick()
        // Clicking the video cell or the gif cell opens no viewer; clicking the jpg cell does.
        assertFalse(views(content).any { it is ImageViewerPopupView })
        grid.getImageView(1)!!.performClick()
        assertTrue(views(content).any { it is ImageViewerPopupView })
    }
}
