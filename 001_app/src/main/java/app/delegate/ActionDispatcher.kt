/*
 * Implements many single-method callback interfaces in one class and picks the behaviour of each
 * method from the integer mode fixed at construction. apply hands a ql to one of several static
 * builders. d ranks MediaCodecInfo entries by name prefix. e rebuilds media objects from Bundle
 * keys, such as ratings, clipping and live settings, metadata, items, timeline entries, track info
 * and audio attributes. f runs Facebook feature setup when a flag is enabled, and onActivityResult
 * opens a wallpaper screen. Since mode never changes, each instance plays one role per method, and
 * inputs are cast without checks, so a wrong type throws ClassCastException.
 */
package app.delegate

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.mediacodec.MediaCodecInfo
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Consumer
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.Util

import com.applovin.impl.qb_2
import com.applovin.impl.ql
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl
import com.applovin.impl.ur
import com.cydenia.wallpaperlabubu.labubutilematch.ui.live_wallpapper.LiveWallPaperActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.wallpaper.activity.SetAsWallpaperActivity

import app.delegate.a1_2
import app.delegate.d1_2
import app.delegate.g1_2
import app.delegate.g_2
import app.delegate.h1_2
import app.delegate.h2_2
import app.delegate.h_2
import app.delegate.i1_2
import app.delegate.l2_2
import app.delegate.o2_2
import app.delegate.q0_2
import app.delegate.q2_2
import app.delegate.r2_2
import app.delegate.s0_2
import app.delegate.t2_2
import app.delegate.u0_2
import app.delegate.u1_2
import app.delegate.v0_2
import app.delegate.w0_2

import java.lang.reflect.Constructor

import kotlin.jvm.internal.Intrinsics

import org.json.JSONException

/**
 * The same mode value can mean different things in different methods: 28 ranks codecs in d but
 * submits an executor task in f, and 25 picks the FLAC extractor in getExtractorConstructor but
 * sets a flag in f. Any value a method does not list goes to that method's else branch.
 */
class ActionDispatcher(val mode: Int) : g_2, ListenerSet.IterationFinishedEvent<Any>, Consumer<Any>, j7.r_2, k7.i_2, Id3Decoder.FramePredicate, w7.x_2, ListenerSet.Event<Any>, d2.r_2, qb_2.b_2, n.a_2,
    androidx.activity.result.ActivityResultCallback<Any>, com.facebook.internal.FeatureManagerCallback {

    /**
     * Takes three extra arguments, keeps none of them and passes only mode to the primary
     * constructor.
     */
    constructor(any: f7.b_2, any2: q0_2, any3: i7.k_2, mode: Int): this(mode)
    /**
     * Mode has no listed cases here, so every instance casts o to com.applovin.impl.adview.b_2 and
     * passes it to ur.b.
     */
    override fun a(o: Any) {

        when(mode){

            else -> {
                ur.b(o as com.applovin.impl.adview.b_2)
            }
        }

    }

    /**
     * Casts o to j7.o_2 and calls c on it for every mode; any other type throws
     * ClassCastException.
     */
    override fun accept(o: Any) {

        when(mode){

            else -> {
                (o as j7.o_2).c()
            }
        }

    }

    /**
     * Modes 8 through 17 each pick a different static method of com.applovin.impl.sdk.ad.b_2 for
     * the ql input, and any other mode, such as 0 or 18, uses AppLovinNativeAdImpl.x. The chosen
     * method's value is returned unchanged.
     */
    override fun apply(o: Any): Any {

        when(mode){
            8 ->{
                return com.applovin.impl.sdk.ad.b_2.U(o as ql)
            }
            9 -> {
                return com.applovin.impl.sdk.ad.b_2.E(o as ql)
            }
            10 -> {
                return com.applovin.impl.sdk.ad.b_2.I(o as ql)
            }
            11 ->{
                return com.applovin.impl.sdk.ad.b_2.Q(o as ql)
            }
            12 ->{
                return com.applovin.impl.sdk.ad.b_2.y(o as ql)
            }
            13 ->{
                return com.applovin.impl.sdk.ad.b_2.K(o as ql)
            }
            14 -> {
                return com.applovin.impl.sdk.ad.b_2.x(o as ql)
            }
            15 ->{
                return com.applovin.impl.sdk.ad.b_2.O(o as ql)
            }
            16 -> {
                return com.applovin.impl.sdk.ad.b_2.H(o as ql)
            }
            17 -> {
                return com.applovin.impl.sdk.ad.b_2.F(o as ql)
            }
            else -> {
                    return AppLovinNativeAdImpl.x(o as ql)
            }
        }

    }

    override fun invoke(o: Any, h: FlagSet) {
    }

    /**
     * The result object o is never read; only mode decides which activity class is passed to e on
     * the object returned by com.nlbn.ads.util.l_2.f().
     */
    override fun onActivityResult(o: Any) {
        when (mode) {
            19 -> {
                com.nlbn.ads.util.l_2.f()
                    .e(LiveWallPaperActivity::class.java)
            }

            20 -> {
                // the result of this screen is not used
                return
            }

            else -> {
                com.nlbn.ads.util.l_2.f()
                    .e(SetAsWallpaperActivity::class.java)
            }
        }
    }

    /**
     * Returns an integer rank for a codec from its name alone. Mode 28 uses two prefixes and one
     * SDK-dependent exception, and every other mode checks only the OMX.google prefix.
     */
    override fun d(o: Any): Int {
        when(mode){
            28 -> {
                val info = o as MediaCodecInfo
                val name = info.name
                // Names starting with either prefix rank 1, and everything else ranks 0. The one
                // exception is this exact name, which ranks -1 only while Util.SDK_INT is below 26.
                return if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
                    1
                } else if (Util.SDK_INT < 26 && name == "OMX.MTK.AUDIO.DECODER.RAW") {
                    -1
                } else {
                    0
                }
            }
            else -> {
                // For example, c2.android.aac.decoder ranks 0 here but 1 under mode 28, and
                // OMX.MTK.AUDIO.DECODER.RAW ranks 0 here on every SDK level.
                val info = o as MediaCodecInfo
                return if (info.name.startsWith("OMX.google")) {
                    1
                } else {
                    0
                }
            }
        }
    }

    /**
     * Decodes a Bundle into an h_2 value whose concrete type depends on mode. Missing keys take
     * the default given in each get call, nested bundles go through the static decoder e on the
     * matching class, and Assertions.checkArgument throws IllegalArgumentException when a type tag
     * or range check fails.
     */
    override fun e(bundle: Bundle): h_2 {
        when(mode){
            0 -> {
                // The type tag under h2_2.b must be 0, and a missing tag reads -1 and fails. The
                // one-argument constructor, which carries the s0_2.h boolean, is used only when
                // the s0_2.g flag is set.
                Assertions.checkArgument(bundle.getInt(h2_2.b, -1) == 0)
                return if (bundle.getBoolean(s0_2.g, false)) s0_2(bundle.getBoolean(s0_2.h, false)) else s0_2()
            }
            1 -> {
                // getString with a default returns that default when the key is missing or holds
                // null, so id is non-null here and the !! check passes.
                val id = bundle.getString(g1_2.j, "")

                id!!

                // Each of the four nested parts is optional: a missing bundle selects that class's
                // shared default instance, and a present one is decoded by its own e. The third
                // constructor argument is passed as null.
                val liveConfigurationBundle = bundle.getBundle(g1_2.k)
                val liveConfiguration = if (liveConfigurationBundle == null) a1_2.h else a1_2.n.e(liveConfigurationBundle) as a1_2
                val mediaMetadataBundle = bundle.getBundle(g1_2.l)
                val mediaMetadata = if (mediaMetadataBundle == null) i1_2.K else i1_2.s0.e(mediaMetadataBundle) as i1_2
                val clippingPropertiesBundle = bundle.getBundle(g1_2.m)
                val clippingProperties = if (clippingPropertiesBundle == null) w0_2.o else v0_2.n.e(clippingPropertiesBundle) as w0_2
                val requestMetadataBundle = bundle.getBundle(g1_2.n)
                val requestMetadata = if (requestMetadataBundle == null) d1_2.d else d1_2.i.e(requestMetadataBundle) as d1_2
                return g1_2(
                    id,
                    clippingProperties,
                    null,
                    liveConfiguration,
                    mediaMetadata,
                    requestMetadata
                )
            }
            2 -> {
                val default = v0_2.h
                val builder = u0_2()
                // Start and end fall back to the values held by v0_2.h. Start must be
                // non-negative, while end may be non-negative or exactly Long.MIN_VALUE, so an end
                // of -5 fails the check and Long.MIN_VALUE passes.
                val startPositionUs = bundle.getLong(v0_2.i, default.b)
                Assertions.checkArgument(startPositionUs >= 0L)
                builder.a = startPositionUs
                val endPositionUs = bundle.getLong(v0_2.j, default.c)
                Assertions.checkArgument(endPositionUs == Long.MIN_VALUE || endPositionUs >= 0L)
                builder.b = endPositionUs
                builder.c = bundle.getBoolean(v0_2.k, default.d)
                builder.d = bundle.getBoolean(v0_2.l, default.f)
                builder.e = bundle.getBoolean(v0_2.m, default.g)
                return w0_2(builder)
            }
            3 -> {
                // A missing long reads -9223372036854775807, which is Long.MIN_VALUE + 1, and a
                // missing float reads -Float.MAX_VALUE, so absent fields never become zero.
                return a1_2(
                    bundle.getLong(a1_2.i, -9223372036854775807L),
                    bundle.getLong(a1_2.j, -9223372036854775807L),
                    bundle.getLong(a1_2.k, -9223372036854775807L),
                    bundle.getFloat(a1_2.l, -3.4028235E38f),
                    bundle.getFloat(a1_2.m, -3.4028235E38f))
            }
            4 -> {
                // The object from g.c_2(22, 0) collects the Uri, string and extras bundle in c, d
                // and f, and each is null when its key is absent.
                val builder = g.c_2(22, 0)
                builder.c = bundle.getParcelable<Uri>(d1_2.f)
                builder.d = bundle.getString(d1_2.g)
                builder.f = bundle.getBundle(d1_2.h)
                return d1_2(builder)
            }
            5 -> {
                val builder = h1_2()
                builder.a = bundle.getCharSequence(i1_2.L)
                builder.b = bundle.getCharSequence(i1_2.M)
                builder.c = bundle.getCharSequence(i1_2.N)
                builder.d = bundle.getCharSequence(i1_2.O)
                builder.e = bundle.getCharSequence(i1_2.P)
                builder.f = bundle.getCharSequence(i1_2.Q)
                builder.g = bundle.getCharSequence(i1_2.R)
                // The byte array is cloned so the builder does not share the Bundle's array. The
                // int under n0 stays null when its key is absent instead of taking getInt's 0.
                val byteArray = bundle.getByteArray(i1_2.U)
                val typeKey = i1_2.n0
                val type: Int? = if (bundle.containsKey(typeKey)) bundle.getInt(typeKey) else null
                builder.j = byteArray?.clone()
                builder.k = type
                builder.l = bundle.getParcelable<Uri>(i1_2.V)
                builder.x = bundle.getCharSequence(i1_2.g0)
                builder.y = bundle.getCharSequence(i1_2.h0)
                builder.z = bundle.getCharSequence(i1_2.i0)
                builder.C = bundle.getCharSequence(i1_2.l0)
                builder.D = bundle.getCharSequence(i1_2.m0)
                builder.E = bundle.getCharSequence(i1_2.o0)
                builder.G = bundle.getBundle(i1_2.r0)
                // Both rating fields are decoded through h2_2.c. A key that is present but holds a
                // null bundle leaves the field unset, the same as an absent key.
                if (bundle.containsKey(i1_2.S)) {
                    val ratingBundle = bundle.getBundle(i1_2.S)
                    if (ratingBundle != null) {
                        builder.h = h2_2.c.e(ratingBundle) as h2_2
                    }
                }
                if (bundle.containsKey(i1_2.T)) {
                    val ratingBundle = bundle.getBundle(i1_2.T)
                    if (ratingBundle != null) {
                        builder.i = h2_2.c.e(ratingBundle) as h2_2
                    }
                }
                // The numeric and boolean fields are read only under containsKey, so an absent key
                // leaves the builder's own initial value in place instead of writing getInt's 0 or
                // getBoolean's false.
                if (bundle.containsKey(i1_2.W)) {
                    builder.m = bundle.getInt(i1_2.W)
                }
                if (bundle.containsKey(i1_2.X)) {
                    builder.n = bundle.getInt(i1_2.X)
                }
                if (bundle.containsKey(i1_2.Y)) {
                    builder.o = bundle.getInt(i1_2.Y)
                }
                if (bundle.containsKey(i1_2.q0)) {
                    builder.p = bundle.getBoolean(i1_2.q0)
                }
                if (bundle.containsKey(i1_2.Z)) {
                    builder.q = bundle.getBoolean(i1_2.Z)
                }
                if (bundle.containsKey(i1_2.a0)) {
                    builder.r = bundle.getInt(i1_2.a0)
                }
                if (bundle.containsKey(i1_2.b0)) {
                    builder.s = bundle.getInt(i1_2.b0)
                }
                if (bundle.containsKey(i1_2.c0)) {
                    builder.t = bundle.getInt(i1_2.c0)
                }
                if (bundle.containsKey(i1_2.d0)) {
                    builder.u = bundle.getInt(i1_2.d0)
                }
                if (bundle.containsKey(i1_2.e0)) {
                    builder.v = bundle.getInt(i1_2.e0)
                }
                if (bundle.containsKey(i1_2.f0)) {
                    builder.w = bundle.getInt(i1_2.f0)
                }
                if (bundle.containsKey(i1_2.j0)) {
                    builder.A = bundle.getInt(i1_2.j0)
                }
                if (bundle.containsKey(i1_2.k0)) {
                    builder.B = bundle.getInt(i1_2.k0)
                }
                if (bundle.containsKey(i1_2.p0)) {
                    builder.F = bundle.getInt(i1_2.p0)
                }
                return i1_2(builder)
            }
            6 -> {
                // The type tag must be 1. A stored rating of -1, which is also what a missing key
                // reads, builds the no-argument u1_2, and any other value, such as 42.5, builds
                // u1_2(42.5f).
                Assertions.checkArgument(bundle.getInt(h2_2.b, -1) == 1)
                val rating = bundle.getFloat(u1_2.f, -1f)
                return if (rating == -1f) u1_2() else u1_2(rating)
            }
            11 -> {
                // Forwards the whole bundle to the decoder on s0_2, u1_2, l2_2 or o2_2 for tags 0
                // to 3. A missing tag reads -1 and throws, as does any tag above 3.
                val ratingType = bundle.getInt(h2_2.b, -1)
               return when (ratingType) {
                   0 -> s0_2.i.e(bundle) as h2_2
                   1 -> u1_2.g.e(bundle) as h2_2
                   2 -> l2_2.i.e(bundle) as h2_2
                   3 -> o2_2.i.e(bundle) as h2_2
                   else -> throw IllegalArgumentException("Unknown RatingType: $ratingType")
               }
            }
            12 -> {
                Assertions.checkArgument(bundle.getInt(h2_2.b, -1) == 2)
                // maxStars defaults to 5 when absent. A rating of -1 selects the constructor
                // without a rating, so maxStars 3 with rating 2.5 gives l2_2(3, 2.5f), while
                // maxStars 3 with no rating gives l2_2(3).
                val maxStars = bundle.getInt(l2_2.g, 5)
                val rating = bundle.getFloat(l2_2.h, -1f)
                return if (rating == -1f) l2_2(maxStars) else l2_2(maxStars, rating)
            }
            13 -> {
                Assertions.checkArgument(bundle.getInt(h2_2.b, -1) == 3)

                // The type tag must be 3. The one-argument constructor, carrying the o2_2.h
                // boolean, is used only when the o2_2.g flag is set.
                return if (bundle.getBoolean(o2_2.g, false))
                    o2_2(
                        bundle.getBoolean(o2_2.h, false)
                    ) else o2_2()
            }
            15 -> {
                // Missing fields read index 0, first time -9223372036854775807, second time 0 and
                // flag false. A missing state bundle falls back to h8.b_2.h, and i receives two
                // leading nulls on a fresh q2_2.
                val index = bundle.getInt(q2_2.j, 0)
                val firstTime = bundle.getLong(q2_2.k, -9223372036854775807L)
                val secondTime = bundle.getLong(q2_2.l, 0L)
                val flag = bundle.getBoolean(q2_2.m, false)
                val stateBundle = bundle.getBundle(q2_2.n)
                val state = if (stateBundle != null) h8.b_2.n.e(stateBundle) as h8.b_2 else h8.b_2.h
                val result = q2_2()
                result.i(null, null, index, firstTime, secondTime, state, flag)
                return result
            }
            16 -> {
                // A missing item bundle selects g1_2.i. Unlike mode 1, a missing live
                // configuration stays null here instead of using a default instance.
                val itemBundle = bundle.getBundle(r2_2.w)
                val item = if (itemBundle != null) g1_2.o.e(itemBundle) as g1_2 else g1_2.i
                val firstTime = bundle.getLong(r2_2.x, -9223372036854775807L)
                val secondTime = bundle.getLong(r2_2.y, -9223372036854775807L)
                val thirdTime = bundle.getLong(r2_2.z, -9223372036854775807L)
                val firstFlag = bundle.getBoolean(r2_2.A, false)
                val secondFlag = bundle.getBoolean(r2_2.B, false)
                val liveConfigurationBundle = bundle.getBundle(r2_2.C)
                val liveConfiguration = if (liveConfigurationBundle != null) a1_2.n.e(liveConfigurationBundle) as a1_2 else null
                val thirdFlag = bundle.getBoolean(r2_2.D, false)
                val fourthTime = bundle.getLong(r2_2.E, 0L)
                val fifthTime = bundle.getLong(r2_2.F, -9223372036854775807L)
                val firstIndex = bundle.getInt(r2_2.G, 0)
                val secondIndex = bundle.getInt(r2_2.H, 0)
                val sixthTime = bundle.getLong(r2_2.I, 0L)
                val result = r2_2()
                result.b(r2_2.u, item, null, firstTime, secondTime, thirdTime, firstFlag, secondFlag, liveConfiguration,
                    fourthTime, fifthTime, firstIndex, secondIndex, sixthTime)
                // thirdFlag is not one of b's arguments, so it is written to field n after b
                // returns.
                result.n = thirdFlag
                return result
            }
            18 -> {
                // The tracks bundle is required, and a missing one throws NullPointerException at
                // the !! check. Missing arrays become zero-filled arrays of length tracksInfo.b,
                // so b = 3 gives [0, 0, 0] and [false, false, false].
                val tracksInfoBundle = bundle.getBundle(t2_2.h)
                val tracksInfo =
                    g8.r0_2.j.e(tracksInfoBundle!!) as g8.r0_2
                val rendererSupportTypes =
                    bundle.getIntArray(t2_2.i) ?: IntArray(tracksInfo.b)
                val rendererSupportIsOverridden =
                    bundle.getBooleanArray(t2_2.j)
                        ?: BooleanArray(tracksInfo.b)
                return t2_2(
                    tracksInfo,
                    bundle.getBoolean(t2_2.k, false),
                    rendererSupportTypes,
                    rendererSupportIsOverridden)
            }
            else -> {
                // Builds g7.e_2 from five optional ints with defaults 0, 0, 1, 1 and 0.
                // containsKey keeps a stored 0 as 0, while an absent usage or allowedCapturePolicy
                // key becomes 1.
                val contentType =
                    if (bundle.containsKey(g7.e_2.j)) bundle.getInt(g7.e_2.j) else 0
                val flags = if (bundle.containsKey(g7.e_2.k)) bundle.getInt(g7.e_2.k) else 0
                val usage =
                    if (bundle.containsKey(g7.e_2.l)) bundle.getInt(g7.e_2.l) else 1
                val allowedCapturePolicy =
                    if (bundle.containsKey(g7.e_2.m)) bundle.getInt(g7.e_2.m) else 1
                val spatializationBehavior =
                    if (bundle.containsKey(g7.e_2.n)) bundle.getInt(g7.e_2.n) else 0
                return g7.e_2(contentType, flags, usage, allowedCapturePolicy, spatializationBehavior)
            }
        }
    }

    /**
     * Accepts a frame whose four id characters spell COMM or MLLT. When r is 2, only the first
     * three need to match COM or MLL: r = 2 with C, O, M, X is accepted, and r = 3 with the same
     * characters is rejected.
     */
    override fun evaluate(r: Int, d: Int, f: Int, t: Int, z: Int): Boolean{
            return (d == 'C'.code && f == 'O'.code && t ==
                    'M'.code && (z == 'M'.code || r == 2)) ||
                    (d == 'M'.code && f == 'L'.code && t == 'L'.code && (z ==
                            'T'.code || r == 2))
    }

    /**
     * Every branch acts only when z is true and otherwise returns at once. Mode picks which
     * feature's setup runs.
     */
    override fun f(z: Boolean) {

        when(mode){

            22 -> {
                // Requires com.facebook.q0_2.c() to return true as well. Three n_2 callbacks,
                // built with 10, 11 and 12, are passed to s_2.a under the CrashReport, ErrorReport
                // and AnrReport keys, in that order.
                if (z && com.facebook.q0_2.c()) {
                    com.facebook.internal.s_2.a(com.facebook.appevents.n_2(10), com.facebook.internal.q_2.CrashReport)
                    com.facebook.internal.s_2.a(com.facebook.appevents.n_2(11), com.facebook.internal.q_2.ErrorReport)
                    com.facebook.internal.s_2.a(com.facebook.appevents.n_2(12), com.facebook.internal.q_2.AnrReport)
                }
                return
            }

            23 -> {
                // Any Throwable from registering the callback is passed to
                // ExceptionReporter.reportCrash and is not rethrown.
                if (z && !app.crash.guard.ExceptionReporter.isReported(com.facebook.appevents.p_2::class.java)){
                        try {
                            val callback = com.facebook.appevents.o_2()
                            // The callback is added to w_2.e before w_2.d() is called.
                            com.facebook.internal.w_2.e.add(callback)
                            com.facebook.internal.w_2.d()
                        } catch (th: Throwable){
                            app.crash.guard.ExceptionReporter.reportCrash(com.facebook.appevents.p_2::class.java, th)
                        }
                }
                return
            }

            // Modes 24, 25 and 26 each set a different static boolean on com.facebook.u (l, m or
            // n) to true. No branch here sets them back to false.
            24 -> {
                if (z){
                    com.facebook.u.l = true
                }
                return
            }

            25 -> {
                if (z){
                    com.facebook.u.m = true
                }
                return
            }

            26 -> {
                if (z){
                    com.facebook.u.n = true
                }
                return
            }

            28 -> {
                if (z) {
                    // Uses the same guard and report pattern as mode 23, keyed on h5.a_2 instead
                    // of p_2.
                    if (!app.crash.guard.ExceptionReporter.isReported(h5.a_2::class.java)) {
                        try {
                            // The inner catch drops any Exception from submitting the task. The
                            // outer catch only receives other Throwables, such as Errors, and
                            // passes them to ExceptionReporter.reportCrash.
                            try {
                                com.facebook.u.c().execute(com.applovin.impl.sdk.g0_2(6))
                            } catch (e2: Exception){
                                // a failed submission is ignored
                            }
                        } catch (th: Throwable) {
                            app.crash.guard.ExceptionReporter.reportCrash(h5.a_2::class.java, th)
                        }
                    }
                }
                return
            }

            else -> {
                // Builds a GET graph request whose path is /cloudbridge_settings followed by the
                // value of com.facebook.u.b(), with i5.c_2(0) as its callback. The request is
                // logged under APP_EVENTS before d() is called. Only JSONException is caught and
                // logged with its stack trace, and any other exception propagates.
                if (z){
                    val behavior = com.facebook.j0_2.APP_EVENTS
                    try {
                        val callback = i5.c_2(0)
                        val request = com.facebook.d0_2(null,
                            "/cloudbridge_settings" + com.facebook.u.b(), null, com.facebook.HttpMethod.GET,
                            callback)
                        m5.l_2.j(behavior, "i5.d", " \n\nCreating Graph Request: \n=============\n%s\n\n ", request)
                        request.d()
                    } catch (e: JSONException) {
                        m5.l_2.j(behavior, "i5.d", " \n\nGraph Request Exception: \n=============\n%s\n\n ", e.stackTraceToString())
                    }
                }
                return
            }
        }

    }

    /**
     * Loads extractor classes by name through reflection. Class.forName throws
     * ClassNotFoundException when a class is absent and asSubclass throws ClassCastException when
     * it is not an Extractor, and neither is caught. Mode 25 returns FlacExtractor's int
     * constructor only when FlacLibrary.isAvailable returns Boolean.TRUE and null otherwise, while
     * other modes return MidiExtractor's no-argument constructor.
     */
    fun getExtractorConstructor(): Constructor<*>? {
        when(mode){
            25 -> {
                return if (java.lang.Boolean.TRUE == Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary")
                        .getMethod("isAvailable")
                        .invoke(null)
                ) {
                    Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor")
                        .asSubclass(Extractor::class.java)
                        .getConstructor(Int::class.javaPrimitiveType)
                } else {
                    null
                }
            }
            else -> {
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor")
                    .asSubclass(Extractor::class.java)
                    .getConstructor()
            }
        }
    }

    /**
     * Both branches only cast o to f7.c_2 and read its class, so a different type throws
     * ClassCastException and no other effect occurs.
     */
    override fun invoke(o: Any) {

        when(mode){
            0 -> {
                (o as f7.c_2).javaClass
            }
            else -> {
                (o as f7.c_2).javaClass
            }
        }

    }

    override fun release() {
    }
}
