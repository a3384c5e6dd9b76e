/*
 * Drives an in-app rating prompt. setRating chooses the star flags, margin and image to draw.
 * submitReview sends the chosen star count with device details, then opens the store page for 4 or
 * 5 stars. reportDismissed sends a zero-star entry only if no review was submitted. Between
 * onStart and onStop the presenter observes the rating store, and only errors reach the view.
 * Construction injects dependencies, then resets FlagStore.
 */
package app.home2

import android.content.Intent
import android.net.Uri
import android.widget.ScrollView
import app.base.FlagStore
import app.core.BaseComponent
import app.rating.RatingAppStore
import com.valteria.android.AppController
import com.valteria.android.R
import com.valteria.android.helpers.DeviceInfo
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

class RatingPresenter(private var view: RatingView?) : BaseComponent() {

    /**
     * Filled by the inject call in init before initRatingTracker runs. It is used for both
     * observer registration and every rating submission.
     */
    @Inject lateinit var ratingAppFactory: RatingAppStore

    /**
     * The last chosen star count, which is 0 until setRating receives a new value. submitReview
     * sends it as text, and openStoreIfHighRating compares it against 3.
     */
    private var selectedStars = 0
    /**
     * Set by submitReview and never reset. After one review, reportDismissed sends nothing for the
     * rest of this presenter's lifetime.
     */
    private var reviewed = false

    init {
        AppController.appComponent.inject(this)
        initRatingTracker()
    }

    private fun initRatingTracker() {
        FlagStore.reset()
    }

    override fun onStart() {
        ratingAppFactory.addObserver(observer)
    }

    override fun onStop() {
        ratingAppFactory.removeObserver(observer)
    }

    fun isScrollable(scrollView: ScrollView): Boolean {
        val child = scrollView.getChildAt(0)
        // True when the first child plus vertical padding is taller than the ScrollView. For
        // example, a height of 800 with a 760 child and 24 + 24 padding gives 808, so the result
        // is true. A ScrollView with no child returns false.
        return child?.let { scrollView.height < (it.height + scrollView.paddingTop + scrollView.paddingBottom) } ?: false
    }

    /**
     * true maps to type 1 and false to type 2. These become the type argument in reportDismissed,
     * while submitReview always sends 3.
     */
    private fun dismissTypeOf(dismissed: Boolean): Int = if (dismissed) 1 else 2

    fun setRating(rating: Int) {
        view?.clearStars()
        // Only a change of rating updates selectedStars and redraws the stars.
        if (selectedStars != rating) {
            selectedStars = rating
            // Each rating from 1 to 5 turns on that many star flags in order and picks its
            // matching image. Ratings 4 and 5 also use a margin of 8 and show the review prompt.
            // Any other value matches no branch.
            when (rating) {
                1 -> view?.showStars(rating, 0, R.drawable.rating_image_one_star, true, false, false, false, false)
                2 -> view?.showStars(rating, 0, R.drawable.rating_image_two_star, true, true, false, false, false)
                3 -> view?.showStars(rating, 0, R.drawable.rating_image_three_star, true, true, true, false, false)
                4 -> {
                    view?.showStars(rating, 8, R.drawable.rating_image_four_star, true, true, true, true, false)
                    view?.showReviewPrompt()
                }
                5 -> {
                    view?.showStars(rating, 8, R.drawable.rating_image_five_star, true, true, true, true, true)
                    view?.showReviewPrompt()
                }
            }
        }
    }

    /**
     * Emitted values, subscription and completion are ignored, and only onError reaches the view.
     * The observer is added in onStart and removed in onStop.
     */
    private val observer = object : Observer<Boolean> {
        override fun onNext(t: Boolean) {}

        override fun onError(e: Throwable) {
            view?.showError()
        }

        override fun onSubscribe(d: Disposable) {}

        override fun onComplete() {}
    }

    fun detach() {
        view = null
        // Drops the view first, then removes the store observer through onStop.
        onStop()
    }

    fun openMarketPage() {
        val intent = Intent(Intent.ACTION_VIEW)
        // Builds the link from the running app's package name, so it opens this app's own listing.
        intent.data =
            Uri.parse("market://details?id=" + AppController.instance.packageName + "&reviewId=0")
        view?.openMarket(intent)
    }


    fun submitReview(reviewText: String?) {
        reviewed = true
        // Type 3 marks a submitted review. The star count is sent as text, so 5 stars becomes "5",
        // and reviewText may be null.
        ratingAppFactory.submitRating(
            DeviceInfo.uniqueId,
            DeviceInfo.getFullVersion(),
            DeviceInfo.getOsVersion(),
            3,
            selectedStars.toString(),
            reviewText,
            "android"
        )
        openStoreIfHighRating()
    }

    private fun openStoreIfHighRating() {
        // The threshold matches setRating, where only ratings 4 and 5 show the review prompt.
        if (selectedStars > 3) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data =
                Uri.parse("https://play.google.com/store/apps/details?id=" + AppController.instance.packageName + "&reviewId=0")
            view?.openStoreReview(intent)
        }
    }

    fun reportDismissed(dismissed: Boolean) {
        // After a review, dismissal is not reported. Otherwise the entry carries stars "0", no
        // text, and type 1 or 2 from dismissTypeOf.
        if (!reviewed) {
            val type = dismissTypeOf(dismissed)
            ratingAppFactory.submitRating(
                DeviceInfo.uniqueId,
                DeviceInfo.getFullVersion(),
                DeviceInfo.getOsVersion(),
                type,
                "0",
                null,
                "android"
            )
        }
    }


}
