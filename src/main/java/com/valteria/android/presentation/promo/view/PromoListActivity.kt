/*
 * Shows a list of promo banners in a RecyclerView under a strip of filter tags held by a separate
 * fragment. The presenter loads content once onCreate has set the page source, and fills in the
 * screen through the view callbacks: loading calls show a divider, results replace it with the
 * list or the tags, and errors hide the part that failed, with a retry header for banners.
 * Choosing a tag goes to the presenter for selection and tracking, and a banner click is tracked
 * before its detail page opens. Pending requests are cancelled when the activity is destroyed.
 */
package com.valteria.android.presentation.promo.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import app.banner2.BannerAdapter
import app.banner2.BannerClickListener
import app.banner4.PromoListPresenter
import app.banner4.PromoListView
import app.booking.view.AnalyticsTracker
import app.core.BindingActivity
import app.databinding.FrameListBinding
import app.promo.PromoFilterFragment
import com.valteria.android.R
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.visible
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.model.common.BannerModelView
import com.valteria.android.presentation.model.common.BannerTagModelView

class PromoListActivity : BindingActivity<FrameListBinding>(), PromoListView,
    BannerClickListener {

    /**
     * Internal so PromoListClickListener can reach it to refresh content.
     */
    internal val presenter = PromoListPresenter(this)
    /**
     * The adapter gets this activity as its BannerClickListener, so taps come back to
     * onBannerClicked.
     */
    private var adapter = BannerAdapter(this)
    private var filterFragment : PromoFilterFragment? = null

    companion object Navigator {
        private const val EXTRA_BANNER_FROM = "EXTRA_BANNER_FROM"

        /**
         * bannerFrom may be null; loadBanners turns a missing value into an empty page source.
         */
        fun start(context: Context, bannerFrom: String?) {
            val intent = Intent(context, PromoListActivity::class.java)
            intent.putExtra(EXTRA_BANNER_FROM, bannerFrom)
            context.startActivity(intent)
        }

        /**
         * With CLEAR_TOP, activities above an existing instance in the task are removed; NEW_TASK
         * lets a context that is not an activity start it. No EXTRA_BANNER_FROM is put here.
         */
        fun startClearTop(context: Context) {
            val intent = Intent(context, PromoListActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is set up before loading, so filterFragment is already assigned if the
        // presenter answers with tags.
        setupFilterFragment(savedInstanceState)
        init()
        loadBanners()
        setupToolbar()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not only the first.
        presenter.clearFilterTracking()
    }

    override fun onDestroy() {
        // Called before super.onDestroy, so cancelling happens while the activity is still intact.
        presenter.cancelRequests()
        super.onDestroy()

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_promo_list
    }

    override fun showBanners(banners: List<BannerModelView>) {
        // The new items are compared with the old ones off the main thread; the scroll waits till
        // they are in, so a reload starts at the top.
        adapter.submitList(banners) {
            binding.recyclerView.scrollToPosition(0)
        }
        // A successful load hides the retry header and the loading divider and shows the list,
        // undoing showBannerError.
        binding.listHeader.root.hide()
        binding.secondDivider.hide()
        binding.recyclerView.visible()
    }

    override fun showTags(list: List<BannerTagModelView>) {
        binding.firstDivider.hide()
        binding.frameLayout.visible()
        // Skipped when no fragment is held; the tags only show once the fragment's container is
        // visible.
        filterFragment?.setTags(list)
    }

    override fun showTagLoading() {
        binding.firstDivider.visible()
    }

    private fun setupFilterFragment(savedInstanceState: Bundle?) {
        // The tag is the class's simple name, the same one used when the fragment is added below,
        // so a fragment kept by the manager across recreation is found again.
        filterFragment = supportFragmentManager.findFragmentByTag(
            PromoFilterFragment::class.java.simpleName
        ) as? PromoFilterFragment
        // A found fragment is kept only when restoring from saved state; otherwise a new one
        // replaces whatever sits in container_filter_tag. The commit is not immediate, so the
        // fragment may not be attached yet when this method returns.
        if (savedInstanceState != null && filterFragment != null) {
            //do nothing
        } else {
            filterFragment = PromoFilterFragment().also {
                supportFragmentManager.beginTransaction().replace(
                    R.id.container_filter_tag,
                    it,
                    PromoFilterFragment::class.java.simpleName
                ).commit()
            }
        }
        // Set on both paths, so a restored fragment also reports to this activity's presenter;
        // each chosen tag is selected first and then tracked.
        filterFragment?.setOnFilterChosen {
            presenter.selectTag(it)
            presenter.trackTagClick(it)
        }
    }

    override fun showBannerError() {
        // The header holds the retry button, so it shows only on a banner error and hides again in
        // onRefreshStarted and showBanners.
        binding.listHeader.root.visible()
        binding.secondDivider.hide()
        binding.recyclerView.hide()
    }

    override fun showTagError() {
        binding.firstDivider.hide()
        binding.frameLayout.hide()
    }

    override fun showBannerLoading() {
        binding.secondDivider.visible()
    }

    override fun onRefreshStarted() {
        binding.listHeader.root.hide()
    }

    override fun onBannerClicked(item: BannerModelView) {
        // Tracking comes before opening the detail page.
        presenter.trackBannerClick(item)
        presenter.openBanner(item)
    }

    /**
     * The banner name is passed twice to TOSActivity, and the maintenance flag goes in as
     * isCheckWifi.
     */
    override fun openBannerDetail(bannerName: String, url: String, underMaintenanceLanding: Boolean) {
        TOSActivity.launchFromActivity(
            this,
            url,
            bannerName,
            bannerName,
            AnalyticsTracker.AnalyticsType.COMMON,
            isCheckWifi = underMaintenanceLanding
        )
    }

    private fun setupRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@PromoListActivity)
            adapter = this@PromoListActivity.adapter
        }
    }

    private fun setupRetryButton() {
        // A click within 1000 ms of the last handled one is ignored; for example, a tap 400 ms
        // after a refresh does nothing, while one at 1200 ms refreshes again.
        binding.listHeader.button.setOnClickListener(
            PromoListClickListener(
                delay = 1000,
                activity = this
            )
        )
    }

    private fun loadBanners() {
        // A launch without the extra, such as through startClearTop, gives an empty string here
        // rather than null.
        presenter.setPageSource(intent.getStringExtra(EXTRA_BANNER_FROM).orEmpty())
        presenter.loadContent()
    }

    private fun setupToolbar() {
        supportActionBar?.setHomeAsUpIndicator(R.drawable.abc_ic_clear_material)
    }

    private fun init() {
        setupRecyclerView()
        setupRetryButton()
    }

}
