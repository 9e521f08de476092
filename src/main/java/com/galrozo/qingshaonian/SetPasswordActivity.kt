/*
 * Collects a four-character code through four single-character fields and either stores it or
 * checks it against the saved one. In set mode the first complete entry goes into firstPassword.
 * The fields are cleared and the title changes to the confirmation text. A matching second entry
 * is written under "password" in a private SharedPreferences file; if haveTime is given, teen mode
 * is then switched on through PlayerUtils and UsageLimitService is started with that many minutes.
 * In verify mode a matching code either switches teen mode on or switches it off and stops the
 * service. step and the two lists carry state between TextWatcher callbacks.
 */
package com.galrozo.qingshaonian

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.galrora.xqmfct.BR
import common.util.ToastUtils
import app.teenager.listener.FocusRunnable
import app.teenager.listener.KeypadClickListener
import app.videoedit.ui.PlayerUtils
import com.svkj.basemvvm.base.BaseViewModel
import com.svkj.basemvvm.base.MvvmActivity
import com.galrozo.qingshaonian.databinding.QingshaonianActivitySetPasswordBinding
import com.galrozo.qingshaonian.service.UsageLimitService

/**
 * 设置密码页面
 * isSet 为 true 时设置密码，否则验证密码
 */

class SetPasswordActivity : MvvmActivity<QingshaonianActivitySetPasswordBinding, SetPasswordViewModel>() {

    var isSet = false
    var isTeenager = false
        /**
         * Minute limit as text; it is passed through toLong, so a non-numeric value throws
         * NumberFormatException when the service is started.
         */
        var haveTime = ""
    companion object {
        private const val INITIAL_STEP = 0
    }
    /**
     * 0 while the first entry is collected, 1 while the confirmation is collected in set mode, 2
     * after a successful save; verify mode never leaves 0, so it always fills firstPassword.
     */
    private var step = INITIAL_STEP
    /**
     * Each list holds one string per entered character, e.g. "1234" becomes ["1","2","3","4"].
     */
    private var firstPassword = mutableListOf<String>()
    private var confirmPassword = mutableListOf<String>()
    /**
     * Each setText("") fires onTextChanged with an empty field, so focus does not advance and
     * allFilled is false; focus then goes back to the first field.
     */
    private fun clearInputs() {
        listOf(mViewDataBinding.etPassword1,mViewDataBinding.etPassword2,mViewDataBinding.etPassword3,mViewDataBinding.etPassword4).forEach {
            it.setText("")
        }
        mViewDataBinding.etPassword1.requestFocus()
    }
    override fun getLayoutId(): Int {
        return R.layout.qingshaonian_activity_set_password
    }

    override fun getBindingVariable(): Int {
        return BR.setPasswordViewModel
    }

    override fun initView() {
        // 获取是否是设置密码
        isSet = intent.getBooleanExtra("isSet", false)
        isTeenager = intent.getBooleanExtra("isTeenager", false)
           haveTime =  intent.getStringExtra("haveTime") ?: ""
        val needFlag = "拦截验证密码";
        if (!isSet) {
            if (needFlag.isNotEmpty()){
                Log.e("needFlag",needFlag)
            }
        }
        mViewDataBinding.tvTitle.text = if (isSet) "设置密码开启" else "输入密码"
        listOf(mViewDataBinding.etPassword1,mViewDataBinding.etPassword2,mViewDataBinding.etPassword3,mViewDataBinding.etPassword4).forEach { b ->
            b.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // A one-character field means a digit was typed, so focus moves to the next
                    // field; the fourth field (index 3) keeps focus, and deleting does not move
                    // focus back.
                    if (s?.length==1){
                        val index = listOf(mViewDataBinding.etPassword1, mViewDataBinding.etPassword2, mViewDataBinding.etPassword3, mViewDataBinding.etPassword4).indexOf(b)
                        if (index < 3) {
                            listOf(mViewDataBinding.etPassword1, mViewDataBinding.etPassword2, mViewDataBinding.etPassword3, mViewDataBinding.etPassword4)[index + 1].requestFocus() // 移动至下一个 EditText
                        }
                    }
                    // isNotBlank treats a whitespace-only field as empty, so the code is processed
                    // only when all four fields hold visible characters.
                    val allFilled = listOf(mViewDataBinding.etPassword1, mViewDataBinding.etPassword2, mViewDataBinding.etPassword3, mViewDataBinding.etPassword4).map { it.text.toString() }.all { it.isNotBlank() }
                    if (allFilled) {
                        val currentPassword =
                            listOf(mViewDataBinding.etPassword1, mViewDataBinding.etPassword2, mViewDataBinding.etPassword3, mViewDataBinding.etPassword4).map { it.text.toString() }.joinToString("")
                        // password points to the list for the current step, so filling it fills
                        // firstPassword at step 0 and confirmPassword otherwise.
                        val password = if (step == 0) firstPassword else confirmPassword
                        // A list that already holds four entries keeps its old value; this is why
                        // the failure paths clear the list before the next attempt.
                        if (password.size < 4) {
                            password.clear()
                            password.addAll(currentPassword.toList().map {
                                it.toString()
                            })
                        }
                        if (password.size > 3) {
                            when (isSet) {
                                true -> {
                                    when (step) {
                                        0 -> {
                                            // step is set before clearInputs, so the title check
                                            // below sees 1 and shows the confirmation text.
                                            step = 1
                                            clearInputs()
                                            mViewDataBinding.tvTitle.text =
                                                if (step == 0) "设置密码开启" else "确认密码"
                                        }

                                        1 -> {
                                            // The codes match only when both lists have the same
                                            // size and the same joined text, e.g. "1234" against
                                            // "1234".
                                            if (confirmPassword.size == firstPassword.size && confirmPassword.joinToString(
                                                    ""
                                                ) == firstPassword.joinToString("")
                                            ) {
                                                // With step at 2 neither branch of the when matches,
                                                // so further typing does nothing while the activity
                                                // finishes.
                                                step = 2
                                                // 保存密码
                                                val password =
                                                    firstPassword.joinToString("")
                                                // commit writes synchronously, so the password is
                                                // stored before finish runs.
                                                val sp = getSharedPreferences(
                                                    "JUZHEN_Account_DATA_YOUMENG",
                                                    Context.MODE_PRIVATE
                                                )
                                                val edit = sp.edit()
                                                edit.putString("password", password)
                                                edit.commit()
                                                // Without haveTime the code is only saved and the
                                                // screen closes, and teen mode is left unchanged.
                                                if (haveTime.isNotEmpty() && haveTime.length>0) {
                                                    ToastUtils.showToast(this@SetPasswordActivity,"未成年模式开启 将在${haveTime}分钟内使用")
                                                    PlayerUtils.setTeenagerMode(
                                                        this@SetPasswordActivity,
                                                        true,
                                                        haveTime
                                                    )
                                                    val serviceIntent =
                                                        Intent(
                                                            this@SetPasswordActivity,
                                                            UsageLimitService::class.java
                                                        )
                                                    serviceIntent.putExtra("max_minutes", haveTime.toLong())
                                                    startService(serviceIntent)
                                                }
                                                finish()
                                            } else {
                                                ToastUtils.showToast(this@SetPasswordActivity,
                                                    "密码和上次不一致,请重新输入"
                                                )
                                                clearInputs()
                                                // Clearing confirmPassword lets the next complete
                                                // entry refill it; otherwise the size check above
                                                // would keep the mismatched code.
                                                confirmPassword.clear()
                                            }
                                        }
                                    }
                                }

                                false -> {
                                    val str = "验证密码"
                                    if (str.isNotEmpty()){
                                        Log.e("needFlag",str)
                                    }
                                    // The entered code is compared as one joined string with the
                                    // stored password read through PlayerUtils.
                                    if (firstPassword.joinToString("") == PlayerUtils.getPassword(this@SetPasswordActivity)) {
                                        // Teen mode is switched on only when a minute limit was
                                        // passed and isTeenager is false; every other case,
                                        // including an empty haveTime, switches it off.
                                        if (haveTime.isNotEmpty() && haveTime.length>0 && !isTeenager) {
                                            ToastUtils.showToast(this@SetPasswordActivity,"未成年模式开启 将在${haveTime}分钟内使用")
                                            PlayerUtils.setTeenagerMode(
                                                this@SetPasswordActivity,
                                                true,
                                                haveTime
                                            )
                                            val serviceIntent =
                                                Intent(
                                                    this@SetPasswordActivity,
                                                    UsageLimitService::class.java
                                                )
                                            serviceIntent.putExtra("max_minutes", haveTime.toLong())
                                            startService(serviceIntent)
                                        }else{
                                            ToastUtils.showToast(this@SetPasswordActivity,"未成年模式已关闭")
                                            PlayerUtils.setTeenagerMode(
                                                this@SetPasswordActivity,
                                                false,
                                                ""
                                            )
                                            // 关闭服务
                                            stopService(Intent(this@SetPasswordActivity, UsageLimitService::class.java))
                                            finish()
                                        }
                                        finish()
                                    } else {
                                        ToastUtils.showToast(this@SetPasswordActivity,
                                            "密码输入错误,请重试"
                                        )
                                        // firstPassword is cleared so the next attempt is read
                                        // fresh from the fields instead of reusing the wrong code.
                                        firstPassword.clear()
                                        clearInputs()
                                    }
                                }
                            }
                        }
                    }
                }

                override fun afterTextChanged(s: Editable?) {
                }

            })
        }

        mViewDataBinding.btnKeypad.setOnClickListener( KeypadClickListener(this@SetPasswordActivity))
    }

    override fun onDestroy() {
        super.onDestroy()
        if ("拦截验证密码退出".isNotEmpty()){
            Log.e("needFlag","拦截验证密码退出")
        }
    }
    /**
     * The keyboard is hidden using the token of whichever view holds focus; with no focused view
     * nothing is done.
     */
    override fun onPause() {
        super.onPause()

        // 隐藏输入法
        val edittext = currentFocus
        if (edittext != null) {
            val imm =
                getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(edittext.windowToken, 0)
        }
    }

    override fun onResume() {
        super.onResume()

        // post queues FocusRunnable on the first field's UI thread, so it runs after onResume
        // returns rather than during it.
        mViewDataBinding.etPassword1.post(FocusRunnable(this@SetPasswordActivity))
    }

    override fun createViewModel(): SetPasswordViewModel {
        return provideViewModel(SetPasswordViewModel::class.java);
    }

    override fun initData() {

    }

}
