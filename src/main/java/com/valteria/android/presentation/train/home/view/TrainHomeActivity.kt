/*
 * Hosts the train search form. Lifecycle events and taps go to TrainHomePresenter, which calls
 * back through the TrainSearchView methods to fill labels, toggle the loading and round-trip
 * state, show snackbars and open the calendar or passenger-count fragment. Those fragments are
 * added to binding.frame under fixed tags and on the back stack. They report back through the
 * calendar and capacity listener methods, after which the container is hidden and the back stack
 * popped. savedState decides whether an existing tagged fragment is reused and whether restored
 * fragments get their listeners rebound.
 */
package com.valteria.android.presentation.train.home.view

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.view.View.OnClickListener
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import calendar.SimpleCalendarFragment
import calendar.TransportCalendarFragment
import com.appboy.Appboy
import com.valteria.android.R
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.Helper
import com.valteria.android.helpers.TutorialHelper
import com.valteria.android.helpers.hide
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isTrue
import com.valteria.android.helpers.isVisible
import com.valteria.android.helpers.setVisible
import com.valteria.android.helpers.startRotateAnimation
import com.valteria.android.presentation.common.view.MerchantSearchActivity
import com.valteria.android.presentation.model.train.TrainHomeModelView
import com.valteria.android.presentation.model.train.TrainSearchModelView
import com.valteria.android.presentation.train.list.view.TrainListActivity
import com.valteria.android.presentation.train.recentsearch.view.TrainRecentSearchActivity
import app.core.BaseTrainSearchActivity
import app.databinding.ScrollRelativeBinding
import app.flight.model.SearchParams
import app.flight.model.TravelPeriod
import app.banner5.PhotoBannerAdapter
import model.BannerInfoModelView
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dalretra.TrainCapacityFragment
import dalretra.TrainCapacityModelView
import train4.TrainHomePresenter
import train4.TrainSearchView

class TrainHomeActivity : BaseTrainSearchActivity<ScrollRelativeBinding>(),
	TrainSearchView,
	TransportCalendarFragment.TransportCalendarListener,
	TrainCapacityFragment.TrainCapacityListener {

	/**
	 * The presenter is built with this activity as its view. detachView in onDestroy releases it,
	 * and its onStart/onStop calls are paired with onResume/onPause.
	 */
	private val presenter = TrainHomePresenter(this)

	/**
	 * Non-null only when the activity is recreated from saved state. In that case the
	 * fragment-opening methods and reattachFragmentListeners first look up fragments by tag
	 * instead of always adding a new one.
	 */
	private var savedState: Bundle? = null

	override fun getLayoutId(): Int = R.layout.activity_train_home

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		savedState = savedInstanceState

		setupToolbar()
		// onResume also calls onStart, so on a fresh launch the presenter receives it twice before
		// the screen is shown.
		presenter.onStart()

		// The extra is null when the activity was opened through start(). startWithIntent can
		// supply it by copying the extras of another intent.
		val cancelBookingError = intent.getStringExtra("cancelBooking")
		presenter.showErrorAndReset(cancelBookingError)

		// Click listeners are bound inside this coroutine, so taps do nothing until it has run.
		launchCoroutine()

		setFindTicketLabel()
	}

	override fun onResume() {
		super.onResume()
		presenter.onStart()
		// Runs on every resume, including each return from a screen this activity started.
		presenter.restoreSearch()
		presenter.trackTrainHomeScreen()
	}

	override fun onPause() {
		super.onPause()
		presenter.onStop()
	}

	override fun onDestroy() {
		// The view is detached before super.onDestroy, so the presenter drops its reference while
		// the activity is still intact.
		presenter.detachView()
		super.onDestroy()
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// requestCode is not checked; every result goes to the presenter with only resultCode and
		// data.
		presenter.onStationResult(resultCode, data)
	}

	override fun onBackPressed() {
		// Order of precedence: an open tutorial closes first, then any open overlay or fragment
		// container, and only then the default back behaviour.
		if (TutorialHelper.isShowing()) {
			TutorialHelper.dismiss()
		} else if (binding.frame.isVisible() || binding.firstImage.isVisible()) {
			// Hides both layers and pops the top fragment, so back closes the open picker instead
			// of leaving the screen.
			hideBlockingScreen()
		} else {
			super.onBackPressed()
		}
	}

	override fun onCalendarDestroyed() {
		// Closing the calendar counts as coming back to this screen, so the screen is tracked
		// again.
		presenter.trackTrainHomeScreen()
	}

	override fun onCapacityChanged(trainCapacityModelView: TrainCapacityModelView) {
		presenter.setTrainCapacity(trainCapacityModelView)
		// A capacity change also closes the picker, hiding the overlay opened by the rowOne tap
		// and popping the fragment.
		hideBlockingScreen()
	}

	override fun onDatesConfirmed(travelPeriod: TravelPeriod?) {
		presenter.onDateRangeSelected(travelPeriod)
		// Confirmed dates reach the presenter before the container is hidden and the calendar
		// popped off the back stack.
		hideFragmentContainer()
	}

	override fun onDatesChanged(travelPeriod: TravelPeriod) { }

	override fun showBookingDetails(
		title: String,
		calendarConfigurationModelView: SearchParams,
		tripDuration: Int,
		includeToday: Boolean,
		updateSearchParams: Boolean,
		firstDate: Date,
		minDate: Date,
		maxDate: Date
	) {
		// binding.frame is the shared container for both the calendar and the passenger fragments.
		val fragmentContainerId = binding.frame.id

		when {
			// After recreation the fragment manager may already hold the calendar restored under
			// its tag. Reusing it avoids stacking a second copy on top.
			savedState != null -> {
				val savedFragment =
					supportFragmentManager.findFragmentByTag("TRAIN_CALENDAR_AT_TRAIN_HOME_TAG") as?
						SimpleCalendarFragment

				// Parameter mapping: tripDuration becomes minimumDays, minDate and maxDate become
				// the selected start and end, includeToday becomes isStartSelected, and
				// updateSearchParams becomes isRoundTrip.
				val fragment = savedFragment ?: SimpleCalendarFragment.create(
					calendarConfigurationModelView = calendarConfigurationModelView,
					minimumDays = tripDuration,
					startDate = Calendar.getInstance(),
					selectedStartDate = minDate,
					selectedEndDate = maxDate,
					isStartSelected = includeToday,
					isRoundTrip = updateSearchParams,
					toolbarTitle = title
				)

				if (savedFragment == null) {
					supportFragmentManager.beginTransaction().add(fragmentContainerId, fragment,
						"TRAIN_CALENDAR_AT_TRAIN_HOME_TAG").setCustomAnimations(
						R.anim.slideup_anim, R.anim.slidedown_anim).addToBackStack(null).commit()
				}

				// The listener is set in code on every path, because a restored fragment does not
				// carry it over.
				fragment.setListener(this)
			}
			else -> {
				val fragment = SimpleCalendarFragment.create(
					calendarConfigurationModelView = calendarConfigurationModelView,
					minimumDays = tripDuration,
					startDate = Calendar.getInstance(),
					selectedStartDate = minDate,
					selectedEndDate = maxDate,
					isStartSelected = includeToday,
					isRoundTrip = updateSearchParams,
					toolbarTitle = title
				)

				// addToBackStack lets popFragmentBackStack remove this fragment again when the
				// calendar is closed.
				supportFragmentManager.beginTransaction().add(fragmentContainerId, fragment,
					"TRAIN_CALENDAR_AT_TRAIN_HOME_TAG").setCustomAnimations(R.anim.slideup_anim,
					R.anim.slidedown_anim).addToBackStack(null).commit()

				fragment.setListener(this)
			}
		}
	}

	override fun showLoading() {
		binding.separator.setVisible()
	}

	override fun hideLoading() {
		binding.separator.hide()
	}

	override fun showProgress() {
		// Changing isChecked fires the switch listener bound in bindClickListeners, so the
		// presenter's round-trip flag is set as well.
		binding.rating.switchView.isChecked = true
		binding.rating.rowTen.setVisible()
		binding.rating.rowEleven.setVisible()
	}

	override fun showEmpty() {
		binding.rating.switchView.isChecked = false
		binding.rating.rowTen.setVisible()
		binding.rating.rowEleven.hide()
	}

	override fun showSearchForm(searchModel: TrainSearchModelView) {
		TrainListActivity.startFromSearch(this, searchModel, null)
	}

	override fun showTrain(toCode: String?, toName: String?) {
		// The template receives the name first and the code second, the same order used by
		// showRoute.
		binding.rating.labelNine.text = getString(R.string.common_message_2_texts_parentheses_tmpl,
			toName, toCode)
	}

	override fun showRoute(fromCode: String, fromName: String) {
		binding.rating.labelThree.text = getString(R.string.common_message_2_texts_parentheses_tmpl,
			fromName, fromCode)
	}

	override fun showHome(trainHomeModelView: TrainHomeModelView) {
		// The pattern gives the full weekday name, the unpadded day, the abbreviated month and a
		// four-digit year.
		binding.rating.labelOne.text = DateHelper.dateParseToString(trainHomeModelView.departureDate,
			"EEEE, d MMM yyyy")

		// Only a true flag touches the switch; a false flag leaves its current state unchanged.
		if (trainHomeModelView.isFlagTwoWay.isTrue()) {
			binding.rating.switchView.isChecked = true
		}

		binding.rating.labelSeven.text = getString(R.string.train_passenger_title_format,
			trainHomeModelView.numOfAdults.intOrZero().toString(),
			trainHomeModelView.numOfInfants.intOrZero().toString())
	}

	override fun showNoInfantError() {
		Helper.showSnackbarWithDuration(this, binding.contentLayout,
			getString(R.string.train_error_no_infant))
	}

	override fun showError() {
		Helper.showSnackbarWithDuration(this, binding.contentLayout,
			getString(R.string.train_error_same))
	}

	override fun showDepartureOptions(bannerInfoModelView: BannerInfoModelView) {
		binding.price.run {
			root.setVisible()
			headerText.text = bannerInfoModelView.title

			// Both the layout manager and a new adapter are set on each call, so the list is
			// rebuilt from the given items every time.
			recyclerList.layoutManager =
				LinearLayoutManager(this@TrainHomeActivity, LinearLayoutManager.HORIZONTAL, false)
			recyclerList.adapter = PhotoBannerAdapter(bannerInfoModelView.items)
		}
	}

	override fun hideBannerInfo() {
		binding.price.root.hide()
	}

	override fun showStation(departs: String?, returns: String?) {
		binding.rating.run {
			labelOne.text = departs
			labelFive.text = returns
		}
	}

	override fun showPassengerCount(adultCount: Int, infantCount: Int, allowInfant: Boolean) {
		val fragmentContainerId = binding.frame.id

		when {
			// Same reuse-or-add logic as the calendar, under its own tag.
			savedState != null -> {
				val savedFragment =
					supportFragmentManager.findFragmentByTag("TRAIN_CAPACITY_AT_TRAIN_HOME_TAG") as?
						TrainCapacityFragment

				val fragment =
					savedFragment ?: TrainCapacityFragment.newInstance(
						adultCount, infantCount, allowInfant)

				if (savedFragment == null) {
					supportFragmentManager.beginTransaction().add(fragmentContainerId,
						fragment, "TRAIN_CAPACITY_AT_TRAIN_HOME_TAG").setCustomAnimations(
						R.anim.slideup_anim, R.anim.slidedown_anim).addToBackStack(null).commit()
				}

				fragment.setListener(this)
			}
			else -> {
				val fragment = TrainCapacityFragment.newInstance(adultCount, infantCount,
					allowInfant)

				supportFragmentManager.beginTransaction().add(fragmentContainerId, fragment,
					"TRAIN_CAPACITY_AT_TRAIN_HOME_TAG").setCustomAnimations(R.anim.slideup_anim,
					R.anim.slidedown_anim).addToBackStack(null).commit()

				fragment.setListener(this)
			}
		}
	}

	override fun showDateRange(adult: String, infant: String) {
		// Uses the same passenger template as showHome, with both counts already given as strings.
		binding.rating.labelSeven.text =
			getString(R.string.train_passenger_title_format, adult, infant)
	}

	override fun showTitle(message: String) {
		Helper.showSnackbarWithDuration(this, binding.contentLayout, message)
	}

	private fun setupToolbar() {
		val toolbar = binding.loading.toolbar

		// The toolbar colour is set in code rather than by the layout.
		toolbar.background = ColorDrawable(ContextCompat.getColor(this, R.color.train_orange))
		toolbar.setNavigationIcon(R.drawable.arrow_left)
	}

	private fun showOverlay() {
		// firstImage sits behind the fragment as a tappable layer. Tapping it calls
		// hideBlockingScreen.
		binding.firstImage.setVisible()
		binding.frame.setVisible()
	}

	private fun showFragmentContainer() {
		binding.frame.setVisible()
	}

	private fun hideFragmentContainer() {
		binding.frame.hide()
		popFragmentBackStack()
	}

	private fun popFragmentBackStack() {
		// Pops the top back-stack entry synchronously. With an empty back stack it does nothing.
		supportFragmentManager.popBackStackImmediate()
	}

	protected fun launchCoroutine() {
		// lifecycleScope runs this on the main thread and cancels it when the activity is
		// destroyed.
		lifecycleScope.launch {
			openRecentSearch()
			bindClickListeners()
			presenter.loadBanners()
			reattachFragmentListeners()

			withContext(Dispatchers.Main) {
				// Runs only after the banners are requested and restored fragments are reattached.
				presenter.loadMaxCalendarDays()
				logHomeEvent()
			}
		}
	}

	// Each listener ignores clicks that come within one second of the last handled one.
	private fun bindClickListeners() {
		binding.rating.run {
			rowOne.setOnClickListener(object : OnClickListener {
				private var lastClickTime: Long = 0

				override fun onClick(view: View?) {
					// For example, with the last handled tap at 4500 ms and a new one at 5200 ms,
					// 700 < 1000 and the tap is dropped. lastClickTime is updated only after a
					// handled tap, so dropped taps do not extend the window.
					if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
						return
					}

					presenter.showPassengerPicker()
					// The presenter is expected to call back into showPassengerCount. The overlay
					// is shown here so the passenger fragment appears over a dimmed, tappable
					// background.
					showOverlay()

					lastClickTime = SystemClock.elapsedRealtime()
				}
			})

			button.setOnClickListener(object : OnClickListener {
				private var lastClickTime: Long = 0

				override fun onClick(view: View?) {
					if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
						return
					}

					presenter.onSearchClicked()
					lastClickTime = SystemClock.elapsedRealtime()
				}
			})

			rowFive.setOnClickListener(object : OnClickListener {
				private var lastClickTime: Long = 0

				override fun onClick(view: View?) {
					if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
						return
					}

					// rowFive passes true and rowNine passes false to the same search screen.
					MerchantSearchActivity.start(this@TrainHomeActivity, true)
					lastClickTime = SystemClock.elapsedRealtime()
				}
			})

			rowNine.setOnClickListener(object : OnClickListener {
				private var lastClickTime: Long = 0

				override fun onClick(view: View?) {
					if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
						return
					}

					MerchantSearchActivity.start(this@TrainHomeActivity, false)
					lastClickTime = SystemClock.elapsedRealtime()
				}
			})

			rowThree.setOnClickListener(object : OnClickListener {
				private var lastClickTime: Long = 0

				override fun onClick(view: View?) {
					if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
						return
					}

					presenter.showCalendarForRoundTrip()
					// The calendar uses only the fragment container, without the firstImage layer.
					showFragmentContainer()

					lastClickTime = SystemClock.elapsedRealtime()
				}
			})

			rowEight.setOnClickListener(object : OnClickListener {
				private var lastClickTime: Long = 0

				override fun onClick(view: View?) {
					if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
						return
					}

					presenter.showCalendar()
					showFragmentContainer()

					lastClickTime = SystemClock.elapsedRealtime()
				}
			})

			// Unlike the rows, this icon is not debounced. Each tap rotates the icon and swaps the
			// route.
			iconSix.setOnClickListener { view ->
				view?.run { startRotateAnimation(this@TrainHomeActivity) }
				presenter.swapRoute()
			}

			// Also fires when showProgress, showEmpty or showHome change isChecked in code.
			switchView.setOnCheckedChangeListener { _, isChecked ->
				presenter.setRoundTrip(isChecked)
			}
		}

		binding.relativeLayout.setOnClickListener(object : OnClickListener {
			private var lastClickTime: Long = 0

			override fun onClick(view: View?) {
				if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
					return
				}

				TrainRecentSearchActivity.start(this@TrainHomeActivity)
				lastClickTime = SystemClock.elapsedRealtime()
			}
		})

		binding.firstImage.setOnClickListener(object : OnClickListener {
			private var lastClickTime: Long = 0

			override fun onClick(view: View?) {
				if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
					return
				}

				hideBlockingScreen()
				lastClickTime = SystemClock.elapsedRealtime()
			}
		})
	}

	// Re-binds listeners of fragments restored together with the saved state.
	private fun reattachFragmentListeners() {
		val fragmentTag = "TRAIN_CALENDAR_AT_TRAIN_HOME_TAG"
		// The calendar gets only the container shown and the capacity picker gets the full
		// overlay, matching how each was opened by its tap.
		if (savedState != null) {
			(supportFragmentManager.findFragmentByTag(fragmentTag) as? SimpleCalendarFragment)
				?.run {
					setListener(this@TrainHomeActivity)
					showFragmentContainer()
				}
		}

		val capacityFragmentTag = "TRAIN_CAPACITY_AT_TRAIN_HOME_TAG"
		if (savedState != null) {
			(supportFragmentManager.findFragmentByTag(capacityFragmentTag) as? TrainCapacityFragment)
				?.run {
					setListener(this@TrainHomeActivity)
					showOverlay()
				}
		}
	}

	private fun hideBlockingScreen() {
		// Hides both layers whichever one was showing, so the same call closes either picker.
		binding.firstImage.hide()
		binding.frame.hide()

		popFragmentBackStack()
	}

	private fun logHomeEvent() {
		// Logs a custom event named "TrainHome" to Appboy each time the coroutine from onCreate
		// reaches this point.
		Appboy.getInstance(this).logCustomEvent("TrainHome")
	}

	private fun openRecentSearch() {
		// Anchors the recent-search tutorial to relativeLayout, the view whose tap opens
		// TrainRecentSearchActivity.
		TutorialHelper.show(this, binding.relativeLayout,
			TutorialHelper.TutorialType.RECENT_SEARCH, 0)
	}

	private fun setFindTicketLabel() {
		// The search button label is set in code when the activity is created.
		binding.rating.button.text = getString(R.string.train_home_find_ticket)
	}

	companion object {
		fun start(context: Context) {
			context.startActivity(Intent(context, TrainHomeActivity::class.java))
		}

		fun startWithIntent(context: Context, resultIntent: Intent?) {
			val intent = Intent(context, TrainHomeActivity::class.java)
			// Copies every extra of resultIntent, such as "cancelBooking" read in onCreate. A null
			// intent adds no extras.
			resultIntent?.run { intent.putExtras(this) }

			context.startActivity(intent)
		}
	}
}
