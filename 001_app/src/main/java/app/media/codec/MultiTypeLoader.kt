/*
 * Gives a second mode-driven implementation of the media source, Glide loader-factory and
 * stream-opening roles, this time reading AssetFileDescriptor ranges and plain InputStreams. Only
 * build, handle and createIntent consult mode; extractor and retriever setup always expect an
 * AssetFileDescriptor. Both use its start offset and length, so only that slice of the underlying
 * file is read. The companion object is a set of SharedPreferences accessors for wallpaper-card
 * data, the service choice, the rated flag, a feature toggle and two usage counters.
 */
package app.media.codec

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import com.cydenia.wallpaperlabubu.labubutilematch.ui.intro.IntroActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.myScreen.MyScreenLabubuActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.setting.SettingActivity
import datasource.DataSourceLoader
import intents.IntentProvider
import loading.FileModelLoaderFactory
import media.StreamLoaderSource
import model.EmptyModelLoader
import model.FunctionModelLoader
import model.ModelLoaderFactory
import model.ModelLoaderInstance
import model.ModelLoaderRegistry
import model.UriModelLoader
import recorder.MediaRecorderSettings
import sources.MediaSourceLoader
import java.io.File
import java.io.FileInputStream
import java.io.InputStream

class MultiTypeLoader(
    var mode: Int
) : DataSourceLoader, GlideExecutor.UncaughtThrowableStrategy, MediaSourceLoader, ModelLoaderFactory, StreamLoaderSource {

    /**
     * Default mode 2 falls into every else branch: build uses GlideUrl to InputStream, handle
     * rethrows and createIntent opens SettingActivity.
     */
    constructor() : this(2)

    // The second argument is ignored
    constructor(mode: Int, unused: Int) : this(mode)

    /**
     * The source is not kept; the instance only gets mode 3, which also takes every else branch.
     */
    constructor(source: Any?) : this(3)

    /**
     * The provider is not kept either; mode 27 likewise matches no explicit case.
     */
    constructor(provider: IntentProvider) : this(27)

    override fun initializeExtractor(extractor: MediaExtractor, data: Any?) {
        val descriptor = data as AssetFileDescriptor
        // Passing startOffset and length limits reading to the descriptor's range inside a
        // possibly larger file.
        extractor.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    /**
     * Reports a fixed empty state over the range 0 to 1, with no value ever treated as cached.
     */
    override fun isEmpty(): Boolean = true

    override fun getStartProgress(): Float = 0f

    override fun isValueChanged(progress: Float): Boolean {
        throw IllegalStateException("not implemented")
    }

    override fun isCachedValue(progress: Float): Boolean = false

    override fun getEndProgress(): Float = 1f

    override fun getCurrent(): MediaRecorderSettings {
        throw IllegalStateException("not implemented")
    }

    override fun getDataClass(): Class<*> = InputStream::class.java

    /**
     * Opens a FileInputStream to match the InputStream data class, which close takes back; a
     * missing file throws FileNotFoundException.
     */
    override fun open(file: File): Any? = FileInputStream(file)

    override fun handle(throwable: Throwable) {
        // Mode 19 swallows the throwable silently; any other mode rethrows it wrapped, unlike
        // MultiTypeCodec.handle, which only logs.
        if (mode == 19) return
        throw RuntimeException("Request threw uncaught throwable", throwable)
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any?) {
        val descriptor = data as AssetFileDescriptor
        retriever.setDataSource(descriptor.fileDescriptor, descriptor.startOffset, descriptor.length)
    }

    override fun close(data: Any?) {
        (data as InputStream).close()
    }

    override fun build(registry: ModelLoaderRegistry): ModelLoaderInstance {
        // Mode 21 hands this loader to FileModelLoaderFactory, 22 gives an empty loader, 24 and 25
        // build on Uri loaders for AssetFileDescriptor and InputStream, and any other mode uses
        // GlideUrl to InputStream with 1 as the second argument instead of 0.
        return when (mode) {
            21 -> FunctionModelLoader(FileModelLoaderFactory(this, 14), 0)
            22 -> EmptyModelLoader(0)
            24 -> UriModelLoader(registry.buildLoader(Uri::class.java, AssetFileDescriptor::class.java), 0)
            25 -> UriModelLoader(registry.buildLoader(Uri::class.java, InputStream::class.java), 0)
            else -> UriModelLoader(registry.buildLoader(GlideUrl::class.java, InputStream::class.java), 1)
        }
    }

    fun createIntent(context: Context): Intent {
        // Modes 6 and 9 each open their own activity; any other mode, including the default 2,
        // opens SettingActivity.
        return when (mode) {
            6 -> Intent(context, IntroActivity::class.java)
            9 -> Intent(context, MyScreenLabubuActivity::class.java)
            else -> Intent(context, SettingActivity::class.java)
        }
    }

    companion object {
        /**
         * Gives null until a path has been stored with setWallpaperCardPath.
         */
        fun getWallpaperCardPath(ctx: Context) = ctx.getSharedPreferences("wallpaper_card", 0).getString("wallpaper_card_path", null)
        /**
         * Gives 0 when no service choice has been stored.
         */
        fun getChooseServiceValue(ctx: Context) = ctx.getSharedPreferences("choose_service", 0).getInt("value_choose_service", 0)
        fun setWallpaperCardPath(ctx: Context, path: String?) {
            // A null path removes the key, because putString with null acts as remove, so
            // getWallpaperCardPath gives null again.
            ctx.getSharedPreferences("wallpaper_card", 0).edit().putString("wallpaper_card_path", path).apply()
        }

        /**
         * Read from the preferences file named after the package, unlike the other values here;
         * false until setLabubuEnabled stores true.
         */
        fun isLabubuEnabled(ctx: Context) = ctx.getSharedPreferences(ctx.packageName, 0).getBoolean("IS_ENABLE_LABUBU", false)
        fun isRated(ctx: Context) = ctx.getSharedPreferences("data", 0).getBoolean("rated", false)
        fun incrementBackHomeCount(ctx: Context) {
            val p = ctx.getSharedPreferences("back_home", 0)
            // With nothing stored the count reads as 0, so the first call stores 1; apply writes
            // in the background.
            p.edit().putInt("count_back_home", p.getInt("count_back_home", 0) + 1).apply()
        }
        fun incrementExitCount(ctx: Context) {
            val p = ctx.getSharedPreferences("exit_app", 0)
            // Unlike the back-home counter this defaults to 1, so the first call stores 2, and
            // commit writes synchronously on the calling thread.
            p.edit().putInt("count_exit", p.getInt("count_exit", 1) + 1).commit()
        }
        fun setWallpaperCardName(ctx: Context, name: String?) {
            // Kept in the same wallpaper_card file as the path under its own key; a null name
            // removes that key.
            ctx.getSharedPreferences("wallpaper_card", 0).edit().putString("wallpaper_card_name", name).apply()
        }

        fun getWallpaperCardName(ctx: Context) = ctx.getSharedPreferences("wallpaper_card", 0).getString("wallpaper_card_name", null)
        fun setLabubuEnabled(ctx: Context, enable: Boolean) {
            ctx.getSharedPreferences(ctx.packageName, 0).edit().putBoolean("IS_ENABLE_LABUBU", enable).apply()
        }
    }
}
