/*
 * Displays the user's inbox list as the InboxView driven by InboxPresenter. The presenter picks
 * between the loading, list, empty and offline states, and the fragment toggles the matching
 * views. Item taps go to the presenter, which answers with one of the open* methods to launch a
 * hotel deep link, external deep link, store link or web page. Lifecycle calls are forwarded: view
 * ready starts the presenter, pause stops it and destroy detaches it, while the adapter is
 * unhooked when the view is destroyed. Retry taps in the offline view go to an outside Listener
 * set through setListener, and refresh() asks the presenter to check the connection again.
 */
package app.inbox.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import app.base.BindingFragment
import app.booking.view.AnalyticsTracker
import app.databinding.ContentListBinding
import app.home2.LoadingListener
import app.inbox.InboxPresenter
import app.inbox.InboxView
import app.ui2.ShimmerController
import app.ui2.SystemUiHelper
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.ThemeMode
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.setVisible
import com.valteria.android.presentation.common.view.TOSActivity
import com.valteria.android.presentation.deeplink.hotel.view.HotelDeepLinkActivity
import com.valteria.android.presentation.deeplink.view.DeepLinkActivity
import com.valteria.android.presentation.model.inbox.InboxModelView
import inbox.list.InboxAdapter
import inbox.list.InboxItemListener

class InboxFragment : BindingFragment<ContentListBinding>(), InboxView, InboxItemListener,
        LoadingListener {

    /**
     * The presenter is created with the fragment and outlives view recreation. It is detached only
     * in onDestroy.
     */
    private val presenter = InboxPresenter(this)
    private var listener: Listener? = null
    /**
     * The shimmer is created in showLoading, so it stays null until loading has been shown.
     */
    private var shimmer: ShimmerController? = null

    /**
     * The adapter is a fragment field and outlives each view, so onDestroyView clears its
     * disposables and unhooks it from the list.
     */
    private val adapter = InboxAdapter(this)

    override fun onDestroyView() {
        super.onDestroyView()

        adapter.clearDisposables()
        binding.list.adapter = null
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detach()
    }

    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_inbox
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The screen is tracked only when the fragment becomes visible, not when it is hidden.
        if (isVisibleToUser) presenter.trackScreen()
    }

    override fun onFragmentViewReady(view: View, savedInstanceState: Bundle?) {
        presenter.onResume()
    }

    override fun showLoading() {
        binding.footer.toolbar.setTitle(getString(R.string.user_campaign_inbox))

        // The adapter is attached here, and submitting null empties any old rows while loading.
        binding.list.adapter = adapter
        adapter.submitList(null)

        // Each call builds a new controller over the shimmer view and the list, replacing any
        // earlier reference.
        shimmer = ShimmerController(binding.viewTwo as ShimmerFrameLayout, binding.list)
    }

    override fun hideLoading() {
        // If showLoading has not run yet, the null shimmer makes this do nothing.
        shimmer?.stop()
    }

    override fun setLoading(isLoading: Boolean) {
        // Only a true value changes the window; false leaves the current status bar and background
        // as they are.
        if (!isLoading) {
            return
        }

        // set status bar to orange
        activity?.window?.let { window ->
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(requireContext(),
                    R.color.orange_dark)

            // set the window background as white
            window.setBackgroundDrawableResource(R.color.white)
        }

        // If the activity or the root view is missing, this returns after the window colors above
        // are already applied, skipping the appearance and edge-to-edge helpers.
        val root = activity?.findViewById<View>(R.id.linear_layout_root) as LinearLayout?

        root ?: return

        SystemUiHelper.setStatusBarAppearance(ThemeMode.LIGHT, activity)
        SystemUiHelper.setEdgeToEdge(root, activity, false)
    }

    override fun showInboxes(inboxes: List<InboxModelView>) {
        binding.list.setVisible()
        // The list scrolls back to the top before new contents are submitted.
        binding.list.scrollToPosition(0)

        binding.viewOne.hide()
        adapter.submitList(inboxes)
    }

    /**
     * Public entry for a host to push inbox data in; the presenter decides which state to show.
     */
    fun setInboxes(inboxes: List<InboxModelView>?) {
        presenter.setInboxes(inboxes)
    }

    override fun showEmptyState() {
        binding.list.hide()

        binding.viewOne.setVisible()
        adapter.submitList(null)
    }

    override fun showOfflineMessage() {
        binding.list.hide()
        binding.viewOne.hide()

        binding.content.root.setVisible()
        // A new listener is set each time the offline view is shown, which also resets its click
        // throttle.
        binding.content.root.setOnClickListener(RetryClickListener(1000L, this))
    }

    override fun hideOfflineMessage() {
        binding.content.root.hide()
        binding.list.setVisible()
        binding.viewOne.hide()
    }

    override fun notifyItemChanged(position: Int) {
        adapter.notifyItemChanged(position)
    }

    override fun onItemClick(item: InboxModelView, position: Int) {
        // The presenter chooses which open* callback follows a tap.
        presenter.onInboxClicked(item, position)
    }

    override fun openHotelDetail(item: InboxModelView) {
        activity?.let { activity ->
            val intent = Intent(activity, HotelDeepLinkActivity::class.java)
            intent.data = Uri.parse(item.url)
            activity.startActivity(intent)
        }
    }

    override fun openPlayStore(url: String) {
        // startActivity throws when no app handles the URL. The exception is caught and recorded
        // to Crashlytics, and the screen stays as it is.
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        } catch (exception: Exception) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        }
    }

    override fun openExternalLink(item: InboxModelView) {
        activity?.let { activity ->
            val intent = Intent(activity, DeepLinkActivity::class.java)
            intent.data = Uri.parse(item.url)
            intent.putExtra("isInbox", 8)
            activity.startActivity(intent)
        }
    }

    override fun openWebPage(titleResId: Int, inboxName: String?, url: String?) {
        // runWhenAdded wraps the launch because requireActivity and getString need an attached
        // fragment, and a null inbox name becomes an empty string.
        runWhenAdded {
            TOSActivity.launchFromActivity(requireActivity(), url, getString(titleResId),
                    inboxName.orEmpty(), AnalyticsTracker.AnalyticsType.COMMON, false)
        }
    }

    fun refresh() {
        presenter.checkConnection()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    // Ignores clicks that come within intervalMillis of the last handled click.
    private class RetryClickListener(private val intervalMillis: Long,
                                     private val fragment: InboxFragment) :
            View.OnClickListener {
        /**
         * As in the other throttled listeners, a click counts only if at least intervalMillis have
         * passed since the last handled one.
         */
        private var mLastClickTime: Long = 0

        override fun onClick(v: View) {
            if (SystemClock.elapsedRealtime() - mLastClickTime < intervalMillis) {
                return
            }

            // A retry goes to the host listener, not the presenter. With no listener set, the tap
            // is only timestamped.
            fragment.listener?.onRetry()
            mLastClickTime = SystemClock.elapsedRealtime()
        }
    }

    interface Listener {
        fun onRetry()
    }
}
