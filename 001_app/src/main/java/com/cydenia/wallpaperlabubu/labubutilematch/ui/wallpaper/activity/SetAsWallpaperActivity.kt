/*
 * Shows one wallpaper image, taken from the intent as a LanguageItem whose flag is a drawable
 * resource id, and lets the user apply it to the home screen, lock screen or both, or save a copy
 * to Downloads. Applying goes through applyWallpaperIfPermitted, which runs showAdAndApply in a
 * lifecycle coroutine. That either hands the success intent and target type to PendingNavigation
 * through an interstitial call, or opens SuccessfullyActivity and calls setWallpaper directly.
 * When the success screen returns, successLauncher reloads the native ad slot. setupContent must
 * run before anything else, because it assigns the lateinit fields dataWallPaper, builder and
 * permissionDialog.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity

import android.Manifest
import android.app.WallpaperManager
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.l_2
import com.nlbn.ads.util.u

import app.media.codec.MultiTypeCodec
import app.dialog.NativeAdCallback
import app.dialog.PermissionDialog
import app.wallpaper.nav.WallpaperClickListener
import app.wallpaper.nav.WallpaperPermissionCallback
import android.os.Environment
import android.media.MediaScannerConnection
import android.widget.Toast
import java.io.File
import java.io.FileOutputStream
import app.dialog.SetWallpaperDialog
import databinding.SetAsWallpaperBinding
import app.wallpaper.nav.PendingNavigation

import ads.AdState

import extensions.setOnSafeClick

import model.LanguageItem

import base.BaseActivity

import listener.GoToSettingsListener

import kotlinx.coroutines.launch

/**
 * The constructor argument 10 is the same code this class passes to NativeAdCallback in
 * loadAdsNative.
 */
class SetAsWallpaperActivity : BaseActivity<SetAsWallpaperBinding>(10) {
    /**
     * Assigned in setupContent from the DATA_WALLPAPER extra and read by setWallpaper,
     * downloadWallpaper and applyWallpaperIfPermitted; touching it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var dataWallPaper: LanguageItem
    lateinit var permissionDialog: AlertDialog
    private lateinit var builder: AlertDialog.Builder
    var storagePermissionDialog: PermissionDialog? = null
    /**
     * Dismissed in onDestroy when non-null, so the dialog does not outlive the activity's window.
     */
    var setWallpaperDialog: SetWallpaperDialog? = null

    /**
     * Registered as a property initializer, because registerForActivityResult must be called
     * before the activity reaches STARTED; every result, whatever its code, refreshes the ad slot.
     */
    val successLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            loadAdsNative()
        }
    val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), WallpaperPermissionCallback(this, 1)::onActivityResult)
    private val handler = Handler(Looper.getMainLooper())
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        }
    /**
     * The callback does not check the granted flag, so it applies the wallpaper after either
     * answer, using the target read back from prefs rather than the setAs argument.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {

            val setAs = prefs.getChangeWallpaper()
            applyWallpaperIfPermitted(setAs)
        }
    override fun inflateBinding(layoutInflater: LayoutInflater): SetAsWallpaperBinding =
        SetAsWallpaperBinding.inflate(layoutInflater)

    override fun setupContent() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        loadAdsNative()
        l_2.f().c(SetAsWallpaperActivity::class.java)
        // The dialog cannot be cancelled, so back presses and outside taps leave it open, and its
        // single go-to-settings button is the only way to close it.
        builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.go_to_setting)
        builder.setMessage(R.string.please_grant_all_permissions)
        builder.setCancelable(false)
        builder.setPositiveButton(
            R.string.go_to_setting,
            GoToSettingsListener(this, 2)
        )
        permissionDialog = builder.create()
        // Throws if the extra is missing or not a LanguageItem. Its flag is used as a drawable
        // resource id, both for the preview and for the wallpaper itself.
        dataWallPaper = intent.getSerializableExtra("DATA_WALLPAPER") as LanguageItem
        binding.ivWallpaper.setImageResource(dataWallPaper.flag)
        binding.tvApply.setOnClickListener {
            showSetWallpaperDialog()
        }
        binding.tvDownload.setOnSafeClick {
            downloadWallpaper()
        }
    }

    /**
     * Chooses one of three states: a cached AdState.nativeAd bound into an inflated NativeAdView,
     * a shimmer placeholder plus a load request when nothing is cached, or an emptied container
     * passed to c_2.e0 when the gate fails.
     */
    fun loadAdsNative() {
        if (AdState.nativeSetAsWallpaper && l_2.g().m()) {
            if (AdState.nativeAd != null) {
                val adView = if (l_2.g().m()) {
                    LayoutInflater.from(this)
                        .inflate(R.layout.layout_native_admod_small_full, null)
                } else {
                    LayoutInflater.from(this).inflate(R.layout.layout_native_admod_small, null)
                }.let {
                    // The cast throws ClassCastException if the layout's root view is not a
                    // NativeAdView.
                    it as NativeAdView
                }
                // Cleared first so that repeated calls, one per return from successLauncher, never
                // stack ad or shimmer views.
                binding.frAds.removeAllViews()
                binding.frAds.addView(adView)

                l_2.g().p(AdState.nativeAd, adView)

            } else {

                // The placeholder fills the slot while no cached ad exists; the request below
                // passes this activity and code 10 to NativeAdCallback.
                val shimmerView =
                    LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer_small, null)
                binding.frAds.removeAllViews()
                binding.frAds.addView(shimmerView)

                l_2.g().o(
                    this,
                    NativeAdCallback(
                        this,
                        10
                    ),
                    getString(R.string.native_all)
                )
            }
        } else {
            binding.frAds.removeAllViews()
            c_2.e0(binding.frAds)
        }
    }

    // 1 = home screen, 2 = lock screen, 3 = both
    fun setWallpaper(type: Int) {
        // All three branches build the bitmap the same way and differ only in the flags passed to
        // setBitmap; any other type does nothing.
        when (type) {
            1 -> {
                val wallpaperManager = WallpaperManager.getInstance(this)
                // The !! turns a null drawable into a NullPointerException.
                val drawable =
                    ContextCompat.getDrawable(this, dataWallPaper.flag)!!
                val bitmap: Bitmap = if (drawable is BitmapDrawable) {
                    drawable.bitmap
                } else {
                    // A vector with a 360x640 intrinsic size becomes a 360x640 ARGB_8888 bitmap,
                    // at 4 bytes per pixel about 921,600 bytes. A drawable with no intrinsic size
                    // reports -1, and createBitmap then throws outside the try.
                    val bmp = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bmp)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bmp
                }
                try {
                    // The arguments are: no crop hint (the whole bitmap), backup allowed, and the
                    // home screen only. Failures such as SecurityException or IOException are
                    // printed and swallowed, so callers are never told.
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            2 -> {
                val wallpaperManager = WallpaperManager.getInstance(this)
                val drawable =
                    ContextCompat.getDrawable(this, dataWallPaper.flag)!!
                val bitmap: Bitmap = if (drawable is BitmapDrawable) {
                    drawable.bitmap
                } else {
                    val bmp = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bmp)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bmp
                }
                try {
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            3 -> {
                val wallpaperManager = WallpaperManager.getInstance(this)
                val drawable =
                    ContextCompat.getDrawable(this, dataWallPaper.flag)!!
                val bitmap: Bitmap = if (drawable is BitmapDrawable) {
                    drawable.bitmap
                } else {
                    val bmp = Bitmap.createBitmap(
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight,
                        Bitmap.Config.ARGB_8888
                    )
                    val canvas = Canvas(bmp)
                    drawable.setBounds(0, 0, canvas.width, canvas.height)
                    drawable.draw(canvas)
                    bmp
                }
                try {
                    // Both calls share one try, so if the home-screen call throws, the lock-screen
                    // call is skipped.
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                    wallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_LOCK)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }


    private fun showSetWallpaperDialog() {
        // Runs the same handler a tap on tvApply would, with this activity and code 1.
        WallpaperClickListener(this, 1).onClick(binding.tvApply)
    }

    /**
     * Saves the wallpaper to Downloads/Wallpaper/album/wallpaper under its file name, as the live
     * screen saves its video; a file already there is kept.
     */
    fun downloadWallpaper() {
        val directory = File(Environment.getExternalStorageDirectory().path + "/" + Environment.DIRECTORY_DOWNLOADS + "/Wallpaper/album/wallpaper")
        // The result of mkdirs is ignored; if the directory cannot be created, FileOutputStream
        // throws and the catch shows the failure toast.
        directory.mkdirs()
        val file = File(directory, dataWallPaper.fileName)
        // Returns without any toast, so a repeated tap gives no feedback.
        if (file.exists()) return
        try {
            // Copies the resource's stored bytes unchanged, with no decoding or re-encoding of the
            // image.
            resources.openRawResource(dataWallPaper.flag).use { input -> FileOutputStream(file).use { input.copyTo(it) } }
            Toast.makeText(this, getString(R.string.downloaded_to, file.absolutePath), Toast.LENGTH_LONG).show()
            // Scanning registers the new file with MediaStore so gallery apps can list it.
            MediaScannerConnection.scanFile(this, arrayOf(file.toString()), null, null)
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(this, getString(R.string.tv_fail), Toast.LENGTH_SHORT).show()
        }
    }

    private fun checkPermissionSetWallpaper(setAs: Int) {
        // On API 34 and above this is READ_MEDIA_VISUAL_USER_SELECTED, on API 33
        // READ_MEDIA_IMAGES, and below that READ_EXTERNAL_STORAGE.
        val permissionToCheck = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Manifest.permission.READ_MEDIA_IMAGES
        } else {
            Manifest.permission.READ_EXTERNAL_STORAGE
        }
        val hasPermission = ContextCompat.checkSelfPermission(this, permissionToCheck)

        if (hasPermission != PackageManager.PERMISSION_GRANTED) {
            // On API 33 and above, or when a rationale is due, the request is always launched.
            // Otherwise the prefs flag tells a first request, which is launched, from a later one,
            // where the system would no longer prompt, so the settings dialog is shown instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU || shouldShowRequestPermissionRationale(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            ) {

                permissionLauncher.launch(permissionToCheck)
            } else {
                if (!prefs.isRequestWallpaper()) {
                    prefs.setRequestWallpaper(true)
                    permissionLauncher.launch(permissionToCheck)
                } else {
                    prefs.setRequestWallpaper(true)
                    builder.setPositiveButton(
                        R.string.go_to_setting,
                        GoToSettingsListener(this, 2)
                    )
                    permissionDialog.show()
                }
            }
        } else {

            // Permission is already held, so the passed target is applied at once.
            applyWallpaperIfPermitted(setAs)
        }
    }

    fun applyWallpaperIfPermitted(changeWallpaper: Int) {
        // lifecycleScope cancels the coroutine on destroy; showAdAndApply does not suspend, so the
        // work runs synchronously on the main dispatcher.
        lifecycleScope.launch {

            showAdAndApply(
                intent = Intent(this@SetAsWallpaperActivity, SuccessfullyActivity::class.java)
                    .apply {
                        // The key must match the "dataWallPaper" extra that SuccessfullyActivity
                        // reads.
                        putExtra("dataWallPaper", dataWallPaper)
                    },
                type = changeWallpaper
            )

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        setWallpaperDialog?.dismiss()
    }
    /**
     * All four conditions must hold for the interstitial path, in which case PendingNavigation
     * receives the intent and type. Otherwise the success screen is launched and the wallpaper is
     * set right away.
     */
    fun showAdAndApply(intent: Intent, type: Int) {

        if (u.f(this).c() && l_2.g()
                .m() && AdState.interApplyWallpaper && MultiTypeCodec.canShowInter(
                this
            )
        ) {
            l_2.g().n(
                this,
               getString(R.string.inter_apply_wallpaper),
                PendingNavigation(
                    this,
                    intent,
                    type
                )
            )
        } else {
            successLauncher.launch(intent)
            setWallpaper(type)
        }
    }
    companion object {
        private const val DEFAULT_CODE = 0
    }

}
