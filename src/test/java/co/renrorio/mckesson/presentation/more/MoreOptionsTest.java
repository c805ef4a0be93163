/*
 * Drives the more-options tab of the main screen, reached through a real sign-in against a test
 * server, and checks that its buttons start the intended screens and that those screens show their
 * content. Before each test the server is started, the seed user signed in and the main screen
 * opened on the tab at menu index 4; after each test the server is stopped, so every test begins
 * on a new tab. The open helper clicks a tab button and answers the intent the click started,
 * which a test then hands to Robolectric.buildActivity to bring that screen up itself. Content is
 * awaited with waitFor before any assertion reads it.
 */
package co.renrorio.mckesson.presentation.more;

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
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.presentation.message.SignedInApp;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.about.AboutActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.content.ContentInfoActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugSearchActivity;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq.FaqActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyActivity;

import com.remedysrxstore.android.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The more-options tab and the screens it opens. */
@RunWith(AndroidHostRunner.class)
public class MoreOptionsTest {

    /**
     * Index of the more-options tab among the children of the main menu view, counted from 0, so
     * the fifth child; mainTab clicks the child at this index.
     */
    static final int MORE_OPTIONS = 4;

    private Activity tab;

    /**
     * The server is started first so that it is up for the sign-in and the tab that follow.
     */
    @Before
    public void openTheTab() throws IOException {
        SignedInApp.startServer();
        tab = mainTab(signIn(), MORE_OPTIONS);
    }

    /**
     * Runs after every test, failed or not, so each test stops the server it started.
     */
    @After
    public void stop() {
        SignedInApp.stopServer();
    }

    /**
     * Clicks the button with that id on the tab, failing through view if the tab lacks it, and
     * answers the intent next reports for the tab; the started screen itself is not built here.
     */
    private Intent open(int button) {
        view(tab, button).performClick();
        return next(tab);
    }

    /**
     * Reads the text of the view with that id; the cast fails if that view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void eachButtonOpensItsScreen() {
        // Every open clicks on the same tab, and each started screen is only checked by the class
        // name in its intent, never built.
        assertEquals(SearchPharmacyActivity.class.getName(), open(R.id.more_options_find_pharmacy_button).getComponent().getClassName());
        assertEquals(FaqActivity.class.getName(), open(R.id.more_options_faq_button).getComponent().getClassName());
        assertEquals(AboutActivity.class.getName(), open(R.id.more_options_about_button).getComponent().getClassName());
        assertEquals(DrugSearchActivity.class.getName(), open(R.id.more_options_drug_database_button).getComponent().getClassName());
        assertEquals(AccountActivity.class.getName(), open(R.id.more_options_account_button).getComponent().getClassName());
        // The loyalty terms button is first asserted visible, since performClick fires the click
        // even on a hidden view.
        assertEquals(View.VISIBLE, view(tab, R.id.more_options_loyalty_terms_button).getVisibility());
        assertTrue(open(R.id.more_options_loyalty_terms_button).getComponent().getClassName().endsWith("LoyaltyProgramTermsActivity"));
    }

    @Test
    public void showsTheTermsOfUseAndThePrivacyPolicy() {
        // The controller is kept so that this very screen can be recreated below.
        ActivityController<ContentInfoActivity> controller = Robolectric.buildActivity(ContentInfoActivity.class, open(R.id.more_options_terms_use_button)).setup();
        Activity terms = controller.get();
        waitFor(() -> text(terms, R.id.content_message).contains("By using this application"));
        assertEquals(terms.getString(R.string.content_info_terms_of_use_title), text(terms, R.id.content_title));
        assertEquals(View.GONE, view(terms, R.id.terms_of_use_agree).getVisibility());
        // Turning the device recreates the screen on the same policy.
        controller.recreate();
        // After recreate, controller.get() answers the new activity, so the text is read from it
        // and not from terms.
        waitFor(() -> text(controller.get(), R.id.content_message).contains("By using this application"));

        Activity privacy = Robolectric.buildActivity(ContentInfoActivity.class, open(R.id.more_options_privacy_policy_button)).setup().get();
        waitFor(() -> text(privacy, R.id.content_message).contains("We keep your personal and health information"));
    }

    @Test
    public void searchesTheDrugDatabaseAndOpensADrugsDetails() {
        Activity search = Robolectric.buildActivity(DrugSearchActivity.class, open(R.id.more_options_drug_database_button)).setup().get();
        RecyclerView drugs = view(search, R.id.drug_search_list);
        // The server's list holds three drugs before any filter; the adapter is null until the
        // screen sets one, hence the first check.
        waitFor(() -> drugs.getAdapter() != null && drugs.getAdapter().getItemCount() == 3);

        ((EditText) view(search, R.id.pharmacy_result_list_search_edit_text)).setText("Metf");
        waitFor(() -> drugs.getAdapter().getItemCount() == 1);
        View metformin = row(drugs, 0);
        assertNotNull(withText(metformin, "Metformin (Metformin hydrochloride)"));
        // Clicking the drug opens its formats list inside the row; the wait needs the list both
        // shown and holding its one format.
        metformin.performClick();
        RecyclerView formats = metformin.findViewById(R.id.view_drug_list_item_content_formats);
        waitFor(() -> formats.getVisibility() == View.VISIBLE && formats.getChildCount() == 1);
        formats.getChildAt(0).findViewById(R.id.view_drug_list_item_content_format_item_content).performClick();

        // next(search) is the intent the format click started, from which the details screen is
        // built.
        Activity details = Robolectric.buildActivity(DrugDetailsActivity.class, next(search)).setup().get();
        assertEquals(1, ((Spinner) view(details, R.id.drug_details_brand_spinner)).getCount());
        RecyclerView sections = view(details, R.id.drug_details_description);
        // withText searches the whole tree under the list, so this waits until any section shows
        // 02000030.
        waitFor(() -> withText(sections, "02000030") != null);
        // Every section follows the header, the first one too.
        assertNotNull(withText(row(sections, 1), "Use"));
        assertNotNull(withText(row(sections, 2), "How to take"));
    }

    @Test
    public void listsTheFaqAndOpensAnAnswer() {
        Activity faq = Robolectric.buildActivity(FaqActivity.class, open(R.id.more_options_faq_button)).setup().get();
        RecyclerView list = view(faq, R.id.faq_recycler_view);
        // The count is a lower bound, so the check holds for any list of five or more entries.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() >= 5);
        TextView question = withText(list, "How do I refill a prescription?");
        assertNotNull(question);
        question.performClick();
        // withText finds a view whatever its visibility, so the visibility assertion is what shows
        // that clicking the question expanded its answer.
        TextView answer = withText(list, "Open Prescriptions, select the prescriptions to refill and choose pickup or delivery.");
        assertEquals(View.VISIBLE, answer.getVisibility());
    }

    @Test
    public void showsTheVersionAndTheWaysToContactUs() {
        Activity about = Robolectric.buildActivity(AboutActivity.class, open(R.id.more_options_about_button)).setup().get();
        assertEquals("3.6.2", text(about, R.id.version));

        view(about, R.id.about_email_button).performClick();
        Intent chooser = next(about);
        // The email button starts a chooser; the email intent it offers sits in EXTRA_INTENT, and
        // its first address must be the about_email string.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(about.getString(R.string.about_email), email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        view(about, R.id.about_call_button).performClick();
        Intent dial = next(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial URI is tel: followed by the phone number string exactly as it stands in the
        // resources.
        assertEquals("tel:" + about.getString(R.string.about_phone_number), dial.getData().toString());
    }
}
