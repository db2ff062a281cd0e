/*
 * Shows a swipeable guide of full-size images with a row of dot indicators, then offers a button
 * that opens another activity by class name. initial() stores the is_entered flag and builds one
 * dot per image. It also installs a PagerAdapter that creates an ImageView per page, plus a page
 * listener that moves the selected dot and shows the button only on the last page. The dots and
 * the images must stay the same length, because the listener indexes dots by page position.
 */
package com.valneria.fw.base.activities

import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.valneria.fw.R
import app.cache.KvStore
import app.databinding2.ActivityGuideBinding
import com.valneria.fw.base.vm.BaseViewModel

class GuideActivity : BaseAppCompatActivity<ActivityGuideBinding, BaseViewModel> () {
    /**
     * Page order and page count come from this list, and both the pager and the dots read it.
     */
    private val images = arrayListOf(R.mipmap.img_guide_1,R.mipmap.img_guide_2,R.mipmap.img_guide_3)
    override fun getLayoutId()= R.layout.activity_guide
    override fun initial() {
        // Passed to KvStore as soon as the guide opens, before any page is viewed or the button is
        // pressed.
        KvStore.putBoolean("is_entered",true)
        for ((index,imageId) in images.withIndex()){
            findViewById<LinearLayout>(R.id.ll_indicator_container)!!.apply {
                val imageView = ImageView(mContext).apply {
                    // Each dot is dp_5 square with 5-pixel margins, because setMargins takes
                    // pixels, not dp.
                    layoutParams = LinearLayout.LayoutParams(resources.getDimensionPixelSize(R.dimen.dp_5), resources.getDimensionPixelSize(R.dimen.dp_5)).apply {
                        setMargins(5, 5, 5, 5)
                    }
                    // Dot 0 starts selected because the pager opens on page 0.
                    if (index == 0) setImageResource(R.drawable.banner_indicator_selected)
                    else setImageResource(R.drawable.banner_indicator_unselected)
                }
                addView(imageView)
            }
        }
        findViewById<ViewPager>(R.id.view_pager)!!.apply {
            adapter = object : PagerAdapter(){
                override fun getCount(): Int {
                   return images.size
                }

                override fun isViewFromObject(view: View, o: Any): Boolean {
                    // instantiateItem returns the ImageView itself as the page key, so the view
                    // and the key are the same object.
                    return o == view
                }

                override fun instantiateItem(container: ViewGroup, position: Int): Any {
                    val imageView = ImageView(this@GuideActivity)
                    val imageId = images[position]
                    imageView.setImageResource(imageId)
                    imageView.scaleType = ImageView.ScaleType.FIT_XY
                    container.addView(imageView)
                    return imageView
                }

                override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                    (`object` as? View)?.let { container.removeView(it) }
                }
            }
        }

        findViewById<ViewPager>(R.id.view_pager)!!.addOnPageChangeListener (object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {
                // With three images, only position 2 shows the button, while positions 0 and 1
                // hide it. This callback does not run for page 0 at startup, so the button keeps
                // the layout's visibility until a swipe.
                findViewById<Button>(R.id.btn)!!.visibility = if (position == images.lastIndex) View.VISIBLE else View.GONE
                findViewById<LinearLayout>(R.id.ll_indicator_container)!!.run {
                    // Every child is cast to ImageView, so the container has to hold only the dots
                    // added above.
                    for (index in 0 until childCount) {
                        if (index == position) {
                            (getChildAt(index) as ImageView).setImageResource(R.drawable.banner_indicator_selected)
                        } else {
                            (getChildAt(index) as ImageView).setImageResource(R.drawable.banner_indicator_unselected)
                        }
                    }
                }
            }
        })

        findViewById<AppCompatButton>(R.id.btn)!!.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {

                val intent = Intent().apply {
                    // The target class is named by a string built from the package name, so it is
                    // resolved only at run time and must exist under exactly that name.
                    component = ComponentName(packageName,"$packageName.live.activity.LiveDetailActivity")
                }
                jumpActivityThenKill(intent)
            }
        })

    }

    override fun isImmerse(): Boolean {
        return true
    }
}
