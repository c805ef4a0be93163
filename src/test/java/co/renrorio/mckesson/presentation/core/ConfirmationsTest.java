/*
 * Builds each of four order confirmation screens from its navigation intent, using one fixed
 * pharmacy, pickup time and delivery period, and then reads back the views. The expected dates and
 * hours come from the same DateFormatters calls, so the checks cover which value lands in which
 * view rather than the format itself. Every test ends with assertDoneGoesToMain, which clicks the
 * header's right button and checks the intent that leads to the main screen.
 */
package co.renrorio.mckesson.presentation.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.confirmation.DeliveryConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.FillDeliveryConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.ui.DateFormatters;

import com.remedysrxstore.android.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;

/** The order confirmations (pickup, delivery, fill, fill by delivery), each back to the main screen. */
@RunWith(AndroidHostRunner.class)
public class ConfirmationsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The pharmacy is built by parsing JSON with the app's default Gson rather than through a
     * constructor; the name asserted below is the one given here, and the expected address comes
     * from the model's own getDisplayAddress.
     */
    private final Pharmacy pharmacy = Gsons.createDefault().fromJson(
            "{\"pharmacy_key\": \"rx-montreal\", \"name\": \"Pharmacie Plateau\", \"address\": \"4200 Rue Saint-Denis\","
                    + " \"city\": \"Montreal\", \"province\": \"QC\", \"postal_code\": \"H2J 2K8\"}", Pharmacy.class);
    private final LocalDateTime pickup = LocalDateTime.of(2030, 3, 4, 15, 30);
    /**
     * The delivery period is one day with a start hour and an end hour, and the delivery screens
     * show the day and the two hours in separate views.
     */
    private final DateTimePeriod period = new DateTimePeriod(LocalDate.of(2030, 3, 6), LocalTime.of(13, 0), LocalTime.of(17, 0));

    /**
     * Reads a TextView's text by id; the cast throws ClassCastException if the id names another
     * kind of view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Done leads to the main screen above the ones stacked on it. */
    private static void assertDoneGoesToMain(Activity activity) {
        activity.findViewById(R.id.header_button_right).performClick();
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // assertEquals on the whole flags value means the intent must carry CLEAR_TOP and no other
        // flag, unlike the bit tests used in the other screens' tests.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, main.getFlags());
    }

    @Test
    public void aPickupShowsThePharmacyTheTimeAndTheLastRefillNotice() {
        Activity screen = Robolectric.buildActivity(PickupConfirmationActivity.class, Henson.with(context)
                .gotoPickupConfirmationActivity().pharmacy(pharmacy).pickup(pickup).shouldDisplayNoRefillsMessage(true).build()).setup().get();
        assertEquals(DateFormatters.INSTANCE.serviceDateTime(screen, pickup), text(screen, R.id.confirmationPickupDatetime));
        assertEquals("Pharmacie Plateau", text(screen, R.id.confirmationPickupPharmacyName));
        assertEquals(pharmacy.getDisplayAddress(), text(screen, R.id.confirmationPickupPharmacyAddress));
        // Passing true for shouldDisplayNoRefillsMessage must make the notice visible.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.noRefillsRemainingMessage).getVisibility());
        assertDoneGoesToMain(screen);
    }

    @Test
    public void aDeliveryShowsTheDayTheHoursAndTheAddress() {
        Activity screen = Robolectric.buildActivity(DeliveryConfirmationActivity.class, Henson.with(context)
                .gotoDeliveryConfirmationActivity().address("123 Rue Rachel Est").deliveryPeriod(period)
                .shouldDisplayNoRefillsMessage(false).build()).setup().get();
        assertEquals(DateFormatters.INSTANCE.serviceDate(period.getDate()), text(screen, R.id.confirmationDeliveryDate));
        // The hours line is the interval string filled with the formatted start hour and end hour,
        // in that order.
        assertEquals(screen.getString(R.string.prescriptions_refill_delivery_confirmation_interval,
                DateFormatters.INSTANCE.hour(period.getStartTime()), DateFormatters.INSTANCE.hour(period.getEndTime())),
                text(screen, R.id.confirmationDeliveryTime));
        assertEquals("123 Rue Rachel Est", text(screen, R.id.confirmationDeliveryAddress));
        // With the flag false, the notice only has to be something other than VISIBLE, so both
        // GONE and INVISIBLE pass.
        assertTrue(screen.findViewById(R.id.noRefillsRemainingMessage).getVisibility() != View.VISIBLE);
        assertDoneGoesToMain(screen);
    }

    @Test
    public void aFillForPickupShowsThePharmacyAndTheTime() {
        Activity screen = Robolectric.buildActivity(FillConfirmationActivity.class, Henson.with(context)
                .gotoFillConfirmationActivity().pharmacy(pharmacy).pickup(pickup).build()).setup().get();
        assertEquals(DateFormatters.INSTANCE.serviceDateTime(screen, pickup), text(screen, R.id.confirmationFillDatetime));
        assertEquals("Pharmacie Plateau", text(screen, R.id.confirmationFillPharmacyName));
        assertEquals(pharmacy.getDisplayAddress(), text(screen, R.id.confirmationFillPharmacyAddress));
        assertDoneGoesToMain(screen);
    }

    @Test
    public void aFillByDeliveryShowsTheDayTheHoursAndTheAddress() {
        // This screen also takes the pharmacy, but only the day and the address are checked.
        Activity screen = Robolectric.buildActivity(FillDeliveryConfirmationActivity.class, Henson.with(context)
                .gotoFillDeliveryConfirmationActivity().address("123 Rue Rachel Est").deliveryPeriod(period).pharmacy(pharmacy)
                .build()).setup().get();
        assertEquals(DateFormatters.INSTANCE.serviceDate(period.getDate()), text(screen, R.id.confirmationDeliveryDate));
        assertEquals("123 Rue Rachel Est", text(screen, R.id.confirmationDeliveryAddress));
        assertDoneGoesToMain(screen);
    }
}
