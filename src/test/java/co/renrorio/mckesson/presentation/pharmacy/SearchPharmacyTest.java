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
import android.view.View;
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

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * The store locator's list (F1), choosing the preferred pharmacy from it (A10), and the way there
 * when there is none (F6).
 */
@RunWith(AndroidHostRunner.class)
public class SearchPharmacyTest {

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
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == FIRST_RESULT + 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = FIRST_RESULT; i < list.getAdapter().getItemCount(); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (name.equals(((TextView) row.findViewById(R.id.pharmacy_result_name)).getText().toString())) {
                return row;
            }
        }
        throw new AssertionError(name + " is not listed");
    }

    @Test
    public void theListShowsTheServersPharmaciesAndOpensOne() {
        Activity activity = Robolectric.buildActivity(SearchPharmacyActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoSearchPharmacyActivity().build()).setup().get();
        row(activity, "Pharmacie Chomedey").performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PharmacyDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theChosenPharmacyBecomesThePreferredOne() {
        Activity activity = Robolectric.buildActivity(ChangePharmacyActivity.class,
                Henson.with(RuntimeEnvironment.getApplication()).gotoChangePharmacyActivity().patientKey("patient-jane")
                        .isMainPatient(true).selectedPharmacyKey("rx-montreal").build()).setup().get();
        row(activity, "Pharmacie Chomedey").performClick();
        waitFor(() -> activity.findViewById(R.id.header_button_right).isEnabled());
        done(activity);
        waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        boolean preferred = false;
        for (PatientPharmacy p : component().pharmacyApi().getPatientPharmacies("patient-jane").toBlocking().single().getBody()) {
            preferred |= p.isPreferred() && "rx-laval".equals(p.getPharmacy().getPharmacyKey());
        }
        assertTrue(preferred);
    }

    @Test
    public void withoutAPreferredPharmacyThePharmacyTabLeadsToTheChoice() {
        Account account = component().accountProvider().provide();
        account.getPatient().setPatientPharmacies(List.of());
        component().accountRepository().update(account);
        Activity main = Robolectric.buildActivity(MainActivity.class, Henson.with(RuntimeEnvironment.getApplication())
                .gotoMainActivity().mainMenuTarget(MainMenuTarget.PHARMACY).build()).setup().get();
        waitFor(() -> main.findViewById(R.id.pharmacy_no_favorite_search) != null);
        main.findViewById(R.id.pharmacy_no_favorite_search).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(ChangePharmacyActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("patient-jane", next.getStringExtra("patientKey"));
    }
}
