/*
 * Drives the pharmacy list screens with a signed-in user and a test server: the store locator, its
 * address search, the change of preferred pharmacy, and the pharmacy tab when the patient has
 * none. Each test starts the server, signs in and grants the coarse location permission, and the
 * server is stopped after. The row helper waits until the list holds its header rows plus the
 * server's two pharmacies, then finds a pharmacy by name; at lays the list out at a fixed tall
 * size so rows have view holders to read. The Geocoder shadow supplies the addresses the search
 * test looks up.
 */
package co.renrorio.mckesson.presentation.pharmacy;

import static co.renrorio.mckesson.presentation.account.SignedIn.component;
import static co.renrorio.mckesson.presentation.account.SignedIn.done;
import static co.renrorio.mckesson.presentation.account.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.account.SignedIn;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy.ChangePharmacyActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyActivity;

import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/**
 * The store locator's list and its search by address, choosing the preferred pharmacy from it, and the way there
 * when there is none.
 */
@RunWith(AndroidHostRunner.class)
public class SearchPharmacyTest {

    /**
     * With four rows before the pharmacies, the search field sits at position 2 and the address
     * suggestion at 3, the row just above the first result.
     */
    private static final int FIRST_RESULT = 4; // below the map window, border, search and filter rows

    @Before
    public void setUp() throws Exception {
        SignedIn.startServer();
        SignedIn.signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void tearDown() {
        SignedIn.stopServer();
    }

    /** Waits for the server's two pharmacies of the app's banner in the list and returns the row of the one named. */
    private static View row(Activity activity, String name) {
        RecyclerView list = activity.findViewById(R.id.search_pharmacy_list);
        // Waits for 4 + 2 = 6 items, the header rows and the two pharmacies; the loop then reads
        // positions 4 and 5.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == FIRST_RESULT + 2);
        for (int i = FIRST_RESULT; i < list.getAdapter().getItemCount(); i++) {
            View row = at(list, i);
            if (name.equals(text(row, R.id.pharmacy_result_name))) {
                return row;
            }
        }
        // Fails the test when neither pharmacy row carries the name.
        throw new AssertionError(name + " is not listed");
    }

    /** The list's row at a position, laid out as the screen shows it. */
    private static View at(RecyclerView list, int position) {
        // Measuring and laying out at 1080 by 20000 pixels makes the list bind every row that
        // fits, so findViewHolderForAdapterPosition answers a holder for each of the few rows
        // instead of null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The device's geocoder, as this test plays it: Laval, and a place with no address line. */
    @Implements(Geocoder.class)
    public static class KnownAddresses {

        @Implementation
        protected List<Address> getFromLocationName(String locationName, int maxResults) {
            List<Address> found = new ArrayList<>();
            if (locationName.equals("Laval, Canada")) {
                found.add(new Address(Locale.CANADA));
                found.get(0).setLatitude(45.6);
                found.get(0).setLongitude(-73.7);
                Address laval = new Address(Locale.CANADA);
                laval.setAddressLine(0, "Laval, QC");
                laval.setLatitude(45.58);
                laval.setLongitude(-73.75);
                found.add(laval);
            }
            return found;
        }
    }

    @Test
    @Config(shadows = KnownAddresses.class)
    public void anAddressSearchedForOrdersTheListFromThere() {
        Activity activity = Robolectric.buildActivity(SearchPharmacyActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoSearchPharmacyActivity().build()).setup().get();
        // Called only to wait for both pharmacies; before any search Pharmacie Plateau comes
        // first.
        row(activity, "Pharmacie Chomedey");
        RecyclerView list = activity.findViewById(R.id.search_pharmacy_list);
        assertEquals("Pharmacie Plateau", text(at(list, FIRST_RESULT), R.id.pharmacy_result_name));

        ((EditText) at(list, 2).findViewById(R.id.pharmacy_result_list_search_edit_text)).setText("Laval");
        // The test types Laval and waits for Laval, QC in the row above the first pharmacy, an
        // address this geocoder only returns for the query Laval, Canada.
        waitFor(() -> text(at(list, FIRST_RESULT - 1), R.id.pharmacy_search_result_address).equals("Laval, QC"));
        // While the suggestion shows, the first pharmacy's layout is INVISIBLE, hidden but still
        // taking its space.
        assertEquals(View.INVISIBLE, at(list, FIRST_RESULT).findViewById(R.id.pharmacy_search_result_layout).getVisibility());

        // Clicking the suggestion reorders the list from that place: it again holds six items, now
        // with Pharmacie Chomedey first.
        at(list, FIRST_RESULT - 1).performClick();
        waitFor(() -> list.getAdapter().getItemCount() == FIRST_RESULT + 2
                && text(at(list, FIRST_RESULT), R.id.pharmacy_result_name).equals("Pharmacie Chomedey"));
    }

    @Test
    public void theListShowsTheServersPharmaciesAndOpensOne() {
        Activity activity = Robolectric.buildActivity(SearchPharmacyActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoSearchPharmacyActivity().build()).setup().get();
        row(activity, "Pharmacie Chomedey").performClick();
        // Peeking in the wait leaves the intent queued for getNextStartedActivity to take.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PharmacyDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theChosenPharmacyBecomesThePreferredOne() {
        // Opens the change screen for patient-jane, the main patient, with rx-montreal as the
        // current choice.
        Activity activity = Robolectric.buildActivity(ChangePharmacyActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoChangePharmacyActivity().patientKey("patient-jane")
                        .isMainPatient(true).selectedPharmacyKey("rx-montreal").build()).setup().get();
        row(activity, "Pharmacie Chomedey");
        // The current pharmacy comes chosen: once it is back from the server, Next warns of the
        // change, not of no choice.
        waitFor(() -> {
            // Each try presses Next again, compares the latest error dialog with the warning and
            // dismisses that dialog, so a dialog raised before the pharmacy is back does not end
            // the wait.
            done(activity);
            boolean warned = activity.getString(R.string.account_change_pharmacy_warning).equals(SignedIn.errorDialogMessage());
            ShadowDialog.getLatestDialog().dismiss();
            return warned;
        });
        row(activity, "Pharmacie Chomedey").performClick();
        // The header's right button must be enabled after the choice before done presses it.
        waitFor(() -> activity.findViewById(R.id.header_button_right).isEnabled());
        done(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Confirming the dialog finishes the screen with RESULT_OK.
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        boolean preferred = false;
        for (PatientPharmacy p : component().pharmacyApi().getPatientPharmacies("patient-jane").toBlocking().single().getBody()) {
            // Sets preferred if any of the patient's pharmacies is rx-laval and marked preferred;
            // the chosen Pharmacie Chomedey has that key.
            preferred |= p.isPreferred() && "rx-laval".equals(p.getPharmacy().getPharmacyKey());
        }
        assertTrue(preferred);
    }

    @Test
    public void withoutAPreferredPharmacyThePharmacyTabLeadsToTheChoice() {
        Account account = component().accountProvider().provide();
        // The stored account loses every pharmacy, through an empty list, before the main screen
        // opens on the pharmacy tab.
        account.getPatient().setPatientPharmacies(List.of());
        component().accountRepository().update(account);
        Activity main = Robolectric.buildActivity(MainActivity.class, Henson.with(RuntimeEnvironment.getApplication())
                .gotoMainActivity().mainMenuTarget(MainMenuTarget.PHARMACY).build()).setup().get();
        waitFor(() -> main.findViewById(R.id.pharmacy_no_favorite_search) != null);
        main.findViewById(R.id.pharmacy_no_favorite_search).performClick();
        // The no-favorite search button starts the change screen with patient-jane as its
        // patientKey extra.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangePharmacyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("patient-jane", next.getStringExtra("patientKey"));
    }
}
