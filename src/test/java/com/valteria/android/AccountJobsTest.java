package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;
import app.databinding.LoginScreenBinding;
import app.databinding.ProfileEditBinding;
import app.passenger3.PassengerDetailFragment;
import app.picture.ChangePictureDialog;
import app.databinding.TabbedPagerBinding2;
import app.base.ChangeNameDialog;
import app.core.AppIdentityStore;
import app.core.LoginSession;
import app.databinding.DetailBinding;
import app.databinding.FormBinding4;
import app.databinding.LoginFormBinding;
import com.valteria.android.helpers.CurrencyFormatter;
import com.valteria.android.helpers.HtmlHelper;
import com.valteria.android.helpers.TextFormatter;
import com.valteria.android.presentation.common.view.TOSActivity;
import com.valteria.android.presentation.referral.view.ReferralWebViewActivity;
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity;
import com.valteria.android.presentation.sso.auth.login.view.LoginVerificationActivity;
import com.valteria.android.presentation.sso.auth.register.view.RegisterActivity;
import com.valteria.android.presentation.sso.forgotpass.view.EmailSentActivity;
import com.valteria.android.presentation.sso.forgotpass.view.ForgotPasswordActivity;
import com.valteria.android.presentation.sso.passenger.detail.view.PassengerDetailActivity;
import com.valteria.android.presentation.sso.passenger.list.view.PassengerListActivity;
import com.valteria.android.presentation.sso.changeemail.view.ChangeEmailActivity;
import com.valteria.android.presentation.sso.changepassword.view.ChangePasswordActivity;
import com.valteria.android.presentation.sso.profile.view.ProfileEditActivity;
import com.valteria.android.presentation.sso.session.view.ManageSessionActivity;
import com.valteria.android.presentation.sso.setting.view.SettingActivity;
import com.valteria.android.presentation.sso.verification.view.ResendEmailActivity;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import org.junit.Rule;
import password.VerifyPasswordBottomSheet;
import revokesession.RevokeSessionDialog;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;
import profile.manager.ProfileManagerFragment;

/** The account jobs, each from the Profile tab of the main screen through the app's own screens. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule
    public final AppRun.StandIn standIn = new AppRun.StandIn();

    private Activity main;
    private TabbedPagerBinding2 tabs;

    /** Starts the app for a returning user and opens the Profile tab. */
    private ProfileManagerFragment profileTab() {
        main = AppRun.launch(true);
        tabs = AppRun.mainTabs(main);
        tabs.tabLayout.getTabAt(3).select();
        AppRun.idle();
        return (ProfileManagerFragment) ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(3);
    }

    /** The screen that the last tap started, built as the phone builds it. */
    private static <T extends Activity> T next(Class<T> screen) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The main screen comes back to the front with the result of the screen it started. */
    private void returnToMain(Activity from) {
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        shadowOf(main).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        AppRun.idle();
    }

    private static LoginScreenBinding typeLogin(LoginActivity login, String email, String password) {
        LoginScreenBinding screen = login.getBinding();
        screen.emailInput.setText(email);
        screen.passwordInput.setText(password);
        screen.loginButton.performClick();
        return screen;
    }

    /** Runs the main looper until the screen has finished (its work ends on another thread). */
    private static void waitUntilFinished(Activity screen) {
        AppRun.waitUntil(screen::isFinishing);
    }

    private LoginActivity openLogin() {
        profileTab().getBinding().headerInclude.primaryButton.performClick();
        return next(LoginActivity.class);
    }

    /**
     * A wrong password shows the stand-in's error; the right one signs in, with the phone's saved place
     * in the request, and the Profile tab greets the member.
     */
    @Test
    public void loginWithEmailAndPassword() {
        LoginActivity login = openLogin();
        // a place saved since the main screen started (it forgets the last one)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location place = new android.location.Location("gps");
        place.setLatitude(-6.2297);
        place.setLongitude(106.8308);
        com.valteria.android.helpers.LocationProvider.Companion.saveLocation(place);
        View screen = login.getWindow().getDecorView();

        typeLogin(login, "rina@example.com", "salah-sandi");
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Email atau kata sandi salah"));

        AppRun.idle();
        typeLogin(login, "rina@example.com", "rahasia123");
        waitUntilFinished(login);
        assertEquals(standIn.server.requests().toString(), Activity.RESULT_OK, shadowOf(login).getResultCode());
        JsonObject from = standIn.server.store().data("users").getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("lastLogin");
        assertEquals(-6.2297, from.get("latitude").getAsDouble(), 0);
        assertEquals(106.8308, from.get("longitude").getAsDouble(), 0);

        returnToMain(login);
        String greeting = TextFormatter.INSTANCE.toTitleCase(main.getString(R.string.user_account_greeting_tmpl_v2, "Rina Wulandari"));
        assertTrue(AppRun.shownTexts(tabs.viewPager) + "\n" + standIn.server.requests(), AppRun.waitForText(tabs.viewPager, greeting));
    }

    /** A password shorter than an account's is refused on the screen with its message. */
    @Test
    public void loginRefusesATooShortPassword() {
        LoginActivity login = openLogin();
        View screen = login.getWindow().getDecorView();
        typeLogin(login, "rina@example.com", "rhs12");
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.waitForText(screen, login.getString(R.string.user_account_invalid_password_error)));
    }

    /** Facebook on the login screen hands on to the SDK's login screen. */
    @Test
    public void facebookOnTheLoginScreenOpensTheSdksLogin() {
        LoginActivity login = openLogin();
        login.getBinding().secondLogoImage.performClick();
        AppRun.idle();
        assertEquals(com.facebook.FacebookActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    /** An account that has not verified its e-mail is sent to resend the verification e-mail. */
    @Test
    public void unverifiedAccountResendsTheVerification() {
        typeLogin(openLogin(), "dewi@example.com", "dewi-baru-1");
        AppRun.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        LoginVerificationActivity verification = next(LoginVerificationActivity.class);
        assertEquals("dewi@example.com", verification.getBinding().inputField.getText().toString());

        verification.getBinding().confirmButton.performClick();
        View screen = verification.getWindow().getDecorView();
        String sent = HtmlHelper.INSTANCE.fromHtmlSafe(verification.getString(R.string.verification_message_success_resend_verification_sc, "dewi@example.com")).toString();
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, sent));
    }

    /** A member without a name is asked for it; the name saved on the stand-in greets them on the Profile tab. */
    @Test
    public void memberWithoutNameIsAskedForIt() {
        LoginActivity login = openLogin();
        typeLogin(login, "andi@example.com", "andi-pass-5");
        assertTrue(standIn.server.requests().toString(),
                AppRun.waitUntil(() -> login.getSupportFragmentManager().findFragmentByTag("ChangeNameDialog") != null));
        ChangeNameDialog dialog = (ChangeNameDialog) login.getSupportFragmentManager().findFragmentByTag("ChangeNameDialog");

        dialog.getBinding().topBinding.inputEdit.setText("andi pratama");
        dialog.getBinding().topBinding.submitButton.performClick();
        View form = dialog.getBinding().getRoot();
        assertTrue(AppRun.shownTexts(form) + "\n" + standIn.server.requests(), AppRun.waitForText(form, login.getString(R.string.account_change_name_saved)));
        dialog.getBinding().bottomBinding.buttonAction.performClick();
        waitUntilFinished(login);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());

        returnToMain(login);
        String greeting = TextFormatter.INSTANCE.toTitleCase(main.getString(R.string.user_account_greeting_tmpl_v2, "Andi Pratama"));
        assertTrue(AppRun.shownTexts(tabs.viewPager) + "\n" + standIn.server.requests(), AppRun.waitForText(tabs.viewPager, greeting));
    }

    /**
     * An e-mail already taken and an empty name show their messages; a new account is created on the
     * stand-in and the resend screen follows; once its e-mail is verified the new member logs in.
     */
    @Test
    public void registerAnAccount() {
        profileTab().getBinding().headerInclude.secondaryButton.performClick();
        RegisterActivity register = next(RegisterActivity.class);
        LoginFormBinding form = register.getBinding();
        View screen = register.getWindow().getDecorView();
        // the binding's fields in the order of the form: e-mail, name, password, confirmation
        form.emailInput.setText("rina@example.com");
        form.confirmInput.setText("rahasia123");
        form.nameInput.setText("rahasia123");
        form.loginButton.performClick();
        assertEquals(register.getString(R.string.name_should_not_be_empty), form.passwordLayout.getError().toString());

        AppRun.idle();
        form.passwordInput.setText("tono wijaya");
        form.loginButton.performClick();
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Email sudah terdaftar"));

        AppRun.idle();
        form.emailInput.setText("tono@example.com");
        form.loginButton.performClick();
        waitUntilFinished(register);
        ResendEmailActivity resend = next(ResendEmailActivity.class);
        assertEquals("tono@example.com", resend.getIntent().getStringExtra("EXTRA_EMAIL"));
        resend.getBinding().actionButton.performClick();
        View notice = resend.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(notice) + "\n" + standIn.server.requests(), AppRun.waitForText(notice, "Email verifikasi telah dikirim ke tono@example.com"));

        standIn.server.store().verifyEmail("tono@example.com");
        AppRun.idle();
        resend.getBinding().dateText.performClick();
        LoginActivity login = next(LoginActivity.class);
        typeLogin(login, "tono@example.com", "rahasia123");
        waitUntilFinished(login);
        assertEquals(standIn.server.requests().toString(), Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertEquals("Tono Wijaya", LoginSession.INSTANCE.getName());
    }

    /** An unknown e-mail shows the stand-in's error; a member's e-mail gets the reset link and the sent screen says so. */
    @Test
    public void resetAForgottenPassword() {
        openLogin().getBinding().secondHint.performClick();
        ForgotPasswordActivity forgot = next(ForgotPasswordActivity.class);
        View screen = forgot.getWindow().getDecorView();
        forgot.getBinding().inputEditText.setText("siapa@example.com");
        forgot.getBinding().submitButton.performClick();
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Email belum terdaftar"));

        AppRun.idle();
        forgot.getBinding().inputEditText.setText(" budi@example.com ");
        forgot.getBinding().submitButton.performClick();
        waitUntilFinished(forgot);
        EmailSentActivity sent = next(EmailSentActivity.class);
        assertTrue(AppRun.shownTexts(sent.getWindow().getDecorView()).contains("Tautan untuk mengatur ulang kata sandi telah dikirim ke budi@example.com"));
        sent.getBinding().actionButton.performClick();
        assertTrue(sent.isFinishing());
    }

    /** The Profile tab of a member: greeting, e-mail, reward points (base points and those of finished orders) and the app version. */
    @Test
    public void profileSummaryShowsPointsAndVersion() {
        AppRun.signInMember();
        profileTab();
        View page = tabs.viewPager;
        String points = main.getString(R.string.user_account_pepe_poin_tmpl_v2, CurrencyFormatter.INSTANCE.formatWholeNumber(1500 + 130 + 125 + 110));
        assertTrue(AppRun.shownTexts(page) + "\n" + standIn.server.requests(), AppRun.waitForText(page, points));
        List<String> shown = AppRun.shownTexts(page);
        assertTrue(shown.toString(), shown.contains(TextFormatter.INSTANCE.toTitleCase(main.getString(R.string.user_account_greeting_tmpl_v2, "Rina Wulandari"))));
        assertTrue(shown.toString(), shown.contains("rina@example.com"));
        assertTrue(shown.toString(), shown.contains(main.getString(R.string.common_metadata_app_version, "1.0.0")));
    }

    /** A member's saved session signs the member in to Firebase with the stand-in's token as the main screen starts. */
    @Test
    public void savedSessionSignsInToFirebaseAtTheStart() {
        FirebaseAuth.getInstance().signOut();
        AppRun.signInMember();
        profileTab();
        assertTrue(standIn.server.requests().toString(), AppRun.waitUntil(() -> FirebaseAuth.getInstance().getCurrentUser() != null
                && FirebaseAuth.getInstance().getCurrentUser().getUid().equals(AppIdentityStore.INSTANCE.getFirebaseId())));
    }

    /**
     * An empty name shows the form's message; saved changes come back from the stand-in on the Profile
     * tab; a picture picked from the gallery is uploaded and becomes the member's avatar.
     */
    @Test
    public void editProfileAndPhoto() throws Exception {
        AppRun.signInMember();
        ProfileManagerFragment profile = profileTab();
        assertTrue(AppRun.waitForText(tabs.viewPager, "rina@example.com"));
        profile.getBinding().itemOne.getRoot().performClick();
        ProfileEditActivity edit = next(ProfileEditActivity.class);
        ProfileEditBinding form = edit.getBinding();
        // the binding's fields by the views they stand for: birthDateInput is the name, phoneInput the city
        assertEquals("Rina Wulandari", form.birthDateInput.getText().toString());
        form.birthDateInput.setText("");
        form.saveButton.performClick();
        assertEquals(edit.getString(R.string.name_should_not_be_empty), form.birthDateLayout.getError().toString());

        File picture = new File(edit.getCacheDir(), "gallery.jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        form.titleText.performClick();
        AppRun.idle();
        ((ChangePictureDialog) edit.getSupportFragmentManager().findFragmentByTag(ChangePictureDialog.class.getName())).getBinding().titleText.performClick();
        AppRun.idle();
        Intent picker = shadowOf(edit).getNextStartedActivityForResult().intent;
        shadowOf(edit).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        View screen = edit.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Foto profil berhasil diubah"));
        assertTrue(LoginSession.INSTANCE.getAvatar(), LoginSession.INSTANCE.getAvatar().startsWith("https://static.travelapp.example/avatar/M0001-"));

        AppRun.idle();
        form.birthDateInput.setText("rina wulan sari");
        form.phoneInput.setText("Bandung");
        form.saveButton.performClick();
        waitUntilFinished(edit);
        assertEquals(standIn.server.requests().toString(), Activity.RESULT_OK, shadowOf(edit).getResultCode());
        returnToMain(edit);
        String greeting = TextFormatter.INSTANCE.toTitleCase(main.getString(R.string.user_account_greeting_tmpl_v2, "Rina Wulan Sari"));
        assertTrue(AppRun.shownTexts(tabs.viewPager) + "\n" + standIn.server.requests(), AppRun.waitForText(tabs.viewPager, greeting));
        assertEquals("Bandung", LoginSession.INSTANCE.getLoginInfo().getCity());
        // the phone stays as it was: on the stand-in and in the form opened again (postCodeInput is the phone)
        JsonObject phone = standIn.server.store().data("users").getAsJsonArray("users").get(0).getAsJsonObject().getAsJsonObject("phone");
        assertEquals("81234567890", phone.get("number").getAsString());
        profile.getBinding().itemOne.getRoot().performClick();
        assertEquals("+6281234567890", next(ProfileEditActivity.class).getBinding().postCodeInput.getText().toString());
    }

    /** Taps the row of the passenger with this name in the saved-passenger list. */
    private static void openPassengerRow(PassengerListActivity list, String name) {
        RecyclerView rows = list.getBinding().recyclerView;
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (AppRun.shownTexts(row).contains(name)) {
                row.findViewById(R.id.text_view_change).performClick();
                return;
            }
        }
        throw new AssertionError(name + " not in " + AppRun.shownTexts(rows));
    }

    /** The detail screen that the list started, with its form fragment. */
    private static FormBinding4 passengerForm(PassengerDetailActivity detail) {
        AppRun.idle();
        return ((PassengerDetailFragment) detail.getSupportFragmentManager().findFragmentById(R.id.passenger_detail_container)).getBinding();
    }

    /** The list gets the detail screen's result, as the phone hands it back, and reloads from the stand-in. */
    private static void returnToList(PassengerListActivity list, PassengerDetailActivity detail, String shown) {
        waitUntilFinished(detail);
        shadowOf(list).receiveResult(detail.getIntent(), shadowOf(detail).getResultCode(), shadowOf(detail).getResultIntent());
        assertTrue(AppRun.shownTexts(list.getWindow().getDecorView()).toString(), AppRun.waitForText(list.getWindow().getDecorView(), shown));
    }

    /** Saved passengers: listed from the stand-in, one added (a wrong phone number first shows its message), one renamed, one deleted. */
    @Test
    public void savedPassengers() {
        AppRun.signInMember();
        ProfileManagerFragment profile = profileTab();
        assertTrue(AppRun.waitForText(tabs.viewPager, "rina@example.com"));
        profile.getBinding().itemFive.getRoot().performClick();
        PassengerListActivity list = next(PassengerListActivity.class);
        View listView = list.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(listView) + "\n" + standIn.server.requests(), AppRun.waitForText(listView, "Agus Wulandari"));
        assertTrue(AppRun.shownTexts(listView).contains("Maya Wulandari"));

        list.getBinding().buttonCenter.performClick();
        PassengerDetailActivity add = next(PassengerDetailActivity.class);
        FormBinding4 form = passengerForm(add);
        form.inputFive.setText("dedi kurniawan");
        form.inputEleven.setText("0812-999");
        form.buttonTwo.performClick();
        assertEquals(add.getString(R.string.error_passenger_phone_format), form.layoutEight.getError().toString());
        AppRun.idle();
        form.inputEleven.setText("081299988877");
        form.buttonTwo.performClick();
        returnToList(list, add, "Dedi Kurniawan");

        openPassengerRow(list, "Dedi Kurniawan");
        PassengerDetailActivity edit = next(PassengerDetailActivity.class);
        form = passengerForm(edit);
        assertEquals("081299988877", form.inputEleven.getText().toString());
        form.inputFive.setText("dedi kurniawan putra");
        form.buttonTwo.performClick();
        returnToList(list, edit, "Dedi Kurniawan Putra");

        openPassengerRow(list, "Maya Wulandari");
        PassengerDetailActivity delete = next(PassengerDetailActivity.class);
        passengerForm(delete).buttonOne.performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_continue).performClick();
        returnToList(list, delete, "Dedi Kurniawan Putra");
        assertTrue(AppRun.shownTexts(listView).toString(), AppRun.waitUntil(() -> !AppRun.shownTexts(listView).contains("Maya Wulandari")));
        assertTrue(AppRun.shownTexts(listView).contains("Agus Wulandari"));
    }

    /** Logs in on the login screen from the Profile tab, and comes back to the main screen. */
    private void loginThroughScreen(String email, String password) {
        LoginActivity login = openLogin();
        typeLogin(login, email, password);
        waitUntilFinished(login);
        assertEquals(standIn.server.requests().toString(), Activity.RESULT_OK, shadowOf(login).getResultCode());
        returnToMain(login);
    }

    /** The settings screen, opened from the Profile tab. */
    private SettingActivity openSettings() {
        ProfileManagerFragment profile = (ProfileManagerFragment) ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(3);
        profile.getBinding().itemNine.getRoot().performClick();
        return next(SettingActivity.class);
    }

    /** The settings screen gets the result of the screen it started, as the phone hands it back. */
    private static void returnTo(Activity caller, Activity from) {
        waitUntilFinished(from);
        shadowOf(caller).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Settings of a member who logged in on the screen: the terms page opens; a wrong current password
     * is refused and the right one changes it; linking Google asks for the password, refuses a wrong
     * one and hands a right one on to Google's sign-in; the e-mail changes on the stand-in.
     */
    @Test
    public void accountSettings() {
        profileTab();
        loginThroughScreen("rina@example.com", "rahasia123");
        SettingActivity settings = openSettings();
        View screen = settings.getWindow().getDecorView();

        settings.getBinding().firstRowBinding.getRoot().performClick();
        Intent terms = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TOSActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("https://www.company.example/terms-and-conditions", terms.getDataString());

        settings.getBinding().secondLinear.performClick();
        ChangePasswordActivity password = next(ChangePasswordActivity.class);
        password.getBinding().phoneInput.setText("salah123");
        password.getBinding().emailInput.setText("rahasia456");
        password.getBinding().nameInput.setText("rahasia456");
        password.getBinding().submitButton.performClick();
        View form = password.getWindow().getDecorView();
        assertTrue(AppRun.shownTexts(form) + "\n" + standIn.server.requests(), AppRun.waitForText(form, "Kata sandi lama salah"));
        AppRun.idle();
        password.getBinding().phoneInput.setText("rahasia123");
        password.getBinding().submitButton.performClick();
        returnTo(settings, password);
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.shownTexts(screen).contains("Kata sandi berhasil diubah"));

        AppRun.idle();
        settings.getBinding().thirdCardBinding.textOne.performClick();
        AppRun.idle();
        VerifyPasswordBottomSheet sheet = (VerifyPasswordBottomSheet) settings.getSupportFragmentManager().findFragmentByTag("CustomFormBottomSheet");
        sheet.getBinding().firstInput.setText("rahasia123");
        sheet.getBinding().submitButton.performClick();
        assertTrue(AppRun.shownTexts(sheet.getBinding().getRoot()).toString(), AppRun.waitForText(sheet.getBinding().getRoot(), "Kata sandi salah"));
        while (shadowOf(settings).getNextStartedActivityForResult() != null) {
            // the screens started before (change password)
        }
        sheet.getBinding().firstInput.setText("rahasia456");
        sheet.getBinding().submitButton.performClick();
        AppRun.waitUntil(() -> shadowOf(settings).peekNextStartedActivityForResult() != null);
        assertEquals(standIn.server.requests().toString(), 701, shadowOf(settings).getNextStartedActivityForResult().requestCode);

        settings.getBinding().firstLinear.performClick();
        ChangeEmailActivity email = next(ChangeEmailActivity.class);
        email.getBinding().nameInput.setText("rina.w@example.com");
        email.getBinding().emailInput.setText("rahasia456");
        email.getBinding().submitButton.performClick();
        returnTo(settings, email);
        assertTrue(AppRun.shownTexts(screen).toString(), AppRun.shownTexts(screen).contains("Email berhasil diubah menjadi rina.w@example.com"));
    }

    /** Logging out in the settings ends the session on the stand-in; the main screen shows the home tab and the Profile tab the signed-out state. */
    @Test
    public void logOutFromSettings() {
        profileTab();
        loginThroughScreen("sari@example.com", "sari-pass-77");
        SettingActivity settings = openSettings();
        settings.getBinding().firstLabel.performClick();
        AppRun.idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.button_continue).performClick();
        waitUntilFinished(settings);
        returnToMain(settings);

        assertEquals(0, tabs.viewPager.getCurrentItem());
        assertEquals("", LoginSession.INSTANCE.getToken());
        assertTrue(standIn.server.requests().toString(),
                AppRun.waitUntil(() -> standIn.server.requests().contains("POST account.travelapp.example/v1/auth/logout -> 200")));
        tabs.tabLayout.getTabAt(3).select();
        AppRun.idle();
        ProfileManagerFragment profile = (ProfileManagerFragment) ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(3);
        assertTrue(profile.getBinding().headerInclude.getRoot().isShown());
    }

    /** Another phone: logs the member in on the stand-in and revokes every other session of theirs. */
    private void otherPhoneRevokesTheOthers(String email, String password) throws Exception {
        JsonObject login = JsonParser.parseString(post("/v1/auth/login", null,
                "{\"email\":\"" + email + "\",\"password\":\"" + password + "\"}")).getAsJsonObject();
        post("/v1/sessions/revoke", login.getAsJsonObject("data").get("token").getAsString(), "{}");
    }

    private String post(String path, String token, String body) throws Exception {
        HttpURLConnection http = (HttpURLConnection) new URL(standIn.server.baseUrl() + path).openConnection();
        http.setRequestMethod("POST");
        http.setDoOutput(true);
        http.setRequestProperty("X-Original-Host", "account.travel.example");
        http.setRequestProperty("Content-Type", "application/json");
        if (token != null) {
            http.setRequestProperty("Authorization", "Bearer " + token);
        }
        http.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
        assertEquals(200, http.getResponseCode());
        return new String(http.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Taps the revoke action of the session row that names this device, and confirms it. */
    private static void revokeRow(ManageSessionActivity screen, String device) {
        RecyclerView rows = screen.getBinding().list;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (AppRun.shownTexts(rows.getChildAt(i)).contains(device)) {
                rows.getChildAt(i).findViewById(R.id.text_view_logout).performClick();
                confirmRevoke(screen);
                return;
            }
        }
        throw new AssertionError(device + " not in " + AppRun.shownTexts(rows));
    }

    private static void confirmRevoke(ManageSessionActivity screen) {
        AppRun.idle();
        ((RevokeSessionDialog) screen.getSupportFragmentManager().findFragmentByTag(RevokeSessionDialog.class.getName())).getBinding().secondButton.performClick();
    }

    /**
     * The member's sessions: listed with the other phones, one revoked, then all others; when another
     * phone revokes this one, the app's next request signs it out with the stand-in's message.
     */
    @Test
    public void sessionsListedAndRevoked() throws Exception {
        profileTab();
        loginThroughScreen("budi@example.com", "budi2024");
        ((ProfileManagerFragment) ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(3)).getBinding().itemThree.getRoot().performClick();
        ManageSessionActivity sessions = next(ManageSessionActivity.class);
        View list = sessions.getBinding().list;
        assertTrue(AppRun.shownTexts(list) + "\n" + standIn.server.requests(), AppRun.waitForText(list, "Samsung Galaxy A54"));
        assertTrue(AppRun.shownTexts(list).toString(), AppRun.shownTexts(list).containsAll(List.of("Lenovo Tab M10", sessions.getString(R.string.account_this_device))));

        revokeRow(sessions, "Samsung Galaxy A54");
        AppRun.waitUntil(() -> !AppRun.shownTexts(list).contains("Samsung Galaxy A54"));
        assertTrue(AppRun.shownTexts(list).toString(), AppRun.shownTexts(list).contains("Lenovo Tab M10"));
        assertTrue(AppRun.shownTexts(list).toString(), !AppRun.shownTexts(list).contains("Samsung Galaxy A54"));

        sessions.getBinding().buttonThree.performClick();
        confirmRevoke(sessions);
        AppRun.waitUntil(() -> !AppRun.shownTexts(list).contains("Lenovo Tab M10"));
        assertEquals(AppRun.shownTexts(list).toString(), 1, sessions.getBinding().list.getAdapter().getItemCount());
        assertTrue(!sessions.getBinding().buttonThree.isShown());

        otherPhoneRevokesTheOthers("budi@example.com", "budi2024");
        sessions.finish();
        ((ProfileManagerFragment) ((FragmentPagerAdapter) tabs.viewPager.getAdapter()).getItem(3)).getBinding().itemThree.getRoot().performClick();
        next(ManageSessionActivity.class);
        Intent[] signOut = new Intent[1];
        AppRun.waitUntil(() -> {
            signOut[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return signOut[0] != null && signOut[0].getComponent().getClassName().equals(LoginActivity.class.getName());
        });
        assertEquals(standIn.server.requests().toString(), LoginActivity.class.getName(), signOut[0].getComponent().getClassName());
        assertEquals("Sesi kamu telah berakhir. Silakan masuk kembali.", signOut[0].getStringExtra("message"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, signOut[0]).setup().get();
        assertTrue(AppRun.shownTexts(login.getWindow().getDecorView()).contains("Sesi kamu telah berakhir. Silakan masuk kembali."));
        assertEquals("", LoginSession.INSTANCE.getToken());
    }

    /** The web view of a screen. */
    private static WebView webViewOf(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webViewOf(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Taps a Profile-tab menu row and returns the web view of the page screen that it opens, once loaded. */
    private ShadowWebView openPage(View row, Class<? extends Activity> screen) {
        row.performClick();
        AppRun.idle();
        ShadowWebView web = shadowOf(webViewOf(next(screen).getWindow().getDecorView()));
        AppRun.idle();
        return web;
    }

    /**
     * Referral, help centre, newsletter, privacy and terms from the Profile tab of a member: each page
     * screen asks its web view for the right address; the referral page gets the member's token and
     * the help centre the member's code.
     */
    @Test
    public void referralAndInformationPages() {
        AppRun.signInMember();
        ProfileManagerFragment profile = profileTab();
        assertTrue(AppRun.waitForText(tabs.viewPager, "rina@example.com"));
        DetailBinding menu = profile.getBinding();

        ShadowWebView referral = openPage(menu.itemSeven.getRoot(), ReferralWebViewActivity.class);
        assertEquals("https://www.travelportal.example/referral/", referral.getLastLoadedUrl());
        assertEquals("test-token-rina", referral.getLastAdditionalHttpHeaders().get("sso-token"));

        ShadowWebView help = openPage(menu.itemTwo.getRoot(), TOSActivity.class);
        assertEquals("https://www.travel-app.example/help?device_origin=android", help.getLastLoadedUrl());
        assertEquals(LoginSession.INSTANCE.getSafeId(), help.getLastAdditionalHttpHeaders().get("member-code"));
        assertEquals("https://www.travelportal.example/newsletter?device_origin=android", openPage(menu.itemFour.getRoot(), TOSActivity.class).getLastLoadedUrl());
        assertEquals("https://www.travelportal.example/privacy-policy/?device_origin=android", openPage(menu.itemSix.getRoot(), TOSActivity.class).getLastLoadedUrl());
        assertEquals("https://www.travelportal.example/terms-and-conditions?device_origin=android", openPage(menu.itemTen.getRoot(), TOSActivity.class).getLastLoadedUrl());
    }
}
