package co.renrorio.mckesson.presentation.account;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;

import co.renrorio.mckesson.data.api.ApiUrls;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.presentation.AndroidApplication;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;

import com.remedysrxstore.android.R;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stubserver.StubServer;

/**
 * The account and pharmacy tests' fixture: the stub server in-process with the app pointed at it,
 * the seed user signed in as the login leaves it (session registered, account stored), and a wait
 * for the background executor's results on the main looper.
 */
public final class SignedIn {

    public static final String EMAIL = "jane.doe@example.com";
    public static final String PASSWORD = "Secret123";

    private SignedIn() {
    }

    public static void startServer() throws Exception {
        // Each test gets new storage directories, but FileProvider keeps the roots it first read in
        // a static cache: forget them, as a fresh process would.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        StubServer.start(0);
        System.setProperty(ApiUrls.PROPERTY, StubServer.baseUrl());
    }

    public static void stopServer() {
        StubServer.stop();
        System.clearProperty(ApiUrls.PROPERTY);
    }

    public static ApplicationComponent component() {
        return ((AndroidApplication) RuntimeEnvironment.getApplication()).getApplicationComponent();
    }

    /** Signs the seed user in and stores the account, as the login does. */
    public static Account signIn() {
        ApplicationComponent c = component();
        new RefreshSessionObservable(c.accountApi(), c.sessionRepository()).prepare(EMAIL, PASSWORD)
                .build().toBlocking().single();
        Account account = new GetAccountUseCase(c.accountApi(),
                new GetLinkedPatientsUseCase(c.threadExecutor(), c.patientApi(), c.postExecutionThread()),
                new GetPatientPharmaciesUseCase(c.pharmacyApi(), c.postExecutionThread(), c.threadExecutor()),
                new GetPharmacyUseCase(c.pharmacyApi(), c.postExecutionThread(), c.threadExecutor()),
                c.postExecutionThread(), c.sessionRepository(),
                new GetLoyaltySummaryUseCase(c.threadExecutor(), c.postExecutionThread(), c.loyaltyApi(), c.cardRepository()),
                c.loyaltyTermsPreferencesRepository(), c.threadExecutor())
                .buildUseCaseObservable().toBlocking().single();
        return c.accountRepository().update(account);
    }

    /** Types into one of the app's Input fields (the id of the Input). */
    public static void type(Activity activity, int inputId, String text) {
        ((EditText) activity.findViewById(inputId).findViewById(R.id.input_value)).setText(text);
    }

    /** The error an Input field shows, or null. */
    public static CharSequence error(Activity activity, int inputId) {
        return ((EditText) activity.findViewById(inputId).findViewById(R.id.input_value)).getError();
    }

    /** Clicks the header's right button (Done, Submit). */
    public static void done(Activity activity) {
        activity.findViewById(R.id.header_button_right).performClick();
    }

    /** The message of the error dialog the screen shows last. */
    public static String errorDialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The loading indicator is a dialog too, but not this kind.
        return dialog instanceof AlertDialog ? ((TextView) dialog.findViewById(android.R.id.message)).getText().toString() : null;
    }

    /** Runs the main looper until the condition holds (the background work delivered), or fails. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
