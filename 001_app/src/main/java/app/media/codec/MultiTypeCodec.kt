/*
 * Bundles several unrelated roles behind one class whose behaviour is picked by the integer mode:
 * media input for MediaExtractor and MediaMetadataRetriever, Glide model-loader building,
 * ByteBuffer encoding to files and screen Intents. The overrides that branch on mode send mode 28
 * to ByteBuffer input and every other mode to ParcelFileDescriptor input, so the data passed in
 * must match the mode set at construction. The companion object holds static helpers that gate
 * interstitial and native ads on consent, remote config and the shared AdState timestamps and
 * flags. When an ad is not shown, those helpers finish the activity or forward the Intent
 * directly.
 */
package app.media.codec

import adcallback.AdCallbackOnClose
import ads.AdState
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.graphics.Bitmap
import android.graphics.Path
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.util.Log
import androidx.arch.core.util.Function
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.executor.GlideExecutor
import com.bumptech.glide.load.model.GlideUrl
import bitmap.BitmapEncoder
import buffers.ByteBufferWriter
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.list_live_wallpaper.ListLiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.ListIslamWallpaperActivity
import com.nlbn.ads.util.AdsConsent
import com.nlbn.ads.util.AdsManager
import base.BaseActivity
import remoteconfig.RemoteConfig
import decode.DecodeCallbacks
import decode.ParcelFileDescriptorProvider
import dispatch.IntentCallbackDispatcher
import app.mainscreen.IntentForwarder
import holder.RefHolder
import loading.HttpResponseHolder
import media.ByteBufferDataSource
import media.DataFetcherSource
import media.StreamLoaderSource
import model.FunctionModelLoader
import model.ModelLoaderFactory
import model.ModelLoaderInstance
import model.ModelLoaderRegistry
import model.StreamModelLoader
import model.UriModelLoader
import app.dialog.ExitDialog
import app.dialog.NativeAdCallback
import options.EncodeOptions
import options.ResourceEncoderFactory
import provider.ProviderReference
import registrar.ModelLoaderRegistrar
import screen.BackAdCallback
import sources.MediaSourceLoader
import app.support.IteratorSupport
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.ByteBuffer

/**
 * mode is a var, so changing it after construction changes which branch every later call takes.
 */
class MultiTypeCodec(
    var mode: Int
) : Function<Any?, Any?>, Encoder<Any?>, ModelLoaderRegistrar, MediaSourceLoader, ModelLoaderFactory, ResourceEncoderFactory, GlideExecutor.UncaughtThrowableStrategy, DataFetcherSource, StreamLoaderSource {

    // The second argument is ignored
    constructor(mode: Int, unused: Int) : this(mode)

    /**
     * With no argument the mode is 2, which matches none of the explicit cases, so every when
     * below takes its else branch.
     */
    constructor() : this(2)

    companion object {
        // True once the remote-configured interval (in seconds) since the last interstitial has passed
        fun canShowInter(activity: BaseActivity<*>): Boolean {
            val now = System.currentTimeMillis()
            val interval = RemoteConfig.getInstance().getLong("interval_show_inter")
            // The remote value is in seconds: with interval_show_inter at 30, a show is allowed
            // only once more than 30000 ms have passed since AdState.lastInterShowTime, and
            // because the comparison is strict exactly 30000 ms is still too soon.
            return now - AdState.lastInterShowTime > interval * 1000
        }

        fun preloadNative(activity: BaseActivity<*>) {
            // Skips the load once AdState.nativeAllAd holds an ad; this method only reads that
            // field and never sets it.
            if (AdState.nativeAllAd == null) {
                AdsManager.getInstance().loadNative(activity, AdCallbackOnClose(0), activity.getString(R.string.native_all))
            }
        }

        // Opens and connects a GET on the calling thread, so it blocks and can throw IOException;
        // a URL whose connection is not an HttpURLConnection fails the cast, and the returned
        // holder keeps the open connection.
        fun getHttpConnection(url: String): HttpResponseHolder {
            val conn = URL(url).openConnection() as HttpURLConnection
            conn.requestMethod = "GET"
            conn.connect()
            return HttpResponseHolder(conn)
        }

        // Builds a single open segment from (x1, y1) to (x2, y2) with no closing edge.
        fun createLine(x1: Float, y1: Float, x2: Float, y2: Float): Path {
            val path = Path()
            path.moveTo(x1, y1)
            path.lineTo(x2, y2)
            return path
        }

        // Reuses the wrapper cached in holder only while it wraps the same database (compared with
        // ==); for an empty holder or another database a new wrapper is created and stored in the
        // holder, replacing the old one.
        fun getDatabaseWrapper(holder: RefHolder, db: SQLiteDatabase): DatabaseWrapper {
            val wrapper = holder.value as DatabaseWrapper?
            return if (wrapper != null && wrapper.database == db) wrapper
            else DatabaseWrapper(db).also { holder.value = it }
        }

        fun preloadHomeNativeAd(preloadContext: Context) {
            // All three checks must hold (native enabled, no cached home ad, ads allowed); if any
            // fails nothing is loaded.
            if (AdState.nativeEnabled && AdState.nativeAd == null && AdsManager.getInstance().canShowAds()) {
                AdsManager.getInstance().loadNative(preloadContext, NativeAdCallback(preloadContext, 12), preloadContext.getString(R.string.native_home))
            }
        }

        fun showInterstitialOrFinish(activity: BaseActivity<*>) {
            val canRequestAds = AdsConsent.getInstance(activity).canRequestAds()
            // Consent, ads allowed, the back-interstitial flag and the interval from canShowInter
            // must all pass; if any fails the activity finishes at once.
            if (canRequestAds && AdsManager.getInstance().canShowAds() && AdState.interBackEnabled && canShowInter(activity)) {
                AdsManager.getInstance().showInterstitial(activity, activity.getString(R.string.inter_back), BackAdCallback(activity, 3))
                // Returning here keeps finish below from running while the interstitial is shown.
                return
            }
            activity.finish()
        }

        /** Empties the app's cache folder. */
        fun clearAllCache(context: Context) {
            // listFiles gives null when the folder cannot be listed, and then nothing is deleted;
            // each entry, file or folder, is removed recursively while cacheDir itself stays.
            context.cacheDir.listFiles()?.forEach { it.deleteRecursively() }
        }

        /** Back on a screen asks first: the go-back dialog. */
        fun showExitAd(activity: BaseActivity<*>) {
            ExitDialog(activity).show(activity.supportFragmentManager, "exit")
        }

        fun startActivityWithAd(activity: BaseActivity<*>, intent: Intent, launcher: IntentForwarder) {
            val canRequestAds = AdsConsent.getInstance(activity).canRequestAds()
            // Unlike showInterstitialOrFinish this does not check canShowAds; without consent,
            // with the wallpaper flag off or inside the interval, the Intent is forwarded straight
            // away.
            if (canRequestAds && AdState.interWallpaperEnabled && canShowInter(activity)) {
                AdsManager.getInstance().showInterstitial(activity, activity.getString(R.string.inter_wallpaper), IntentCallbackDispatcher(launcher, intent, 1))
            } else {
                launcher.forwardIntent(intent)
            }
        }
    }

    override fun apply(input: Any?): Any? {
        // A null input gives null, and a non-List input throws ClassCastException.
        val list = input as List<*>? ?: return null
        val mapped = ArrayList<Any?>(list.size)
        val iterator = list.iterator()
        // Only empty lists are mapped; any element is rejected
        if (iterator.hasNext()) {
            IteratorSupport.checkItem(iterator.next())
            throw NullPointerException()
        }
        // For an empty input the result is a new empty list.
        return mapped
    }

    override fun create(): Any? {
        // Each call returns a fresh ParcelFileDescriptorProvider.
        return ParcelFileDescriptorProvider()
    }

    override fun store(options: EncodeOptions, callbacks: DecodeCallbacks) {}

    /**
     * getDataClass, open and close agree on ParcelFileDescriptor: open hands out a read-only
     * descriptor and close expects that type back, throwing ClassCastException for anything else.
     */
    override fun getDataClass(): Class<*> = ParcelFileDescriptor::class.java

    override fun close(data: Any?) {
        (data as ParcelFileDescriptor).close()
    }

    override fun initializeExtractor(extractor: MediaExtractor, data: Any?) {
        when (mode) {
            // Mode 28 reads from an in-memory ByteBuffer; every other mode needs a
            // ParcelFileDescriptor, and a mismatched data type throws ClassCastException.
            28 -> extractor.setDataSource(ByteBufferDataSource(data as ByteBuffer))
            else -> extractor.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun clear() {}

    override fun handle(throwable: Throwable) {
        // Logs only when the tag is loggable at error level and then returns, so the throwable is
        // never rethrown, unlike MultiTypeLoader.handle.
        if (Log.isLoggable("GlideExecutor", Log.ERROR)) {
            Log.e("GlideExecutor", "Request threw uncaught throwable", throwable)
        }
    }

    override fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any?) {
        when (mode) {
            // Same mode split as initializeExtractor, applied to the metadata retriever.
            28 -> retriever.setDataSource(ByteBufferDataSource(data as ByteBuffer))
            else -> retriever.setDataSource((data as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun onBitmapReady(bitmap: Bitmap, encoder: BitmapEncoder) {}

    override fun encode(data: Any, file: File, options: Options): Boolean {
        // Only ByteBuffer data is accepted here, whatever the mode.
        val byteBuffer = data as ByteBuffer
        // A failed write gives false instead of an exception, so callers see the failure only in
        // the result; the debug log appears only if that tag is loggable.
        return try {
            ByteBufferWriter.writeToFile(byteBuffer, file)
            true
        } catch (e: IOException) {
            if (Log.isLoggable("ByteBufferEncoder", Log.DEBUG)) Log.d("ByteBufferEncoder", "Failed to write data", e)
            false
        }
    }

    override fun build(registry: ModelLoaderRegistry): ModelLoaderInstance {
        return when (mode) {
            // Mode 21 passes this codec itself to ProviderReference; mode 25 builds on the
            // Uri-to-ParcelFileDescriptor loader; every other mode uses GlideUrl to InputStream.
            21 -> FunctionModelLoader(ProviderReference(this, 15), 0)
            25 -> UriModelLoader(registry.buildLoader(Uri::class.java, ParcelFileDescriptor::class.java), 0)
            else -> StreamModelLoader(registry.buildLoader(GlideUrl::class.java, InputStream::class.java))
        }
    }

    override fun getFile(options: EncodeOptions): File? = null

    /**
     * ParcelFileDescriptor.open throws FileNotFoundException when the file is missing or cannot be
     * opened.
     */
    override fun open(file: File): Any? = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    fun createIntent(context: Context): Intent {
        return when (mode) {
            // Mode 8 opens the live wallpaper list, 11 the permission screen, and any other mode,
            // including the default 2, ListIslamWallpaperActivity.
            8 -> Intent(context, ListLiveWallPaperActivity::class.java)
            11 -> Intent(context, PermissionActivity::class.java)
            else -> Intent(context, ListIslamWallpaperActivity::class.java)
        }
    }

    fun createMainIntent(context: Context, onSound: Boolean): Intent {
        val intent = Intent(context, MainActivity::class.java)
        // mode plays no part here; every call targets MainActivity and carries the flag under the
        // onSound extra.
        intent.putExtra("onSound", onSound)
        return intent
    }
}
