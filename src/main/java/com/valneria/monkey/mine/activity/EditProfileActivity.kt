/*
 * Edits the cached user's nickname, sex and birthday. Every change goes through keep, which
 * reloads the user from UserSession, applies the change, saves it back and shows it again. The
 * nickname comes back from EditNicknameActivity as a result, while sex and birthday come from
 * pickers on this screen.
 */
package com.valneria.monkey.mine.activity

import android.app.Activity
import android.content.Intent
import app.picker.PickerManager
import app.util.DateUtil
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.valneria.fw.base.activities.BaseAppCompatActivity
import com.valneria.fw.base.vm.BaseViewModel
import com.valneria.monkey.R
import com.valneria.monkey.beans.UserBean
import com.valneria.monkey.databinding.ActivityMineEditBinding
import com.valneria.monkey.user.UserSession
import com.valneria.monkey.widgets.TCLineControllerView

/**
 * 编辑资料: the signed-in user's avatar, nickname, sex and birthday. What is changed here is kept
 * in the cached user only; there is no server call for it.
 */
class EditProfileActivity : BaseAppCompatActivity<ActivityMineEditBinding, BaseViewModel>() {

    companion object {
        private const val REQUEST_NICKNAME = 1
        private val SEXES = listOf("男", "女")
    }

    override fun initial() {
        setTitleText("编辑资料")
        showUser(UserSession.getUser())
    }

    private fun showUser(user: UserBean?) {
        // The binding gets the user while the three rows are set by hand; a null user shows empty
        // text.
        mBinding.setUser(user)
        findViewById<TCLineControllerView>(R.id.nickname)!!.setContent(user?.nickname ?: "")
        findViewById<TCLineControllerView>(R.id.tc_sex)!!.setContent(user?.sex ?: "")
        findViewById<TCLineControllerView>(R.id.tc_birthday)!!.setContent(user?.birthday ?: "")
    }

    /**
     * If no user is cached, the change is dropped and the screen is left as it is.
     */
    private fun keep(change: (UserBean) -> Unit) {
        val user = UserSession.getUser() ?: return
        change(user)
        UserSession.saveUser(user)
        showUser(user)
    }

    override fun bindListeners() {
        findViewById<TCLineControllerView>(R.id.nickname)!!.setOnClickListener {
            jumpActivityForResult(EditNicknameActivity::class.java, REQUEST_NICKNAME)
        }
        findViewById<TCLineControllerView>(R.id.tc_sex)!!.setOnClickListener {
            // The picked index selects from SEXES, so option 0 saves "男".
            OptionsPickerBuilder(mContext) { option, _, _, _ -> keep { it.sex = SEXES[option] } }
                .setTitleText("性别")
                .setSubmitText("确定")
                .setCancelText("取消")
                .build<String>()
                .apply { setPicker(SEXES, null, null) }
                .show()
        }
        findViewById<TCLineControllerView>(R.id.tc_birthday)!!.setOnClickListener {
            // The date is saved as yyyy-MM-dd. If formatting gives null, an empty birthday is
            // saved.
            PickerManager.createDatePicker(mContext) { date, _ ->
                keep { it.birthday = DateUtil.formatMillis(date.time, "yyyy-MM-dd") ?: "" }
            }.build().show()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val nickname = data?.getStringExtra("nickname")
        // The request code must match, the result must be RESULT_OK and a nickname extra must be
        // present. A cancelled edit changes nothing.
        if (requestCode == REQUEST_NICKNAME && resultCode == Activity.RESULT_OK && nickname != null) {
            keep { it.nickname = nickname }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_mine_edit
}
