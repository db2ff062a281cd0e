/*
 * Drives framework UI components under Robolectric on a CommonSettingActivity host and prints what
 * each shows and what each callback receives. run() builds the host and writes a small image file,
 * then calls the steps in a fixed order. The steps share the host, the image and the helpers at
 * the bottom, which find the newest popup in a content view, walk view trees, click by resource id
 * name and type into a code box. main() starts the local API server, runs the class through
 * JUnitCore and exits with its result.
 */
package com.valneria.fw.example

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.SystemClock
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.banner.adapter.BannerBeanAdapter
import app.binding.adapters.NineGridBindingAdapter
import app.cache.KvStore
import app.picker.PickerManager
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.contrarywind.view.WheelView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.valneria.fw.base.activities.*
import com.valneria.fw.base.beans.BannerBean
import com.valneria.fw.base.beans.LocationBean
import com.valneria.fw.loader.ImageLoaderHolder
import com.valneria.fw.loader.matisse.MatisseImageEngine
import com.valneria.fw.network.core.CommonSubscriber
import com.valneria.fw.network.core.HttpUrlHelper
import com.valneria.fw.network.core.ResponseModel
import com.valneria.fw.network.core.RetrofitManager
import com.valneria.fw.widgets.AgreementDialog
import com.valneria.fw.widgets.MapNavDialog
import com.valneria.fw.widgets.nine.NineGridView
import com.valneria.fw.widgets.nine.NineGridViewWrapper
import com.valneria.fw.widgets.spannable.SpannableBuilder
import com.valneria.fw.widgets.spannable.SpannableLite
import com.valneria.monkey.common.share
import com.valneria.monkey.common.showPayDialog
import com.valneria.monkey.login.views.VerificationCodeView
import com.valneria.monkey.widgets.BottomSheetDialog
import com.youth.banner.Banner
import io.reactivex.Observable
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import server.ApiServer
import java.awt.image.BufferedImage
import java.io.File
import java.net.UnknownHostException
import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit
import javax.imageio.ImageIO
import kotlin.system.exitProcess

/**
 * The framework's own offerings, each called through its public call on a plain screen (the
 * CommonSettingActivity shell) under Robolectric, printing what it shows and what its callback
 * receives. Not a test: started by main() (mvn -q test-compile exec:exec@fw-example).
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class FwExample {
    /**
     * Shared by every step; run() sets it before the first step.
     */
    private lateinit var host: CommonSettingActivity
    private lateinit var image: File

    @Test
    fun run() {
        host = Robolectric.buildActivity(CommonSettingActivity::class.java).setup().get()
        // An 8×8 black image written in PNG format, loaded later by path or by file Uri.
        image = File.createTempFile("fwimage", ".jpg").apply {
            ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this)
        }
        // The steps run in this order on one host, so a popup one step leaves open is still in the
        // content view for the next, and popup() returns the last one added.
        val steps = listOf(::share, ::mapChooser, ::bottomSheet, ::payPassword, ::agreement, ::guide, ::shells,
            ::pickers, ::nineGrid, ::richText, ::images, ::banner, ::subscribers, ::changeHttpUrl)
        for (step in steps) step()
    }

    private fun share() {
        title("1 share sheet: BaseAppCompatActivity.share(...)")
        host.share("标题", "描述", "", "http://example.org/")
        printPopup()
        // The prints after the tap record the toast and whether any popup is still open.
        click(popup(), "ll_qq")
        println("  tap QQ -> toast \"${ShadowToast.getTextOfLatestToast()}\"; popup open: ${popup() != null}")
        // A second sheet is opened only so that text_cancel can be tapped on it.
        host.share("标题", "描述", "", "http://example.org/")
        click(popup(), "text_cancel")
        println("  tap 取消 -> popup open: ${popup() != null}")
    }

    private fun mapChooser() {
        title("2 map chooser: MapNavDialog")
        val listener = object : MapNavDialog.OnItemClickListener {
            override fun onItemClick(position: Int, item: String?) = println("  callback: onItemClick($position, $item)")
        }
        val location = LocationBean(39.9, 116.4, "北京")
        XPopup.Builder(host).asCustom(MapNavDialog(host).setLocation(location).setItemClickListener(listener)).show()
        // The first dialog is built before any map package exists; the second one, after
        // installation, is built fresh, so it sees the installed packages.
        printPopup("no map app installed")
        click(popup(), "text_name")
        for (pkg in listOf("com.autonavi.minimap", "com.tencent.map")) {
            // Robolectric's package manager then reports these packages as installed.
            shadowOf(host.packageManager).installPackage(PackageInfo().apply { packageName = pkg })
        }
        XPopup.Builder(host).asCustom(MapNavDialog(host).setLocation(location).setItemClickListener(listener)).show()
        printPopup("Gaode and Tencent installed, location $location")
        // click takes the first view with that id name in tree order, so this taps the first row.
        click(popup(), "text_name")
    }

    private fun bottomSheet() {
        title("3 bottom-sheet list: BottomSheetDialog")
        XPopup.Builder(host).asCustom(BottomSheetDialog(host).setTitle("选择").setItems(listOf("拍照", "相册"))
            .setOnItemClickListener { println("  callback: position $it") }).show()
        printPopup()
        println("  tap 相册")
        (views(popup()!!).first { it is TextView && it.text == "相册" }.parent as View).performClick()
    }

    private fun payPassword() {
        title("4 pay password: showPayDialog (Activity form, paying)")
        host.showPayDialog("请输入支付密码") { println("  callback: $it") }
        printPopup()
        // Appends the digits one at a time, then prints the popup title if the popup is still
        // open.
        type("246810")
        title("4 pay password: showPayDialog (Fragment form, setting: typed twice)")
        val fragment = Fragment()
        // commitNow attaches the fragment synchronously, so it belongs to the host before
        // showPayDialog is called on it.
        host.supportFragmentManager.beginTransaction().add(fragment, "pay").commitNow()
        fragment.showPayDialog(setting = true) { println("  callback: $it") }
        printPopup()
        // 123456 then 654321 form a mismatched pair, whose toast is printed; 135790 twice forms a
        // matching pair, after which the popup state is printed.
        type("123456")
        type("654321")
        println("  toast \"${ShadowToast.getTextOfLatestToast()}\"")
        type("135790")
        type("135790")
        println("  toast \"${ShadowToast.getTextOfLatestToast()}\"; popup open: ${popup() != null}")
    }

    private fun agreement() {
        title("5 agreement dialog and AgreementActivity")
        // Uses a separate activity, so its popups and started intents are tracked apart from the
        // host.
        val controller = Robolectric.buildActivity(CommonLoginActivity::class.java).setup()
        val activity = controller.get()
        XPopup.Builder(activity).asCustom(AgreementDialog(activity).setOnConfirmListener { println("  callback: agreed") }).show()
        printPopup(root = popup(activity))
        val text = views(popup(activity)!!).first { idName(it) == "text_explain" } as TextView
        val spanned = text.text as Spanned
        for (span in spanned.getSpans(0, spanned.length, ClickableSpan::class.java)) {
            println("  tap \"${spanned.subSequence(spanned.getSpanStart(span), spanned.getSpanEnd(span))}\"")
            // Each clickable span in text_explain is tapped in turn. The intent it starts is read
            // from the shadow and launched as an AgreementActivity with the same extras.
            span.onClick(text)
            val intent = shadowOf(activity).nextStartedActivity
            println("    started ${intent.component?.shortClassName} title=${intent.getStringExtra("title")} id=${intent.getIntExtra("id", -1)}")
            val agreement = Robolectric.buildActivity(AgreementActivity::class.java, intent).setup()
            // Waits until the web view has received loadDataWithBaseURL, which may come after
            // setup returns.
            waitFor { shadowOf(agreement.get().findViewById<android.webkit.WebView>(app.R.id.webView)!!).lastLoadDataWithBaseURL != null }
            printScreen(agreement.get())
            val page = shadowOf(agreement.get().findViewById<android.webkit.WebView>(app.R.id.webView)!!).lastLoadDataWithBaseURL
            // Prints only what lies between the body tag's closing ">" and "</body>".
            println("    webView body: ${page?.data?.substringAfter("<body")?.substringAfter(">")?.substringBefore("</body>") ?: "(nothing loaded)"}")
            agreement.destroy()
        }
        // The confirm listener's print shows whether agreeing reaches the callback.
        click(popup(activity), "text_agree")
        // A second dialog without a listener, used only to tap text_quit and report whether the
        // activity is finishing.
        XPopup.Builder(activity).asCustom(AgreementDialog(activity)).show()
        click(popup(activity), "text_quit")
        println("  tap 不同意并退出 -> host finishing: ${activity.isFinishing}")
        controller.destroy()
    }

    private fun guide() {
        title("6 first-run guide: GuideActivity")
        val controller = Robolectric.buildActivity(GuideActivity::class.java).setup()
        val guide = controller.get()
        val pager = guide.findViewById<ViewPager>(app.R.id.view_pager)!!
        val dots = guide.findViewById<ViewGroup>(app.R.id.ll_indicator_container)!!
        // Reads is_entered before the final tap.
        println("  pages ${pager.adapter?.count}, dots ${dots.childCount}, is_entered=${KvStore.getBoolean("is_entered")}")
        for (page in 0 until pager.adapter!!.count) {
            pager.currentItem = page
            // Idling lets the page-change handling run before the button's visibility is read.
            idle()
            val button = guide.findViewById<TextView>(app.R.id.btn)!!
            println("  page $page: button " + if (button.visibility == View.VISIBLE) "\"${button.text}\"" else "hidden")
        }
        // The loop left the pager on its last page, so this taps that page's button.
        guide.findViewById<View>(app.R.id.btn)!!.performClick()
        // Robolectric records the intent even though its target class is not part of this app.
        println("  tap -> started ${shadowOf(guide).nextStartedActivity?.component?.className} (not in this app); guide finishing: ${guide.isFinishing}")
        controller.destroy()
    }

    private fun shells() {
        title("7 common shells")
        // Each shell is built, resumed, reported by its layout root class and destroyed.
        for (cls in listOf(CommonLoginActivity::class.java, CommonRegisterActivity::class.java,
                CommonResetPasswordActivity::class.java, CommonSettingActivity::class.java)) {
            val controller = Robolectric.buildActivity(cls).setup()
            val content = controller.get().findViewById<ViewGroup>(android.R.id.content)!!
            println("  ${cls.simpleName}: layout root ${content.getChildAt(0).javaClass.simpleName}, resumed")
            controller.destroy()
        }
    }

    private fun pickers() {
        title("8 date picker: PickerManager.createDatePicker")
        val format = SimpleDateFormat("yyyy-MM-dd")
        PickerManager.createDatePicker(host, OnTimeSelectListener { date, _ -> println("  callback: ${format.format(date)}") })
            .build().show()
        // The date picker shows as a dialog. Its wheels are found in tree order, where index 0 is
        // the year and 1 the month.
        val dialog = ShadowDialog.getLatestDialog()
        val wheels = views(dialog.window!!.decorView).filterIsInstance<WheelView>()
        println("  shows ${wheels.joinToString(" / ") { current(it) }}")
        // A negative row count moves the finger down, toward earlier rows, so the month goes back
        // two.
        drag(wheels[1], -2)
        fling(wheels[0], 3000f)
        println("  drag month down 2 rows, fling year down -> ${wheels.joinToString(" / ") { current(it) }}")
        views(dialog.window!!.decorView).first { it is TextView && it.text == "确定" }.performClick()

        title("8 address picker: PickerManager.createAddressPicker + loadProvinceData")
        // Built without data; the data is set, and the picker shown, only when loadProvinceData
        // emits, which waitFor polls for.
        val picker = PickerManager.createAddressPicker(host).build<Any>()
        PickerManager.loadProvinceData(host).subscribe { map ->
            @Suppress("UNCHECKED_CAST")
            picker.setPicker(map["province"]!![0] as List<Any>, map["city"]!![0] as List<List<Any>>, map["area"]!![0] as List<List<List<Any>>>)
            picker.show()
        }
        waitFor { picker.isShowing }
        // This picker is not a dialog, so its wheels are searched for in the host window.
        val columns = views(host.window.decorView).filterIsInstance<WheelView>()
        println("  provinces: ${(0 until columns[0].itemsCount).map { columns[0].adapter(it) }}")
        println("  shows ${columns.joinToString(" / ") { current(it) }}")
        // Two provinces later, then one city later within that province.
        drag(columns[0], 2)
        drag(columns[1], 1)
        println("  drag to ${columns.joinToString(" / ") { current(it) }}")
        views(host.window.decorView).first { it is TextView && it.text == "确定" }.performClick()
        println("  submit -> its listener (NoOpPickerListener, as written) ignores the choice; picker open: ${picker.isShowing}")
    }

    private fun nineGrid() {
        title("9 nine-grid: NineGridBindingAdapter.bindItems")
        val grid = NineGridView(host)
        // A fixed 600 px width gives the grid room to lay out its cells.
        host.findViewById<ViewGroup>(android.R.id.content)!!.addView(grid, FrameLayout.LayoutParams(600, ViewGroup.LayoutParams.WRAP_CONTENT))
        // Only the file exists. The two http entries differ by extension, so the printed isVideo
        // flags show how each cell was classified.
        val urls = arrayListOf(image.path, "http://127.0.0.1:9/clip.mp4", "http://127.0.0.1:9/photo.webp")
        NineGridBindingAdapter.bindItems(grid, urls, null)
        idle()
        for (i in urls.indices) println("  cell $i ${urls[i].substringAfterLast('/')}: video=${(grid.getImageView(i) as NineGridViewWrapper).isVideo}")
        grid.getImageView(1)!!.performClick()
        println("  tap the video cell -> popup: ${popup()?.javaClass?.simpleName}")
        grid.getImageView(0)!!.performClick()
        // The image cell's popup is reported with its count of image views.
        println("  tap the image cell -> popup: ${popup()?.javaClass?.simpleName} (${popup()?.let { views(it).count { v -> v is ImageView } }} image views)")
        popup()?.dismiss()
        // Dismissing and removing leave the host's content view clear for later steps.
        host.findViewById<ViewGroup>(android.R.id.content)!!.removeView(grid)
    }

    private fun richText() {
        title("10 rich text: SpannableBuilder + SpannableLite")
        val view = TextView(host)
        // Two segments: bold text, then red text with a click callback.
        SpannableLite.create(view)
            .append(SpannableBuilder.create("粗体").drawTypeFaceBold().build())
            .append(SpannableBuilder.create(" 链接").drawTextColor(0xFFFF0000.toInt()).setOnClick { println("  callback: link tapped") }.build())
            .active()
        val text = view.text as Spanned
        // SpanWatcher spans are left out because the TextView attaches them for its own tracking.
        println("  \"$text\" spans ${text.getSpans(0, text.length, Any::class.java).filterNot { it is android.text.SpanWatcher }.map { "${it.javaClass.simpleName}@${text.getSpanStart(it)}" }}")
        // Spans are tapped directly, since no touch event reaches them here.
        text.getSpans(0, text.length, ClickableSpan::class.java).forEach { it.onClick(view) }
    }

    private fun images() {
        title("10 image loading: ImageLoaderHolder -> GlobalConfig -> ImageBuilder -> Glide; MatisseImageEngine")
        val round = ImageView(host)
        val thumb = ImageView(host)
        // The 80 px views give Glide a target size.
        for (v in listOf(round, thumb)) host.findViewById<ViewGroup>(android.R.id.content)!!.addView(v, FrameLayout.LayoutParams(80, 80))
        ImageLoaderHolder.getGlobalConfig(host).load(image.path).radius(8).into(round)
        MatisseImageEngine().loadThumbnail(host, 40, null, thumb, Uri.fromFile(image))
        waitFor { round.drawable != null && thumb.drawable != null }
        println("  radius(8) into a view: ${shown(round)}; Matisse thumbnail: ${shown(thumb)}")
    }

    private fun banner() {
        title("10 banner: BannerBeanAdapter")
        val banner = Banner<BannerBean, BannerBeanAdapter>(host)
        host.findViewById<ViewGroup>(android.R.id.content)!!.addView(banner, FrameLayout.LayoutParams(600, 300))
        banner.setAdapter(BannerBeanAdapter(arrayListOf(BannerBean(image.path))))
        waitFor { views(banner).any { it is ImageView && it.drawable?.intrinsicWidth == it.width } } // the image, not the placeholder
        println("  page image: ${views(banner).filterIsInstance<ImageView>().map { shown(it) }}")
    }

    private fun subscribers() {
        title("10 RxJava 2 subscribers: CommonSubscriber / BasicSubscriber")
        fun subscriber() = object : CommonSubscriber<String>(true) {
            override fun onSuccess(t: String?) = println("  callback: onSuccess($t)")
        }
        // Code 1000 with data; the popup printed right after is the one the subscriber shows while
        // it runs.
        Observable.just(ResponseModel<String>(1000).apply { data = "数据" }).subscribe(subscriber())
        println("  code 1000: loading popup ${popup()?.javaClass?.simpleName}")
        // Waits for that popup to close, so popup() in the next cases does not see it.
        waitFor { popup() == null }
        Observable.just(ResponseModel<String>(1001).apply { msg = "参数错误" }).subscribe(subscriber())
        println("  code 1001: toast \"${ShadowToast.getTextOfLatestToast()}\"")
        // A network-style failure, passed as a stream error rather than a response code.
        Observable.error<ResponseModel<String>>(UnknownHostException()).subscribe(subscriber())
        println("  unknown host: toast \"${ShadowToast.getTextOfLatestToast()}\"")
        waitFor { popup() == null }
    }

    private fun changeHttpUrl() {
        title("10 HttpUrlHelper.changeHttpUrl")
        // The same HttpUrl object, read before the change, is printed twice. The second line
        // therefore shows only what changeHttpUrl did to that object itself.
        val url = RetrofitManager.instance.retrofit.baseUrl()
        println("  before ${url.scheme}://${url.host}:${url.port}")
        HttpUrlHelper.changeHttpUrl("https", "api.example.org")
        println("  after  ${url.scheme}://${url.host}:${url.port}")
    }

    // --- what a user sees and does ---

    private fun title(text: String) = println("[fw] $text")

    /**
     * Runs the main-looper tasks that are due now.
     */
    private fun idle() = ShadowLooper.idleMainLooper()

    /**
     * Makes up to 100 tries. Each moves the looper clock 50 ms and sleeps 50 ms of real time for
     * background work. If the condition never holds it returns silently, and the caller prints
     * whatever state it finds.
     */
    private fun waitFor(condition: () -> Boolean) {
        for (i in 0 until 100) {
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
            if (condition()) return
            Thread.sleep(50)
        }
    }

    /**
     * Idles first so that pending shows and dismisses are applied. Only the content view's direct
     * children are searched, and the last popup among them is returned.
     */
    private fun popup(activity: Activity = host): BasePopupView? {
        idle()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        return (0 until content.childCount).map { content.getChildAt(it) }.lastOrNull { it is BasePopupView } as BasePopupView?
    }

    /**
     * Depth-first, with each view before its children.
     */
    private fun views(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { views(root.getChildAt(it)) } else emptyList()

    /**
     * Empty for views without an id, or whose id has no resource entry name.
     */
    private fun idName(v: View) = if (v.id == View.NO_ID) "" else runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault("")

    private fun printPopup(note: String = "", root: View? = popup()) {
        // A null root means no popup, so nothing is printed. Only visible, non-empty texts are
        // listed.
        val texts = views(root ?: return).filter { it.isShown && it is TextView && it.text.isNotEmpty() }
        println("  shows${if (note.isEmpty()) "" else " ($note)"}: " + texts.joinToString(" | ") { (it as TextView).text })
    }

    private fun printScreen(activity: Activity) = printPopup(activity.javaClass.simpleName, activity.window.decorView)

    private fun click(root: View?, idName: String) {
        // first() throws if no view has this id name, ending the run.
        val v = views(root!!).first { idName(it) == idName }
        println("  tap @id/$idName${if (v is TextView) " \"${v.text}\"" else ""}")
        v.performClick()
        idle()
    }

    private fun type(code: String) {
        // Requires an open popup that holds a code box.
        val box = views(popup()!!).filterIsInstance<VerificationCodeView>().first()
        println("  type $code")
        for (digit in code) box.editText.append(digit.toString())
        idle()
        // A complete code may close the popup, in which case no title is printed.
        val title = views(popup() ?: return).first { idName(it) == "text_title" } as TextView
        println("    title \"${title.text}\"")
    }

    private fun shown(v: ImageView) = v.drawable?.let { "${it.javaClass.simpleName} ${it.intrinsicWidth}x${it.intrinsicHeight}" }

    private fun WheelView.adapter(index: Int): String {
        // WheelView keeps its adapter in a private field, so it is read reflectively.
        val field = WheelView::class.java.getDeclaredField("adapter").apply { isAccessible = true }
        return (field.get(this) as wheel.adapter.WheelAdapter<*>).getItem(index).toString()
    }

    private fun current(wheel: WheelView) = wheel.adapter(wheel.currentItem)

    /** A slow drag by rows items (up for later rows, down for earlier): no fling, the wheel settles on the row. */
    private fun drag(wheel: WheelView, rows: Int) {
        val t = SystemClock.uptimeMillis()
        // For example, an item height of 40 and 2 rows move the finger from y 300 to 220, upward.
        val dy = wheel.itemHeight * rows
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 300f, 0))
        // The move and the release are a second apart, so the speed stays low and no fling starts.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 1000, MotionEvent.ACTION_MOVE, 10f, 300f - dy, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, 10f, 300f - dy, 0))
        idle()
    }

    /** A quick swipe down: the wheel runs on and slows down (WheelScrollTask), then settles. */
    private fun fling(wheel: WheelView, pixelsPerSecond: Float) {
        val t = SystemClock.uptimeMillis()
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10f, 100f, 0))
        // Five moves 10 ms apart, each pixelsPerSecond/100 further. At 3000 that is 30 px per 10
        // ms, ending at y 250, where the release also happens.
        for (i in 1..5) wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 10L * i, MotionEvent.ACTION_MOVE, 10f, 100f + pixelsPerSecond * i / 100, 0))
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 10f, 100f + pixelsPerSecond / 20, 0))
        // About 1.5 s of sleeps and idles, letting the scroll slow down and settle before the
        // wheel is read.
        repeat(30) { Thread.sleep(50); idle() }
    }
}

/** java -cp <test class path> com.valneria.fw.example.FwExampleKt */
fun main() {
    ApiServer.start() // the stand-in API server; sets app.apiBaseUrl before the application is created
    // JUnitCore honours @RunWith, so the class runs under Robolectric.
    val result = JUnitCore().run(FwExample::class.java)
    result.failures.forEach { System.err.println(it.trace) }
    println(if (result.wasSuccessful()) "[fw] finished" else "[fw] FAILED")
    // Exit status 0 on success and 1 otherwise; exitProcess ends the JVM even if other threads are
    // still running.
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
