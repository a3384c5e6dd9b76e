/*
 * Shows a hotel's guest-review header and a paged, filterable list of user reviews. The view state
 * comes from HotelUserReviewPresenter, which restores itself from the arguments that newInstance
 * stores and drives the fragment through the HotelReviewView callbacks. The filter bottom sheet is
 * shown on childFragmentManager and reports back through fragment results, which are turned into
 * presenter.search or resetSearch calls. onResume and onPause map to presenter onStart and onStop.
 * onDestroyView detaches the adapter and the presenter.
 */
package app.hotel.fragment

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.valteria.android.R
import com.valteria.android.helpers.HotelSearchParams
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.setVisibleOrHidden
import com.valteria.android.presentation.common.view.GuestGalleryActivity
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView
import app.base.BindingFragment
import app.databinding.CollapsingHeaderBinding2
import app.hotel.detail2.HotelReviewView
import app.hotel.detail2.HotelUserReviewPresenter
import app.hotel.model.HotelDetail
import app.hotel.model.HotelUserReviewPageModelView
import app.scroll.EndlessScrollListener
import hoteldetail.HotelReviewAdapter

/**
 * A fragment representing a list of Items.
 */
class UserReviewFragment :
    BindingFragment<CollapsingHeaderBinding2>(),
    HotelReviewView,
    HotelReviewAdapter.ReviewListener {

    /**
     * This is created with the fragment instance, before any view exists. Callbacks that touch
     * binding must therefore arrive only between onFragmentViewReady and onDestroyView.
     */
    private val presenter = HotelUserReviewPresenter(this)

    private val adapter = HotelReviewAdapter(this)

    override fun getLayoutResId(): Int {
        return R.layout.fragment_user_review
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // arguments carries the "HOTEL_USER_REVIEW" HotelDetail and the "reviewPosition" Int that
        // newInstance puts in.
        presenter.restoreState(arguments)
        setupRatingHeader()
        registerResultListeners()
    }

    private fun registerResultListeners() {
        // These listeners are registered on childFragmentManager, the same manager the filter
        // dialog is shown on. They are scoped to viewLifecycleOwner, so they are removed with the
        // view and registered again when the view is recreated.
        childFragmentManager.setFragmentResultListener(
            "FILTER_AND_SORT_KEY",
            viewLifecycleOwner,
        ) { _, bundle ->
            presenter.search(
                rating = bundle.getString("SORT_BY_ARG"),
                searchFilters = bundle.getStringArray("FILTER_BY_ARG"),
            )
        }

        childFragmentManager.setFragmentResultListener(
            "RESET_KEY",
            viewLifecycleOwner,
        ) { _, bundle ->
            if (bundle.getBoolean("RESET")) {
                // Bundle.getBoolean returns false when "RESET" is missing, so a result without
                // that flag is ignored.
                presenter.resetSearch()
            }
        }
    }

    private fun setupFilterClick() {
        binding.subtitleText.setOnClickListener(object : View.OnClickListener {
            // This is held per listener instance and starts at 0, so the first tap passes. A tap
            // at 5000 ms sets it to 5000, a tap at 5600 is dropped (600 < 1000), and a tap at 6100
            // opens the dialog again.
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                HotelReviewFilterDialog.newInstance(
                    presenter.travelTypes,
                    presenter.starRating(),
                    presenter.filters()?.map<String, String?> { it }?.toTypedArray(),
                )
                    .show(childFragmentManager, "HotelReviewFilterBottomSheetDialog")
                // The time is recorded after show(), so the one-second window counts from when the
                // dialog opens.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupRatingHeader() {
        binding.toolbarBinding.run {
            textAirline.text = getString(R.string.hotel_detail_review_rating)
            textTotal.hide()
        }
    }

    private fun updateFilterIcon(isFilterActive: Boolean) {
        // The four arguments are the left, top, right and bottom drawables, and 0 means none. So
        // only a left icon is set: a green check while a filter is active, or an orange filter
        // icon otherwise.
        binding.subtitleText.setCompoundDrawablesWithIntrinsicBounds(
            if (isFilterActive) {
                R.drawable.ic_check_fill_green
            } else {
                R.drawable.ic_filter_orange
            },
            0,
            0,
            0,
        )
    }

    override fun onPhotoClicked(photoList: List<HotelReviewPhotoItemModelView>, nickName: String, photoUrl720: String) {
        GuestGalleryActivity.start(binding.root.context, nickName, photoList, photoUrl720)
    }

    override fun showLoading() {
        // Each call sets the adapter, a fresh LinearLayoutManager and a scroll listener. The
        // itemDecorationCount check keeps the divider from being stacked when the method runs more
        // than once.
        binding.recyclerView.run {
            val linearLayoutManager = LinearLayoutManager(context)
            adapter = this@UserReviewFragment.adapter
            layoutManager = linearLayoutManager

            if (this.itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            }

            addOnScrollListener(object : EndlessScrollListener(linearLayoutManager) {
                override fun isLoading(): Boolean {
                    // While the presenter reports a load in progress, the listener does not ask
                    // for another page.
                    return presenter.isLoading()
                }

                override fun loadMore() {
                    presenter.loadNextPage()
                }

                // The base class loads more while this is true; loadNextPage stops at the last
                // page.
                override fun hasMoreData(): Boolean {
                    return true
                }
            })

            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself first, so scrollToSavedPosition runs once, on
                    // the first layout after the adapter is set.
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    presenter.scrollToSavedPosition()
                }
            })
        }
    }

    override fun hideLoading() {
        binding.subtitleText.setVisible()
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        binding.rootLayout.setVisibleOrHidden(enabled)
    }

    override fun showLoadError() {
        // setLoadMoreEnabled hides rootLayout, and setErrorVisible then hides the list and shows
        // the error header with its retry tap.
        setLoadMoreEnabled(false)
        setErrorVisible(true)
    }

    override fun showReview(hotelDetail: HotelDetail) {
        binding.toolbarBinding.run {
            // The nested run and with put both the Context and HotelSearchParams in scope as
            // receivers, so buildRatingText can resolve against them.
            includeArrival.subtitleText.text = includeArrival.root.context.run {
                with(HotelSearchParams) { buildRatingText(hotelDetail.title) }
            }
            includeArrival.titleText.text =
                getString(R.string.hotel_detail_review_total_review_tmpl, hotelDetail.sortKey)

            includeDeparture.run {
                progressBarHotelReview1.progress = hotelDetail.adultCount
                progressBarHotelReview2.progress = hotelDetail.childCount
                progressBarHotelReview3.progress = hotelDetail.infantCount

                progressBarHotelReview7.progress = hotelDetail.minPrice
                progressBarHotelReview8.progress = hotelDetail.maxPrice

                textViewHotelReview1.text = hotelDetail.hotelName
                textViewHotelReview2.text = hotelDetail.address
                textViewHotelReview3.text = hotelDetail.phone
                textViewHotelReview7.text = hotelDetail.country
                textViewHotelReview8.text = hotelDetail.website
            }
        }
    }

    override fun showEmpty() {
        // An empty state is shown through the adapter's shimmer placeholder instead of a separate
        // view.
        adapter.setShowShimmer(true)
    }

    override fun hideEmpty() {
        adapter.setShowShimmer(false)
    }

    override fun showUserReviews(reviews: List<HotelUserReviewPageModelView>, isFilterActive: Boolean) {
        // A successful page clears any error state and hides rootLayout before the items are
        // replaced.
        setErrorVisible(false)
        setLoadMoreEnabled(false)
        adapter.setItems(reviews)
        updateFilterIcon(isFilterActive)
    }

    override fun showReviewList() {
        binding.subtitleText.hide()
    }

    override fun scrollToPosition(position: Int) {
        binding.run {
            // The app bar is collapsed with animation, and then the item is placed at the list top
            // with a zero offset. Other layout manager types are not scrolled.
            appBar.setExpanded(false, true)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    override fun hideSwipeRefresh() {
        // The filter tap is only enabled once the presenter calls this. Each call installs a new
        // listener, which resets its click timer.
        setupFilterClick()
    }

    /**
     * The list and rootLayout are always shown in the opposite state to the error header. The
     * retry tap loads the next page with the same one-second guard used for the filter tap.
     */
    private fun setErrorVisible(isError: Boolean) {
        binding.run {
            recyclerView.setVisibleOrHidden(!isError)
            rootLayout.setVisibleOrHidden(!isError)
            headerBinding.root.setVisibleOrHidden(isError)
            headerBinding.textTwo.setVisible()

            headerBinding.textOne.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime: Long = 0
                override fun onClick(v: View) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                        return
                    }
                    presenter.loadNextPage()
                    lastClickTime = SystemClock.elapsedRealtime()
                }
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.run {
            // The adapter field outlives the view, so clearing it here drops its link to the
            // destroyed RecyclerView.
            recyclerView.adapter = null
        }
        // The presenter is detached after the view is torn down, so it no longer calls into a
        // fragment that has no binding.
        presenter.detach()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
    }

    companion object {
        fun newInstance(hotelDetail: HotelDetail, position: Int): UserReviewFragment {
            return UserReviewFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("HOTEL_USER_REVIEW", hotelDetail)
                // The Int is boxed to a Serializable Integer under "reviewPosition", next to the
                // HotelDetail.
                bundle.putSerializable("reviewPosition", position)
                arguments = bundle
            }
        }
    }
}
