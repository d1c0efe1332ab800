/*
 * Shows one live wallpaper, passed in as a serializable VideoItem extra, as a looping preview from
 * the app's raw resource URI, in both an ExoPlayer view and a VideoView. Downloading copies that
 * raw resource into Downloads/Wallpaper/album/livewallpaper under the item's name.
 * setLiveWallpaper does that copy first, stores the path and name through MultiTypeLoader, and
 * opens the system live wallpaper chooser with request code 7. A RESULT_OK from the chooser opens
 * LoadingWallpaperActivity, and when that returns the native ad slot is reloaded. The storage
 * permission dialog, once shown, is rechecked on resume and after every permission or settings
 * result.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.live_wallpapper

import ads.AdState
import android.content.ComponentName
import android.content.Intent
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService
import com.cydenia.wallpaperlabubu.labubutilematch.service_live_wallpaper.MyWallpaperService2
import com.cydenia.wallpaperlabubu.labubutilematch.ui.successfully.LoadingWallpaperActivity
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.l_2
import base.BaseActivity
import data.AppInstance
import app.ui.binding.VideoItemBinding
import app.dialog.NativeAdCallback
import app.dialog.PermissionDialog
import app.callback.PermissionCallback
import model.VideoItem
import app.media.codec.MultiTypeLoader
import java.io.File
import java.io.FileOutputStream

class LiveWallPaperActivity : BaseActivity<VideoItemBinding>() {

    private var fromDownload = false
    /**
     * Set in setupContent from the "dataLiveWallPaper" extra. The cast throws if that extra is
     * missing or is not a VideoItem.
     */
    private lateinit var dataLiveWallPaper: VideoItem
    private var exoPlayer: ExoPlayer? = null
    private var storagePermissionDialog: PermissionDialog? = null
    /**
     * Built once in setupContent. Its only button dismisses it and opens this app's system details
     * settings.
     */
    lateinit var permissionDialog: AlertDialog
    private lateinit var builder: AlertDialog.Builder
    /**
     * Used as the file name inside the storage directory and as the key compared with the stored
     * wallpaper card name.
     */
    private var fileName = ""

    private val settingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        storagePermissionDialog?.checkPermissionResult()
    }

    override fun setupContent() {
        l_2.f().c(LiveWallPaperActivity::class.java)
        // setCancelable(false) means the dialog can only be closed with its button.
        builder = AlertDialog.Builder(this)
        builder.apply {
            setTitle(R.string.go_to_setting)
            setMessage(R.string.please_grant_all_permissions)
            setCancelable(false)
            setPositiveButton(R.string.go_to_setting) { _, _ ->
                permissionDialog.dismiss()
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.fromParts("package", packageName, null)
                    )
                )
            }
            // create() runs inside apply, so permissionDialog already exists before the button
            // lambda can use it.
            permissionDialog = create()
        }

        fromDownload = intent.getBooleanExtra("from_download", false)
        dataLiveWallPaper = intent.getSerializableExtra("dataLiveWallPaper") as VideoItem
        fileName = dataLiveWallPaper.name
        // The android.resource URI points at the packaged raw resource by its numeric id, so the
        // preview plays without copying anything to storage.
        val videoPath = "android.resource://$packageName/${dataLiveWallPaper.resourceId}"
        val videoUri = Uri.parse(videoPath)
        // REPEAT_MODE_ONE restarts the single media item endlessly.
        exoPlayer = ExoPlayer.Builder(this@LiveWallPaperActivity).build().apply {
            repeatMode = Player.REPEAT_MODE_ONE
        }
        loadNativeAd()
        val mediaItem = MediaItem.fromUri(videoUri)
        // Wraps the URI in a progressive source built from the data source factory returned by
        // AppInstance.getCache.
        val mediaSource = ProgressiveMediaSource.Factory(AppInstance.getCache(this@LiveWallPaperActivity).dataSourceFactory)
            .createMediaSource(mediaItem)
        exoPlayer?.setMediaSource(mediaSource)
        exoPlayer?.prepare()
        exoPlayer?.playWhenReady = true
        exoPlayer?.play()
        binding.playerView.player = exoPlayer
        // The VideoView plays the same URI. The completion listener restarts it and the prepared
        // listener sets looping, so it keeps playing either way.
        binding.videoView.setVideoURI(videoUri)
        binding.videoView.setOnCompletionListener { mediaPlayer -> mediaPlayer.start() }
        binding.videoView.setOnPreparedListener { mediaPlayer -> mediaPlayer.isLooping = true }
        binding.videoView.start()
        binding.ivBack.setOnClickListener { finish() }
        // Swallows clicks while the loading overlay is shown
        binding.frameTop.setOnClickListener { }
        binding.ivDownload.setOnClickListener { downloadVideo(true) }
        binding.tvSetWallpaper.setOnClickListener { setLiveWallpaper() }
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): VideoItemBinding {
        return (VideoItemBinding.inflate(layoutInflater))
    }

    /**
     * Calls to checkPermissionResult are null-safe, so this does nothing until
     * showStoragePermissionDialog has created the dialog.
     */
    override fun onResume() {
        super.onResume()
        storagePermissionDialog?.checkPermissionResult()
    }

    /**
     * Code 7 matches every chooser launch in setLiveWallpaper. A cancelled chooser leaves the
     * screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 7 && resultCode == RESULT_OK) {
            loadingLauncher.launch(Intent(this@LiveWallPaperActivity, LoadingWallpaperActivity::class.java)
                .apply { putExtra("dataLiveWallPaper", dataLiveWallPaper); })
            l_2.f().e(LiveWallPaperActivity::class.java)
        }
    }

    /**
     * Setting the player to null after release turns the later safe calls on it into no-ops.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * Builds the same path that downloadVideo writes to and creates the directory as a side
     * effect. Returns true only if a file named fileName already exists there.
     */
    fun isVideoDownloaded(): Boolean {
        val directory = File(
            Environment.getExternalStorageDirectory()
                .getPath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/Wallpaper/album/livewallpaper"
        )
        if (!directory.exists()) {
            directory.mkdirs()
        }
        val filePath = directory.toString() + "/" + fileName
        val file = File(filePath)
        return file.exists()
    }

    /**
     * Copies only when the target file is absent. An existing file is neither overwritten nor
     * reported with a toast. Example target: external storage root +
     * "/Download/Wallpaper/album/livewallpaper/" + fileName.
     */
    fun downloadVideo(isSetWallpaper: Boolean) {
        val directory =
            File(filesDir, "Wallpaper/album/livewallpaper")
        val directoryPath = Environment.getExternalStorageDirectory()
            .getPath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/Wallpaper/album/livewallpaper"

        val file = File(directoryPath)
        if (!file.exists()) {
            file.mkdirs()
        }

        val filePath = file.toString() + "/" + fileName
        val videoFile = File(filePath)

        if (!videoFile.exists()) {
            val inputStream = resources.openRawResource(dataLiveWallPaper.resourceId)
            var outputStream: FileOutputStream? = null
            try {
                outputStream = FileOutputStream(videoFile)
                // read returns -1 at the end of the stream. Only length bytes are written because
                // the last chunk is usually partial: a 2500-byte resource is written as 1024, 1024
                // and 452 bytes.
                val buffer = ByteArray(1024)
                var length: Int
                while ((inputStream.read(buffer).also { length = it }) != -1) {
                    outputStream.write(buffer, 0, length)
                }
                inputStream.close()
                outputStream.close()
                Toast.makeText(
                    this@LiveWallPaperActivity,
                    getString(R.string.downloaded_to, videoFile.getAbsolutePath()),
                    Toast.LENGTH_LONG
                ).show()
                // Scanning registers the new file with the media store so gallery apps can see it.
                MediaScannerConnection.scanFile(
                    this@LiveWallPaperActivity, arrayOf(videoFile.toString()), null, null
                )
            } catch (e: Exception) {
                e.printStackTrace()
                Toast.makeText(
                    this@LiveWallPaperActivity,
                    getString(R.string.tv_fail),
                    Toast.LENGTH_SHORT
                ).show()
            } finally {
                inputStream.close()
                outputStream?.close()
            }
        }
    }

    /**
     * Empties and hides the ad container unless AdState.isAds4 holds and l_2.g().m() returns true.
     * Otherwise it either shows the cached AdState.nativeAd or shows a shimmer placeholder while
     * l_2.g().o is called with a NativeAdCallback and the native_all string.
     */
    fun loadNativeAd() {
        if (!(AdState.isAds4 && l_2.g().m())) {
            binding.frAds.removeAllViews()
            binding.frAds.visibility = View.GONE
            return
        }

        if (AdState.nativeAd != null) {
            val adView: NativeAdView
            if (l_2.g().m()) {
                adView = LayoutInflater.from(this@LiveWallPaperActivity)
                    .inflate(R.layout.layout_native_admod_small_full, null) as NativeAdView
            } else {
                adView = LayoutInflater.from(this@LiveWallPaperActivity)
                    .inflate(R.layout.layout_native_admod_small, null) as NativeAdView
            }
            // Removing the old views first keeps repeated calls, such as the one from
            // loadingLauncher, from stacking ad views in frAds.
            binding.frAds.removeAllViews()
            binding.frAds.addView(adView)
            l_2.g().p(AdState.nativeAd, adView)
        } else {
            val shimmerView = LayoutInflater.from(this@LiveWallPaperActivity)
                .inflate(R.layout.layout_native_shimmer_small, null)
            binding.frAds.removeAllViews()
            binding.frAds.addView(shimmerView)
            l_2.g().o(this, NativeAdCallback(this, 4), getString(R.string.native_all))
        }
    }

    /**
     * Picks the wallpaper service from the stored card name. If no name is stored, or the stored
     * name equals fileName, MyWallpaperService is used. If the names differ, a choose value of 1
     * selects MyWallpaperService2 and 2 selects MyWallpaperService. Example: stored "a.mp4",
     * current "b.mp4", value 1 gives MyWallpaperService2.
     */
    fun setLiveWallpaper() {
        l_2.f().c(LiveWallPaperActivity::class.java)
        // The wallpaper service plays the stored file, so it must be there first.
        downloadVideo(true)
        val directoryPath = Environment.getExternalStorageDirectory()
            .getPath() + "/" + Environment.DIRECTORY_DOWNLOADS + "/Wallpaper/album/livewallpaper"

        val file = File(directoryPath)
        if (!file.exists()) {
            file.mkdirs()
        }

        val filePath = file.toString() + "/" + fileName
        // This path travels with dataLiveWallPaper into LoadingWallpaperActivity after the chooser
        // returns OK.
        dataLiveWallPaper.filePath = filePath
        if (MultiTypeLoader.getWallpaperCardName(this@LiveWallPaperActivity) == null) {
            // The path and name are stored before the chooser opens, so they are in place before
            // the chooser starts.
            MultiTypeLoader.setWallpaperCardPath(this@LiveWallPaperActivity, filePath)
            MultiTypeLoader.setWallpaperCardName(this@LiveWallPaperActivity, fileName)
            val intent1 =
                Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
            intent1.putExtra(
                "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                ComponentName(
                    this@LiveWallPaperActivity, MyWallpaperService::class.java
                )
            )
            // Each branch returns after launching, so the chooser is never opened twice.
            startActivityForResult(intent1, 7)
            return
        }

        if (fileName != MultiTypeLoader.getWallpaperCardName(this@LiveWallPaperActivity)) {
            if (MultiTypeLoader.getChooseServiceValue(this@LiveWallPaperActivity) == 1) {
                MultiTypeLoader.setWallpaperCardPath(this@LiveWallPaperActivity, filePath)
                MultiTypeLoader.setWallpaperCardName(this@LiveWallPaperActivity, fileName)
                val intent = Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                intent.putExtra(
                    "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    ComponentName(
                        this@LiveWallPaperActivity, MyWallpaperService2::class.java
                    )
                )
                startActivityForResult(intent, 7)
                return
            }

            if (MultiTypeLoader.getChooseServiceValue(this@LiveWallPaperActivity) == 2) {
                MultiTypeLoader.setWallpaperCardPath(this@LiveWallPaperActivity, filePath)
                MultiTypeLoader.setWallpaperCardName(this@LiveWallPaperActivity, fileName)
                val intent2 =
                    Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
                intent2.putExtra(
                    "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
                    ComponentName(
                        this@LiveWallPaperActivity, MyWallpaperService::class.java
                    )
                )
                startActivityForResult(intent2, 7)
                return
            }

            // Any other choose value stores nothing and opens no chooser.
            return
        }

        // Reached only when the stored name equals fileName. The same path and name are stored
        // again and the chooser reopens with MyWallpaperService.
        MultiTypeLoader.setWallpaperCardPath(this@LiveWallPaperActivity, filePath)
        MultiTypeLoader.setWallpaperCardName(this@LiveWallPaperActivity, fileName)
        val intent3 =
            Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER")
        intent3.putExtra(
            "android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT",
            ComponentName(this@LiveWallPaperActivity, MyWallpaperService::class.java)
        )
        startActivityForResult(intent3, 7)
    }


    /**
     * Each result of a multi-permission request is passed back to the open permission dialog.
     */
    val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        storagePermissionDialog?.checkPermissionResult()
    }

    private val adLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
    }

    /**
     * Reloads the ad slot on return, using AdState.nativeAd if it is set by then.
     */
    private val loadingLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        loadNativeAd()
    }

    /**
     * Keeps the dialog in storagePermissionDialog so that onResume and the launcher callbacks can
     * call checkPermissionResult on it.
     */
    fun showStoragePermissionDialog() {
        val dialog = PermissionDialog(this@LiveWallPaperActivity, 1)
        storagePermissionDialog = dialog
        dialog.host = PermissionCallback(this, 0)
        dialog.context = this
        dialog.container = null
        storagePermissionDialog?.setOnDismissListener { }
        storagePermissionDialog?.show()
    }

}
