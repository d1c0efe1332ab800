/*
 * Runs the splash screen: setupContent fills the shared character, wallpaper and video lists in
 * AppState with built-in entries, creates the Loader used for the splash, and starts the remote
 * config fetch whose completion goes to an AppResultCallback. The lifecycle methods work around
 * two objects held in fields. onResume asks updateCheck's client for info and may post a delayed
 * runnable carrying interSplashCallback. onStop dismisses an open dialog held by the l_2 object,
 * and onDestroy removes updateCheck from its client's listener registry. inflateBinding builds the
 * view binding only when every required child view exists.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.splash

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import callback.AppResultCallback
import androidx.core.content.ContextCompat
import remoteconfig.RemoteConfigSettings
import com.cydenia.wallpaperlabubu.labubutilematch.R
import androidx.viewbinding.ViewBindings
import com.google.android.gms.tasks.Tasks
import com.nlbn.ads.util.l_2
import base.BaseActivity
import base.Loader
import binding.ActivitySplashBinding
import config.ConfigSetupCallable
import config.InitCallable
import data.AppState
import data.ConfigFetchTask
import data.ConfigLoader
import data.ConfigSuccessListener
import model.CharacterItem
import model.LanguageItem
import model.VideoItem
import remoteconfig.RemoteConfig
import runnables.DelayedRunnable
import androidx.viewbinding.ViewBinding

class SplashActivity : BaseActivity<ViewBinding>(8) {
    /**
     * When set, its client is queried on every onResume, and the loader itself is removed from the
     * client's registry in onDestroy; while it is null, both steps are skipped.
     */
    @JvmField
    var updateCheck: ConfigLoader? = null

    /**
     * Set to Loader(this, 2) in setupContent and handed to the delayed runnable that onResume may
     * post.
     */
    @JvmField
    var interSplashCallback: Loader? = null

    override fun onDestroy() {
        // Unregister the loader from the client's listener registry
        val loader = updateCheck
        if (loader != null) {
            val client = loader.client
            // The lock on the client is taken before the lock on the registry; other code that
            // locks both should keep this order so the two cannot deadlock.
            synchronized(client) {
                val registry = client.registry
                synchronized(registry) {
                    registry.logger.log("unregisterListener")
                    // The loader is removed and the registry refreshed under the same lock, so the
                    // refresh never sees the loader still registered.
                    registry.listeners.remove(loader)
                    registry.refresh()
                }
            }
        }
        // The loader is unregistered before the base class tears down, while the activity's fields
        // are still in their final state.
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        val loader = updateCheck
        if (loader != null) {
            // A success listener wraps the loader in ConfigFetchTask(loader, 1); a failed task
            // never invokes it, so nothing happens on failure.
            val task = loader.client.requestInfo()
            val fetchTask = ConfigFetchTask(loader, 1)
            task.addOnSuccessListener(ConfigSuccessListener(0, fetchTask))
        }
        val adManager = l_2.g()
        // interSplashCallback is only assigned in initData, so this may be null if that has not run yet.
        val callback = interSplashCallback
        if (adManager.k()) {
            // Posting on mainLooper runs the runnable on the main thread 1000 ms later; it holds a
            // reference to this activity until it runs.
            Handler(mainLooper).postDelayed(DelayedRunnable(12, adManager, this, callback), 1000)
        }
    }

    override fun onStop() {
        super.onStop()
        val adManager = l_2.g()
        val dialog = adManager.c
        // Checking both null and isShowing first means dismiss is called only on a dialog that is
        // actually on screen.
        if (dialog != null && dialog.isShowing) {
            adManager.c.dismiss()
        }
    }

    override fun setupContent() {
        val characters = AppState.items
        // The AppState lists are shared, so each block fills its list only when it is empty;
        // running setupContent again does not add duplicates. The !! throws if a drawable resource
        // cannot be loaded.
        if (characters.isEmpty()){
            characters.add(CharacterItem(getString(R.string.tv_green_grape), ContextCompat.getDrawable(this, R.drawable.ic_labubu_1)!!))
            characters.add(CharacterItem(getString(R.string.tv_mokoko), ContextCompat.getDrawable(this, R.drawable.ic_labubu_2)!!))
            characters.add(CharacterItem(getString(R.string.tv_cute_mokoko), ContextCompat.getDrawable(this, R.drawable.ic_labubu_3)!!))
            characters.add(CharacterItem(getString(R.string.tv_funny_zimomo), ContextCompat.getDrawable(this, R.drawable.ic_labubu_4)!!))
            characters.add(CharacterItem(getString(R.string.tv_zimomo), ContextCompat.getDrawable(this, R.drawable.ic_labubu_5)!!))
        }

        val languages = AppState.wallpaperList
        // Each entry's id is one less than the number in its drawable and file name. For example,
        // id 5 pairs with ic_wallpaper_6 and "wallpaper_6.jpg", and the 40 entries cover ids 0 to
        // 39.
        if (languages.isEmpty()) {
            languages.add(LanguageItem(0, R.drawable.ic_wallpaper_1, "wallpaper_1.jpg"))
            languages.add(LanguageItem(1, R.drawable.ic_wallpaper_2, "wallpaper_2.jpg"))
            languages.add(LanguageItem(2, R.drawable.ic_wallpaper_3, "wallpaper_3.jpg"))
            languages.add(LanguageItem(3, R.drawable.ic_wallpaper_4, "wallpaper_4.jpg"))
            languages.add(LanguageItem(4, R.drawable.ic_wallpaper_5, "wallpaper_5.jpg"))
            languages.add(LanguageItem(5, R.drawable.ic_wallpaper_6, "wallpaper_6.jpg"))
            languages.add(LanguageItem(6, R.drawable.ic_wallpaper_7, "wallpaper_7.jpg"))
            languages.add(LanguageItem(7, R.drawable.ic_wallpaper_8, "wallpaper_8.jpg"))
            languages.add(LanguageItem(8, R.drawable.ic_wallpaper_9, "wallpaper_9.jpg"))
            languages.add(LanguageItem(9, R.drawable.ic_wallpaper_10, "wallpaper_10.jpg"))
            languages.add(LanguageItem(10, R.drawable.ic_wallpaper_11, "wallpaper_11.jpg"))
            languages.add(LanguageItem(11, R.drawable.ic_wallpaper_12, "wallpaper_12.jpg"))
            languages.add(LanguageItem(12, R.drawable.ic_wallpaper_13, "wallpaper_13.jpg"))
            languages.add(LanguageItem(13, R.drawable.ic_wallpaper_14, "wallpaper_14.jpg"))
            languages.add(LanguageItem(14, R.drawable.ic_wallpaper_15, "wallpaper_15.jpg"))
            languages.add(LanguageItem(15, R.drawable.ic_wallpaper_16, "wallpaper_16.jpg"))
            languages.add(LanguageItem(16, R.drawable.ic_wallpaper_17, "wallpaper_17.jpg"))
            languages.add(LanguageItem(17, R.drawable.ic_wallpaper_18, "wallpaper_18.jpg"))
            languages.add(LanguageItem(18, R.drawable.ic_wallpaper_19, "wallpaper_19.jpg"))
            languages.add(LanguageItem(19, R.drawable.ic_wallpaper_20, "wallpaper_20.jpg"))
            languages.add(LanguageItem(20, R.drawable.ic_wallpaper_21, "wallpaper_21.jpg"))
            languages.add(LanguageItem(21, R.drawable.ic_wallpaper_22, "wallpaper_22.jpg"))
            languages.add(LanguageItem(22, R.drawable.ic_wallpaper_23, "wallpaper_23.jpg"))
            languages.add(LanguageItem(23, R.drawable.ic_wallpaper_24, "wallpaper_24.jpg"))
            languages.add(LanguageItem(24, R.drawable.ic_wallpaper_25, "wallpaper_25.jpg"))
            languages.add(LanguageItem(25, R.drawable.ic_wallpaper_26, "wallpaper_26.jpg"))
            languages.add(LanguageItem(26, R.drawable.ic_wallpaper_27, "wallpaper_27.jpg"))
            languages.add(LanguageItem(27, R.drawable.ic_wallpaper_28, "wallpaper_28.jpg"))
            languages.add(LanguageItem(28, R.drawable.ic_wallpaper_29, "wallpaper_29.jpg"))
            languages.add(LanguageItem(29, R.drawable.ic_wallpaper_30, "wallpaper_30.jpg"))
            languages.add(LanguageItem(30, R.drawable.ic_wallpaper_31, "wallpaper_31.jpg"))
            languages.add(LanguageItem(31, R.drawable.ic_wallpaper_32, "wallpaper_32.jpg"))
            languages.add(LanguageItem(32, R.drawable.ic_wallpaper_33, "wallpaper_33.jpg"))
            languages.add(LanguageItem(33, R.drawable.ic_wallpaper_34, "wallpaper_34.jpg"))
            languages.add(LanguageItem(34, R.drawable.ic_wallpaper_35, "wallpaper_35.jpg"))
            languages.add(LanguageItem(35, R.drawable.ic_wallpaper_36, "wallpaper_36.jpg"))
            languages.add(LanguageItem(36, R.drawable.ic_wallpaper_37, "wallpaper_37.jpg"))
            languages.add(LanguageItem(37, R.drawable.ic_wallpaper_38, "wallpaper_38.jpg"))
            languages.add(LanguageItem(38, R.drawable.ic_wallpaper_39, "wallpaper_39.jpg"))
            languages.add(LanguageItem(39, R.drawable.ic_wallpaper_40, "wallpaper_40.jpg"))
        }

        val videos = AppState.videos
        // The number in each entry matches its file and raw resource, counting from 1 to 13,
        // unlike the wallpaper ids, which start at 0.
        if (videos.isEmpty()){
            videos.add(VideoItem("live_labubu_1.mp4",      1, R.raw.live_labubu_1))
            videos.add(VideoItem("live_labubu_2.mp4",      2, R.raw.live_labubu_2))
            videos.add(VideoItem("live_labubu_3.mp4",      3, R.raw.live_labubu_3))
            videos.add(VideoItem("live_labubu_4.mp4",      4, R.raw.live_labubu_4))
            videos.add(VideoItem("live_labubu_5.mp4",      5, R.raw.live_labubu_5))
            videos.add(VideoItem("live_labubu_6.mp4",      6, R.raw.live_labubu_6))
            videos.add(VideoItem("live_labubu_7.mp4",      7, R.raw.live_labubu_7))
            videos.add(VideoItem("live_labubu_8.mp4",      8, R.raw.live_labubu_8))
            videos.add(VideoItem("live_labubu_9.mp4",      9, R.raw.live_labubu_9))
            videos.add(VideoItem("live_labubu_10.mp4",      10, R.raw.live_labubu_10))
            videos.add(VideoItem("live_labubu_11.mp4",      11, R.raw.live_labubu_11))
            videos.add(VideoItem("live_labubu_12.mp4",      12, R.raw.live_labubu_12))
            videos.add(VideoItem("live_labubu_13.mp4",      13, R.raw.live_labubu_13))
        }

        interSplashCallback = Loader(this, 2)

        // Receives the Boolean result of fetchConfig once the fetch completes, whether it succeeds
        // or fails.
        val completeListener = AppResultCallback<Boolean>(this, 0)
        val rc = RemoteConfig.getInstance()
        val initCallable = InitCallable(rc, 4)
        val executor = rc.executor
        // The init step is submitted to the remote config's own executor, and the settings step
        // below goes to the same executor.
        Tasks.call(executor, initCallable)
        // Fetch timeout 10 s, minimum fetch interval 5 s
        val builder = RemoteConfigSettings()
        builder.a = 10L
        builder.a(5L)
        // The settings object is built only after both builder values are set, so it carries the
        // timeout and the interval.
        val settings = RemoteConfigSettings(builder)
        Tasks.call(executor, ConfigSetupCallable(4, rc, settings))
        rc.initialize()
        // The listener is attached to the task returned by this fetch call, which is made after
        // initialize.
        rc.fetchConfig().addOnCompleteListener(completeListener)
    }

    override fun inflateBinding(layoutInflater: LayoutInflater): ViewBinding {
        // The view is inflated with no parent and is not attached, so the activity's base class
        // decides where the root view goes.
        val view = layoutInflater.inflate(R.layout.activity_splash, null, false)
        // Each required child view must be present before the binding is built
        var id = R.id.animationView
        if (ViewBindings.findChildViewById<View>(view, R.id.animationView) != null) {
            id = R.id.load_file
            if (ViewBindings.findChildViewById<View>(view, R.id.load_file) != null) {
                id = R.id.tv_load_ads
                if (ViewBindings.findChildViewById<View>(view, R.id.tv_load_ads) != null) {
                    id = R.id.tv_logo
                    if (ViewBindings.findChildViewById<View>(view, R.id.tv_logo) != null) {
                        // The cast requires the layout's root to be a RelativeLayout; any other
                        // root type throws a ClassCastException here.
                        return ActivitySplashBinding(view as RelativeLayout)
                    }
                }
            }
        }
        val resourceName = view.resources.getResourceName(id)
        // Any missing child ends the flow here with a NullPointerException that names the missing
        // view's resource, so no partial binding is ever returned.
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
