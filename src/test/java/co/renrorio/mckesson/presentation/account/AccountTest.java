/*
 * Opens the account screen for a user signed in by SignedIn against a fixture server, and checks
 * the signed-in and signed-out layouts, sign-out, account deletion and the family row. Every test
 * starts the server and signs in during setUp, then stops the server in tearDown. The signed-out
 * test clears the session through the injected component's session repository before opening the
 * screen. Navigation is read from the activity's shadow. Outcomes on the server side are checked
 * by calling the account API directly afterwards.
 */
package co.renrorio.mckesson.presentation.account;

import static co.renrorio.mckesson.presentation.account.SignedIn.component;
import static co.renrorio.mckesson.presentation.account.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.interactor.account.RefreshSessionObservable;
import co.renrorio.mckesson.data.repository.preferences.PushNotificationRepository;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.family.EditFamilyMemberActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.security.PromptPasswordActivity;
import co.renrorio.mckesson.presentation.screen.core.login.LoginActivity;
import co.renrorio.mckesson.presentation.screen.core.register.RegisterActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The account screen: the signed-in user and family or the signed-out offer, sign out, delete. */
@RunWith(AndroidHostRunner.class)
public class AccountTest {

    @Before
    public void setUp() throws Exception {
        SignedIn.startServer();
        SignedIn.signIn();
    }

    @After
    public void tearDown() {
        SignedIn.stopServer();
    }

    private Activity openAccount() {
        Intent intent = Henson.with(RuntimeEnvironment.getApplication()).gotoAccountActivity().build();
        // setup() runs the activity to resumed, so it has bound its views and started its loads
        // before the test reads them.
        return Robolectric.buildActivity(AccountActivity.class, intent).setup().get();
    }

    @Test
    public void showsTheSignedInUserAndTheFamily() {
        Activity activity = openAccount();
        ViewGroup family = activity.findViewById(R.id.account_family_container);
        // Family rows are added asynchronously, so the test waits for exactly one row, the single
        // linked member of the signed-in account.
        waitFor(() -> family.getChildCount() == 1);
        assertEquals("Jane", ((TextView) activity.findViewById(R.id.account_name)).getText().toString());
        // Her preferred pharmacy is linked, so her tax receipts are offered.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tax_receipt_button).getVisibility());
    }

    @Test
    public void signedOutTheScreenOffersSignInAndSignUp() {
        // Unregistering the session before the screen opens makes it show its signed-out layout.
        component().sessionRepository().unregister();
        Activity activity = openAccount();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.account_anonymous).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.account_connected).getVisibility());
        activity.findViewById(R.id.anonymous_create_account).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // getNextStartedActivity removed the create-account intent from the queue, so the next
        // read sees only the sign-in start.
        activity.findViewById(R.id.anonymous_sign_in).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void signOutOpensThePasswordPrompt() {
        Activity activity = openAccount();
        // Sign-out starts the password prompt asynchronously; peekNextStartedActivity looks at the
        // queue without consuming it, so the assertion can still read the intent.
        activity.findViewById(R.id.account_sign_out).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PromptPasswordActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deleteAccountRemovesItOnTheServerAndOpensLogin() {
        Activity activity = openAccount();
        activity.findViewById(R.id.delete_account_button).performClick();
        // The delete button only shows a confirmation dialog; its positive button is what starts
        // the deletion.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // After deletion, no local session is left.
        assertNull(component().sessionRepository().getActive());
        // A one-element array lets the error callback record the failure, because a lambda cannot
        // assign a local variable.
        Throwable[] loginError = new Throwable[1];
        // Signing in again with the old credentials must fail, which shows the account is gone on
        // the server and not just locally.
        new RefreshSessionObservable(component().accountApi(), component().sessionRepository())
                .prepare(SignedIn.EMAIL, SignedIn.PASSWORD).build().subscribe(s -> { }, e -> loginError[0] = e);
        assertTrue(loginError[0] != null);
    }

    @Test
    public void deletingAnAccountWhoseDeviceCannotBeUnsubscribedStillOpensLogin() {
        Activity activity = openAccount();
        // With a device key stored, deletion also has a push device to unsubscribe, and the login
        // screen must still open afterwards.
        new PushNotificationRepository(activity).setDeviceKey("device-1");
        activity.findViewById(R.id.delete_account_button).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aFamilyRowOpensTheMembersEditor() {
        Activity activity = openAccount();
        ViewGroup family = activity.findViewById(R.id.account_family_container);
        waitFor(() -> family.getChildCount() == 1);
        // Clicking the first and only row opens that member in the editor.
        family.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(EditFamilyMemberActivity.class.getName(), next.getComponent().getClassName());
    }
}
