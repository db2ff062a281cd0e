/*
 * Keeps the search history in KvStore as one string in which each query is followed by a comma,
 * and shows it as chips. Submitting the keyboard's search action with text records the query, then
 * opens the result screen. Tapping a chip searches again without recording anything. The chips are
 * rebuilt on creation, on each resume, and after the delete icon clears the key.
 */
package com.valneria.monkey.search

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import app.cache.KvStore
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.monkey.R
import com.valneria.monkey.search.viewmodels.SearchViewModel

/**
 * 搜索: the search box and the history of earlier queries. A query opens SearchResultActivity
 * with the text as extra "data".
 */
class SearchActivity : BaseAppCompatActivity<ViewDataBinding, SearchViewModel>() {

    /**
     * The history is one comma-separated string, shared with SearchResultActivity.
     */
    private val SEARCH_HISTORY_KEY = "search_cache_key"

    override fun getLayoutId(): Int = R.layout.activity_search

    override fun initial() {
        showHistory()
    }

    override fun onResume() {
        super.onResume()
        // A search from the result screen may have added to the history.
        showHistory()
    }

    override fun bindListeners() {
        val editQuery = findViewById<EditText>(R.id.edit_query)!!
        // Tapping text_search closes the screen rather than searching; a search starts only from
        // the keyboard action or a chip.
        findViewById<TextView>(R.id.text_search)!!.setOnClickListener {
            finish()
        }
        findViewById<ImageView>(R.id.iv_delete)!!.setOnClickListener {
            // With the key removed, showHistory finds no entries, so it hides the delete icon and
            // adds no chips.
            KvStore.remove(SEARCH_HISTORY_KEY)
            showHistory()
        }
        // Returning true consumes the search action; any other action, or an empty box, returns
        // false and keeps the default handling.
        editQuery.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !TextUtils.isEmpty(editQuery.text)) {
                val query = editQuery.text.toString()
                saveHistory(query)
                search(query)
                return@setOnEditorActionListener true
            }
            false
        }
    }

    private fun saveHistory(query: String) {
        val original = KvStore.getString(SEARCH_HISTORY_KEY)
        // A query containing a comma would split into several entries, so it is searched but not
        // stored. An exact duplicate keeps its first place. Example: "a,b," plus "c" is stored as
        // "a,b,c,".
        if (!query.contains(",") && original.split(",").none { it == query }) {
            KvStore.putString(SEARCH_HISTORY_KEY, "$original$query,")
        }
    }

    private fun showHistory() {
        val container = findViewById<ChipGroup>(R.id.container)!!
        // Clearing first keeps repeated calls from onResume from stacking duplicate chips.
        container.removeAllViews()
        // The trailing comma leaves an empty last piece, which the filter drops: "a,b,c," gives
        // [a, b, c].
        val history = KvStore.getString(SEARCH_HISTORY_KEY).split(",").filter { it.isNotEmpty() }
        findViewById<ImageView>(R.id.iv_delete)!!.visibility = if (history.isEmpty()) View.GONE else View.VISIBLE
        // Newest first
        for (query in history.reversed()) {
            val chip = Chip(this)
            chip.text = query
            chip.setOnClickListener { search(query) }
            container.addView(chip)
        }
    }

    private fun search(query: String) {
        jumpActivity(Intent(mContext, SearchResultActivity::class.java).putExtra("data", query))
    }
}
