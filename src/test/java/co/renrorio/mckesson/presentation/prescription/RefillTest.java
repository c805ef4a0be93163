/*
 * Runs the refill flow from the prescriptions tab through to submission: choosing prescriptions,
 * picking pickup or delivery, reviewing, and confirming. One test refills Jane's Atorvastatin for
 * pickup using multi-select. The other refills Leo's multivitamin from its sheet for delivery to
 * an edited address, with the quick reminder on. The results are checked on the server, and the
 * screens after submission are checked only through the intent the review screen starts.
 */
package co.renrorio.mckesson.presentation.prescription;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.answerDialog;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.clickText;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.onServer;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.startNext;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.text;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionSettingsBottomSheet;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.refill.RefillPrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;

import com.remedysrxstore.android.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;

/** Refill the selected prescriptions for pickup or delivery, to the confirmation. */
@RunWith(AndroidHostRunner.class)
@Config(qualifiers = RxFixture.TALL)
public class RefillTest {

    private MainActivity main;

    @Before
    public void openPrescriptions() throws IOException {
        RxFixture.startServer();
        RxFixture.signIn();
        main = RxFixture.openPrescriptions();
    }

    @After
    public void stopServer() {
        RxFixture.stopServer();
    }

    private View screen() {
        return main.getWindow().getDecorView();
    }

    /** The options screen once the pharmacy's slots are in. */
    private PrescriptionsDeliveryOptionActivity options() {
        PrescriptionsDeliveryOptionActivity options = startNext(main, PrescriptionsDeliveryOptionActivity.class).get();
        // The spinner's adapter stays null until the screen's data has arrived, so it serves as
        // the signal that the screen is ready.
        waitFor(() -> ((Spinner) options.findViewById(R.id.delivery_province_spinner)).getAdapter() != null);
        return options;
    }

    @Test
    public void refillsSelectedPrescriptionsForPickup() {
        clickText(main, "Select several");
        // Next is disabled until at least one prescription is selected.
        assertFalse(main.findViewById(R.id.next_button).isEnabled());
        clickText(main, "Atorvastatin 20 mg");
        assertTrue(main.findViewById(R.id.next_button).isEnabled());
        RxFixture.click(main, R.id.next_button);

        PrescriptionsDeliveryOptionActivity options = options();
        assertNotNull(text(options.getWindow().getDecorView(), "Pharmacie Plateau"));
        // Delivery is chosen first, as the delivery slots come in; the user picks pickup.
        assertTrue(((android.widget.RadioButton) options.findViewById(R.id.home_delivery_radio_button)).isChecked());
        // An explicit pickup choice replaces the delivery option chosen on load.
        RxFixture.click(options, R.id.pickup_radio_button);
        RxFixture.click(options, R.id.next_button);

        RefillPrescriptionActivity review = startNext(options, RefillPrescriptionActivity.class).get();
        assertNotNull(text(review.findViewById(R.id.prescriptions_list_text_view), "Atorvastatin 20 mg"));
        // Choosing pickup shows the pickup section on the review screen.
        assertEquals(View.VISIBLE, review.findViewById(R.id.pickup_linear_layout).getVisibility());
        // Atorvastatin has a schedule already: no quick reminder.
        assertEquals(View.GONE, review.findViewById(R.id.quick_reminder_checkbox).getVisibility());
        RxFixture.click(review, R.id.submit_refill_button);
        // Submitting asks for confirmation, which is accepted here.
        answerDialog(true);

        // One renewal used on the server; the pharmacy keeps a shopping list, offered next.
        waitFor(() -> onServer("patient-jane", "rx-montreal").get("Atorvastatin 20 mg").getLeftRenewals() == 2);
        // peek leaves the started intent unconsumed, and the wait holds until the screen started
        // is ShoppingActivity.
        waitFor(() -> shadowOf(review).peekNextStartedActivity().getComponent().getClassName().equals(ShoppingActivity.class.getName()));
    }

    @Test
    public void refillsForDeliveryToAnEditedAddressWithAReminder() {
        // Leo is shown by tapping his tag, and his list must load before his item is tapped.
        screen().findViewWithTag("patient-leo").performClick();
        waitFor(() -> text(screen(), "Children's multivitamin") != null);
        clickText(main, "Children's multivitamin");
        // The refill comes from the sheet's button, which starts the delivery options, as
        // PrescriptionsTest checks.
        for (Object fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PrescriptionSettingsBottomSheet) {
                ((PrescriptionSettingsBottomSheet) fragment).getDialog().findViewById(R.id.prescription_settings_refill_button).performClick();
            }
        }
        RxFixture.idle();

        PrescriptionsDeliveryOptionActivity options = options();
        RxFixture.click(options, R.id.home_delivery_radio_button);
        // Editing shows address fields filled from the account, with the city "Montreal".
        RxFixture.click(options, R.id.edit_delivery_address_text_view);
        EditText city = options.findViewById(R.id.delivery_city_edit_text);
        assertEquals("Montreal", city.getText().toString());
        // An edited address needs its street, city and postal code.
        city.setText("");
        // An empty city blocks Next and sets the error on the city field.
        RxFixture.click(options, R.id.next_button);
        assertEquals("Enter a city.", city.getError().toString());
        ((EditText) options.findViewById(R.id.delivery_address_edit_text)).setText("9 Rue Fairmount Ouest");
        city.setText("Montreal");
        // With the street changed and the city restored, Next goes on to the review screen.
        RxFixture.click(options, R.id.next_button);

        RefillPrescriptionActivity review = startNext(options, RefillPrescriptionActivity.class).get();
        assertEquals(View.VISIBLE, review.findViewById(R.id.delivery_linear_layout).getVisibility());
        assertNotNull(text(review.findViewById(R.id.home_delivery_text_view), "9 Rue Fairmount Ouest"));
        // The quick reminder is checked without the test touching it, while in the pickup test it
        // was hidden for a scheduled prescription.
        assertTrue(((android.widget.CheckBox) review.findViewById(R.id.quick_reminder_checkbox)).isChecked());
        RxFixture.click(review, R.id.submit_refill_button);
        answerDialog(true);

        // Delivery ends on the delivery confirmation screen, not on shopping.
        waitFor(() -> shadowOf(review).peekNextStartedActivity().getComponent().getClassName()
                .equals(DeliveryConfirmationActivity.class.getName()));
        // The quick reminder became the prescription's schedule; the address was saved to the account.
        assertNotNull(onServer("patient-leo", "rx-montreal").get("Children's multivitamin").getSchedule());
        // The edited street was also saved as the account's address.
        assertEquals("9 Rue Fairmount Ouest", RxFixture.component().accountApi().getAccount().toBlocking().single()
                .getBody().getPatient().getAddress());
    }
}
