/*
 * Drives the inbox screen. changeState picks one of four numbered modes, sets the matching view
 * elements and starts a fetch through InboxRepository, whose results return through an observer
 * attached in onStart. The stored state then steers how results are handled, and changeState(2) is
 * the only path that enables local storage, which makes results get marked seen and saved. Mode 2
 * also logs analytics and passes null to the list on error. Mode 0 submits rating-permission
 * parameters, and a permitted answer on the second observer may open the detail view depending on
 * two launch flags.
 */
package app.home

import android.os.Bundle
import app.base.FlagStore
import app.core.BaseComponent
import app.core.LoginSession
import app.tracking2.ScreenTracker
import com.valteria.android.AppController
import com.valteria.android.helpers.AdvertisingHelper
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.NetworkHelper
import com.valteria.android.presentation.model.common.PopupPermissionModelView
import com.valteria.android.presentation.model.inbox.InboxModelView
import inbox.InboxRepository
import javax.inject.Inject
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import rating.permission.RatingPermissionService

class InboxPresenter(contract: InboxView) : BaseComponent() {

    private val view: InboxView = contract

    @Inject
    lateinit var inboxFactory: InboxRepository

    @Inject
    lateinit var ratingPermissionFactory: RatingPermissionService

    /**
     * Defaults to 0. changeState stores 0 to 3 and setState any non-null value; result handling
     * compares it only with 2, and handleCallback only with 3.
     */
    private var state: Int = 0
    /**
     * True only after changeState(2); tells the inbox observer to mark results seen and save them.
     */
    private var isLocalStorage: Boolean = false
    /**
     * Set by setRated, read by isRated, and cleared by changeState(2).
     */
    private var isChecked: Boolean = false
    private var versionName: String = ""
    private var deviceId: String = ""
    private var versionOS: String = ""
    private var deviceID: String = ""
    private var inboxes: List<InboxModelView> = ArrayList()

    init {
        AppController.appComponent.inject(this)
    }

    private val ratingPermissionObserver = object : Observer<PopupPermissionModelView> {
        override fun onComplete() {}
        override fun onSubscribe(d: Disposable) {}

        override fun onError(e: Throwable) {}

        override fun onNext(popupPermission: PopupPermissionModelView) {
            if (popupPermission.isPermitted) {
                triggerRatingPermissionPopup()
            }
        }
    }

    private val mckInboxesObserver = object : Observer<List<InboxModelView>> {
        override fun onComplete() {
        }

        override fun onSubscribe(d: Disposable) {
        }

        override fun onNext(inboxModels: List<InboxModelView>) {

            // Stored first because markInboxesAsSeen reads the field, not the argument; since both
            // refer to the same list, analytics and the view below get items already flagged seen.
            inboxes = inboxModels
            if (isLocalStorage) {
                markInboxesAsSeen()
            }

            triggerAnalytics(inboxModels, state)
            updateView(inboxModels)

        }

        // Only mode 2 reacts to a failure, by passing null to the list; other modes keep what was
        // shown.
        override fun onError(e: Throwable) {
            if (state == 2) updateView(null)
        }

    }

    private fun triggerAnalytics(inboxModels: List<InboxModelView>, state: Int) {
        if (state == 2) { // just triggers analytics tagging when searching

            val eventBundles = ArrayList<Bundle>()

            // One Bundle per item holding only its id, e.g. ids 4 and 9 give two bundles logged as
            // one list event.
            for (inboxModel in inboxModels) {
                val inboxEventBundles = Bundle()
                inboxEventBundles.putInt("InboxId", inboxModel.id)
                eventBundles.add(inboxEventBundles)
            }

            AnalyticsTracker.logBundleListEvent(eventBundles)
        }
    }

    /**
     * Outside mode 2, a list with any unseen item (as areInboxesSeen reports) calls
     * showInboxEmpty, and a list with none, or null, calls scrollInboxToTop; mode 2 skips both.
     * The list, possibly null, always reaches showInboxList.
     */
    private fun updateView(inboxModels: List<InboxModelView>?) {

        if (areInboxesSeen(inboxModels) && state != 2) {
            view.showInboxEmpty()
        } else if (!areInboxesSeen(inboxModels) && state != 2) {
            view.scrollInboxToTop()
        }
        view.showInboxList(inboxModels)

    }

    private fun setIsLocalStorage(value: Boolean) {
        this.isLocalStorage = value
    }

    /**
     * Flags each item seen in place, then saves the whole list; the save runs even for an empty
     * list.
     */
    private fun markInboxesAsSeen() {
        if (inboxes.isNotEmpty()) {
            for (inboxModel in inboxes) {
                inboxModel.isSeen = true
            }
        }

        inboxFactory.saveInboxes(inboxes)

    }

    /**
     * Unlike changeState, only records the mode: no view calls, no fetch, local storage unchanged;
     * null is ignored.
     */
    fun setState(state: Int?) {
        state?.let {
            this.state = it
        }
    }

    fun setRated(isChecked: Boolean) {
        this.isChecked = isChecked
    }

    fun setRatingPermissionParam(versionName: String, deviceId: String, versionOS: String, adsId: String) {
        this.versionName = versionName
        this.deviceId = deviceId
        this.versionOS = versionOS
        this.deviceID = adsId
    }

    override fun onStart() {
        super.onStart()
        ratingPermissionFactory.addObserver(ratingPermissionObserver)
        inboxFactory.addObserver(mckInboxesObserver)
    }

    override fun onStop() {
        super.onStop()
        ratingPermissionFactory.removeObserver(ratingPermissionObserver)
        inboxFactory.removeObserver(mckInboxesObserver)
    }


    /**
     * Dismisses the dialog first; offline, the method stops there. Without complete credentials an
     * empty id goes out with the ads id.
     */
    fun fetchInboxes() {

        view.dismissInboxDialog()

        if (NetworkHelper.isNetworkConnected()) {

            if (LoginSession.isCredentialsComplete()) {
                inboxFactory.fetchInboxes(LoginSession.getSafeId(), AdvertisingHelper.getAdsId())
            } else {
                inboxFactory.fetchInboxes("", AdvertisingHelper.getAdsId())
            }
        }
    }

    fun isRated(): Boolean {
        return isChecked
    }

    /**
     * Each branch stores the mode and local-storage flag before fetchInboxes, so results handled
     * afterwards follow the new mode; values outside 0 to 3 change nothing. Only mode 0 submits
     * the rating-permission params stored by setRatingPermissionParam.
     */
    fun changeState(state: Int) {
        when (state) {
            0 -> {
                this.state = 0
                view.showInboxLoading()
                view.showInboxSearch()
                view.showInboxDeleteConfirm()
                view.markInboxRead()
                view.openInboxSettings()
                setIsLocalStorage(false)
                fetchInboxes()
                sendRatingPermissionParams()
            }
            1 -> {
                this.state = 1
                view.clearInboxFilter()
                view.showInboxFilter()
                view.openInboxMessage()
                view.markInboxRead()
                view.openInboxSettings()
                setIsLocalStorage(false)
                fetchInboxes()
            }
            2 -> {
                isChecked = false
                this.state = 2
                view.hideInboxLoading()
                view.showInboxFilter()
                view.showInboxDeleteConfirm()
                view.refreshInbox()
                view.openInboxSettings()
                setIsLocalStorage(true)
                fetchInboxes()
            }
            3 -> {
                this.state = 3
                view.showInboxError()
                view.showInboxFilter()
                view.showInboxDeleteConfirm()
                view.markInboxRead()
                view.hideInboxRetry()
                setIsLocalStorage(false)
                fetchInboxes()
            }
        }
    }

    /**
     * Shows retry only for a true result in mode 3; false or null is ignored.
     */
    fun handleCallback(result: Boolean?) {
        result?.let {
            if (it && state == 3) {
                view.showInboxRetry()
            }
        }
    }

    fun trackView() {
        ScreenTracker.trackScreen("", "Inbox")
    }

    /**
     * Shows the detail view only when the first flag is set and the second is not.
     */
    private fun triggerRatingPermissionPopup() {
        val firstOpenTheApp = FlagStore.firstFlag
        val secondOpenTheApp = FlagStore.secondFlag

        if (firstOpenTheApp && !secondOpenTheApp) {
            view.showInboxDetail()
        }
    }

    private fun sendRatingPermissionParams() {
        ratingPermissionFactory.submitRatingPermission(versionName, deviceId, versionOS)
    }

    // True when at least one inbox is not seen yet
    private fun areInboxesSeen(inboxes: List<InboxModelView>?): Boolean {
        if (inboxes == null) {
            return false
        } else {
            for (inboxModel in inboxes) {
                if (!inboxModel.isSeen) {
                    return true
                }
            }
        }
        return false
    }
}
