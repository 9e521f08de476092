/*
 * Phone-and-code login screen with a WeChat login option. onCreate inflates the binding, registers
 * with EventBus and attaches listeners, each given this activity. Activity state such as agreed,
 * binding and the two update methods is left public. countDownTimer drives the send-code button
 * through updateCountdown once per second and resets it when it finishes. A WeChat code that
 * arrives as an EB_WxLoginCode event is passed to TrackManager.loginByWx. onDestroy cancels the
 * timer and unregisters from EventBus.
 */
package com.galrora.xqmfct.ui.mine

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import androidx.appcompat.app.AppCompatActivity
import com.hhjz.adlib.vip.bean.EB_WxLoginCode
import com.svkj.lib_trackz.TrackManager
import com.galrora.xqmfct.databinding.ActivityLoginPhoneBinding
import app.ads.AppHelper
import app.ui.mine.AccountLoginSwitchClickListener
import app.ui.mine.AgreementCheckClickListener
import app.ui.mine.PhoneTextWatcher
import app.ui.mine.PrivacyPolicyLoginClickListener
import app.ui.mine.SendCodeClickListener
import app.ui.mine.SubmitVerificationClickListener
import app.ui.mine.UserAgreementLoginClickListener
import app.ui.mine.VerifyTextWatcher
import app.ui.mine.WxLoginClickListener
import app.ui.mine.WxLoginTrackCallback
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : AppCompatActivity() {

    val TAG = "LoginActivity"
    lateinit var binding: ActivityLoginPhoneBinding
    /**
     * Starts false and is copied into agreeCheck's selected state in onCreate. It is one of the
     * three conditions checked in updateLoginButton.
     */
    var agreed = false

    /**
     * -1 means no countdown is shown. Zero or more is the number of seconds displayed on sendCode.
     */
    var countdownSeconds = -1

    val totalMillis: Long = 60000 // 60 seconds
    val tickMillis: Long = 1000 // 1 second

    /**
     * Ticks every 1000 ms for 60000 ms in total. Nothing in this class calls start(), only
     * cancel().
     */
    val countDownTimer = object : CountDownTimer(totalMillis, tickMillis) {
        override fun onTick(millisUntilFinished: Long) {
            // Integer division truncates, so 59,400 ms left shows as 59.
            val secondsLeft = millisUntilFinished / 1000
            updateCountdown(secondsLeft.toInt())
            println("Seconds remaining: $secondsLeft")
        }

        override fun onFinish() {
            // Passing -1 restores the "get code" label and colour and re-enables the button.
            updateCountdown(-1)
            println("Countdown finished!")
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppHelper.setFullScreen(this)
        binding = ActivityLoginPhoneBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Registration is what lets onEventMainThread receive codes. It is paired with unregister
        // in onDestroy.
        EventBus.getDefault().register(this)


        binding.agreeCheck.setSelected(agreed)
        binding.agreeCheck.setOnClickListener(AgreementCheckClickListener(this))
        binding.sendCode.setOnClickListener(SendCodeClickListener(this))
        binding.phoneValue.addTextChangedListener(PhoneTextWatcher(this))
        binding.verifyValue.addTextChangedListener(VerifyTextWatcher(this))
        binding.submitButton.setOnClickListener(SubmitVerificationClickListener(this))

        binding.wxLogin.setOnClickListener(WxLoginClickListener(this))
        binding.privacyPolicy.setOnClickListener(PrivacyPolicyLoginClickListener(this))
        binding.userAgreement.setOnClickListener(UserAgreementLoginClickListener(this))
        binding.accountLogin.setOnClickListener(AccountLoginSwitchClickListener(this))
    }

    override fun onDestroy() {
        // Cancelled before super.onDestroy so that no later tick touches the binding of a
        // destroyed activity.
        countDownTimer.cancel()
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, whichever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(loginCode: EB_WxLoginCode) {
        val code: String = loginCode.code
        TrackManager.getInstance().loginByWx(code, WxLoginTrackCallback(this))
    }

    fun updateLoginButton() {
        // enable or disable login button
        val enabled = agreed && binding.phoneValue.text.length > 0 && binding.verifyValue.text.length > 0
        if (enabled) {
            binding.submitButton.alpha = 1.0f
        } else {
            binding.submitButton.alpha = 0.53f
        }
    }

    @SuppressLint("SetTextI18n")
    fun updateCountdown(i: Int) {
        countdownSeconds = i

        // The last tick can leave "0" shown on a disabled button until onFinish passes -1.
        if (countdownSeconds < 0) {
            binding.sendCode.text = "获取验证码"
            binding.sendCode.setTextColor(Color.parseColor("#E09D0C"))
            binding.sendCode.isEnabled = true
        } else {
            binding.sendCode.text = "$i"
            binding.sendCode.setTextColor(Color.parseColor("#BEBEBE"))
            binding.sendCode.isEnabled = false
        }
    }
}
