/*
 * Shows a searchable help list. The view model's help entries are copied into two lists: a full
 * master list and a displayed list that the adapter shares by reference. Typing in the search box
 * rebuilds the displayed list from the master list. Tapping a row toggles its isChoose flag. The
 * service icon opens WebViewActivity.
 */
package com.valneria.monkey.mine.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.ui.adapter.CommonAdapter
import app.ui.adapter.SimpleAdapter
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.activities.WebViewActivity
import com.valneria.monkey.databinding.CustomerServiceBinding
import com.valneria.monkey.mine.entity.HelpEntity
import com.valneria.monkey.mine.viewmodels.CustomerServiceViewModel
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.activity_customer_service.*

class CustomerServiceActivity : BaseAppCompatActivity<CustomerServiceBinding, CustomerServiceViewModel>() {
    // This is the same instance the adapter renders. It is cleared and refilled in place rather
    // than reassigned, so the adapter keeps seeing the current items.
    private var mList = ArrayList<HelpEntity>()
    // This is the unfiltered copy that every search draws from. Filtering never changes it.
    private var allList = ArrayList<HelpEntity>()
    override fun initial() {
        setTitleText("")
        val adapter = SimpleAdapter(intArrayOf(R.layout.item_help), mList)
        recycler_view.adapter = adapter
        adapter.setOnItemClickListener(object :CommonAdapter.OnItemClickListener{
            override fun onItemClick(view: View, position: Int) {
                // The position indexes the displayed list, so a toggle while a filter is active
                // flips the flag on that filtered entry. Entries are shared objects, so the change
                // also shows in allList.
                mList[position].isChoose = !mList[position].isChoose
                adapter.notifyDataSetChanged()
            }
        })

        mViewModel.getHelpList().observe(this, {
            // Entries are only loaded when isSuccess is false. The `!!` throws if data or its
            // inner list is null. Each emission appends to both lists.
            if (!it.isSuccess){
                mList.addAll(it.data?.data!!)
                allList.addAll(mList)
                recycler_view.adapter?.notifyDataSetChanged()
            }
        })

        iv_service.setOnClickListener {
            jumpActivity(Intent(mContext, WebViewActivity::class.java).putExtra("data", "").putExtra("url", ""))
        }

        edit.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
            // Matching is a case-sensitive substring test on title. An empty query matches every
            // title, so clearing the box restores the full list. For example, "pay" keeps
            // "payment" but drops "Pay".
            override fun afterTextChanged(s: Editable?) {
                val target = s.toString()
                mList.clear()
                for(data in allList){
                    if (data.title.contains(target)){
                        mList.add(data)
                    }
                }
                adapter.notifyDataSetChanged()
            }
        })
    }

    override fun getLayoutId(): Int = R.layout.activity_customer_service
}
