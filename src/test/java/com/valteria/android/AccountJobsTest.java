package com.valteria.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.test.platform.app.InstrumentationRegistry;
import app.databinding.LoginScreenBinding;
import app.databinding.TabbedPagerBinding2;
import app.base.ChangeNameDialog;
import app.core.LoginSession;
import app.databinding.LoginFormBinding;
import com.valteria.android.helpers.HtmlHelper;
import com.valteria.android.helpers.TextFormatter;
import com.valteria.android.presentation.sso.auth.login.view.LoginActivity;
import com.valteria.android.presentation.sso.auth.login.view.LoginVerificationActivity;
import com.valteria.android.presentation.sso.auth.register.view.RegisterActivity;
import com.valteria.android.presentation.sso.forgotpass.view.EmailSentActivity;
import com.valteria.android.presentation.sso.forgotpass.view.ForgotPasswordActivity;
import com.valteria.android.presentation.sso.verification.view.ResendEmailActivity;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        long end = System.currentTimeMillis() + 20_000;
        while (!screen.isFinishing() && System.currentTimeMillis() < end) {
            AppRun.idle();
        }
    }

    private LoginActivity openLogin() {
        profileTab().getBinding().headerInclude.primaryButton.performClick();
        return next(LoginActivity.class);
    }

    /** A wrong password shows the stand-in's error; the right one signs in and the Profile tab greets the member. */
    @Test
    public void loginWithEmailAndPassword() {
        LoginActivity login = openLogin();
        View screen = login.getWindow().getDecorView();

        typeLogin(login, "rina@example.com", "salah-sandi");
        assertTrue(AppRun.shownTexts(screen) + "\n" + standIn.server.requests(), AppRun.waitForText(screen, "Email atau kata sandi salah"));

        AppRun.idle();
        typeLogin(login, "rina@example.com", "rahasia123");
        waitUntilFinished(login);
        assertEquals(standIn.server.requests().toString(), Activity.RESULT_OK, shadowOf(login).getResultCode());

        returnToMain(login);
        String greeting = TextFormatter.INSTANCE.toTitleCase(main.getString(R.string.user_account_greeting_tmpl_v2, "Rina Wulandari"));
        assertTrue(AppRun.shownTexts(tabs.viewPager) + "\n" + standIn.server.requests(), AppRun.waitForText(tabs.viewPager, greeting));
    }

    /** An account that has not verified its e-mail is sent to resend the verification e-mail. */
    @Test
    public void unverifiedAccountResendsTheVerification() {
        typeLogin(openLogin(), "dewi@example.com", "dewi-baru-1");
        AppRun.idle();
        long end = System.currentTimeMillis() + 20_000;
        Intent intent = null;
        while (intent == null && System.currentTimeMillis() < end) {
            AppRun.idle();
            intent = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        }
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
        long end = System.currentTimeMillis() + 20_000;
        ChangeNameDialog dialog = null;
        while (dialog == null && System.currentTimeMillis() < end) {
            AppRun.idle();
            dialog = (ChangeNameDialog) login.getSupportFragmentManager().findFragmentByTag("ChangeNameDialog");
        }
        assertTrue(standIn.server.requests().toString(), dialog != null);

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
}
