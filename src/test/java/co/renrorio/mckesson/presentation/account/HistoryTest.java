/*
 * Checks the history list, a single history entry and the tax receipt download against the fixture
 * server with a user signed in. The account from setUp supplies the patient and preferred pharmacy
 * that an entry is opened for. pick drives one date field through its date picker dialog. The tax
 * receipt test changes the default time zone, and tearDown resets it so later tests run in the
 * JVM's own zone.
 */
package co.renrorio.mckesson.presentation.account;

import static co.renrorio.mckesson.presentation.account.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.history.details.HistoryDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt.TaxReceiptFragment;

import com.remedysrxstore.android.R;

import java.io.File;
import java.util.Calendar;
import java.util.TimeZone;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The action history and one entry, and the tax receipt download. */
@RunWith(AndroidHostRunner.class)
public class HistoryTest {

    private Account account;

    @Before
    public void setUp() throws Exception {
        SignedIn.startServer();
        account = SignedIn.signIn();
    }

    @After
    public void tearDown() {
        SignedIn.stopServer();
        // Passing null restores the zone the JVM started with, undoing the Toronto zone the tax
        // receipt test sets.
        TimeZone.setDefault(null);
    }

    private static Henson.WithContextSetState henson() {
        return Henson.with(RuntimeEnvironment.getApplication());
    }

    @Test
    public void theHistoryListsTheServersActionsAndOpensOne() {
        Activity activity = Robolectric.buildActivity(HistoryActivity.class,
                henson().gotoHistoryActivity().build()).setup().get();
        RecyclerView list = activity.findViewById(R.id.historyRecyclerView);
        // The patient tabs, the pharmacy header and the two actions.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // The list gets a layout pass at a fixed size tall enough for all four rows; without it,
        // no view holders are bound and findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Position 2 is the first of the two actions, after the patient tabs at 0 and the pharmacy
        // header at 1.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(HistoryDetailsActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void anEntryShowsItsDetails() {
        // The entry is chosen by its action key, and the patient and pharmacy come from the
        // signed-in account.
        Intent intent = henson().gotoHistoryDetailsActivity().actionKey("action-2").patient(account.getPatient())
                .pharmacy(account.getPatient().getPreferredPatientPharmacy().getPharmacy()).build();
        // Turning the device recreates the screen with the same entry.
        Activity activity = Robolectric.buildActivity(HistoryDetailsActivity.class, intent).setup().recreate().get();
        TextView action = activity.findViewById(R.id.actionTextView);
        // The action text is filled in only after the entry loads.
        waitFor(() -> action.getText().length() > 0);
        assertEquals(activity.getString(R.string.history_fill), action.getText().toString());
        assertEquals("Jane Doe", ((TextView) activity.findViewById(R.id.patientTextView)).getText().toString());
    }

    private static void pick(Activity activity, int field, int year, int month, int day) {
        // Clicking the field opens a DatePickerDialog, which is then the latest dialog shown.
        activity.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs whatever the click queued, so the form holds the picked date
        // before the test goes on.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void theTaxReceiptOfAPeriodIsDownloadedAndOpened() {
        // Picked in Toronto late in the evening: the days picked are the days sent.
        TimeZone.setDefault(TimeZone.getTimeZone("America/Toronto"));
        // The receipt is written to a file, so the storage permission is granted before the screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        TaxReceiptActivity activity = Robolectric.buildActivity(TaxReceiptActivity.class,
                henson().gotoTaxReceiptActivity().build()).setup().get();
        // Calendar months count from zero, so month 0 here and month 11 below are the first and
        // last months of the year.
        pick(activity, R.id.taxReceiptStartDate, 2024, 0, 1);
        pick(activity, R.id.taxReceiptEndDate, 2024, 11, 31);
        // The form is the activity's first fragment, and its start and end calendars are changed
        // in place.
        TaxReceiptFragment form = (TaxReceiptFragment) activity.getSupportFragmentManager().getFragments().get(0);
        // At 23:00 in Toronto it is already 04:00 the next day in UTC in winter, so a conversion
        // through UTC would shift each picked day by one.
        form.getStartDate().set(Calendar.HOUR_OF_DAY, 23);
        form.getEndDate().set(Calendar.HOUR_OF_DAY, 23);
        activity.findViewById(R.id.downloadButton).performClick();
        // The viewer is started only after the download completes asynchronously.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("application/pdf", viewer.getType());
        // The file name carries the picked start and end days, which shows no day shifted;
        // File.length() is zero for a missing file, so a positive length shows the PDF was
        // written.
        File receipt = new File(activity.getFilesDir(), "tax_receipt_2024-01-01_2024-12-31.pdf");
        assertTrue(receipt.length() > 0);
    }
}
