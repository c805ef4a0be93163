/*
 * Exercises the notifications tab of the signed-in app. setUp signs in through SignedInApp, opens
 * the menu entry at index NOTIFICATIONS and waits for the four seeded messages. Each test clicks
 * an action inside a row, takes the intent it starts with clickAndFollow, builds that activity
 * with Robolectric and continues from there, so every screen in a chain is built by hand from the
 * intent of the one before. Server state is read back through the app's message API or through
 * RxFixture.onServer, and waits cover every asynchronous step.
 */
package co.renrorio.mckesson.presentation.message;

import static co.renrorio.mckesson.presentation.message.SignedInApp.clickAndFollow;
import static co.renrorio.mckesson.presentation.message.SignedInApp.component;
import static co.renrorio.mckesson.presentation.message.SignedInApp.mainTab;
import static co.renrorio.mckesson.presentation.message.SignedInApp.next;
import static co.renrorio.mckesson.presentation.message.SignedInApp.row;
import static co.renrorio.mckesson.presentation.message.SignedInApp.signIn;
import static co.renrorio.mckesson.presentation.message.SignedInApp.waitFor;
import static co.renrorio.mckesson.presentation.message.SignedInApp.view;
import static co.renrorio.mckesson.presentation.message.SignedInApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.api.message.response.MessageResponse;
import co.renrorio.mckesson.presentation.prescription.RxFixture;
import co.renrorio.mckesson.presentation.screen.connected.message.details.MessageDetailActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.details.generic.MessageDetailsGenericActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.MedsyncConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.info.MedsyncActivity;
import co.renrorio.mckesson.presentation.screen.connected.message.medsync.register.MedsyncRegisterActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.RefillPreferencesActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.VoucherDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

import java.io.IOException;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The notifications tab, its messages and what their actions open. */
@RunWith(AndroidHostRunner.class)
public class MessagesTest {

    /**
     * Index of the notifications entry among the main menu's children; it is used both to open the
     * tab and to read its label.
     */
    static final int NOTIFICATIONS = 2;

    private Activity main;
    private RecyclerView list;

    @Before
    public void openTheNotificationsTab() throws IOException {
        SignedInApp.startServer();
        main = mainTab(signIn(), NOTIFICATIONS);
        list = view(main, R.id.notifications_list);
        // Exactly four messages are expected, and the row positions 0 to 3 used below depend on
        // their order.
        waitFor(() -> list.getAdapter().getItemCount() == 4);
    }

    @After
    public void stop() {
        SignedInApp.stopServer();
    }

    /**
     * Reads the server's current messages through the app's own API, blocking until the single
     * response arrives; the waits below poll this call.
     */
    private static List<MessageResponse> serverMessages() {
        return component().messageApi().getMessages().toBlocking().single().getBody();
    }

    @Test
    public void showsTheMessagesNewestFirstReadsThemAndDismissesOne() {
        // Row 0 holds the newest message because the list runs newest first.
        assertNotNull(withText(row(list, 0), "Your Atorvastatin 20 mg will be refilled on June 2."));
        // The notifications entry shows the unread count, 2 here, through a formatted string.
        assertEquals(main.getString(R.string.main_menu_notifications_count, 2),
                ((TextView) ((android.view.ViewGroup) view(main, R.id.mainMenu)).getChildAt(NOTIFICATIONS)).getText().toString());
        // Once row 2 has been reached, the wait expects every message to be marked read on the
        // server.
        row(list, 2);
        waitFor(() -> serverMessages().stream().allMatch(MessageResponse::isRead));

        // Dismissing removes the message from the server and from the list, which leaves 3 of the
        // 4.
        withText(row(list, 2), "Dismiss").performClick();
        waitFor(() -> serverMessages().size() == 3);
        assertEquals(3, list.getAdapter().getItemCount());

        // Leaving the tab counts what is left unread: nothing.
        ((android.view.ViewGroup) view(main, R.id.mainMenu)).getChildAt(0).performClick();
        // With nothing left unread, the label returns to the plain notifications string without a
        // count.
        waitFor(() -> main.getString(R.string.main_menu_notifications).equals(
                ((TextView) ((android.view.ViewGroup) view(main, R.id.mainMenu)).getChildAt(NOTIFICATIONS)).getText().toString()));
    }

    @Test
    public void opensTheDetailsOfAReadyOrderAndOfAGenericMessage() {
        // Row 2 holds a ready order, whose details screen lists its prescriptions.
        Intent details = clickAndFollow(main, row(list, 2), "View details");
        ActivityController<MessageDetailActivity> controller = Robolectric.buildActivity(MessageDetailActivity.class, details).setup();
        RecyclerView items = view(controller.get(), R.id.multiPharmacyPrescriptionList);
        // Two child views mean both prescriptions of the order are bound.
        waitFor(() -> items.getChildCount() == 2);
        assertNotNull(withText(items, "Metformin 500 mg"));
        // 37.25 is the order's total as the fixture server sends it.
        assertEquals("37.25", ((TextView) view(controller.get(), R.id.multipleRefillTotalAmountDue)).getText().toString());
        // Turning the device recreates the screen with its details.
        controller.recreate();
        // Idling the main looper lets the recreated screen restore its details before the total is
        // read again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("37.25", ((TextView) view(controller.get(), R.id.multipleRefillTotalAmountDue)).getText().toString());

        Intent generic = clickAndFollow(main, row(list, 1), "Read more");
        Activity page = Robolectric.buildActivity(MessageDetailsGenericActivity.class, generic).setup().get();
        // The generic message's body is loaded as data into the WebView, so it is read back from
        // the shadow's last loadDataWithBaseURL call.
        assertEquals("A $5 voucher is waiting for you.", shadowOf((WebView) view(page, R.id.webview)).getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void refillsThePrescriptionAMessageNamesOrEditsItsSchedule() {
        // The refill action in row 0 opens the delivery options screen first.
        Intent refill = clickAndFollow(main, row(list, 0), "Refill now");
        assertEquals(PrescriptionsDeliveryOptionActivity.class.getName(), refill.getComponent().getClassName());
        Activity options = Robolectric.buildActivity(PrescriptionsDeliveryOptionActivity.class, refill).setup().get();
        // The province spinner has an adapter once the options screen has loaded its data.
        waitFor(() -> ((Spinner) view(options, R.id.delivery_province_spinner)).getAdapter() != null);
        // Choosing pickup and then next starts the refill review screen.
        RxFixture.click(options, R.id.pickup_radio_button);
        RxFixture.click(options, R.id.next_button);
        Activity review = Robolectric.buildActivity(RefillPrescriptionActivity.class, next(options)).setup().get();
        TextView prescriptions = view(review, R.id.prescriptions_list_text_view);
        waitFor(() -> prescriptions.getText().toString().contains("Atorvastatin"));
        RxFixture.click(review, R.id.submit_refill_button);
        // Confirms the refill in the dialog that submitting opens.
        RxFixture.answerDialog(true);
        // The submitted refill shows on the server as this prescription's remaining renewals
        // reaching 2.
        waitFor(() -> RxFixture.onServer("patient-jane", "rx-montreal").get("Atorvastatin 20 mg").getLeftRenewals() == 2);
        // The pharmacy keeps a shopping list: it is offered after the refill.
        assertEquals(ShoppingActivity.class.getName(), next(review).getComponent().getClassName());

        // The same row also offers to edit the refill schedule.
        Intent schedule = clickAndFollow(main, row(list, 0), "Edit schedule");
        assertEquals(RefillPreferencesActivity.class.getName(), schedule.getComponent().getClassName());
        Activity preferences = Robolectric.buildActivity(RefillPreferencesActivity.class, schedule).setup().get();
        RxFixture.clickText(preferences, "Next");
        // The preferences screen finishes after saving, and only after that is the schedule read
        // from the server.
        waitFor(preferences::isFinishing);
        assertNotNull(RxFixture.onServer("patient-jane", "rx-montreal").get("Atorvastatin 20 mg").getSchedule());
    }

    @Test
    public void opensTheVoucherOfAMessage() {
        // Row 1 also carries a voucher, shown here with its code and description.
        Intent voucher = clickAndFollow(main, row(list, 1), "See voucher");
        Activity screen = Robolectric.buildActivity(VoucherDetailsActivity.class, voucher).setup().get();
        assertEquals("V-5OFF", ((TextView) view(screen, R.id.voucherCode)).getText().toString());
        assertEquals("$5 off your next purchase", ((TextView) view(screen, R.id.descriptionView)).getText().toString());
    }

    @Test
    public void registersForMedsyncFromItsMessage() {
        // Row 3 is the medsync message, whose contact button leads to the registration form.
        Intent info = clickAndFollow(main, row(list, 3), "Learn more");
        Activity medsync = Robolectric.buildActivity(MedsyncActivity.class, info).setup().get();
        view(medsync, R.id.medsyncContactButton).performClick();
        Activity register = Robolectric.buildActivity(MedsyncRegisterActivity.class, next(medsync)).setup().get();
        Input phone = view(register, R.id.phoneTextView);
        // The form comes prefilled with the signed-in patient's first name.
        assertEquals("Jane", ((Input) view(register, R.id.firstNameTextView)).getValue());

        // An empty phone number is refused: the field shows an error and no screen is started.
        phone.setValue("");
        view(register, R.id.header_button_right).performClick();
        waitFor(() -> SignedInApp.error(phone) != null);
        assertTrue(shadowOf(register).getNextStartedActivity() == null);

        // A valid phone number lets the header button go on to the confirmation screen.
        phone.setValue("514-555-0123");
        view(register, R.id.header_button_right).performClick();
        assertEquals(MedsyncConfirmationActivity.class.getName(), next(register).getComponent().getClassName());
    }
}
