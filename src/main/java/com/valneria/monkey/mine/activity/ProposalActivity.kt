/*
 * Collects a feedback proposal: the user picks one of three categories, types text and submits
 * both with their mobile number through ProposalViewModel. onClick acts as a single-choice group,
 * checking the tapped CheckedTextView, unchecking the other two and recording a numeric category
 * in type. The submit branch checks type and the text before sending.
 */
package com.valneria.monkey.mine.activity

import android.text.TextUtils
import android.view.View
import android.widget.CheckedTextView
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import com.valneria.fw.base.activities.BaseAppCompatActivity
import app.util.ToastUtil
import com.valneria.monkey.mine.viewmodels.ProposalViewModel
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.R

class ProposalActivity : BaseAppCompatActivity<ViewDataBinding, ProposalViewModel>(),
    View.OnClickListener {

    /**
     * Category code sent with the proposal: 0 means none is chosen yet, and the three options set
     * 1, 2 or 6.
     */
    private var type: Int = 0

    override fun initial() {
        setTitleText("");
    }

    override fun bindListeners() {
        findViewById<CheckedTextView>(R.id.tv_ui)!!.setOnClickListener(this)
        findViewById<CheckedTextView>(R.id.tv_test_play)!!.setOnClickListener(this)
        findViewById<CheckedTextView>(R.id.tv_other)!!.setOnClickListener(this)
        findViewById<TextView>(R.id.submit)!!.setOnClickListener(this)
    }

    override fun getLayoutId(): Int = R.layout.activity_proposal

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_ui -> {
                findViewById<CheckedTextView>(R.id.tv_ui)!!.isChecked = true
                findViewById<CheckedTextView>(R.id.tv_test_play)!!.isChecked = false
                findViewById<CheckedTextView>(R.id.tv_other)!!.isChecked = false
                type = 1
            }
            R.id.tv_test_play -> {
                findViewById<CheckedTextView>(R.id.tv_ui)!!.isChecked = false
                findViewById<CheckedTextView>(R.id.tv_test_play)!!.isChecked = true
                findViewById<CheckedTextView>(R.id.tv_other)!!.isChecked = false
                type = 2
            }
            R.id.tv_other -> {
                findViewById<CheckedTextView>(R.id.tv_ui)!!.isChecked = false
                findViewById<CheckedTextView>(R.id.tv_test_play)!!.isChecked = false
                findViewById<CheckedTextView>(R.id.tv_other)!!.isChecked = true
                type = 6
            }
            R.id.submit -> {
                // Submission is refused while no category is picked or the trimmed text is empty;
                // a toast is shown and nothing is sent.
                if (type == 0) {
                    ToastUtil.show(this, "")
                    return
                }

                val content = findViewById<EditText>(R.id.edit)!!.text.toString().trim()
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.show(this, "")
                    return
                }
                // The mobile number comes from the saved user; the non-null assertion throws if no
                // user is stored or it has no mobile.
                val mobile: String = UserSession.LoginChecker.getUser()?.mobile!!

                mViewModel.submit(type.toString(), content, mobile).observe(this) {
                    // When isSuccess is false a toast is shown and the screen closes; otherwise a
                    // toast is shown and the screen stays open.
                    if (!it.isSuccess) {
                        ToastUtil.show(this, "")
                        finish()
                    } else {
                        ToastUtil.show(this, "")
                    }
                }
            }
        }
    }


}
