package com.cydenia.wallpaperlabubu.labubutilematch.ui.setting

import android.content.Intent
import android.view.LayoutInflater
import com.nlbn.ads.util.l_2
import app.setting.SettingClickListener
import app.dialog.ExitCallback
import app.dialog.RatingDialog
import databinding.SettingBinding
import common.ContextHolder
import ads.showExitAd

class SettingActivity : ContextHolder(), ExitCallback {
    companion object

    var presenter: RatingDialog? = null

    var isWaitingResult = false

    /**
     * Both callbacks close the screen only on true; false keeps it open.
     */
    override fun onFinishRequested(shouldFinish: Boolean) {
        if (shouldFinish) finish()
    }
    override fun onExitConfirmed(shouldFinish: Boolean) {
        if (shouldFinish) finish()
    }
    override fun inflateBinding(inflater: LayoutInflater) =
        SettingBinding.inflate(inflater,null,false)
    override fun setupViews() {
        presenter  = RatingDialog(this, this)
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
        // Only request code 1900 clears isWaitingResult; other results leave it unchanged.
        if (requestCode == 1900) {
            isWaitingResult = false
        }
    }

    /**
     * Back is routed to showExitAd instead of the default finish, so leaving depends on the exit
     * callbacks above.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        showExitAd(this)
    }

    override fun onResume(){
        super.onResume()
        l_2.f().e(SettingActivity::class.java)
    }
}
