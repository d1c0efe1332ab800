/*
 * Onboarding screen that pages through intro fragments and then routes the user onward.
 * setupContent fills four intro strings, attaches the pager and dots indicator, and listens for
 * page changes. Each selected page shows the start button and passes its string to showNativeAd.
 * Tapping start calls navigateNext, which picks the next screen from a stored preference.
 */
package com.cydenia.wallpaperlabubu.labubutilematch.ui.intro

import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.dialog.NativeAdCallback
import app.ui.binding.IntroBinding
import com.cydenia.wallpaperlabubu.labubutilematch.R
import com.cydenia.wallpaperlabubu.labubutilematch.ui.main_activity.MainActivity
import com.cydenia.wallpaperlabubu.labubutilematch.ui.permission.PermissionActivity
import com.bumptech.glide.c_2
import com.nlbn.ads.util.l_2
import com.nlbn.ads.util.u
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import app.prefs.PreferenceHelper
import base.BaseActivity
import app.common.IntroPagerAdapter

class IntroActivity : BaseActivity<IntroBinding>() {

    private val preferenceHelper: PreferenceHelper get() = prefs

    /**
     * Set true when an ad request starts, and while it stays true later page changes start no new
     * request; it is public, so code outside this class may clear it.
     */
    var adLoading = false

    private val introAdapter = IntroPagerAdapter(supportFragmentManager, lifecycle)
    private val introTexts = ArrayList<String>()

    override fun inflateBinding(inflater: LayoutInflater): IntroBinding {
        return IntroBinding.inflate(inflater)
    }

    override fun setupContent() {
        introTexts.clear()
        introTexts.add(getString(R.string.native_intro1))
        introTexts.add(getString(R.string.native_intro2))
        introTexts.add(getString(R.string.native_intro3))
        introTexts.add(getString(R.string.native_intro4))

        with(binding) {
            viewPager.adapter = introAdapter
            viewPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Positions 0 to 3 all make the start button visible; any other position
                    // leaves it as it was.
                    when (position) {
                        0 -> {
                            tvStart.visibility = View.VISIBLE
                        }

                        1 -> {
                            tvStart.visibility = View.VISIBLE
                        }

                        2 -> {
                            tvStart.visibility = View.VISIBLE
                        }

                        3 -> {
                            tvStart.visibility = View.VISIBLE
                        }
                    }
                    showNativeAd(position)
                }
            })
            dotsIndicator.attachTo(viewPager)
            tvStart.setOnClickListener { navigateNext() }
        }
    }

    private fun navigateNext() {
        // Until pref_showed_start_permission is true the permission screen comes next; after that
        // MainActivity opens with its flag set to true.
        if (!preferenceHelper.preferences.getBoolean("pref_showed_start_permission", false)) {
            startActivity(PermissionActivity.newIntent(this))
            finish()
        } else {
            startActivity(MainActivity.newIntent(this, true))
        }
        finish()
    }

    private fun showNativeAd(position: Int) {
        // A request is made only when both calls return true; otherwise the ad container is
        // emptied.
        if (c_2.f0(this) && u.f(this).c()) {
            if (!adLoading) {
                adLoading = true
                // The page position indexes introTexts, so a pager with more than four pages would
                // throw here.
                l_2.g().o(this, NativeAdCallback(this, 3), introTexts[position])
            }
        } else {
            binding.frNativeAds.removeAllViews()
        }
    }
}
