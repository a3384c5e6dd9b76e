/*
 * Profile-edit screen that fills a form from a BookingRecord, validates the fields, and lets the
 * user change the avatar from the camera or the gallery. The ProfileEditPresenter does the
 * loading, saving and uploading, and calls back through the UserInfoView methods here to update
 * the form, open pickers or finish. Avatar changes run as a chain: a ChangePictureDialog choice, a
 * permission check handed to the presenter, an optional explanation dialog, a runtime permission
 * request, then a camera or photo-picker launcher whose result goes back to the presenter for
 * upload. The presenter's avatarUpdated flag is saved across recreation so an interrupted camera
 * capture can be restored.
 */
package com.valteria.android.presentation.sso.profile.view

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.EditText
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import app.adapters.CountrySpinnerAdapter
import app.base.ConfirmDialog
import app.core.BindingActivity
import app.databinding.ProfileEditBinding
import app.permissions.PermissionChecker
import app.picture.ChangePictureDialog
import app.ticket.BookingRecord
import app.ui2.SystemUiHelper
import app.userprofile.form.ProfileEditPresenter
import app.userprofile.form.UserInfoView
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.valteria.android.R
import com.valteria.android.helpers.SnackbarHelper
import com.valteria.android.helpers.TextFormatter
import com.valteria.android.helpers.UserInfoValidator
import com.valteria.android.helpers.booleanOrFalse
import com.valteria.android.helpers.stringOrDefault
import com.valteria.android.presentation.model.common.CountryModelView
import com.valteria.android.presentation.model.sso.UserInfoErrorModelView
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity
import util.NamePair
import java.util.Date

class ProfileEditActivity : BindingActivity<ProfileEditBinding>(), UserInfoView, ChangePictureDialog.Listener {
    private val presenter = ProfileEditPresenter(this)

    /**
     * Assigned only by the validate* methods, so submitProfile must run validateAllFields before
     * reading these; otherwise Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var errorModelName: UserInfoErrorModelView
    private lateinit var errorModelCity: UserInfoErrorModelView
    private lateinit var errorModelAddress: UserInfoErrorModelView
    private lateinit var errorModelPhone: UserInfoErrorModelView
    private lateinit var errorModelNationality: UserInfoErrorModelView
    private lateinit var errorModelBirthDate: UserInfoErrorModelView

    /**
     * Permission launchers
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        when (result) {
            // Granted camera permission goes to clearInputs, which asks the presenter to prepare
            // the avatar file; a denial shows the snackbar with a settings action.
            true -> clearInputs()
            else -> showCameraPermissionDenied()
        }
    }

    /**
     * Only a grant does anything: finishScreen opens the image-only photo picker. A denial is
     * ignored.
     */
    private val storagePermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { result ->
        if (result) {
            finishScreen()
        }
    }

    /**
     * Camera image
     */
    private val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
    ) { result ->
        if (result) {
            // TakePicture returns true only when the image was written to the URI passed in
            // showGenderPicker, so only then is the avatar uploaded.
            presenter.uploadAvatar()
        }
    }

    /**
     * Gallery image
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { result ->
        if (result != null) {
            // A null URI means the user closed the picker without choosing; otherwise the image is
            // saved through the presenter before it is uploaded.
            presenter.saveAvatarFromUri(result)
            presenter.uploadAvatar()
        }
    }

    /**
     * Ignores clicks closer together than minInterval milliseconds. With minInterval 1000, a click
     * at 5000 ms sets lastClickTime to about 5000; a click at 5600 is dropped (600 < 1000), and
     * one at 6100 goes through. The time is read again after the action, so the interval counts
     * from when the action returns.
     */
    private class BirthDateClickListener(private val minInterval: Long, private val activity: ProfileEditActivity) :
        View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val time = SystemClock.elapsedRealtime()
            if (time - lastClickTime < minInterval) {
                return
            }

            activity.presenter.showBirthdatePicker()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce as BirthDateClickListener, but opens the country list through the presenter.
     */
    private class NationalityClickListener(private val minInterval: Long, private val activity: ProfileEditActivity) :
        View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val time = SystemClock.elapsedRealtime()
            if (time - lastClickTime < minInterval) {
                return
            }

            activity.presenter.showCountries()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce, but runs the full submit path, which also turns the save button off until an
     * error callback turns it on again.
     */
    private class SaveClickListener(private val minInterval: Long, private val activity: ProfileEditActivity) :
        View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val time = SystemClock.elapsedRealtime()
            if (time - lastClickTime < minInterval) {
                return
            }

            activity.submitProfile()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Same debounce, but opens the dialog for choosing a photo source.
     */
    private class EditPhotoClickListener(private val minInterval: Long, private val activity: ProfileEditActivity) :
        View.OnClickListener {
        private var lastClickTime: Long = 0

        override fun onClick(v: View?) {
            val time = SystemClock.elapsedRealtime()
            if (time - lastClickTime < minInterval) {
                return
            }

            activity.showPhotoSourceDialog()
            lastClickTime = SystemClock.elapsedRealtime()
        }
    }

    /**
     * Replaces the text with its title-case form; a null view is skipped.
     */
    private fun capitalizeField(component: EditText?) {
        component?.apply {
            setText(TextFormatter.toTitleCase(text.toString()))
        }
    }

    /**
     * Replaces the text with its space-normalized form; a null view is skipped.
     */
    private fun trimField(component: EditText?) {
        component?.apply {
            setText(TextFormatter.normalizeSpaces(text.toString()))
        }
    }

    /**
     * birthDateInput is trimmed and then title-cased; the other three inputs are only trimmed.
     */
    private fun trimFields() {
        trimField(binding.birthDateInput)
        capitalizeField(binding.birthDateInput)
        trimField(binding.nameInput)
        trimField(binding.phoneInput)
        trimField(binding.postCodeInput)
    }

    /**
     * The button is disabled before validation so repeated taps can't submit twice; it stays
     * disabled until showPhoneError or showUserInfoError calls enableSaveButton.
     */
    private fun submitProfile() {
        disableSaveButton()
        trimFields()
        validateAllFields()
        presenter.showValidationErrors(
            errorModelName,
            errorModelCity,
            errorModelAddress,
            errorModelPhone,
            errorModelBirthDate,
            errorModelNationality,
        )
    }

    /**
     * Each validator writes its own lateinit model and sets the error text of its layout, so all
     * six models exist once this returns.
     */
    private fun validateAllFields() {
        validateName()
        validateCity()
        validateAddress()
        validatePhone()
        validateBirthDate()
        validateNationality()
    }

    /**
     * Each view gets its own listener with a 1000 ms debounce: emailInput opens the birth-date
     * flow, addressInput the country list, saveButton submits, and titleText opens the
     * photo-source dialog.
     */
    private fun bindClickListeners() {
        binding.emailInput.setOnClickListener(
            BirthDateClickListener(1000, this),
        )
        binding.addressInput.setOnClickListener(
            NationalityClickListener(1000, this),
        )
        binding.saveButton.setOnClickListener(
            SaveClickListener(1000, this),
        )
        binding.titleText.setOnClickListener(
            EditPhotoClickListener(1000, this),
        )
    }

    /**
     * Changes the enabled state, background and text colour together so the button's look matches
     * whether it can be pressed.
     */
    private fun disableSaveButton() = binding.saveButton.apply {
        isEnabled = false
        setBackgroundResource(R.drawable.background_disabled_border)
        setTextColor(ContextCompat.getColor(this@ProfileEditActivity, R.color.disabled_text_color))
    }

    private fun enableSaveButton() = binding.saveButton.apply {
        isEnabled = true
        setBackgroundResource(R.drawable.selector_button_orange)
        setTextColor(SystemUiHelper.getColorCompat(R.color.white, this@ProfileEditActivity))
    }

    /**
     * Validator flags are reset before the presenter starts loading, so values left over from an
     * earlier screen don't affect this one.
     */
    private fun init() {
        supportActionBar?.title = getString(R.string.user_profile_edit_profile_v1)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // Reset validation flags
        UserInfoValidator.resetFlags()

        presenter.onStart()
        presenter.loadProfile()
        presenter.initCountryPicker(this)
    }

    /**
     * The dialog reports the choice through onTakePicture, onChoosePicture or onCancelled on this
     * activity.
     */
    private fun showPhotoSourceDialog() {
        val changePictureDialog = ChangePictureDialog()
        changePictureDialog.show(supportFragmentManager, this)
    }

    /**
     * Trims and validates the text of nameInput as an address; the short message, which may be
     * null, becomes the error of nameLayout.
     */
    private fun validateAddress() {
        trimField(binding.nameInput)
        errorModelAddress = UserInfoValidator.validateAddress(
            this,
            binding.nameInput.text.toString(),
        )
        binding.nameLayout.error = errorModelAddress.shortMessage
    }

    /**
     * Validates emailInput's text as a birth date and puts the result on emailLayout.
     */
    private fun validateBirthDate() {
        trimField(binding.emailInput)
        errorModelBirthDate = UserInfoValidator.validateBirthDate(
            this,
            binding.emailInput.text.toString(),
        )
        binding.emailLayout.error = errorModelBirthDate.shortMessage
    }

    /**
     * Validates phoneInput's text as a city and puts the result on phoneLayout.
     */
    private fun validateCity() {
        trimField(binding.phoneInput)
        errorModelCity = UserInfoValidator.validateCity(
            this,
            binding.phoneInput.text.toString(),
        )
        binding.phoneLayout.error = errorModelCity.shortMessage
    }

    /**
     * Validates birthDateInput's text as a name and puts the result on birthDateLayout.
     */
    private fun validateName() {
        trimField(binding.birthDateInput)
        errorModelName = UserInfoValidator.validateName(
            this,
            binding.birthDateInput.text.toString(),
        )
        binding.birthDateLayout.error = errorModelName.shortMessage
    }

    /**
     * Validates addressInput's text, which setCountryName fills, as a nationality and puts the
     * result on addressLayout.
     */
    private fun validateNationality() {
        trimField(binding.addressInput)
        errorModelNationality = UserInfoValidator.validateNationality(
            this,
            binding.addressInput.text.toString(),
        )
        binding.addressLayout.error = errorModelNationality.shortMessage
    }

    /**
     * Validates postCodeInput's text as a phone number and puts the result on postCodeLayout.
     */
    private fun validatePhone() {
        trimField(binding.postCodeInput)
        errorModelPhone = UserInfoValidator.validatePhone(
            this,
            binding.postCodeInput.text.toString(),
        )
        binding.postCodeLayout.error = errorModelPhone.shortMessage
    }

    override fun getLayoutId() = R.layout.activity_profile_edit

    /**
     * An empty list opens no dialog. Picking row `which` writes that country's name into
     * addressInput and stores the same index in the presenter, and the list scrolls to the current
     * index when shown.
     */
    override fun showCountries(contents: List<CountryModelView>, index: Int) {
        if (contents.isNotEmpty()) {
            val adapter = CountrySpinnerAdapter(
                this,
                R.layout.select_dialog_item,
                contents,
                index,
                false,
            )
            val builder = AlertDialog.Builder(this, R.style.AppThemeDialog)

            builder.setTitle(getString(R.string.spinner_title))
            builder.setAdapter(adapter) { _, which ->
                setCountryName(contents[which].name)
                presenter.selectedCountryIndex = which
            }
            val dialog = builder.show()
            dialog.listView.smoothScrollToPosition(index)
        }
    }

    /**
     * The message is written into emailInput as its text, not set as a field error.
     */
    override fun showEmailError(message: String?) {
        binding.emailInput.setText(message)
    }

    /**
     * Reads the form and passes it to presenter.saveProfile in this order: title-cased
     * birthDateInput, postCodeInput, addressInput, the femaleRadio state, phoneInput, nameInput.
     */
    override fun showDatePicker() {
        // Get current values from UI
        val name = TextFormatter.toTitleCase(binding.birthDateInput.text.toString())
        val nationality = binding.postCodeInput.text.toString()
        val address = binding.addressInput.text.toString()
        val isFemale = binding.femaleRadio.isChecked
        val phone = binding.phoneInput.text.toString()
        val postCode = binding.nameInput.text.toString()

        presenter.saveProfile(name, nationality, address, isFemale, phone, postCode)
    }

    /**
     * DatePickerDialog takes a month from 0 to 11, so month must already be in that range. maxDate
     * is set to the current time, so future dates can't be picked, and the chosen date goes to
     * onBirthdateSelected.
     */
    override fun showDate(year: Int, month: Int, day: Int) {
        DatePickerDialog(
            this,
            { _, selectedYear, selectedMonth, selectedDay ->
                presenter.onBirthdateSelected(selectedYear, selectedMonth, selectedDay)
            },
            year,
            month,
            day,
        ).also {
            it.updateDate(year, month, day)
            it.datePicker.maxDate = Date().time
            it.show()
        }
    }

    /**
     * Hides the loading dialog and shows the message, with the system-error string passed to
     * stringOrDefault as the fallback. Unlike showPhoneError, it leaves the save button disabled.
     */
    override fun showNameError(message: String) {
        dismissLoadingDialog()
        SnackbarHelper.showSnackbarWithDuration(
            this,
            binding.formScroll,
            message.stringOrDefault(
                getString(R.string.common_error_system_error_v3_sc),
            ),
        )
    }

    /**
     * Maps record fields to inputs: remarks to birthDateInput, contactEmail to postCodeInput,
     * orderId to addressInput, trainName to emailInput, seatClass to phoneInput, and bookingCode
     * to nameInput.
     */
    override fun showProfile(profileEditPageModelView: BookingRecord) {
        binding.birthDateInput.setText(profileEditPageModelView.remarks)
        binding.postCodeInput.setText(profileEditPageModelView.contactEmail)
        binding.addressInput.setText(profileEditPageModelView.orderId)
        binding.emailInput.setText(profileEditPageModelView.trainName)
        binding.phoneInput.setText(profileEditPageModelView.seatClass)
        binding.nameInput.setText(profileEditPageModelView.bookingCode)
        // Check the gender radio button only when a gender is set
        profileEditPageModelView.passengerName?.takeIf { it.isNotEmpty() }?.let { salutationName ->
            if (salutationName.equals(getString(R.string.tv_jk_laki), ignoreCase = true)) {
                // A passengerName that matches the tv_jk_laki string, ignoring case, checks
                // femaleRadio; any other non-empty value checks maleRadio, and a null or empty one
                // leaves both radios as they were.
                binding.femaleRadio.isChecked = true
            } else {
                binding.maleRadio.isChecked = true
            }
        }
    }

    override fun showEmptyState() {
        // Explains the read-storage permission; confirming starts the camera-permission request,
        // and cancelling does nothing.
        ConfirmDialog.create(this).showWithButtons(
            title = getString(R.string.common_permission_dialog_title),
            message = getString(R.string.common_permission_dialog_description_read_external_storage),
            positiveButton = getString(R.string.common_action_yes_uc),
            negativeButton = getString(R.string.common_action_cancel_abrv_uc),
            listener = object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    requestCameraPermission()
                }

                override fun onCancel() {
                }
            },
        )
    }

    override fun showLoading() {
        showLoadingDialog()
    }

    override fun showMessage(message: String) {
        // Hands the message to LoginActivity.startWithMessage; this activity does not finish here.
        LoginActivity.startWithMessage(this, message)
    }

    override fun showGenderPicker() {
        // Does nothing when the presenter has no photo file. Otherwise it builds a content URI
        // through the FileProvider authority and marks the avatar as updated before launching the
        // camera, so the flag survives if the activity is recreated during capture.
        presenter.photoFile?.also {
            try {
                val uri = FileProvider.getUriForFile(
                    this,
                    getString(R.string.authority_provider),
                    it,
                )

                presenter.avatarUpdated = true
                cameraLauncher.launch(uri)
            } catch (e: Exception) {
                // When no URI can be made, the flag is cleared and the exception is sent to
                // Crashlytics; the camera is not opened.
                presenter.avatarUpdated = false
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }

    override fun showNationalityPicker() {
        // Same dialog as showEmptyState, but with the write-storage text, and confirming starts
        // the storage-permission request.
        ConfirmDialog.create(this).showWithButtons(
            title = getString(R.string.common_permission_dialog_title),
            message = getString(R.string.common_permission_dialog_description_write_external_storage),
            positiveButton = getString(R.string.common_action_yes_uc),
            negativeButton = getString(R.string.common_action_cancel_abrv_uc),
            listener = object : ConfirmDialog.ConfirmDialogListener {
                override fun onConfirm() {
                    requestStoragePermission()
                }

                override fun onCancel() {
                }
            },
        )
    }

    override fun showOptions(modelView: NamePair) {
        binding.avatarImage.setAttribute(modelView)
    }

    /**
     * Like showNameError, but it also re-enables the save button so the user can submit again.
     */
    override fun showPhoneError(message: String) {
        dismissLoadingDialog()
        enableSaveButton()
        SnackbarHelper.showSnackbarWithDuration(
            this,
            binding.formScroll,
            message.stringOrDefault(getString(R.string.common_error_system_error_v3_sc)),
        )
    }

    /**
     * Opens the system photo picker limited to images; the result goes to galleryLauncher.
     */
    override fun finishScreen() {
        galleryLauncher.launch(
            PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly),
        )
    }

    override fun onTakePicture() {
        // Only the permission status is read here; the presenter decides whether to prepare the
        // file, explain the permission or ask for it.
        val permissionStatus = ContextCompat.checkSelfPermission(this, CAMERA)
        presenter.handleAvatarStatus(permissionStatus)
    }

    /**
     * Checks READ_EXTERNAL_STORAGE and passes the status to the presenter's save-status handler.
     */
    override fun onChoosePicture() {
        val permissionStatus = ContextCompat.checkSelfPermission(
            this,
            READ_EXTERNAL_STORAGE,
        )
        presenter.handleSaveStatus(permissionStatus)
    }

    override fun onCancelled() {
    }

    /**
     * Closes the screen without setting a result.
     */
    override fun hideProgress() {
        finish()
    }

    override fun clearInputs() {
        presenter.prepareAvatarFile()
    }

    /**
     * The error model is not used here; the call only makes the save button usable again.
     */
    override fun showUserInfoError(errorModel: UserInfoErrorModelView) {
        enableSaveButton()
    }

    /**
     * Setting RESULT_OK before finish lets the caller that used start() see a successful edit.
     */
    override fun showConfirmDialog() {
        dismissLoadingDialog()
        setResult(Activity.RESULT_OK)
        finish()
    }

    /**
     * Paired with the presenter.onStart call in onResume.
     */
    override fun onPause() {
        super.onPause()
        presenter.onStop()
    }

    override fun onResume() {
        super.onResume()
        presenter.onStart()
        presenter.trackProfileChange()
    }

    /**
     * Stores the presenter's avatarUpdated flag so onCreate can pass it back after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(
            EXTRA_IS_TAKING_PICTURE,
            presenter.avatarUpdated,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        init()
        bindClickListeners()
        // On a fresh start savedInstanceState is null, so the safe call gives null before
        // booleanOrFalse is applied; after recreation the saved avatar flag is passed.
        presenter.updateAvatarFile(savedInstanceState?.getBoolean(EXTRA_IS_TAKING_PICTURE, false).booleanOrFalse())
    }

    /**
     * From API 23 on, when the system says a rationale should be shown, no request is made and the
     * settings snackbar is shown; otherwise the permission is marked through PermissionChecker and
     * requested. Below API 23 it is requested directly.
     */
    private fun requestCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.shouldShowRationale(this, CAMERA)) {
                showCameraPermissionDenied()
            } else {
                PermissionChecker.updatePermission(this, CAMERA, true)
                launchCameraPermissionRequest()
            }
        } else {
            launchCameraPermissionRequest()
        }
    }

    /**
     * Follows the same rationale rules as requestCameraPermission, but for READ_EXTERNAL_STORAGE.
     * Its rationale case also shows the snackbar from showCameraPermissionDenied.
     */
    private fun requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.shouldShowRationale(this, READ_EXTERNAL_STORAGE)) {
                showCameraPermissionDenied()
            } else {
                PermissionChecker.updatePermission(this, READ_EXTERNAL_STORAGE, true)
                launchStoragePermissionRequest()
            }
        } else {
            launchStoragePermissionRequest()
        }
    }

    fun launchStoragePermissionRequest() {
        storagePermissionLauncher.launch(READ_EXTERNAL_STORAGE)
    }

    fun launchCameraPermissionRequest() {
        cameraPermissionLauncher.launch(CAMERA)
    }

    fun setCountryName(countryName: String?) {
        binding.addressInput.setText(countryName)
    }

    /**
     * Snackbar with a settings action, so the user can re-enable the permission outside the app.
     */
    fun showCameraPermissionDenied() = SnackbarHelper.showSnackbarWithSettingsAction(
        context = this,
        view = binding.formScroll,
        value = getString(R.string.common_permission_dialog_reactivate_camera),
    )

    /**
     * Hides the loading dialog, updates the avatar view and shows the message as an icon snackbar.
     */
    override fun showSalutationOption(modelView: NamePair, message: String) {
        dismissLoadingDialog()
        binding.avatarImage.setAttribute(modelView)
        SnackbarHelper.showIconSnackbar(this, binding.formScroll, message)
    }

    companion object Navigator {
        /**
         * Bundle key for the avatar flag written in onSaveInstanceState and read in onCreate.
         */
        private const val EXTRA_IS_TAKING_PICTURE = "EXTRA_IS_TAKING_PICTURE"
        private const val REQUEST_CODE_PROFILE_EDIT = 789

        /**
         * Opens this screen for a result with request code 789; showConfirmDialog returns
         * RESULT_OK.
         */
        fun start(activity: Activity) {
            activity.startActivityForResult(
                Intent(activity, ProfileEditActivity::class.java),
                REQUEST_CODE_PROFILE_EDIT,
            )
        }
    }
}
