/*
 * Shows search results for a query passed in the "data" extra and lets the user open a game's
 * detail or start another search. initial() fills the query box, builds an adapter over mItems and
 * calls search(), whose observer refills that same list and refreshes the adapter. The keyboard
 * search action adds the query to a comma-separated history in KvStore and opens a new instance of
 * this screen with the new query.
 */
package com.valneria.monkey.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.HomeActivity
import com.valneria.monkey.databinding.ActivitySearchResultBinding
import com.valneria.monkey.databinding.SearchResultItemBinding
import com.valneria.monkey.detail.activity.GameDetailActivity
import com.valneria.monkey.find.entity.ItemEntity
import com.valneria.monkey.platform.PlatformIcons
import com.valneria.monkey.search.viewmodels.SearchViewModel
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.activity_search_result.*
import kotlinx.android.synthetic.main.view_game_tag.view.*
import app.ui.adapter.CommonAdapter
import app.util.LogUtil
import app.cache.KvStore

class SearchResultActivity : BaseAppCompatActivity<ActivitySearchResultBinding, SearchViewModel>() {

    /**
     * The adapter is built over this same list object, so results must be written into it in place
     * and followed by a notify call to appear.
     */
    private val mItems = ArrayList<ItemEntity>()
    private var page = 1
    val SEARCH_HISTORY_KEY = "search_cache_key"

    private fun search(name: String) {
        mViewModel.requestSearchList(page, name).observe(this) {
            if (!it.isSuccess) {
                mItems.clear()
                mItems.addAll(it.data?.data!!)
                recycler_view.adapter?.notifyDataSetChanged()
            }
        }
    }

    override fun initial() {
        LogUtil.log(TAG, intent.getStringExtra("data") + "-------")
        // The keyboard search action below sets this extra; search() is later called with name!!,
        // so starting this screen without it throws.
        val name = intent.getStringExtra("data")
        edit_query.setText(name)

        val adapter = object :
            CommonAdapter<SearchResultItemBinding, ItemEntity>(
                intArrayOf(
                    R.layout.item_search_result
                ), mItems
            ) {
            override fun convert(
                binding: SearchResultItemBinding,
                model: ItemEntity,
                position: Int
            ) {
                super.convert(binding, model, position)
                PlatformIcons.setPlatformGreyIcon(model.platform, binding.rightImage)
                // Rows are recycled, so tags from the previously bound item are cleared before new
                // ones are added.
                binding.container.removeAllViews()
                // 最多显示 3 个标签，且标签总字数不超过 8
                var count = 0;
                var length = 0;
                // Length is added before the check, so the first tag that would push the total
                // past 8 ends the loop even if later tags are shorter; e.g. "RPG" (3) then
                // "Action" (total 9) shows only "RPG".
                for (tag in model.tag) {
                    length += tag.name.length
                    if (count == 3 || length > 8) {
                        break
                    }
                    val tagView = View.inflate(this@SearchResultActivity.mContext, R.layout.view_game_tag, null)
                    tagView.shape_text_view.text = tag.name
                    binding.container.addView(tagView)
                    count++
                }
            }
        }
        recycler_view.adapter = adapter

        adapter.apply {
            setOnItemClickListener(
                object : CommonAdapter.OnItemClickListener {
                    override fun onItemClick(
                        view: View,
                        position: Int
                    ) {
                        // Opens the detail screen for the tapped row, passing its product id as a
                        // string extra.
                        this@SearchResultActivity.jumpActivity(
                            Intent(this@SearchResultActivity.mContext, GameDetailActivity::class.java)
                                .putExtra("product_id", mItems[position].product_id.toString())
                        )
                    }
                }
            )
        }
        search(name!!)
    }

    override fun bindListeners() {
        text_search.setOnClickListener {
            jumpActivityThenKill(HomeActivity::class.java)
        }

        edit_query.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (! TextUtils.isEmpty(edit_query.text)) {
                    // 搜索历史以逗号分隔保存，不存在时才追加
                    val original = KvStore.getString(SEARCH_HISTORY_KEY)
                    val stringBuilder = StringBuilder(original)
                    // The stored string ends with a comma, so "a,b," splits into "a", "b" and an
                    // empty entry; a new query "c" makes it "a,b,c,".
                    val strings = original.split(",")
                    val any = strings.firstOrNull {
                        it == edit_query.text.toString()
                    }
                    // Queries containing a comma are not stored, since they would read back as
                    // several entries.
                    if (any == null && !edit_query.text.contains(",")) {
                        stringBuilder.append(edit_query.text).append(",")
                        KvStore.putString(SEARCH_HISTORY_KEY, stringBuilder.toString())
                    }

                    jumpActivity(Intent(mContext, SearchResultActivity::class.java).putExtra("data", edit_query.text.toString()))
                    return@setOnEditorActionListener false
                }
            }
            return@setOnEditorActionListener false
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_result


}
