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

    private val presenter = HotelUserReviewPresenter(this)

    private val adapter = HotelReviewAdapter(this)

    override fun getLayoutId3(): Int {
        return R.layout.fragment_user_review
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // Arguments are restored before any listener can trigger a presenter search.
        presenter.restoreState(arguments)
        setupRatingHeader()
        registerResultListeners()
    }

    private fun registerResultListeners() {
        // These listeners are tied to viewLifecycleOwner, so they are removed with the view. The
        // filter dialog is shown on childFragmentManager, so its results arrive here.
        childFragmentManager.setFragmentResultListener(
            "FILTER_AND_SORT_KEY",
            viewLifecycleOwner,
        ) { _, bundle ->
            presenter.search(
                sortValue = bundle.getString("SORT_BY_ARG"),
                tagIds = bundle.getStringArray("FILTER_BY_ARG"),
            )
        }

        childFragmentManager.setFragmentResultListener(
            "RESET_KEY",
            viewLifecycleOwner,
        ) { _, bundle ->
            if (bundle.getBoolean("RESET")) {
                presenter.resetSearch()
            }
        }
    }

    private fun setupFilterClick() {
        binding.textViewFilter.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            override fun onClick(v: View) {
                // This ignores taps within 1000 ms of the last opened dialog. For example, after a
                // tap at 5000 ms a tap at 5600 ms is dropped. elapsedRealtime is monotonic, so
                // wall-clock changes don't affect it.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
                    return
                }
                HotelReviewFilterDialog.newInstance(
                    presenter.travelTypes,
                    presenter.starRating,
                    presenter.filters,
                )
                    .show(childFragmentManager, "HotelReviewFilterBottomSheetDialog")
                // The timestamp is recorded only after the dialog is shown, so ignored taps don't
                // extend the window.
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun setupRatingHeader() {
        binding.toolbarBinding.run {
            textAirline.text = getString(R.string.hotel_detail_review_rating)
            textViewSeeAllReview.hide()
        }
    }

    private fun updateFilterIcon(isFilterActive: Boolean) {
        // Only the start drawable is set. A 0 means no drawable for top, end and bottom.
        binding.textViewFilter.setCompoundDrawablesWithIntrinsicBounds(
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
        binding.recyclerViewReview.run {
            // The same layout manager is passed to the EndlessScrollListener so both track the
            // same positions.
            val layoutManager = LinearLayoutManager(context)
            adapter = this@UserReviewFragment.adapter
            setLayoutManager(layoutManager)

            // This guard keeps repeated showLoading calls from stacking extra dividers.
            if (this.itemDecorationCount == 0) {
                addItemDecoration(DividerItemDecoration(activity, DividerItemDecoration.VERTICAL))
            }

            addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun hasMoreData(): Boolean {
                    return presenter.isLoading()
                }

                override fun loadMore() {
                    presenter.loadNextPage()
                }

                override fun isLastPage(): Boolean {
                    return false
                }
            })

            // The scroll waits until the list has been laid out, so the saved position refers to
            // real measured rows. The listener removes itself, so this runs only once.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    presenter.scrollToSavedPosition()
                }
            })
        }
    }

    override fun hideLoading() {
        binding.textViewFilter.setVisible()
    }

    override fun setLoadMoreEnabled(enabled: Boolean) {
        binding.layoutShimmerView.setVisibleOrHidden(enabled)
    }

    override fun showLoadError() {
        setLoadMoreEnabled(false)
        setErrorVisible(true)
    }

    override fun showReview(hotelDetail: HotelDetail) {
        binding.toolbarBinding.run {
            includeArrival.subtitleText.text = includeArrival.root.context.run {
                HotelSearchParams.buildRatingText(this, hotelDetail.title)
            }
            includeArrival.titleText.text =
                getString(R.string.hotel_detail_review_total_review_tmpl, hotelDetail.sortKey)

            includeDeparture.run {
                progressFirst.progress = hotelDetail.adultCount
                progressSecond.progress = hotelDetail.childCount
                progressThird.progress = hotelDetail.infantCount

                progressFourth.progress = hotelDetail.minPrice
                progressBar.progress = hotelDetail.maxPrice

                textFirst.text = hotelDetail.hotelName
                textSecond.text = hotelDetail.address
                textThird.text = hotelDetail.phone
                textFourth.text = hotelDetail.country
                textFifth.text = hotelDetail.website
            }
        }
    }

    override fun showEmpty() {
        adapter.showShimmer = true
    }

    override fun hideEmpty() {
        adapter.showShimmer = false
    }

    override fun showUserReviews(reviews: List<HotelUserReviewPageModelView>, isFilterActive: Boolean) {
        setErrorVisible(false)
        setLoadMoreEnabled(false)
        adapter.setItems(reviews)
        updateFilterIcon(isFilterActive)
    }

    override fun showReviewList() {
        binding.textViewFilter.hide()
    }

    override fun scrollToPosition(position: Int) {
        binding.run {
            // The app bar collapses with animation so the target row is not hidden under the
            // expanded header.
            appBar.setExpanded(false, true)
            val layoutManager = recyclerViewReview.layoutManager
            if (layoutManager is LinearLayoutManager) {
                // An offset of 0 puts the row at the top. If the layout manager is not a
                // LinearLayoutManager, nothing scrolls.
                layoutManager.scrollToPositionWithOffset(position, 0)
            }
        }
    }

    override fun hideSwipeRefresh() {
        setupFilterClick()
    }

    private fun setErrorVisible(isError: Boolean) {
        binding.run {
            // The list and shimmer are always shown opposite to the error header.
            recyclerViewReview.setVisibleOrHidden(!isError)
            layoutShimmerView.setVisibleOrHidden(!isError)
            headerBinding.root.setVisibleOrHidden(isError)
            headerBinding.textViewSubtitle.setVisible()

            // setOnClickListener replaces the previous listener, so each call starts with a fresh
            // lastClickTime of 0.
            headerBinding.textButtonTry.setOnClickListener(object : View.OnClickListener {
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
            // The adapter is a fragment field that outlives the view, so it is detached from the
            // RecyclerView here.
            recyclerViewReview.adapter = null
        }
        presenter.detach()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    companion object {
        fun newInstance(hotelDetail: HotelDetail, position: Int): UserReviewFragment {
            return UserReviewFragment().apply {
                val bundle = Bundle()
                bundle.putSerializable("HOTEL_USER_REVIEW", hotelDetail)
                // The position is boxed and stored as a Serializable Int, so it must be read back
                // with getSerializable under "reviewPosition".
                bundle.putSerializable("reviewPosition", position)
                arguments = bundle
            }
        }
    }
}
