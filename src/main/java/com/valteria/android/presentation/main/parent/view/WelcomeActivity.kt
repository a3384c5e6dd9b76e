/*
 * Runs a three-page onboarding pager with a row of dot tabs and opens MainActivity when the user
 * skips or starts. onCreate calls setupOnboarding, which attaches the page adapter, a tab listener
 * that swaps icons, the tab-to-pager link, a page listener that toggles the buttons, and three
 * click listeners. The nested listener classes reach into the activity's binding, pageLayouts and
 * navigateToMain. Each listener keeps its own last-click time, so the 1,000 ms guard applies per
 * button and not across buttons.
 */
package com.valteria.android.presentation.main.parent.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.viewpager.widget.ViewPager
import app.core.BindingActivity
import app.databinding.TabScreenBinding
import app.locationpermission.TabPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.valteria.android.R
import com.valteria.android.helpers.AnalyticsTracker

class WelcomeActivity : BindingActivity<TabScreenBinding>() {

    /**
     * Page order is set here, and the array size drives both the last-page check in onPageSelected
     * and the bound in NextClickListener.
     */
    private val pageLayouts =
        intArrayOf(R.layout.onboarding1, R.layout.onboarding2, R.layout.onboarding3)

    override fun getLayoutId(): Int = R.layout.activity_welcome_screen

    companion object {

        fun start(context: Context) {
            val intent = Intent(context, WelcomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun setupOnboarding() {

        binding.viewPager.adapter = TabPagerAdapter(this, pageLayouts)

        // Numbered icons exist only for positions 0 to 2; any other position keeps its current
        // icon, so adding a page also needs a branch here.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> tab.setIcon(R.drawable.one)
                    1 -> tab.setIcon(R.drawable.two)
                    2 -> tab.setIcon(R.drawable.three)
                }
            }

            // Reverting the tab being left to the plain dot means only the selected tab shows a
            // numbered icon.
            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.setIcon(R.drawable.default_dot)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        // Builds one tab per adapter page and keeps tab and page selection in step; true makes the
        // tabs refresh when the adapter's data changes.
        binding.tabLayout.setupWithViewPager(binding.viewPager, true)

        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // The last index is size minus one, so with three layouts position 2 hides the
            // Skip/Next container and shows only the Start button.
            override fun onPageSelected(position: Int) {
                if (position == pageLayouts.size - 1) {
                    binding.buttonContainer.visibility = View.GONE
                    binding.thirdButton.visibility = View.VISIBLE
                } else {
                    binding.buttonContainer.visibility = View.VISIBLE
                    binding.thirdButton.visibility = View.GONE
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // Each button gets its own listener instance with a 1,000 ms window, so a double tap runs
        // the action once.
        binding.secondButton.setOnClickListener(SkipClickListener(1_000, this))

        binding.firstButton.setOnClickListener(NextClickListener(1_000, this))

        binding.thirdButton.setOnClickListener(StartClickListener(1_000, this))
    }

    private fun navigateToMain() {
        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupOnboarding()
    }

    // Each listener ignores clicks arriving within [delay] ms of the last handled one
    class SkipClickListener(
        private val delay: Long,
        private val activity: WelcomeActivity
    ) : View.OnClickListener {

        /**
         * Starting at 0 lets the first click through unless the device booted less than delay ms
         * ago.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < delay) {
                return
            }

            AnalyticsTracker.logStringCountEvent(
                "skipTapped",
                activity.binding.viewPager.currentItem
            )

            activity.navigateToMain()
            // The time is stored only after navigation, so a click rejected by the guard neither
            // logs nor navigates.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class NextClickListener(
        private val delay: Long,
        private val activity: WelcomeActivity
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < delay) {
                return
            }

            // This moves forward only while a next page exists: from index 1 of 3, 1 + 1 < 3 moves
            // to index 2, and on index 2 nothing is logged or moved.
            if (activity.binding.viewPager.currentItem + 1 < activity.pageLayouts.size) {
                AnalyticsTracker.logStringCountEvent(
                    "nextTapped",
                    activity.binding.viewPager.currentItem
                )

                activity.binding.viewPager.currentItem += 1

                // The first event logs the zero-based index before the move, while this one logs
                // the new index plus one; going from page 0 logs nextTapped 0, then openScreen 2.
                AnalyticsTracker.logStringCountEvent(
                    "openScreen",
                    activity.binding.viewPager.currentItem + 1
                )
            }

            // The timestamp is set even when no page change happened, so taps on the last page are
            // still rate-limited.
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    class StartClickListener(
        private val delay: Long,
        private val activity: WelcomeActivity
    ) : View.OnClickListener {

        private var lastClickTime = 0L

        override fun onClick(v: View?) {
            if ((SystemClock.elapsedRealtime() - lastClickTime) < delay) {
                return
            }

            // The button is visible only on the last page, so the logged index is normally
            // pageLayouts.size - 1.
            AnalyticsTracker.logStringCountEvent(
                "startTapped",
                activity.binding.viewPager.currentItem
            )

            activity.navigateToMain()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }
}
