package co.renrorio.mckesson.presentation.account;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import androidx.appcompat.app.AlertDialog;

import co.renrorio.mckesson.presentation.AppFixture;
import co.renrorio.mckesson.data.interactor.account.GetAccountUseCase;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.interactor.loyalty.GetLoyaltySummaryUseCase;
import co.renrorio.mckesson.data.interactor.patient.GetLinkedPatientsUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPatientPharmaciesUseCase;
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;

import com.remedysrxstore.android.R;

/**
 * The account and pharmacy tests' fixture: the seed user signed in as the login leaves it (session
 * registered, account stored), the header's Done and the error dialog, beside the shared fixture.
 */
public final class SignedIn extends AppFixture {

    private SignedIn() {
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
}
