/*
 * Settings screen whose rows all share one click-listener class and are told apart by an index. It
 * owns a rating dialog that reports back through ExitCallback. Both exit callbacks finish the
 * activity only when asked to, and the back button is routed through MultiTypeCodec.showExitAd
 * instead of the default behavior.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.setting

import android.content.Intent
import android.view.LayoutInflater
import com.nlbn.ads.util.l_2
import app.setting.SettingClickListener
import app.dialog.ExitCallback
import app.dialog.RatingDialog
import app.ui.binding.SettingBinding
import base.BaseActivity
import app.media.codec.MultiTypeCodec
import app.media.codec.MultiTypeLoader
import android.content.Context

class SettingActivity : BaseActivity<SettingBinding>(), ExitCallback {
    companion object {
        fun newIntent(context: Context) = MultiTypeLoader().createIntent(context)
    }

    /**
     * Stays null until setupContent runs.
     */
    var ratingDialog: RatingDialog? = null

    /**
     * Reset only when the result for request code 1900 arrives; other request codes leave it
     * unchanged.
     */
    var isWaitingResult = false

    /**
     * Both callbacks behave the same way: a false argument keeps the screen open.
     */
    override fun onExitRequested(shouldFinish: Boolean) {
        if (shouldFinish) finish()
    }
    override fun onExitConfirmed(shouldFinish: Boolean) {
        if (shouldFinish) finish()
    }
    override fun inflateBinding(inflater: LayoutInflater) =
        SettingBinding.inflate(inflater,null,false)
    override fun setupContent() {
        ratingDialog  = RatingDialog(this, this)
        // The index (0–4) tells the shared listener which row was tapped.
        binding.ivBack.setOnClickListener(SettingClickListener(this, 0))
        binding.rlLanguage.setOnClickListener(SettingClickListener(this, 1))
        binding.rlRate.setOnClickListener(SettingClickListener(this, 2))
        binding.rlPrivacy.setOnClickListener(SettingClickListener(this, 3))
        binding.rlShare.setOnClickListener(SettingClickListener(this, 4))
    }
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1900) {
            isWaitingResult = false
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // super is not called, so back does not close the activity here; closing depends on
        // showExitAd.
        MultiTypeCodec.showExitAd(this)
    }

    override fun onResume(){
        super.onResume()
        l_2.f().e(SettingActivity::class.java)
    }
}
