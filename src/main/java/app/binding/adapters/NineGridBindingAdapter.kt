/*
 * Binds a list of URL strings to a NineGridView and builds a full-screen viewer for image entries.
 * bindItems installs a fresh loader, adapter and click listener on each binding. The loader draws
 * each cell through the shared image loader config and marks .mp4 URLs as video. The adapter's
 * onBindItem builds an XPopup image viewer over the whole list, with two helpers that map viewer
 * pages back to grid cells and load full images.
 */
package app.binding.adapters

import android.content.Context
import android.graphics.Bitmap
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import app.R
import com.bumptech.glide.Glide
import com.valneria.fw.loader.ImageLoaderHolder
import com.valneria.fw.widgets.nine.NineGridAdapter
import com.valneria.fw.widgets.nine.NineGridView
import com.valneria.fw.widgets.nine.NineGridViewWrapper
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.ImageViewerPopupView
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import java.io.File
import kotlin.jvm.JvmStatic

object NineGridBindingAdapter {

    /**
     * 图片适配器
     */
    @BindingAdapter(
        value = ["items", "onItemClickListener"],
        requireAll =  false
    )
    @JvmStatic
    fun bindItems(nineGridView: NineGridView, items: ArrayList<String>?, onItemClickListener: NineGridView.OnItemClickListener?) {
        // Each call replaces the previous loader and adapter rather than updating them.
        nineGridView.setImageLoader(NineGridImageLoader())
        nineGridView.adapter = NineGridImageAdapter(nineGridView.context, items)
        nineGridView.setOnItemClickListener(onItemClickListener)
    }

    //九宫格加载
    private class NineGridImageLoader : NineGridView.ImageLoader{
        /**
         * 显示图片，.mp4 地址会标记为视频
         *
         * @param context   Content
         * @param wrapper 展示图片的view
         * @param url       图片url地址
         */
        override fun displayImage(
            context: Context?,
            wrapper: NineGridViewWrapper?,
            url: String?
        ) {
            if(url != null) {
                // The flag is written for every non-null URL, true or false, so a wrapper does not
                // keep a video mark from an earlier URL; a null URL leaves the wrapper untouched.
                if(url.endsWith(".mp4")) wrapper?.displayIsVideo(true)
                else wrapper?.displayIsVideo(false)
                // Thumbnails use placeholder_shape for both loading and error, and the radius 8
                // goes straight to the loader without the dimen conversion used in
                // ImageViewBindings.
                ImageLoaderHolder.getGlobalConfig(context)
                    .load(url)
                    .placeholderRes(R.drawable.placeholder_shape)
                    .errorRes(R.drawable.placeholder_shape)
                    .radius(8)
                    .into(wrapper)
            }
        }

        /**
         * 返回图片对应的Bitmap，此处始终返回 null
         *
         * @param url 图片url地址
         */
        override fun getCachedBitmap(url: String?): Bitmap? {
            return null
        }

    }

    private class NineGridImageAdapter(context: Context?, items: ArrayList<String>?) : NineGridAdapter(context, items) {

        override fun onBindItem(
            context: Context?,
            nineGridView: NineGridView?,
            position: Int,
            list: MutableList<String>?
        ) {
            super.onBindItem(context, nineGridView, position, list)

            // A null list gives a null path, so nothing below runs; get still throws for a
            // position outside the list.
            val imagePath = list?.get(position)
            imagePath?.let { path ->
                when {
                    // Matching is case-sensitive, so a path ending in .JPG matches no branch and
                    // opens nothing.
                    path.endsWith(".png") || path.endsWith(".jpg") || path.endsWith(".jpeg")|| path.endsWith(".webp") -> {
                        // The viewer opens at position over the whole list; the source view index
                        // is capped at 8, so position 11 animates from cell 8.
                        XPopup.Builder(context)
                            .asImageViewer(
                                nineGridView?.getImageView(if (position > 8) 8 else position),
                                position, list,
                                PopupSrcViewUpdater(path, context, nineGridView, position, list),
                                PopupImageLoader(path, context, nineGridView, position, list)
                            ).show()
                    }
                    // Video paths (.mp4, .3gp) reach empty branches, so no viewer opens for them.
                    path.endsWith(".mp4") -> {
                    }
                    path.endsWith(".3gp") -> {
                    }
                }
            }
        }

        /**
         * 图片切换动画，更新被显示的图片
         */
        private class PopupSrcViewUpdater(
            private val url: String?,
            private val context: Context?,
            private val nineGridView: NineGridView?,
            private val position: Int,
            private val items: MutableList<String>?
        ) : OnSrcViewUpdateListener{
            override fun onSrcViewUpdate(
                popupView: ImageViewerPopupView,
                index: Int
            ) {
                // Paging applies the same cap, e.g. page 12 uses cell 8 as the source view.
                popupView.updateSrcView(nineGridView?.getImageView(if (index > 8) 8 else index))
            }
        }

        /**
         * 加载预览图片
         */
        private class PopupImageLoader(
            private val url: String?,
            private val context: Context?,
            private val nineGridView: NineGridView?,
            private val position: Int,
            private val items: MutableList<String>?
        ) : XPopupImageLoader{
            override fun loadImage(
                position: Int,
                uri: Any,
                imageView: ImageView
            ) {
                // The uri is converted with toString, so whatever object the viewer passes is
                // loaded as a string.
                ImageLoaderHolder.getGlobalConfig(context).load("$uri").into(imageView)
            }

            /**
             * get() blocks the calling thread until the file is ready and throws if the download
             * fails.
             */
            override fun getImageFile(
                context: Context,
                uri: Any
            ): File {
                // Called off the main thread when the viewer saves: the image is fetched into
                // Glide's disk cache (or found there) and that file is returned.
                return Glide.with(context).downloadOnly().load("$uri").submit().get()
            }
        }

    }
}
