/*
 * Shows hotel photos in one of two modes chosen by a boolean argument: a paged grid of guest
 * review photos, or the first room group with sticky headers. In guest mode, loadPhotos asks the
 * activity-scoped view model for a page and maps the result onto a PhotoState. observeGuestState
 * then turns each state into adapter updates, an empty view, a retry view or a snackbar. The
 * endless-scroll listener, both retry buttons and the connectivity callback all reach the network
 * through loadPhotos, sharing the loading flag and the page counters kept in the view model. In
 * room mode, changes to the view model's count drive scrolling of the top list.
 */
package app.gallery

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.BaseConnectivityBindingFragment
import app.databinding.RecyclerPairBinding
import app.hotel.model.HotelDetail
import app.scroll.EndlessScrollListener
import app.ui2.SystemUiHelper
import com.valteria.android.R
import com.valteria.android.domain.base.ApiModel
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.integerOrOne
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.GuestGalleryActivity
import com.valteria.android.presentation.common.view.MerchantGalleryActivity
import com.valteria.android.presentation.model.hotel.review.HotelReviewAllPhotoModelView
import com.valteria.android.presentation.model.hotel.review.HotelReviewPhotoItemModelView
import model.HotelRoomDetail
import ui.gallery.GalleryAdapter
import ui.gallery.HotelReviewPhotoAdapter
import ui.hotelreviewphoto.HotelReviewPhotoViewModel
import ui.hotelreviewphoto.PhotoState

/**
 * Covers the unchecked cast of the serializable argument to a list of HotelRoomDetail.
 */
@Suppress("UNCHECKED_CAST")
class GalleryFragment : BaseConnectivityBindingFragment<RecyclerPairBinding>() {

    private var hotelId: String? = null
    private var photos: List<HotelRoomDetail>? = null
    /**
     * True while a page request is in flight, and read by the scroll listener to hold back further
     * loads. The PhotoLoaded, Empty and Loading states reset it.
     */
    private var loading = false
    /**
     * Set by the frame retry button so that the next insertion into the guest adapter scrolls to
     * the last item; cleared after that one scroll.
     */
    private var scrollPending = false
    /**
     * Set in loadContent when the guest argument is true, and checked by onConnectivityLost before
     * it reloads.
     */
    private var fromGuest = false

    // Shared with the hosting Activity
    private val viewModel: HotelReviewPhotoViewModel by activityViewModels()

    override fun onConnectivityRestored() {
    }

    override fun onConnectivityLost() {
        // Passing keepContent = true skips the shimmer, so the items already shown stay on screen
        // during the reload.
        if (fromGuest) loadPhotos(hotelId, viewModel.page, keepContent = true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Release RecyclerView adapter references
        binding.recyclerTop.adapter = null
        binding.recyclerBottom.adapter = null
    }

    override fun getLayoutResId(): Int = R.layout.fragment_gallery_overview

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        // Must run before loadContent, which uses the hotelId and photos read here.
        readArguments()
        loadContent()
        setupRetryButtons()
    }

    private fun readArguments() {
        hotelId = arguments?.getString("HOTEL_ID")
        val photosSer = arguments?.getSerializable("EXTRA_GALLERY_DATA")
        // The safe cast leaves photos null when the argument is missing or is not a list, and
        // showGroupGallery then shows nothing.
        photos = photosSer as? List<HotelRoomDetail>
    }

    /**
     * Created with the fragment rather than with the view, so setupRecyclerView, loadPhotos and
     * the state observer all use this one instance.
     */
    private val guestAdapter = HotelReviewPhotoAdapter(::onItemClickFromGuest)

    private fun setupRecyclerView() {
        // Lays the photos out in four columns per row.
        val layoutManager = GridLayoutManager(binding.root.context, 4)
        binding.recyclerBottom.apply {
            this.layoutManager = layoutManager
            adapter = guestAdapter
            setHasFixedSize(true)
            addOnScrollListener(object : EndlessScrollListener(layoutManager) {
                override fun isLoading() = loading
                // Paging continues while the current page is below the total page count from the
                // last success. For example, page 2 with pageSize 3 allows one more load.
                override fun hasMoreData() = viewModel.page < viewModel.pageSize
                override fun loadMore() {
                    // The page is increased before the request, so a later retry asks for this
                    // same increased page.
                    viewModel.page += 1
                    loadPhotos(hotelId, viewModel.page)
                }
            })
        }
        // After a retry, jump to the last item once new items are inserted
        guestAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                if (scrollPending) {
                    binding.recyclerBottom.scrollToPosition(guestAdapter.currentList.lastIndex)
                    scrollPending = false
                }
            }
        })
    }

    private fun setupRetryButtons() {
        binding.frameContainer.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                // Ignores taps that come within one second of the last accepted tap. lastClickTime
                // is only updated after the reload has started.
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                binding.frameContainer.hide()
                // Marks a pending scroll so the list jumps to the retried items once they are
                // inserted.
                scrollPending = true
                loadPhotos(hotelId, viewModel.page)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })

        // This button is made visible by the Loading state; tapping it hides the whole included
        // view and requests the current page again.
        binding.includedToolbar.actionButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < 1000) return
                binding.includedToolbar.root.hide()
                loadPhotos(hotelId, viewModel.page)
                lastClickTime = SystemClock.elapsedRealtime()
            }
        })
    }

    private fun loadContent() {
        if (arguments?.getBoolean("EXTRA_FROM_GUEST").booleanOrFalse()) {
            fromGuest = true
            binding.recyclerBottom.setVisible()
            // The state observer is registered before the first request, so every state that
            // request sets is handled.
            observeGuestState()
            setupRecyclerView()
            loadPhotos(hotelId, viewModel.page)
        } else {
            binding.recyclerTop.setVisible()
            showGroupGallery(photos)
            observeScrollIndex()
        }
    }

    /** Shows only the first room group. */
    private fun showGroupGallery(photos: List<HotelRoomDetail>?) {
        if (!photos.isNullOrEmpty()) {
            // Only the first group reaches the adapter. onItemClickFromHotel builds its payload
            // from the same take(1) slice, so the group indices match.
            val adapter = GalleryAdapter(photos.take(1), ::onItemClickFromHotel)
            binding.recyclerTop.apply {
                this.adapter = adapter
                addItemDecoration(StickyHeaderDecoration(adapter, binding.root))
            }
        }
    }

    private fun loadPhotos(hotelId: String?, page: Int, keepContent: Boolean = false) {
        // When keepContent is false, the adapter shows shimmer placeholders until a state replaces
        // them.
        if (!keepContent) guestAdapter.showShimmer()
        loading = true
        // The result observer is tied to the view lifecycle, so it stops when the view is
        // destroyed.
        viewModel.loadPhotos(hotelId.orEmpty(), page).observe(viewLifecycleOwner) { model ->
            if (model is ApiModel.Success<*>) {
                val data = model.data as HotelReviewAllPhotoModelView?
                viewModel.pageSize = data?.totalPage.integerOrOne()
                val list = data?.reviewPhotoList
                // A success whose list is null or empty becomes Empty rather than an empty
                // PhotoLoaded.
                if (list.isNullOrEmpty()) viewModel.setState(PhotoState.Empty)
                else viewModel.setState(PhotoState.PhotoLoaded(list))
            } else if (model is ApiModel.Error<*>) {
                // An error maps to Idle when there is no connection (snackbar only), to Loading on
                // page 1 (the full retry view), and to Failed on later pages (the inline retry
                // frame). For example, an error on page 3 while online gives Failed.
                when {
                    !NetworkHelper.isNetworkConnected() ->
                        viewModel.setState(PhotoState.Idle)
                    viewModel.page == 1 -> viewModel.setState(PhotoState.Loading)
                    else -> viewModel.setState(PhotoState.Failed)
                }
            }
        }
    }

    private fun observeGuestState() {
        viewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is PhotoState.PhotoLoaded -> {
                    loading = false
                    binding.run {
                        includedToolbar.root.hide()
                        recyclerBottom.setVisible()
                    }
                    // Each loaded page is appended after the items of earlier pages.
                    guestAdapter.appendPhotos(state.hotelReviewPhoto)
                }
                PhotoState.Empty -> {
                    loading = false
                    // Clears the items before the list is swapped for the empty-state view.
                    guestAdapter.submitList(emptyList())
                    binding.run {
                        recyclerBottom.hide()
                        includedToolbar.root.setVisible()
                        includedToolbar.iconImage.setImageDrawable(
                            SystemUiHelper.getDrawableCompat(
                                R.drawable.ic_no_photo_gallery, includedToolbar.root.context
                            )
                        )
                        includedToolbar.thirdText.text =
                            getString(R.string.hotel_detail_review_guest_photo_empty_title_sc)
                        includedToolbar.secondText.text =
                            getString(R.string.hotel_detail_review_guest_photo_empty_subtitle_sc)
                    }
                }
                PhotoState.Loading -> {
                    loading = false
                    // Clears the items so that only the retry view with its action button is
                    // shown.
                    guestAdapter.submitList(emptyList())
                    binding.run {
                        recyclerBottom.hide()
                        val view = includedToolbar
                        view.root.setVisible()
                        view.thirdText.text =
                            getString(R.string.common_error_no_internet_error_v12)
                        view.secondText.text = getString(R.string.common_error_api_v2)
                        view.actionButton.setVisible()
                        view.actionButton.text = getString(R.string.common_action_retry_v1_tc)
                    }
                }
                PhotoState.Failed -> {
                    // Keeps the items already loaded and removes only the placeholders, then
                    // reveals the retry frame.
                    guestAdapter.removeShimmerItems()
                    binding.run {
                        frameContainer.setVisible()
                        includedToolbar.root.hide()
                    }
                }
                PhotoState.Idle -> {
                    // Shows a warning snackbar and leaves the list and the other views unchanged.
                    SnackbarHelper.showSnackbarWithDuration(
                        binding.root.context,
                        binding.root,
                        getString(R.string.common_error_no_internet_error_v8),
                        startIconRes = R.drawable.ic_warning_white
                    )
                }
            }
        }
    }

    private fun observeScrollIndex() {
        viewModel.count.observe(viewLifecycleOwner) { index -> scrollToIndex(index) }
    }

    /**
     * Aligns the item at index with the top of the list. If its view is attached and laid out, the
     * list scrolls by the view's top offset. If the view is attached but waiting for layout, the
     * scroll happens after one layout pass. If the view is not attached, scrollToPosition brings
     * the item into view without aligning it to the top.
     */
    private fun scrollToIndex(index: Int) {
        val rv = binding.recyclerTop
        val lm = rv.layoutManager
        val target = lm?.findViewByPosition(index)
        if (target != null) {
            if (target.isLaidOut && !target.isLayoutRequested) {
                rv.scrollBy(0, target.top)
            } else {
                target.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(
                        v: View, l: Int, t: Int, r: Int, b: Int,
                        ol: Int, ot: Int, or: Int, ob: Int
                    ) {
                        // Removes the listener first, so it acts on a single layout pass only.
                        v.removeOnLayoutChangeListener(this)
                        rv.scrollBy(0, v.top)
                    }
                })
            }
        } else {
            rv.scrollToPosition(index)
        }
    }

    private fun onItemClickFromGuest(
        hotelId: String,
        hotelName: String,
        photos: List<HotelReviewPhotoItemModelView>
    ) {
        runWhenAdded { GuestGalleryActivity.start(context, hotelId, photos, hotelName) }
    }

    private fun onItemClickFromHotel(groupIndex: Int, imageIndex: Int) {
        runWhenAdded {
            // The index keys select the image and the group. roomGroups uses the same first-group
            // slice that the adapter shows.
            Bundle().apply {
                putInt("index_gallery", imageIndex)
                putInt("EXTRA_TAB_INDEX_GALLERY", groupIndex)
                putSerializable(
                    "hotel_gallery",
                    HotelDetail().apply {
                        guestName = this@GalleryFragment.hotelId.orEmpty()
                        contact = arguments?.getString("HOTEL_NAME").orEmpty()
                        roomGroups = photos?.take(1)
                    }
                )
                // Passes the bundle built above as the second argument.
                MerchantGalleryActivity.start(
                    requireActivity(),
                    this,
                    0
                )
            }
        }
    }

    companion object Factory {
        fun create(
            hotelId: String,
            hotelName: String,
            photos: List<HotelRoomDetail>?,
            forGuest: Boolean
        ): GalleryFragment = GalleryFragment().apply {
            // Writes the keys that readArguments and loadContent read back; photos may be null.
            arguments = bundleOf(
                "HOTEL_ID" to hotelId,
                "HOTEL_NAME" to hotelName,
                "EXTRA_GALLERY_DATA" to photos,
                "EXTRA_FROM_GUEST" to forGuest
            )
        }
    }
}
