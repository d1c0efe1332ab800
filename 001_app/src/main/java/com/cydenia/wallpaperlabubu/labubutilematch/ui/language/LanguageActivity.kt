/*
 * Language picker shown either right after startup or from elsewhere, as the from_splash extra
 * says. setupContent builds a fixed list of five languages, fills middleFrame with a native ad,
 * and wires two buttons. selectLanguage binds the list to the RecyclerView and keeps one entry
 * active as the user taps. In startup mode the bottom button is hidden and no entry starts active;
 * otherwise the saved code is preselected. The top button saves and applies the active language,
 * and in startup mode it also opens the next screen.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.language

import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import app.language.LanguageAdapter
import app.language.LanguageModel
import app.ui.binding.HomeLayoutBinding
import app.util.WindowInsetsHelper
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.bumptech.glide.c_2
import com.google.android.gms.ads.nativead.NativeAdView
import com.nlbn.ads.util.l_2
import com.nlbn.ads.util.u
import ads.AdState
import app.prefs.PreferenceHelper
import base.BaseActivity
import com.google.android.gms.ads.nativead.NativeAd
import app.media.codec.MultiTypeLoader
import ads.IntentProvider
import java.util.Locale

class LanguageActivity : BaseActivity<HomeLayoutBinding>() {

    private val preferenceHelper: PreferenceHelper get() = prefs

    /**
     * Read once from the from_splash extra in setupContent; selectLanguage and the confirm handler
     * both branch on it, so it must be set before either runs.
     */
    private var fromSplash = false

    /**
     * When false, both buttons and list taps are ignored.
     */
    private var selectionEnabled = true
    private val languages = ArrayList<LanguageModel>()
    private val languageAdapter = LanguageAdapter()

    override fun inflateBinding(inflater: LayoutInflater): HomeLayoutBinding {
        return HomeLayoutBinding.inflate(inflater)
    }

    override fun setupContent() {
        // When not from splash, selectLanguage marks the entry with the saved code active.
        languages.apply {
            add(LanguageModel("English", "en"))
            add(LanguageModel("Hindi", "hi"))
            add(LanguageModel("Spanish", "es"))
            add(LanguageModel("French", "fr"))
            add(LanguageModel("Portuguese", "pt"))
        }



        fromSplash = intent.getBooleanExtra("from_splash", false)
        if (fromSplash) {
            binding.bottomFrame.visibility = View.GONE

            // This value is passed to selectLanguage, but with fromSplash true that method marks
            // nothing, so the user must tap a language before confirming does anything.
            val defaultLocale = Locale.getDefault()

            WindowInsetsHelper.applyInsets(this)
            selectLanguage(defaultLocale.language)
            // In this mode the ad block runs only if this call returns true; the other mode makes
            // no such check.
            if (u.f(this).c()) {
                if (AdState.isIntroNativeEnabled()) {
                    if (AdState.isIntroNativeEnabled()) {
                        // A cached ad is shown at once in a layout chosen by l_2.g().m(); without
                        // one, a shimmer placeholder fills the frame while a new ad is requested.
                        if (AdState.getIntroNativeAd() != null) {
                            val nativeAdView = if (l_2.g().m()) {
                                LayoutInflater.from(this)
                                    .inflate(R.layout.layout_native_custom_full, null) as NativeAdView
                            } else {
                                LayoutInflater.from(this)
                                    .inflate(R.layout.layout_native_ads_custom, null) as NativeAdView
                            }
                            binding.middleFrame.removeAllViews()
                            binding.middleFrame.addView(nativeAdView)
                            l_2.g().p(AdState.getIntroNativeAd(), nativeAdView)
                        } else {
                            val nativeAdView = LayoutInflater.from(this)
                                .inflate(R.layout.layout_native_shimmer, null)
                            binding.middleFrame.removeAllViews()
                            binding.middleFrame.addView(nativeAdView)
                            l_2.g()
                                .o(this, object : c_2() {
                                    // The loaded ad is cached in AdState so a later visit can show
                                    // it directly, then handed with middleFrame to
                                    // populateNativeAdView.
                                    override fun q0(nativeAd: NativeAd) {
                                        AdState.setIntroNativeAd(nativeAd)
                                        val nativeAdView = LayoutInflater.from(this@LanguageActivity)
                                            .inflate(R.layout.layout_native_ads_custom, null) as NativeAdView
                                        IntentProvider.populateNativeAdView(binding.middleFrame, nativeAdView, nativeAd, nativeAdView)
                                    }

                                    override fun o0() {

                                    }
                                }, getString(R.string.native_language))
                        }
                    } else {
                        binding.middleFrame.removeAllViews()
                        c_2.e0(binding.middleFrame)
                    }
                } else {
                    c_2.e0(binding.middleFrame)
                }
            }
        } else {
                // This follows the startup branch, but with the language-screen cache and the
                // native_all string in place of the intro ones.
                if (AdState.isLanguageNativeEnabled()) {
                    if (AdState.getLanguageNativeAd() != null) {
                        val nativeAdView = if (l_2.g().m()) {
                            LayoutInflater.from(this).inflate(R.layout.layout_native_custom_full, null) as NativeAdView
                        } else {
                            LayoutInflater.from(this).inflate(R.layout.layout_native_ads_custom, null) as NativeAdView
                        }
                        binding.middleFrame.removeAllViews()
                        binding.middleFrame.addView(nativeAdView)
                        l_2.g().p(AdState.getLanguageNativeAd(), nativeAdView)
                    } else {
                        val nativeAdView = LayoutInflater.from(this).inflate(R.layout.layout_native_shimmer, null)
                        binding.middleFrame.removeAllViews()
                        binding.middleFrame.addView(nativeAdView)
                        l_2.g().o(this, object : c_2() {
                            override fun q0(nativeAd: NativeAd) {
                                AdState.setLanguageNativeAd(nativeAd)
                                val nativeAdView = LayoutInflater.from(this@LanguageActivity)
                                    .inflate(R.layout.layout_native_ads_custom, null) as NativeAdView
                                IntentProvider.populateNativeAdView(binding.middleFrame, nativeAdView, nativeAd, nativeAdView)
                            }
                            override fun o0() { }
                        }, getString(R.string.native_all))
                    }
                } else {
                    c_2.e0(binding.middleFrame)
                }

            binding.bottomFrame.visibility = View.VISIBLE
            selectLanguage(
                preferenceHelper.preferences.getString("pref_current_language", null) ?: ""
            )
        }

        binding.topFrame.setOnClickListener {
            if (!selectionEnabled) return@setOnClickListener
            // Confirm: the chosen language is saved and applied; from splash the intro follows.
            val chosen = languages.firstOrNull { it.active } ?: return@setOnClickListener
            // Saved with apply, so the disk write is asynchronous while the in-memory preferences
            // already hold the new code.
            preferenceHelper.preferences.edit().putString("pref_current_language", chosen.code).apply()
            // Example: choosing Portuguese gives Locale("pt"), which becomes the process default
            // and this activity's resource configuration, so later getString calls here use
            // Portuguese resources where they exist.
            val locale = Locale(chosen.code)
            Locale.setDefault(locale)
            val config = Configuration(resources.configuration)
            config.setLocale(locale)
            @Suppress("DEPRECATION")
            resources.updateConfiguration(config, resources.displayMetrics)
            // The next screen opens only in startup mode; opened from elsewhere, the activity just
            // closes and returns to its caller.
            if (fromSplash) startActivity(MultiTypeLoader(6).createIntent(this))
            finish()
        }
        // Closes without saving or applying the highlighted language.
        binding.bottomFrame.setOnClickListener {
            if (!selectionEnabled) return@setOnClickListener
            finish()
        }
    }

    /**
     * Each call reattaches the adapter, resubmits the same list and replaces the tap handler.
     */
    private fun selectLanguage(languageCode: String){
        if(!fromSplash) {
            // No entry has the empty code, so with nothing saved none is marked active.
            val savedLanguage = languages.firstOrNull { it.code == languageCode }
            savedLanguage?.active = true
        }
        binding.recyclerView.adapter = languageAdapter
        languageAdapter.differ.submitList(languages)
        languageAdapter.onLanguageSelected = onLanguageSelected@{ model ->
            if (!selectionEnabled) return@onLanguageSelected
            // Codes are unique, so only the tapped language is left active; for example, tapping
            // French after English turns English off.
            languages.forEach { it.active = it.code == model.code }
            // Items are changed in place inside the same list, so a full refresh is requested
            // rather than relying on a new submission.
            languageAdapter.notifyDataSetChanged()
        }

    }

    companion object {
        private val defaultValue = 0

        /**
         * Reads resourceId through a context configured for languageCode, so "hi" gives the Hindi
         * text where it exists; as a side effect it also sets that locale as the process default.
         */
        fun setLocalizedText(textView: TextView, resourceId: Int, context: LanguageActivity, languageCode: String) {
            val locale = Locale(languageCode)
            Locale.setDefault(locale)

            val config = Configuration(context.resources.configuration)
            config.setLocale(locale)

            val localizedContext = context.createConfigurationContext(config)
            textView.text = localizedContext.getString(resourceId)
        }
    }
}
