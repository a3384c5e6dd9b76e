/*
 * Presents a bottom-sheet rating form that acts as the view for a RatingPresenter. Star clicks and
 * the submit button go to the presenter, which calls back into the view methods to redraw the
 * stars, enable the submit button, hide the keyboard, open a store intent or close the sheet. Once
 * the dialog is laid out, the sheet is forced fully expanded with no peek height, so a drag down
 * to the collapsed state is treated as leaving and is reported. A main-looper Handler schedules
 * the retrying scroll when the note field is touched, and onDestroyView removes the callbacks,
 * detaches the presenter and drops the behavior and handler references.
 */
package accommodation.detail

import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import app.base.BindingBottomSheetFragment
import app.databinding.ReviewFormBinding
import app.home2.RatingPresenter
import app.home2.RatingView
import app.ui2.SystemUiHelper
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.valteria.android.AppController
import com.valteria.android.R

class AppRateDialog : BindingBottomSheetFragment<ReviewFormBinding>(), RatingView {

    /**
     * Built with the fragment, so the presenter holds this dialog as its view from construction
     * until detach() in onDestroyView.
     */
    private val presenter = RatingPresenter(view = this)
    /**
     * Filled in inside the global layout listener, so it stays null until the first layout pass,
     * and it is set back to null in onDestroyView.
     */
    private var behavior: BottomSheetBehavior<FrameLayout>? = null
    /**
     * Created in initView; the touch listener and the scroll task reach it through safe calls, so
     * posts made before initView or after onDestroyView are dropped.
     */
    private var handler: Handler? = null

    // Keeps retrying until the scroll view can be scrolled, then scrolls it to the bottom.
    private val scrollToBottomTask: Runnable =
        object : Runnable { override fun run() {
            if (presenter.isScrollable(scrollView = binding.reviewScroll)) {
                // Animates scrollY to the scroll view's bottom coordinate over 300 ms.
                ObjectAnimator.ofInt(binding.reviewScroll, "scrollY", binding.reviewScroll.bottom)
                    .setDuration(MILLIS_300)
                    .start()
            } else {
                // Reschedules itself every 100 ms; the chain ends only when the presenter reports
                // the view scrollable or when onDestroyView removes the callbacks.
                handler?.postDelayed(this, MILLIS_100)
            }
        } }

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener =
        View.OnTouchListener { _, _ ->
            handler?.postDelayed(scrollToBottomTask, MILLIS_100)
            // Returning false leaves the touch unconsumed, so the text field still gets its normal
            // focus and cursor handling.
            false
        }

    private val sheetCallback =
        object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(
                view: View,
                newState: Int,
            ) {
                // With a peek height of 0, a collapsed sheet has left the screen, so it is
                // reported with dismissed = false and the dialog is closed.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    presenter.reportDismissed(dismissed = false)
                    dismiss()
                }
            }

            override fun onSlide(
                view: View,
                slideOffset: Float,
            ) {
                // do nothing
            }
        }

    override fun getLayoutId(): Int = R.layout.dialog_app_rate

    override fun initView(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        // Expand the sheet without a peek height once the dialog is laid out
        view.viewTreeObserver.addOnGlobalLayoutListener {
            // The cast requires the fragment's dialog to be a BottomSheetDialog, and
            // design_bottom_sheet is the Material container that wraps this layout.
            val dialog = dialog as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout

            BottomSheetBehavior.from(bottomSheet).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                // A zero peek height removes any visible collapsed state, which is what lets
                // sheetCallback read STATE_COLLAPSED as the sheet going away.
                peekHeight = 0
                addBottomSheetCallback(sheetCallback)
                behavior = this
            }
        }
        // Created before setupViews so the touch listener installed there has a handler to post
        // to.
        handler = Handler(Looper.getMainLooper())
        setupViews()
    }

    override fun showError() {
        dismiss()
    }

    /**
     * The dialog closes only if the activity starts; when no app handles the intent, a long toast
     * is shown through the application context and the sheet stays open.
     */
    override fun openMarket(intent: Intent) {
        context?.let {
            try {
                it.startActivity(intent)
                dismiss()
            } catch (e: ActivityNotFoundException) {
                Toast.makeText(
                    AppController.appContext,
                    it.getString(R.string.msg_open_google_failed),
                    Toast.LENGTH_LONG,
                ).show()
            }
        }
    }

    override fun showReviewPrompt() {
        context?.let {
            // Hides the soft keyboard with the fragment view's window token; requireView throws if
            // the view no longer exists.
            val imm = it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(requireView().windowToken, 0)
        }
    }

    /**
     * Applies state the presenter has already computed: the thumbnail, the review row visibility
     * and one starred flag per star. The rating argument itself is not read here.
     */
    override fun showStars(
        rating: Int,
        secondNoteVisibility: Int,
        thumbnail: Int,
        one: Boolean,
        two: Boolean,
        three: Boolean,
        four: Boolean,
        five: Boolean,
    ) {
        binding.thumbnailImage.setImageResource(thumbnail)
        binding.reviewRow.visibility = secondNoteVisibility

        binding.starFive.setStarred(five)
        binding.starFour.setStarred(four)
        binding.starThree.setStarred(three)
        binding.starTwo.setStarred(two)
        binding.starOne.setStarred(one)
    }

    /**
     * Enables the submit button and recolours it orange with white text, with both colours
     * resolved against the button's own context.
     */
    override fun clearStars() {
        binding.bookButton.apply {
            isEnabled = true
            setBackgroundColor(SystemUiHelper.getColorCompat(R.color.orangish, context))
            setTextColor(SystemUiHelper.getColorCompat(R.color.white, context))
        }
    }

    /**
     * When no app can handle the review intent, it falls back to presenter.openMarketPage()
     * instead of showing an error.
     */
    override fun openStoreReview(intent: Intent) {
        context?.let {
            try {
                it.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                presenter.openMarketPage()
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A back press or an outside tap cancels the dialog, and this is reported the same way as
        // a collapse drag.
        presenter.reportDismissed(dismissed = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The callbacks and pending runnables are removed before the references are nulled,
        // because the safe calls could no longer reach them afterwards.
        behavior?.removeBottomSheetCallback(sheetCallback)
        handler?.removeCallbacks(scrollToBottomTask)
        presenter.detach()
        behavior = null
        handler = null
    }

    override fun onStart() {
        super.onStart()
        // The presenter's start and stop follow the fragment's own onStart and onStop.
        presenter.onStart()
    }

    override fun onStop() {
        super.onStop()
        presenter.onStop()
    }

    override fun getTheme(): Int {
        return R.style.BottomSheetDialogTheme
    }

    private fun setupViews() {
        bindButtons()

        // The watcher refreshes the character counter on every edit.
        binding.noteInput.addTextChangedListener(ReviewTextWatcher(binding, this))
        binding.noteInput.setOnTouchListener(touchListener)
        // The change animation applies inside tagRow only, and setAnimateParentHierarchy(false)
        // keeps it from also animating the parent layouts.
        binding.tagRow.layoutTransition =
            LayoutTransition().also {
                it.setAnimateParentHierarchy(false)
            }
    }

    private fun bindButtons() {
        // Each star maps to a fixed rating from 1 to 5, and the presenter's showStars callback
        // redraws the row.
        binding.starFive.setOnClickListener { presenter.setRating(rating = 5) }
        binding.starFour.setOnClickListener { presenter.setRating(rating = 4) }
        binding.starThree.setOnClickListener { presenter.setRating(rating = 3) }
        binding.starTwo.setOnClickListener { presenter.setRating(rating = 2) }
        binding.starOne.setOnClickListener { presenter.setRating(rating = 1) }

        // Submission goes through a 1000 ms throttle.
        binding.bookButton.setOnClickListener(
            ThrottledClickListener(
                1000L,
                this,
                binding,
            ),
        )
    }

    // Shows the typed length next to the character hint.
    private class ReviewTextWatcher(private val binding: ReviewFormBinding, private val view: AppRateDialog) : TextWatcher {
        override fun beforeTextChanged(
            s: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
        ) {
            // do nothing
        }

        override fun onTextChanged(
            s: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
        ) {
            s.toString()
            // Uses the field's full current length, not the changed span. For example, with 12
            // characters typed the label becomes 12 followed by the character_notes_review text.
            binding.ratingText.text =
                String.format("%d%s", binding.noteInput.length(), view.getString(R.string.character_notes_review))
        }

        override fun afterTextChanged(s: Editable?) {
            // do nothing
        }
    }

    // Ignores clicks that arrive within minIntervalMs of the last handled one.
    private class ThrottledClickListener(
        private val minIntervalMs: Long,
        private val view: AppRateDialog,
        private val binding: ReviewFormBinding,
    ) : View.OnClickListener {
        /**
         * Starting at 0 lets the first click through, because elapsedRealtime counts from boot and
         * is already past the interval.
         */
        private var lastClickTime = 0L

        override fun onClick(v: View) {
            val now = SystemClock.elapsedRealtime()
            // With the 1000 ms interval, a click 400 ms after the last handled one returns here
            // and one 1200 ms after goes through. Rejected clicks do not move lastClickTime.
            if (now - lastClickTime < minIntervalMs) return
            // Sends the note text and then closes the dialog; the click time is recorded only
            // after both calls return.
            view.presenter.submitReview(reviewText = binding.noteInput.text.toString())
            view.dismiss()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    companion object {
        private const val MILLIS_100 = 100L
        private const val MILLIS_300 = 300L
    }
}
