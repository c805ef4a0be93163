package co.renrorio.mckesson.presentation.prescription;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;

import co.renrorio.mckesson.presentation.AppFixture;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.account.AccountStatus;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

import java.util.HashMap;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/**
 * The prescription tests' setup: the seed user signed in through the login screen, and helpers to
 * reach screens, views and dialogs, beside the shared fixture.
 */
public final class RxFixture extends AppFixture {

    /** A screen tall enough to show a whole list. */
    public static final String TALL = "w400dp-h2000dp";

    private RxFixture() {
    }

    public static Account account() {
        return component().accountProvider().provide();
    }

    /** The signed-in user's own patient, or the family member with the given first name. */
    public static Patient patient(String firstName) {
        Account account = account();
        if (account.getPatient().getFirstName().equals(firstName)) return account.getPatient();
        for (Patient patient : account.getLinkedPatients()) {
            if (patient.getFirstName().equals(firstName)) return patient;
        }
        throw new AssertionError("No patient " + firstName);
    }

    /**
     * Signs the seed user in on the login screen, as a user does on a device where the security
     * question was answered before.
     */
    public static void signIn() {
        component().securityQuestionRepository().editShowSecurityQuestion(EMAIL, false);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoLoginActivity().build()).setup();
        LoginActivity activity = login.get();
        ((Input) activity.findViewById(R.id.login_email)).setValue(EMAIL);
        ((Input) activity.findViewById(R.id.login_password)).setValue(PASSWORD);
        click(activity, R.id.login_continue);
        // The login then opens the main screen: take that start too, so none is left for the test.
        waitFor(() -> account().getStatus() != AccountStatus.ANONYMOUS && shadowOf(activity).getNextStartedActivity() != null);
        login.pause().stop().destroy();
    }

    /** The main screen opened on the prescriptions tab, once the seed user's list and her son's tab are shown. */
    public static MainActivity openPrescriptions() {
        MainActivity activity = start(MainActivity.class, Henson.with(RuntimeEnvironment.getApplication())
                .gotoMainActivity().mainMenuTarget(MainMenuTarget.PRESCRIPTIONS).build()).get();
        waitFor(() -> text(activity.getWindow().getDecorView(), "Atorvastatin 20 mg") != null
                && activity.getWindow().getDecorView().findViewWithTag("patient-leo") != null);
        return activity;
    }

    /** The patient's prescriptions at the pharmacy as the server now holds them, by product name. */
    public static Map<String, Prescription> onServer(String patientKey, String pharmacyKey) {
        Map<String, Prescription> byName = new HashMap<>();
        for (Prescription prescription : component().prescriptionApi().getPrescriptions(patientKey, pharmacyKey)
                .toBlocking().single().getBody()) {
            byName.put(prescription.getProductName(), prescription);
        }
        return byName;
    }

    /** Answers the dialog shown last with its positive (or, if false, negative) button. */
    public static void answerDialog(boolean positive) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("dialog shown", dialog != null && dialog.isShowing());
        dialog.findViewById(positive ? android.R.id.button1 : android.R.id.button2).performClick();
        idle();
    }

    /** Starts the screen the activity asked for (its last request), as the system would. */
    public static <A extends Activity> ActivityController<A> startNext(Activity from, Class<A> type) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        assertTrue("started " + type.getSimpleName(), intent != null
                && intent.getComponent().getClassName().equals(type.getName()));
        return start(type, intent);
    }

    public static <A extends Activity> ActivityController<A> start(Class<A> type, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(type, intent).setup();
        idle();
        return controller;
    }

    public static void click(Activity activity, @IdRes int id) {
        View view = activity.findViewById(id);
        assertTrue("view " + id + " shown", view != null && view.isShown());
        view.performClick();
        idle();
    }

    /** The shown view whose text contains the given text. */
    public static TextView text(View root, String text) {
        if (root instanceof TextView && root.isShown() && ((TextView) root).getText().toString().contains(text)) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Taps the shown row or button that holds the text, as a finger on it would. */
    public static void clickText(Activity activity, String text) {
        View view = text(activity.getWindow().getDecorView(), text);
        assertTrue("\"" + text + "\" shown", view != null);
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
        idle();
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

}
