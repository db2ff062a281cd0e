/*
 * Lets the user edit a nickname and returns it to the calling activity. A counter tracks the
 * length against a limit of 20 characters. The right title button validates the text and, if it
 * passes, finishes with the nickname as the result.
 */
package com.valneria.monkey.mine.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.view.View
import app.util.ToastUtil
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.databinding.BaseEditNicknameBinding
import com.valneria.monkey.R
import kotlinx.android.synthetic.main.activity_edit_nickname.*

class EditNicknameActivity : BaseAppCompatActivity<BaseEditNicknameBinding, BaseViewModel>(), View.OnFocusChangeListener {
    override fun initial() {
        setTitleText("")
        setRightText("")
    }

    // The tv_nickname view is visible only while the nickname field has focus.
    override fun onFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            tv_nickname.visibility = View.VISIBLE
        } else {
            tv_nickname.visibility = View.GONE
        }
    }

    override fun bindListeners() {
        // This only updates the counter and does not block longer input. For example, 21
        // characters shows "21/20" in red, while 20 characters shows "20/20" in gray.
        edit_nickname.addTextChangedListener {
            val length = it.length
            tv_number.text = "$length/20"
            if (length > 20) {
                tv_number.setTextColor(Color.RED)
            } else {
                tv_number.setTextColor(resources.getColor(R.color.gray))
            }
        }
        edit_nickname.setOnFocusChangeListener(this)
        // Validation happens here, on submit. Empty text and text over 20 characters each show a
        // toast and keep the screen open. Otherwise the nickname is sent back under the "nickname"
        // extra with RESULT_OK, and the activity finishes.
        setRightListener {
            val length = edit_nickname.editText.text.length
            if (edit_nickname.editText.text.isEmpty()) {
                ToastUtil.showToast("名字不能为空")
            } else if (length > 20) {
                ToastUtil.showToast("超过规定长度")
            } else {
                val intent = Intent()
                intent.putExtra("nickname", edit_nickname.editText.text.toString())
                setResult(Activity.RESULT_OK, intent)
                finish()

            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_edit_nickname

}
