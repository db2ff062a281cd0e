/*
 * Data binding adapters for ImageView: one builds a request on the shared image loader config from
 * a URL and styling attributes, and two set a resource or drawable directly.
 */
package app.binding.adapters

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.annotation.DimenRes
import androidx.databinding.BindingAdapter
import app.R
import app.util.DimensionUtils
import com.valneria.fw.loader.ImageLoaderHolder
import kotlin.jvm.JvmStatic

/**
 *
 * @description imageview view绑定事件
 *
 */
object ImageViewBindings {

    /**
     * 加载URL
     * app:url="@{url}"//图片url
     * app:errorRes="@{@drawable/ic_placeholder}"//加载失败的图片
     * app:placeholderRes="@{@drawable/ic_placeholder}"//占位图
     * app:radius="@{DimenRes}"
     * app:circle="@{true}"
     * app:blur="@{int}"//模糊度 大于0有效
     * app:isAvatar="@{false}"//是否是头像
     */
    @BindingAdapter(
        value = ["url", "errorRes", "placeholderRes", "radius", "circle", "blur", "isAvatar"],
        requireAll =  false
    )
    @SuppressLint("NewApi")
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        url: String?,
        errorRes: Drawable?,
        placeholderRes: Drawable?,
        @DimenRes radius: Int,
        circle:Boolean = false,
        blur: Int = 0,
        isAvatar: Boolean = false
    ) {
        // Because requireAll is false, attributes absent from the layout arrive as null, 0 or
        // false, so a missing blur or isAvatar turns those steps off.
        val options = ImageLoaderHolder.getGlobalConfig(imageView.context)
            .load(url)
        if ((blur) > 0) options.blur(blur)
        //圆形 或 设置圆角
        if(circle) options.circle()
        else {
            // radius is in dp, so it is converted to pixels before use. This path runs only when
            // circle is false.
            val cornerSize = DimensionUtils.dimenToPx(imageView.context, radius)
            options.radius(cornerSize)
        }
        // Avatars replace the caller's error and placeholder images with the default avatar, and
        // this circle() call applies even when circle was false.
        if (isAvatar) {
            options.placeholderRes(R.drawable.ic_default_avatar).errorRes(R.drawable.ic_default_avatar)
                .circle()
        }else{
            // Otherwise the error and placeholder images each fall back to the mipmap placeholder
            // when no drawable is bound.
            if (errorRes != null) options.errorDrawable(errorRes)
            else options.errorRes(R.mipmap.ic_placeholder)

            if (placeholderRes != null) options.placeholderDrawable(placeholderRes)
            else options.placeholderRes(R.mipmap.ic_placeholder)
        }
            // centerCrop is added on every path just before the request is started on the view.
            options.centerCrop()
            .into(imageView)
    }

    /**
     * 图片
     */
    @BindingAdapter(value = ["resId"])
    @JvmStatic
    fun bindImageRes(imageView: ImageView, resId: Int) = imageView.setImageResource(resId)

    /**
     * 图片
     */
    @BindingAdapter(value = ["drawable"])
    @JvmStatic
    fun bindImageDrawable(imageView: ImageView, drawable: Drawable) = imageView.setImageDrawable(drawable)
}
