/*
 * Keeps a passenger list in step between a remote passenger service and two local list stores, one
 * used on token-carrying paths and one used without a token, and passes results to list and detail
 * observers. Remote list results are saved to the token-side store and reloaded from it. Local
 * reloads either go straight to list subscribers or, when an add, update or delete is pending, are
 * merged with selectedPassenger and written back. pendingAction steers the local merge and is
 * reset to GET_DATA after each local response, while requestType and pendingPassenger record the
 * last remote call so onTokenRefreshed can repeat it after a session-expired error. Country
 * lookups depend on loadCountries having filled countries before responses are converted.
 */
package app.passenger2

import com.valteria.android.AppController
import com.valteria.android.data.sso.passenger.model.response.PassengerListResponse
import com.valteria.android.data.sso.passenger.model.response.PassengerResponse
import com.valteria.android.helpers.DateHelper
import com.valteria.android.helpers.exceptions.SessionExpiredException
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.isNotNull
import com.valteria.android.presentation.constant.SegmentConstants
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.sso.PassengerModelView
import adapters.CountryDataSource
import auth.session.TokenRefreshBase
import data.passenger.cache.PassengerListRepository
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import passenger2.PassengerService
import java.util.Date

class PassengerPresenter internal constructor(
    private val passengerServiceAPI: PassengerService,
    private val passengerServiceNonSSOLocal: PassengerListRepository,
    private val passengerServiceSSOLocal: PassengerListRepository,
    private val countryFactory: CountryDataSource
) : TokenRefreshBase(), PassengerRepository {

    /**
     * Snapshot of the passenger in the last remote add, update or delete; onTokenRefreshed
     * rebuilds the retried request from it, and it starts as an empty model so a retry never reads
     * null.
     */
    private var pendingPassenger: PassengerModelView = PassengerModelView()
    /**
     * Passenger that the next local reload merges into the list; it is set on the no-token write
     * paths and by selectPassenger.
     */
    private var selectedPassenger: PassengerModelView? = null

    /**
     * Remote operation to repeat after a token refresh; it starts at GET_DATA, so a refresh before
     * any write simply refetches the list.
     */
    private var requestType: SegmentConstants.DataOperation = SegmentConstants.DataOperation.GET_DATA
    /**
     * Local operation applied by the next local-store response; null or GET_DATA makes that
     * response go to list subscribers unchanged.
     */
    private var pendingAction: SegmentConstants.DataOperation? = null

    /**
     * Hash sets keep one entry per observer even if it is added twice, and each subscriber stays
     * registered after the onComplete it gets with every response.
     */
    private val listSubscribers = hashSetOf<Observer<List<PassengerModelView>>>()
    private val detailSubscribers = hashSetOf<Observer<List<PassengerModelView>>>()

    /**
     * Remote list results reach list subscribers indirectly: they are saved to the token-side
     * store and then reloaded through ssoResponseObserver.
     */
    private val passengerListObserver = object : Observer<PassengerListResponse> {
        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            notifyListError(e)
        }

        override fun onNext(value: PassengerListResponse) {
            storePassengerResponse(value)
            val passengerServiceSSOLocal = passengerServiceSSOLocal
            // This reload arrives in ssoResponseObserver, where pendingAction decides between
            // merging and notifying.
            passengerServiceSSOLocal.loadPassengers()
        }
    }

    private val passengerResponseObserver = object : Observer<PassengerResponse> {
        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            notifyDetailError(e)
        }

        override fun onNext(value: PassengerResponse) {
            // A single remote passenger is wrapped into a one-item list before detail subscribers
            // see it.
            notifyDetailSubscribers(value)
        }
    }

    private var countries: List<CountryModelView> = emptyList()
    private val countryObserver = object : Observer<List<CountryModelView>> {
        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
        }

        override fun onNext(countryModelViews: List<CountryModelView>) {
            // A null or empty emission keeps the earlier countries, so a blank load does not wipe
            // lookups.
            if (!countryModelViews.isNullOrEmpty()) {
                countries = countryModelViews
            }
        }
    }

    /**
     * Passengers handed to insertPassengers; they are matched against the next remote list once
     * dataLoaded is true.
     */
    private var passengers: List<PassengerModelView> = emptyList()
    /**
     * Set only by insertPassengers; until then storePassengerResponse saves remote lists without
     * matching them.
     */
    private var dataLoaded = false

    private val ssoResponseObserver = object : Observer<PassengerListResponse> {
        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            notifyListError(e)
            // Dropping the pending action after an error makes the next reload notify instead of
            // merging.
            pendingAction = SegmentConstants.DataOperation.GET_DATA
        }

        override fun onNext(value: PassengerListResponse) {
            val actionType = pendingAction
            if (actionType == SegmentConstants.DataOperation.ADD_DATA
                || actionType == SegmentConstants.DataOperation.UPDATE_DATA
                || actionType == SegmentConstants.DataOperation.DELETE_DATA
            ) {
                // Add, update and delete are merged into the list and written back to the
                // token-side store instead of being shown.
                mergeAndSavePassenger(value, selectedPassenger, true)
            } else {
                notifyListSubscribers(value)
            }
            // Resetting after either branch lets the next response from this store reach list
            // subscribers.
            pendingAction = SegmentConstants.DataOperation.GET_DATA
        }
    }

    private val nonSsoResponseObserver = object : Observer<PassengerListResponse> {
        override fun onSubscribe(disposable: Disposable) {
        }

        override fun onComplete() {
        }

        override fun onError(e: Throwable) {
            notifyListError(e)
            pendingAction = SegmentConstants.DataOperation.GET_DATA
        }

        override fun onNext(value: PassengerListResponse) {
            val actionType = pendingAction
            if (actionType == SegmentConstants.DataOperation.ADD_DATA
                || actionType == SegmentConstants.DataOperation.UPDATE_DATA
                || actionType == SegmentConstants.DataOperation.DELETE_DATA
            ) {
                // Same flow as ssoResponseObserver, but the merged list is written to the no-token
                // store.
                mergeAndSavePassenger(value, selectedPassenger, false)
            } else {
                notifyListSubscribers(value)
            }
            pendingAction = SegmentConstants.DataOperation.GET_DATA
        }
    }

    init {
        // These observers attach once at construction and no method of this class detaches them,
        // so every later response from these four sources reaches this presenter.
        passengerServiceAPI.addPassengerListObserver(passengerListObserver)
        passengerServiceAPI.addPassengerObserver(passengerResponseObserver)
        passengerServiceNonSSOLocal.addObserver(nonSsoResponseObserver)
        passengerServiceSSOLocal.addObserver(ssoResponseObserver)
    }

    private fun loadCountries() {
        val countryFactory = countryFactory
        // countryObserver only receives what loadCountries emits while it is attached between
        // these two calls.
        countryFactory.addObserver(countryObserver)
        countryFactory.loadCountries(AppController.instance)
        countryFactory.removeObserver(countryObserver)
    }

    // Fills missing details of the given passengers from the server list, then updates the ones found there and adds the rest.
    private fun matchPassengersWithResponse(value: PassengerListResponse) {
        val items = value.list
        // With no server list, every stored passenger goes to insertPassenger with the inherited
        // token, which adds it remotely when the token is non-empty and otherwise queues a local
        // add.
        if (items == null) {
            val iterator = passengers.iterator()
            while (iterator.hasNext()) {
                insertPassenger(iterator.next(), token)
            }
            return
        }

        val iterator = passengers.iterator()
        while (iterator.hasNext()) {
            val passenger = iterator.next()
            var needsInsert = true
            val matchingItems = items.iterator()
            // The inner loop does not stop at the first name match: empty identity fields are
            // filled from the first match that has them, while id, email and both countries are
            // overwritten by each match, so the last one wins.
            while (matchingItems.hasNext()) {
                val item = matchingItems.next()
                if (passenger.name.equals(item.name, ignoreCase = true)) {
                    if (passenger.identityNumber.isNullOrEmpty()) {
                        passenger.identityNumber = item.identityNumber
                    }
                    if (passenger.drivingLicenseNumber.isNullOrEmpty()) {
                        passenger.drivingLicenseNumber = item.drivingLicenseNumber
                    }
                    if (passenger.passportNumber.isNullOrEmpty()) {
                        passenger.passportNumber = item.passportNumber
                    }
                    if (passenger.otherLicenseNumber.isNullOrEmpty()) {
                        passenger.otherLicenseNumber = item.otherLicenseNumber
                    }
                    passenger.id = item.id.intOrZero()
                    passenger.email = item.email
                    passenger.passportCountry = CountryModelView().apply {
                        code = item.passportCountryCode.orEmpty()
                        name = item.passportCountry.orEmpty()
                    }
                    passenger.country = CountryModelView().apply {
                        code = item.countryCode.orEmpty()
                        name = item.country.orEmpty()
                    }
                    if (!item.birthDate.isNullOrEmpty()) {
                        // Server list dates are parsed with "d MMM yyyy", unlike the "yyyy-MM-dd"
                        // used for single responses below.
                        passenger.birthDate = DateHelper.dateParseToDate(item.birthDate, "d MMM yyyy")
                    }
                    if (!item.passportExpiration.isNullOrEmpty()) {
                        passenger.passportExpiration = DateHelper.dateParseToDate(item.passportExpiration, "d MMM yyyy")
                    }
                    needsInsert = false
                }
            }
            // An unmatched passenger is added remotely and a matched one updated, both through the
            // public write methods, which skip passengers without a name.
            if (needsInsert) {
                insertPassenger(passenger, token)
            } else {
                savePassenger(passenger, token)
            }
        }
    }

    private fun formatBirthDate(value: Date?): String? {
        // A missing birth date stays null in the request, whereas formatPassportExpiration turns a
        // missing expiry into "".
        return if (value.isNotNull()) DateHelper.dateParseToString(value, "yyyy-MM-dd") else null
    }

    private fun parseBirthDate(value: String?): Date? {
        return if (value.isNullOrEmpty()) null else DateHelper.dateParseToDate(value, "yyyy-MM-dd")
    }

    private fun parsePassportExpiration(value: String?): Date? {
        return if (value.isNullOrEmpty()) null else DateHelper.dateParseToDate(value, "yyyy-MM-dd")
    }

    private fun formatPassportExpiration(value: Date?): String {
        return if (value.isNotNull()) DateHelper.dateParseToString(value, "yyyy-MM-dd") else ""
    }

    /**
     * Countries are looked up in the loaded countries list; while that list is empty, country and
     * passportCountry end up null.
     */
    private fun toPassengerModel(value: PassengerResponse): PassengerModelView {
        return PassengerModelView().apply {
            id = value.id.intOrZero()
            title = value.title
            name = value.name
            birthDate = parseBirthDate(value.birthDate)
            identityNumber = value.identityNumber
            drivingLicenseNumber = value.drivingLicenseNumber
            otherLicenseNumber = value.otherLicenseNumber
            passportNumber = value.passportNumber
            email = value.email
            phoneNumber = value.phoneNumber
            country = findCountryByCode(value.countryCode)
            passportCountry = findCountryByCode(value.passportCountryCode)
            passportExpiration = parsePassportExpiration(value.passportExpiration)
        }
    }

    /**
     * A null passenger still yields a response, with "" in every text field.
     */
    private fun toPassengerResponse(value: PassengerModelView?): PassengerResponse {
        return PassengerResponse(
            value?.id.intOrZero(),
            value?.title ?: "",
            value?.name ?: "",
            formatBirthDate(value?.birthDate),
            value?.identityNumber ?: "",
            value?.email ?: "",
            value?.phoneNumber ?: "",
            value?.country?.name ?: "",
            value?.country?.code ?: "",
            value?.passportNumber ?: "",
            value?.passportCountry?.name ?: "",
            value?.passportCountry?.code ?: "",
            formatPassportExpiration(value?.passportExpiration),
            value?.otherLicenseNumber ?: "",
            value?.drivingLicenseNumber ?: ""
        )
    }

    private fun toPassengerModels(value: PassengerListResponse): MutableList<PassengerModelView> {
        val items = value.list
        // A null server list gives an empty mutable list; otherwise every model gets the list's
        // max, so max 5 with three items gives three models each with maxPassenger 5.
        return items?.map { item ->
            toPassengerModel(item).apply {
                maxPassenger = value.max.intOrZero()
            }
        }?.toMutableList() ?: ArrayList()
    }

    private fun toPassengerListResponse(value: List<PassengerModelView>): PassengerListResponse {
        return PassengerListResponse(
            value.map { passenger -> toPassengerResponse(passenger) }
        )
    }

    private fun findCountryByCode(value: String?): CountryModelView? {
        return countries.firstOrNull { it.code.equals(value, ignoreCase = true) }
    }

    /**
     * Valid means the name has at least one character: null and "" fail, while " " passes because
     * nothing is trimmed here.
     */
    private fun isValidPassenger(value: PassengerModelView?): Boolean {
        val name = value?.name
        return (name?.length ?: 0) > 0
    }

    private fun containsPassengerName(value: List<PassengerModelView>, name: String?): Boolean {
        // Case is ignored but surrounding spaces are not, unlike the trimmed comparison in
        // mergeAndSavePassenger.
        return (value.firstOrNull { it.name.equals(name, ignoreCase = true) }).isNotNull()
    }

    private fun notifyListSubscribers(value: PassengerListResponse) {
        // The list is converted once and the same read-only copy goes to every subscriber.
        val data = toPassengerModels(value).toList()
        for (subscriber in listSubscribers) {
            subscriber.onNext(data)
            subscriber.onComplete()
        }
    }

    private fun notifyListError(error: Throwable) {
        // A session-expired error starts a token refresh instead of reaching subscribers; the
        // outcome continues in onTokenRefreshed or onRefreshError.
        if (error is SessionExpiredException) {
            refreshSession()
            return
        }
        for (subscriber in listSubscribers) {
            subscriber.onError(error)
        }
    }

    private fun notifyDetailSubscribers(value: PassengerResponse) {
        // A one-item list response is built so the single passenger goes through the same
        // conversion as list results.
        val data = toPassengerModels(PassengerListResponse(arrayListOf(value))).toList()
        for (subscriber in detailSubscribers) {
            subscriber.onNext(data)
            subscriber.onComplete()
        }
    }

    private fun notifyDetailError(error: Throwable) {
        // As for lists, an expired session triggers a refresh; if that refresh fails,
        // onRefreshError reports to list subscribers, not detail ones.
        if (error is SessionExpiredException) {
            refreshSession()
            return
        }
        for (subscriber in detailSubscribers) {
            subscriber.onError(error)
        }
    }

    // Applies the pending update or delete to the passenger with the same name, or appends the passenger
    // when no name matches, then saves the list to the SSO or non-SSO local store.
    private fun mergeAndSavePassenger(value: PassengerListResponse, targetPassenger: PassengerModelView?, isSso: Boolean) {
        // Names are compared after trimming spaces and control characters and ignoring case, so "
        // Ana " matches "ana"; a null target name is compared as "".
        val passengers = toPassengerModels(value)
        var addPassenger = true
        var index = 0
        val iterator = passengers.iterator()
        while (iterator.hasNext()) {
            val passenger = iterator.next()
            if (passenger.name?.trim { it <= ' ' }.equals(targetPassenger?.name?.trim { it <= ' ' } ?: "", ignoreCase = true)) {
                addPassenger = false
                // With ADD_DATA a match changes nothing, but the unchanged list is still saved
                // below, so a second entry with the same name is not appended.
                when (pendingAction) {
                    SegmentConstants.DataOperation.UPDATE_DATA -> {
                        if (targetPassenger != null) {
                            passengers[index] = targetPassenger
                        }
                    }

                    SegmentConstants.DataOperation.DELETE_DATA -> {
                        // break follows at once, so the iterator is never advanced over the
                        // changed list; for example [A, B, C] with target "b" and DELETE_DATA
                        // removes index 1 and saves [A, C].
                        passengers.removeAt(index)
                    }

                    else -> Unit
                }
                break
            }
            addPassenger = true
            index++
        }

        // Without a match the target is appended, so an ADD_DATA of C to [A, B] saves [A, B, C]; a
        // null target with no match saves nothing.
        if (isSso) {
            if (!addPassenger) {
                passengerServiceSSOLocal.savePassengers(toPassengerListResponse(passengers))
            } else if (targetPassenger != null) {
                passengers.add(targetPassenger)
                passengerServiceSSOLocal.savePassengers(toPassengerListResponse(passengers))
            }
        } else if (!addPassenger) {
            passengerServiceNonSSOLocal.savePassengers(toPassengerListResponse(passengers))
        } else if (targetPassenger != null) {
            passengers.add(targetPassenger)
            passengerServiceNonSSOLocal.savePassengers(toPassengerListResponse(passengers))
        }
    }

    /**
     * Removes the observer from the detail subscribers; a null or unknown observer leaves the set
     * unchanged.
     */
    override fun observePassengerList(observer: Observer<List<PassengerModelView>>?) {
        if (detailSubscribers.isNotEmpty()) {
            detailSubscribers.remove(observer)
        }
    }

    /**
     * Registers a list subscriber; null is ignored.
     */
    override fun observePassengerSelection(observer: Observer<List<PassengerModelView>>?) {
        if (observer != null) {
            listSubscribers.add(observer)
        }
    }

    /**
     * Unregisters from the list subscribers; a null or unknown observer leaves the set unchanged.
     */
    override fun removePassengerObserver(observer: Observer<List<PassengerModelView>>?) {
        if (listSubscribers.isNotEmpty()) {
            listSubscribers.remove(observer)
        }
    }

    override fun onRefreshError(error: Throwable) {
        serviceApi.removeObserver(refreshObserver)
        // A refresh failure reaches list subscribers only, whichever request had expired.
        notifyListError(error)
    }

    /**
     * Repeats the last remote call with the new token. DELETE_DATA takes its id from
     * pendingPassenger, and the id is 0 when it has none.
     */
    override fun onTokenRefreshed(newToken: String) {
        serviceApi.removeObserver(refreshObserver)
        // requestType changes only on the token-carrying write paths and in deletePassenger, so a
        // no-token write never changes which call is repeated here.
        when (requestType) {
            SegmentConstants.DataOperation.ADD_DATA -> {
                val response = toPassengerResponse(pendingPassenger)
                passengerServiceAPI.addPassenger(response, newToken)
            }

            SegmentConstants.DataOperation.UPDATE_DATA -> {
                val response = toPassengerResponse(pendingPassenger)
                passengerServiceAPI.updatePassenger(response, newToken)
            }

            SegmentConstants.DataOperation.DELETE_DATA -> {
                val passenger = pendingPassenger
                passengerServiceAPI.deletePassenger(passenger.id.intOrZero(), newToken)
            }

            else -> passengerServiceAPI.fetchPassengers(newToken)
        }
    }

    /**
     * Loads countries first; with a token it fetches the remote list and resets both action fields
     * so that list reaches subscribers rather than being merged, and without one it reloads the
     * no-token store with pendingAction left as it was.
     */
    override fun deletePassenger(token: String) {
        loadCountries()
        if (token.length > 0) {
            this.token = token
            pendingAction = SegmentConstants.DataOperation.GET_DATA
            requestType = SegmentConstants.DataOperation.GET_DATA
            passengerServiceAPI.fetchPassengers(token)
        } else {
            passengerServiceNonSSOLocal.loadPassengers()
        }
    }

    override fun observeSavedPassengers(observer: Observer<List<PassengerModelView>>?) {
        if (observer != null) {
            detailSubscribers.add(observer)
        }
    }

    /**
     * With a valid name this removes the passenger: without a token it queues a DELETE_DATA merge
     * into the no-token store, with one it deletes remotely by id and records the call for retry.
     */
    override fun updatePassenger(passengerData: PassengerModelView?, authToken: String?) {
        if (isValidPassenger(passengerData)) {
            if (authToken.isNullOrEmpty()) {
                pendingAction = SegmentConstants.DataOperation.DELETE_DATA
                selectedPassenger = passengerData
                passengerServiceNonSSOLocal.loadPassengers()
            } else {
                requestType = SegmentConstants.DataOperation.DELETE_DATA
                pendingPassenger = passengerData ?: PassengerModelView()
                token = authToken.orEmpty()
                passengerServiceAPI.deletePassenger(passengerData?.id.intOrZero(), authToken)
            }
        }
    }

    /**
     * The remote list is always saved first; stored passengers are matched against it only after
     * insertPassengers has run.
     */
    override fun storePassengerResponse(passengerData: PassengerListResponse) {
        passengerServiceSSOLocal.savePassengers(passengerData)
        if (dataLoaded) {
            matchPassengersWithResponse(passengerData)
        }
    }

    override fun insertPassenger(passengerData: PassengerModelView?, authToken: String?) {
        if (isValidPassenger(passengerData)) {
            // The id is cleared on the caller's own object before either path, so a remote add is
            // built from a null id.
            passengerData?.id = null
            if (authToken.isNullOrEmpty()) {
                pendingAction = SegmentConstants.DataOperation.ADD_DATA
                selectedPassenger = passengerData
                passengerServiceNonSSOLocal.loadPassengers()
            } else {
                requestType = SegmentConstants.DataOperation.ADD_DATA
                pendingPassenger = passengerData ?: PassengerModelView()
                token = authToken.orEmpty()
                val response = toPassengerResponse(passengerData)
                passengerServiceAPI.addPassenger(response, authToken)
            }
        }
    }

    override fun insertPassengers(passengers: List<PassengerModelView>?, authToken: String?) {
        // Storing the list, token and dataLoaded here lets the next remote list be matched against
        // these passengers.
        this.passengers = passengers ?: emptyList()
        token = authToken ?: ""
        dataLoaded = true
        if (!authToken.isNullOrEmpty()) {
            val iterator = this.passengers.iterator()
            while (iterator.hasNext()) {
                val passenger = iterator.next()
                // Each passenger is checked against the very list it came from, so one with a
                // non-null name always finds itself and gets UPDATE_DATA.
                pendingAction = if (containsPassengerName(this.passengers, passenger.name ?: "")) {
                    SegmentConstants.DataOperation.UPDATE_DATA
                } else {
                    SegmentConstants.DataOperation.ADD_DATA
                }
                // selectPassenger reloads the no-token store, and that response is merged using
                // the pendingAction just set.
                selectPassenger(passenger)
            }
        } else {
            // Without a token nothing is merged here; deletePassenger with "" only loads countries
            // and reloads the no-token store.
            deletePassenger(authToken ?: "")
        }
    }

    /**
     * Unlike the public write methods, this sets only selectedPassenger and relies on the caller
     * to have set pendingAction.
     */
    private fun selectPassenger(passengerData: PassengerModelView) {
        if (isValidPassenger(passengerData)) {
            selectedPassenger = passengerData
            passengerServiceNonSSOLocal.loadPassengers()
        }
    }

    /**
     * With a valid name this updates the passenger: without a token it queues an UPDATE_DATA merge
     * into the no-token store, with one it updates remotely and records the call for retry.
     */
    override fun savePassenger(passengerData: PassengerModelView?, authToken: String?) {
        if (isValidPassenger(passengerData)) {
            if (authToken.isNullOrEmpty()) {
                pendingAction = SegmentConstants.DataOperation.UPDATE_DATA
                selectedPassenger = passengerData
                passengerServiceNonSSOLocal.loadPassengers()
            } else {
                requestType = SegmentConstants.DataOperation.UPDATE_DATA
                pendingPassenger = passengerData ?: PassengerModelView()
                token = authToken.orEmpty()
                val response = toPassengerResponse(passengerData)
                passengerServiceAPI.updatePassenger(response, authToken)
            }
        }
    }
}
