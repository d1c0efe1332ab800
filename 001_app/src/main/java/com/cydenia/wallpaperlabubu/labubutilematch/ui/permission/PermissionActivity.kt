/*
 * Shows two permission switches, one for drawing over other apps and one for storage, and a
 * continue/skip button. Each resume reads the live grant state, updates the switches and button,
 * and stores the result in companion flags that other code can read. setupContent wires the click
 * handlers and builds a non-cancelable "go to settings" dialog. When u.f(this).c() is true, it
 * also starts a permission-request coroutine and either loads a native ad or hides the ad area.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.permission

import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import callback.AppResultCallback
import androidx.lifecycle.lifecycleScope
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.bumptech.glide.c_2
import app.permission.StoragePermission
import com.nlbn.ads.util.l_2
import com.nlbn.ads.util.u
import app.permission.NativeAdLoadCallback
import app.permission.PermissionClickListener
import app.permission.PermissionRequestCoroutine
import app.ui.binding.DialogBinding
import base.BaseActivity
import callback.LanguageSelectCallback
import listener.GoToSettingsListener
import ads.AdState
import extensions.setOnSafeClick
import app.prefs.PreferenceHelper
import app.media.codec.MultiTypeCodec
import android.content.Context
import kotlinx.coroutines.launch

class PermissionActivity : BaseActivity<DialogBinding>() {
    companion object{
        /**
         * These are shared for the whole process and written only by updatePermissionStates, so
         * they stay false until the first resume.
         */
        var overlayGranted = false
        var storageGranted = false

        fun newIntent(context: Context) = MultiTypeCodec(11).createIntent(context)
    }

    lateinit var builder: AlertDialog.Builder
    lateinit var dialog: AlertDialog

    var adHelper: PreferenceHelper? = null

    val requestCode = 1

    /**
     * Registered as a field initializer so registration happens before the activity starts, as
     * registerForActivityResult requires. Results are routed to AppResultCallback with code 6.
     */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions(),
        AppResultCallback(this, 6)
    )

    /**
     * Queries the system each time instead of caching. A granted switch is disabled so it cannot
     * be toggled again, and a denied one is re-enabled.
     */
    fun updatePermissionStates() {
        if (Settings.canDrawOverlays(this)) {
            overlayGranted = true
            binding.swAllowAppearOnTop.isEnabled = false
            binding.swAllowAppearOnTop.setBackgroundResource(R.drawable.ic_switch_checked)
        } else {
            overlayGranted = false
            binding.swAllowAppearOnTop.isEnabled = true
            binding.swAllowAppearOnTop.setBackgroundResource(R.drawable.ic_switch_uncheck)
        }
        if (StoragePermission.isGranted(this)) {
            binding.swAllowStorage.isEnabled = false
            binding.swAllowStorage.setBackgroundResource(R.drawable.ic_switch_checked)
            storageGranted = true
        } else {
            binding.swAllowStorage.isEnabled = true
            binding.swAllowStorage.setBackgroundResource(R.drawable.ic_switch_uncheck)
            storageGranted = false
        }
        // One grant is enough for "continue". For example, overlay granted and storage denied
        // shows continue, and only both denied shows skip.
        if(overlayGranted || storageGranted) binding.btnContinue.setText(R.string.tv_continue) else binding.btnContinue.setText(R.string.tv_skip)
    }

    override fun onResume() {
        super.onResume()

        // Refreshing here means a grant made in system settings while this screen was paused
        // appears on return.
        updatePermissionStates()
        l_2.f().c(PermissionActivity::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater) = DialogBinding.inflate(inflater, null, false)
    override fun setupContent() {
        binding.contentLayout.setOnClickListener(PermissionClickListener(this, 0))
        binding.footerLayout.setOnClickListener(PermissionClickListener(this, 1))
        binding.rlContinue.setOnSafeClick(LanguageSelectCallback(this, 2))

        // The dialog is built and created once, but this method does not show it. Because
        // setCancelable is false, it can only be left through its positive button.
        builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.go_to_setting)
        builder.setMessage(R.string.please_grant_all_permissions)
        builder.setCancelable(false)
        builder.setPositiveButton(R.string.go_to_setting, GoToSettingsListener(this, 1))

        dialog = builder.create()

        // When this check is false, no permission coroutine runs and the ad frame is left as
        // inflated.
        if (u.f(this).c()){
            // lifecycleScope cancels this coroutine when the activity is destroyed.
            lifecycleScope.launch { PermissionRequestCoroutine(this@PermissionActivity).run(this) }

            // The ad loads only if all three checks pass. Otherwise the frame is emptied and the
            // body hidden, so no blank ad space remains.
            if (c_2.f0(this) && AdState.nativeEnabled && l_2.g().m()) {

                c_2.E0(binding.bodyLayout)
                l_2.g().o(
                    this,
                    NativeAdLoadCallback(
                        this, 2
                    ), getString(R.string.native_permission)
                )
            } else {
                binding.adFrame.removeAllViews()
                binding.bodyLayout.visibility = View.GONE
            }
        }
    }
}
