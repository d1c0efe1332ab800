/*
 * Feeds the intro pager one IntroFragment per page, created from that page's position.
 */
package app.common

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/** The intro's four pages. */
class IntroPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) : FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * This count must match the four entries in IntroFragment's picture and text arrays; a larger
     * count makes the extra pages throw.
     */
    override fun getItemCount() = 4

    override fun createFragment(position: Int): Fragment = IntroFragment.newInstance(position)
}
