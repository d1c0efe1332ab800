/*
 * Builds a full-screen prompt for either the overlay or the storage permission and keeps its text,
 * ad frame and listeners in line with whether that permission is held. The constructor inflates
 * the layout for the type and wraps the views in a ShimmerBinding. It then refreshes the state,
 * wires the click listeners and may start a native ad load, in that order. refreshState and
 * checkPermissionResult both dismiss the dialog as soon as the permission is held. Only
 * checkPermissionResult tracks a denied state and reveals the ad frame. The click listeners read
 * permissionState and host on each tap.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import ads.AdState
import app.ui.binding.ShimmerBinding
import com.cydenia.wallpaperlabubu.labubutilematch.R
import app.permission.StoragePermission
import androidx.viewbinding.ViewBindings
import com.nlbn.ads.util.u

/**
 * The methods below select overlay behaviour with type 0. The layout choice in init tests type 1
 * instead, so the two agree for 0 and 1. Any other value inflates the overlay layout while the
 * storage branches run.
 */
class PermissionDialog(context: Context, val type: Int) : Dialog(context, R.style.CustomAlertDialogRate) {

    /**
     * This is a public field so the click listeners can read it for permission checks and toasts.
     */
    @JvmField
    var context: Context = context
    var container: ViewGroup? = null
    /**
     * Both click listeners act on the option tap only while this is 0. In this file, only the
     * storage branch of checkPermissionResult sets it to 1.
     */
    var permissionState = 0 // 0 = ask, 1 = denied
    /**
     * init assigns this once and never replaces it. The methods below still reach it through safe
     * calls.
     */
    val binding: ShimmerBinding?
    var host: Any? = null

    init {
        // type 1 is the storage dialog, any other value the overlay dialog
        val isFile = type == 1
        val layoutId = if (isFile) R.layout.dialog_permission_storage else R.layout.dialog_permission_overlay
        val optionId = if (isFile) R.id.btn_option_storage else R.id.btn_option_overlay

        val inflater = LayoutInflater.from(context)
        // The layout is inflated without a parent, so the root's own layout params are not
        // applied. The window size is set explicitly below.
        val root = inflater.inflate(layoutId, null, false)

        // Each lookup throws NullPointerException naming the missing id. Both layouts must
        // therefore contain every id looked up here, including the views that are not passed on to
        // the binding.
        val btnAllow = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.btn_allow)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.btn_allow)}")
        val tvSelect = ViewBindings.findChildViewById<TextView>(root, optionId)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(optionId)}")
        val flAds = ViewBindings.findChildViewById<FrameLayout>(root, R.id.fr_ads)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.fr_ads)}")
        val imgPer = ViewBindings.findChildViewById<ImageView>(root, R.id.img_per)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.img_per)}")
        val layoutNative = ViewBindings.findChildViewById<RelativeLayout>(root, R.id.layout_native)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.layout_native)}")
        val llPer = ViewBindings.findChildViewById<LinearLayout>(root, R.id.ll_per)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.ll_per)}")
        // The root of both layouts must be a RelativeLayout, or this cast throws. The binding
        // receives it in both the first and the sixth position.
        val flContainer = root as RelativeLayout
        val ivIcon = ViewBindings.findChildViewById<ImageView>(root, R.id.sw_per)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.sw_per)}")
        val tvTitle = ViewBindings.findChildViewById<TextView>(root, R.id.tv_content_select)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(R.id.tv_content_select)}")

        binding = ShimmerBinding(
            flContainer,
            btnAllow,
            tvSelect,
            flAds,
            llPer,
            flContainer,
            tvTitle,
            if (isFile) 1 else 0
        )

        // The window is stretched to full screen with a transparent background, so only what the
        // layout draws is visible.
        setContentView(flContainer)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // This must run after binding is set, because updateText reads it. If the permission is
        // already held, the dialog dismisses itself here, still inside the constructor, and the
        // listeners and ad are set up afterwards anyway.
        refreshState()
        bindClickListeners()
        if (u.f(context).c()) loadNativeAd()
    }

    /**
     * The prompt text is written only while permissionState is 0. In state 1, secondTitle keeps
     * the text it already had.
     */
    fun updateText() {
        when (type) {
            0 -> if (permissionState == 0) binding?.secondTitle?.setText(context.getString(R.string.txt_select_overlay))
            else -> if (permissionState == 0) binding?.secondTitle?.setText(context.getString(R.string.txt_select_storage))
        }
    }

    /**
     * Example: storage type with the permission missing. isGranted is false, the state is forced
     * to 0 and the storage prompt text is written. Unlike checkPermissionResult, this never sets 1
     * and leaves the ad frame's visibility alone.
     */
    fun refreshState() {
        when (type) {
            0 -> {
                if (Settings.canDrawOverlays(context)) dismiss()
                else {
                    if (!Settings.canDrawOverlays(context)) permissionState = 0
                    updateText()
                }
            }
            else -> {
                if (StoragePermission.isGranted(context)) dismiss()
                else {
                    if (!StoragePermission.isGranted(context)) permissionState = 0
                    updateText()
                }
            }
        }
    }

    /**
     * While the storage permission stays missing, the state flips on each call. From 0 it becomes
     * 1, so updateText writes nothing. From 1 the first check resets it to 0 and the second test
     * fails, so it stays 0 and the text is written. The overlay branch always ends at 0. Both
     * branches show the ad frame before updating the text.
     */
    fun checkPermissionResult() {
        when (type) {
            0 -> {
                if (Settings.canDrawOverlays(context)) dismiss()
                else {
                    val previousState = permissionState
                    if (!Settings.canDrawOverlays(context)) permissionState = 0
                    if (previousState == 0 && !Settings.canDrawOverlays(context)) permissionState = 0
                    Log.e("TAG", "checkPerResult: true")
                    showContainer(); updateText()
                }
            }
            else -> {
                if (StoragePermission.isGranted(context)) dismiss()
                else {
                    val previousState = permissionState
                    if (!StoragePermission.isGranted(context)) permissionState = 0
                    if (previousState == 0 && !StoragePermission.isGranted(context)) permissionState = 1
                    Log.e("TAG", "checkPerResult: true")
                    showContainer(); updateText()
                }
            }
        }
    }

    /**
     * Both types make the same ad frame visible.
     */
    fun showContainer() {
        when (type) {
            0 -> binding?.adFrame?.setVisibility(View.VISIBLE)
            else -> binding?.adFrame?.setVisibility(View.VISIBLE)
        }
    }

    /**
     * All three checks must pass. Otherwise the ad frame is emptied. NativeAdCallback gets 1 for
     * overlay and 2 for storage.
     */
    fun loadNativeAd() {
        when (type) {
            0 -> {
                if (com.bumptech.glide.c_2.f0(context) && u.f(context).c() && AdState.isEnabled) {
                    // Both types request the ad unit named by the native_permission_in_app string.
                    com.nlbn.ads.util.l_2.g().o(context, NativeAdCallback(this, 1), context.getString(R.string.native_permission_in_app))
                } else if (binding != null) binding.adFrame?.removeAllViews()
            }
            else -> {
                if (com.bumptech.glide.c_2.f0(context) && u.f(context).c() && AdState.isEnabled) {
                    com.nlbn.ads.util.l_2.g().o(context, NativeAdCallback(this, 2), context.getString(R.string.native_permission_in_app))
                } else if (binding != null) binding.adFrame?.removeAllViews()
            }
        }
    }

    /**
     * Both types wire the same four views. Actions 0, 1 and 2 go to firstTitle, secondContainer
     * and shimmerContainer, and footer gets an ItemListener with 0 for overlay or 1 for storage.
     * This is called from init, when host may still be null. The listeners read host only when
     * tapped.
     */
    fun bindClickListeners() {
        when (type) {
            0 -> {
                binding?.firstTitle?.setOnClickListener(PermissionClickListener(this, 0))
                binding?.secondContainer?.setOnClickListener(PermissionClickListener(this, 1))
                binding?.footer?.setOnClickListener(ItemListener(0))
                binding?.shimmerContainer?.setOnClickListener(PermissionClickListener(this, 2))
            }
            else -> {
                binding?.firstTitle?.setOnClickListener(StorageClickListener(this, 0))
                binding?.secondContainer?.setOnClickListener(StorageClickListener(this, 1))
                binding?.footer?.setOnClickListener(ItemListener(1))
                binding?.shimmerContainer?.setOnClickListener(StorageClickListener(this, 2))
            }
        }
    }

    companion object {
        /**
         * This equals the type value that selects overlay behaviour.
         */
        const val DEFAULT_TYPE = 0
    }
}
