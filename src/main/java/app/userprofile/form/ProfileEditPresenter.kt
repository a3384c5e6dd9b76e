/*
 * Edits the logged-in user's profile and avatar for a nullable view. loadProfile copies the stored
 * login info into a BookingRecord used as a value holder. saveProfile builds a new
 * LoginInfoModelView from the edited fields plus that holder's birthdate and sends it to
 * ProfileSession. Avatar images are copied from a content Uri into a picture file named after the
 * user, then compressed and uploaded through AvatarUploadSource, and the resulting avatar is
 * written back into the session. Results arrive through observers that onStart registers and
 * onStop removes, so the two calls must stay paired.
 */
package app.userprofile.form

import javax.inject.Inject

import android.content.Context
import android.net.Uri
import app.core.BaseComponent
import app.core.LoginSession
import app.sso.profile.ProfileSession
import app.ticket.BookingRecord
import app.ticket.SearchFormState
import avatar.upload.AvatarUploadSource
import adapters.CountryDataSource
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.AppController
import com.valteria.android.helpers.AnalyticsTracker
import com.valteria.android.helpers.PhotoFileHelper
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.dateOrNow
import com.valteria.android.helpers.intOrZero
import com.valteria.android.helpers.exceptions.SessionRevokedException
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.sso.LoginInfoModelView
import com.valteria.android.presentation.model.sso.UserInfoErrorModelView
import io.reactivex.Observer
import login.LoginRepository
import io.reactivex.disposables.Disposable
import util.NamePair
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.util.Calendar

/**
 * User Profile Edit Presenter
 */
class ProfileEditPresenter(private var view: UserInfoView?) : BaseComponent() {

    /**
     * Keeps profile values between calls; departDate holds the birthdate that showBirthdatePicker
     * reads and saveProfile sends.
     */
    private val form: BookingRecord = BookingRecord()

    private val formHelper: ProfileFormatter = ProfileFormatter()

    /**
     * Stays empty until countriesObserver delivers a list, so showCountries before that passes an
     * empty list.
     */
    private var countries: List<CountryModelView> = emptyList()
    /**
     * These lateinit sources are assigned only by the inject call in init; the observer
     * registration in onStart depends on them.
     */
    @Inject
    lateinit var profileFactory: ProfileSession
    @Inject
    lateinit var avatarFactory: AvatarUploadSource
    @Inject
    lateinit var loginInfoFactory: LoginRepository
    @Inject
    internal lateinit var countryFactory: CountryDataSource


    /**
     * Set by saveAvatarFromUri, prepareAvatarFile and updateAvatarFile; uploadAvatar does nothing
     * while it is null.
     */
    var photoFile: File? = null
        private set
    /**
     * Handed to the view unchanged; the presenter itself never changes it.
     */
    var selectedCountryIndex: Int = 0

    /**
     * Only ever cleared here, by uploadAvatar right after it issues the upload request.
     */
    var avatarUpdated: Boolean = false

    init {
        // Must run before any member touches the injected fields, or Kotlin throws
        // UninitializedPropertyAccessException.
        AppController.appComponent.inject(this)
    }

    fun showCountries() {
        view?.showCountries(countries, selectedCountryIndex)
    }

    /**
     * Copies the picked image into the user's picture file only when credentials are complete.
     * NullPointerException and IOException are recorded to Crashlytics and swallowed, and the view
     * is not told of success or failure.
     */
    fun saveAvatarFromUri(data: Uri) {
        if (LoginSession.isCredentialsComplete()) {
            if (AppController.appContext.contentResolver != null) {
                try {
                    val iStream = AppController.appContext.contentResolver.openInputStream(data)
                    iStream.use {
                    this.photoFile = PhotoFileHelper.getPictureFile(
                        (LoginSession.peekLoginInfo()?.name ?: "") + ".jpeg"
                    )
                    // This return leaves saveAvatarFromUri itself, and the enclosing use block
                    // still closes the input stream.
                    val outputFile = this.photoFile ?: return
                    FileOutputStream(outputFile).use { outStream: OutputStream ->

                    if (iStream != null) {
                        // available() may report 0, and an empty buffer would never be filled
                        val inByte = ByteArray(maxOf(iStream.available(), DEFAULT_BUFFER_SIZE))

                        // read returns -1 at end of stream, and only the bytes actually read are
                        // written. Example: a 10000-byte image with available() of 0 gets an
                        // 8192-byte buffer and is written as 8192 then 1808 bytes.
                        var read = iStream.read(inByte)
                        while (read != -1) {
                            outStream.write(inByte, 0, read)
                            read = iStream.read(inByte)
                        }
                    }

                    }
                    }
                } catch (e: NullPointerException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e: IOException) {
                    FirebaseCrashlytics.getInstance().recordException(e)
                }
            }
        }
    }

    /**
     * Asks the view for the gender picker only when a picture file could be resolved for the
     * current user name.
     */
    fun prepareAvatarFile() {
        if (LoginSession.isCredentialsComplete()) {
            this.photoFile = PhotoFileHelper.getPictureFile(
                (LoginSession.peekLoginInfo()?.name ?: "") + ".jpeg"
            )

            this.photoFile ?: return
            view?.showGenderPicker()
        }
    }

    /**
     * Shows at most one error: the first field, in the order name, city, address, phone,
     * birthdate, nationality, whose code is not 200. Example: name 200 and city 404 shows only the
     * city error. If every code is 200 but allSuccess is false, nothing is shown.
     */
    fun showValidationErrors(
        errorModelName: UserInfoErrorModelView,
        errorModelCity: UserInfoErrorModelView,
        errorModelAddress: UserInfoErrorModelView,
        errorModelPhone: UserInfoErrorModelView,
        errorModelBirthDate: UserInfoErrorModelView,
        errorModelNationality: UserInfoErrorModelView
    ) {
        val success = formHelper.allSuccess(
            errorModelName.code.intOrZero(),
            errorModelCity.code.intOrZero(),
            errorModelAddress.code.intOrZero(),
            errorModelPhone.code.intOrZero(),
            errorModelBirthDate.code.intOrZero(),
            errorModelNationality.code.intOrZero()
        )
        if (success) {
            view?.showDatePicker()
        } else if (errorModelName.code == 200) {
            if (errorModelCity.code == 200) {
                if (errorModelAddress.code == 200) {
                    if (errorModelPhone.code == 200) {
                        if (errorModelBirthDate.code == 200) {
                            if (errorModelNationality.code == 200) {
                            } else {
                                view?.showUserInfoError(errorModelNationality)
                            }
                        } else {
                            view?.showUserInfoError(errorModelBirthDate)
                        }
                    } else {
                        view?.showUserInfoError(errorModelPhone)
                    }
                } else {
                    view?.showUserInfoError(errorModelAddress)
                }
            } else {
                view?.showUserInfoError(errorModelCity)
            }
        } else {
            view?.showUserInfoError(errorModelName)
        }
    }

    /**
     * Each addObserver here has a matching remove in onStop, so results arriving while stopped
     * reach none of these observers.
     */
    override fun onStart() {
        profileFactory.addObserver(saveObserver)
        avatarFactory.addObserver(loadObserver)
        countryFactory.addObserver(countriesObserver)
        loginInfoFactory.addLoginObserver(loginInfoObserver)
    }

    override fun onStop() {
        profileFactory.removeObserver(saveObserver)
        avatarFactory.removeObserver(loadObserver)
        countryFactory.removeObserver(countriesObserver)
        loginInfoFactory.removeLoginObserver(loginInfoObserver)
    }

    /**
     * With complete credentials it fills the form and shows it together with the name and avatar.
     * Otherwise it only hides progress and leaves the form untouched.
     */
    fun loadProfile() {
        if (LoginSession.isCredentialsComplete()) {
            val loginInfo = LoginSession.getLoginInfo()
            with(form) {
                // abuse the form to bind userInfo object
                remarks = loginInfo?.name ?: ""
                contactEmail = loginInfo?.phoneNumber ?: ""
                orderId = loginInfo?.nationality ?: ""
                // A null gender is treated as false through booleanOrFalse.
                passengerName = formHelper.genderLabel(loginInfo?.isGender.booleanOrFalse())
                trainName = formHelper.formatDisplayDate(loginInfo?.birthdate)
                // The raw birthdate is kept alongside the formatted one, so saveProfile sends it
                // unchanged unless a new date is picked.
                departDate = loginInfo?.birthdate
                seatClass = loginInfo?.city ?: ""
                bookingCode = loginInfo?.address ?: ""
                extraInfo = loginInfo?.avatar ?: ""
            }
            with(view) {
                this?.showProfile(form)
                this?.showOptions(NamePair(loginInfo?.name ?: "", loginInfo?.avatar))
            }
        } else {
            view?.hideProgress()
        }
    }

    /**
     * Status 0, checked through formHelper.isZero, clears the inputs; any other value shows the
     * empty state.
     */
    fun handleAvatarStatus(status: Int) {
        if (formHelper.isZero(status)) {
            view?.clearInputs()
        } else {
            view?.showEmptyState()
        }
    }

    /**
     * Status 0 finishes the screen; any other value opens the nationality picker.
     */
    fun handleSaveStatus(status: Int) {
        if (formHelper.isZero(status)) {
            view?.finishScreen()
        } else {
            view?.showNationalityPicker()
        }
    }

    /**
     * Creates a fresh picture file and uploads it at once, but only when updated is true.
     */
    fun updateAvatarFile(updated: Boolean) {
        if (updated) {
            this.photoFile = PhotoFileHelper.createPictureFile(
                (LoginSession.peekLoginInfo()?.name ?: "") + ".jpeg"
            )
            uploadAvatar()
        }
    }

    /**
     * Every successful save shows the confirm dialog whatever the emitted state holds. A
     * SessionRevokedException goes to showMessage; any other error goes to showPhoneError, with an
     * empty text when there is no message.
     */
    private val saveObserver = object : Observer<SearchFormState> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: SearchFormState) {
            view?.showConfirmDialog()
        }

        override fun onError(e: Throwable) {
            val msg = e.message ?: ""
            if (e is SessionRevokedException) {
                view?.showMessage(message = msg)
            } else {
                view?.showPhoneError(message = msg)
            }
        }

        override fun onComplete() {

        }
    }

    /**
     * Null text parameters become empty strings. Avatar, email and token are carried over from the
     * stored login info, and the birthdate comes from form.departDate. The result arrives in
     * saveObserver.
     */
    fun saveProfile(
        name: String?,
        phoneNumber: String?,
        nationality: String?,
        gender: Boolean,
        city: String?,
        address: String?
    ) {
        view?.showLoading()
        val loginInfo = LoginInfoModelView()
        val currentLoginInfo = LoginSession.getLoginInfo()
        loginInfo.name = name ?: ""
        loginInfo.avatar = currentLoginInfo?.avatar ?: ""
        loginInfo.email = currentLoginInfo?.email ?: ""
        loginInfo.phoneNumber = phoneNumber ?: ""
        loginInfo.nationality = nationality ?: ""
        loginInfo.isGender = gender
        loginInfo.birthdate = form.departDate
        loginInfo.city = city ?: ""
        loginInfo.address = address ?: ""
        loginInfo.token = currentLoginInfo?.token ?: ""
        loginInfo.email = currentLoginInfo?.email ?: ""
        // Example: a null providerId becomes "" here, so providerId and provider keep the defaults
        // of the new LoginInfoModelView.
        if ((currentLoginInfo?.providerId ?: "").isNotEmpty()) {
            loginInfo.providerId = currentLoginInfo?.providerId
            loginInfo.provider = currentLoginInfo?.provider
        }

        // Every save sends isPassword as true, whatever the stored value was.
        loginInfo.isPassword = true
        profileFactory.updateProfile(loginInfo)
    }

    /**
     * On an upload result it stores filterText as the avatar and persists the login info. It then
     * shows the salutation option with filterText and sortOrder, even when credentials are
     * incomplete.
     */
    private val loadObserver: Observer<SearchFormState> = object : Observer<SearchFormState> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: SearchFormState) {
            if (LoginSession.isCredentialsComplete()) {
                // Sets the avatar on the object peekLoginInfo returns; the next statement passes
                // peekLoginInfo's result to saveLoginInfo.
                LoginSession.peekLoginInfo()?.apply {
                    avatar = t.filterText
                }

                LoginSession.peekLoginInfo()?.let {
                    loginInfoFactory.saveLoginInfo(it)
                }

            }

            view?.showSalutationOption(
                NamePair(LoginSession.getName(), t.filterText),
                t.sortOrder
            )
        }


        override fun onError(e: Throwable) {
            val msg = e.message ?: ""
            if (e is SessionRevokedException) {
                view?.showMessage(message = msg)
            } else {
                view?.showNameError(message = msg)
            }
        }

        override fun onComplete() {

        }
    }

    /**
     * Needs both a photo file and complete credentials. The file goes through compressImage before
     * upload, and the result arrives in loadObserver.
     */
    fun uploadAvatar() {
        val currentPhotoFile = this.photoFile
        if (currentPhotoFile != null) {
            if (LoginSession.isCredentialsComplete()) {
                view?.showLoading()
                PhotoFileHelper.compressImage(currentPhotoFile)
                val token = LoginSession.getToken()

                avatarFactory.uploadAvatar(
                    token,
                    (LoginSession.peekLoginInfo()?.name ?: "") + ".jpeg",
                    currentPhotoFile
                )
                // Cleared as soon as the request is issued, not when the upload succeeds.
                avatarUpdated = false
            }
        }
    }

    /**
     * Each emission replaces the cached list. Errors are ignored, so the previous list stays in
     * use.
     */
    private val countriesObserver = object : Observer<List<CountryModelView>> {
        override fun onSubscribe(d: Disposable) {

        }

        override fun onNext(t: List<CountryModelView>) {
            countries = t
        }

        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }
    }

    /**
     * The loaded list reaches countriesObserver only between onStart and onStop.
     */
    fun initCountryPicker(context: Context) {
        countryFactory.loadCountries(context)

    }

    fun trackProfileChange() {
        AnalyticsTracker.logScreenOnlyEvent("ChangeProfileData")
    }

    /**
     * With a stored birthdate the picker opens on it. A birthdate equal to today's date is shown
     * as the day before. Without a birthdate it opens 12 years before today.
     */
    fun showBirthdatePicker() {

        val calendar = Calendar.getInstance()

        val today = Calendar.getInstance()
        // minimumDate is the same Calendar instance as calendar, not a copy.
        val minimumDate = calendar

        form.departDate?.run {
            minimumDate.time = this.dateOrNow()

            // Day-of-year and year together identify today. Example: a stored birthdate of today
            // opens the picker on yesterday.
            if (minimumDate.get(Calendar.DAY_OF_YEAR) == today.get(Calendar.DAY_OF_YEAR) &&
                minimumDate.get(Calendar.YEAR) == today.get(Calendar.YEAR)) {
                minimumDate.add(Calendar.DAY_OF_MONTH, -1)
            }

            // Only minutes, seconds and milliseconds are zeroed, and only the year, month and day
            // are passed on.
            minimumDate.set(Calendar.MINUTE, 0)
            minimumDate.set(Calendar.SECOND, 0)
            minimumDate.set(Calendar.MILLISECOND, 0)
        } ?: run {
            // Example: today in year Y opens the picker on the same month and day of year Y minus
            // 12.
            minimumDate.add(Calendar.YEAR, -12)
        }

        val year = minimumDate.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, January being 0, and is passed to showDate as such.
        val month = minimumDate.get(Calendar.MONTH)
        val day = minimumDate.get(Calendar.DAY_OF_MONTH)

        view?.showDate(year, month, day)

    }

    fun onBirthdateSelected(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        // MM/dd/yyyy format (used for the model)
        val date = formHelper.formatBirthDate(year, monthOfYear, dayOfMonth)

        // d MMMM yyyy format, like 24 November 2015 (using for showing to user)
        val displayDate = formHelper.formatDate(date, "MM/dd/yyyy", "d MMMM yyyy")
        // The formatted string is parsed back into a Date, so form.departDate holds what
        // saveProfile will send as the birthdate.
        val incomingDate = formHelper.parseDate(date,"MM/dd/yyyy")

        form.departDate = incomingDate
        // The display text is delivered to the view through showEmailError.
        view?.showEmailError(message = displayDate)
    }

    /**
     * Registered by onStart like the other observers and removed by onStop.
     */
    private val loginInfoObserver: Observer<LoginInfoModelView> = LoginInfoObserver()

    class LoginInfoObserver : Observer<LoginInfoModelView> {
        override fun onSubscribe(d: Disposable) {

        }

        // Every login info the repository emits is stored in LoginSession; errors and completion
        // are ignored.
        override fun onNext(t: LoginInfoModelView) {
            LoginSession.saveLoginInfo(t)
        }


        override fun onError(e: Throwable) {

        }

        override fun onComplete() {

        }
    }

}
