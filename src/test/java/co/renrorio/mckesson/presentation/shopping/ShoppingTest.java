/*
 * Covers the shopping screen reached after a refill or a fill at the seed user's preferred
 * pharmacy. The shopping helper signs in, opens the screen with the patient, pharmacy, phone,
 * pickup time and the screen to show afterwards, then waits until the catalog's two categories
 * have loaded from the test server. One test picks a quantity, moves on to the chosen list and
 * submits it, ending on the pickup confirmation. The other skips the list and ends on the fill
 * confirmation. The server is started before and stopped after each test.
 */
package co.renrorio.mckesson.presentation.shopping;

import static co.renrorio.mckesson.presentation.message.SignedInApp.component;
import static co.renrorio.mckesson.presentation.message.SignedInApp.next;
import static co.renrorio.mckesson.presentation.message.SignedInApp.row;
import static co.renrorio.mckesson.presentation.message.SignedInApp.signIn;
import static co.renrorio.mckesson.presentation.message.SignedInApp.waitFor;
import static co.renrorio.mckesson.presentation.message.SignedInApp.view;
import static co.renrorio.mckesson.presentation.message.SignedInApp.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.account.Account;
import co.renrorio.mckesson.presentation.message.SignedInApp;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.confirmation.FillConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.confirmation.PickupConfirmationActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;

import com.remedysrxstore.android.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.threeten.bp.LocalDateTime;

/** The shopping list a refill leads to at a pharmacy that takes one. */
@RunWith(AndroidHostRunner.class)
public class ShoppingTest {

    /**
     * Only starts the server; each test signs in through shopping(), once the server is up.
     */
    @Before
    public void start() throws IOException {
        SignedInApp.startServer();
    }

    @After
    public void stop() {
        SignedInApp.stopServer();
    }

    /** The shopping screen after an order at the seed user's preferred pharmacy, with its catalog. */
    private static Activity shopping(ShoppingActivity.PostShoppingScreen after) {
        // signIn must run after startServer. The account read next is the signed-in one, and it
        // must have a preferred pharmacy, or the pharmacy extra throws.
        signIn();
        Account account = component().accountProvider().provide();
        // The pickup time is tomorrow at 15:00 from the current clock, so it always lies in the
        // future whenever the test runs.
        Activity shopping = Robolectric.buildActivity(ShoppingActivity.class, Henson.with(RuntimeEnvironment.getApplication()).gotoShoppingActivity()
                .patient(account.getPatient())
                .pharmacy(account.getPreferredPatientPharmacy().getPharmacy())
                .phone("514-555-0123")
                .pickupTime(LocalDateTime.now().plusDays(1).withHour(15).withMinute(0))
                .postShoppingScreen(after)
                .build()).setup().get();
        RecyclerView categories = view(shopping, R.id.shopping_categories_recycler_view);
        // Waits until the adapter is set with both catalog categories, so the returned screen is
        // ready for row lookups.
        waitFor(() -> categories.getAdapter() != null && categories.getAdapter().getItemCount() == 2);
        return shopping;
    }

    @Test
    public void buildsAndSubmitsAShoppingList() {
        // As RefillPrescriptionFragment opens it after a refill.
        Activity shopping = shopping(ShoppingActivity.PostShoppingScreen.REFILL_CONFIRMATION);
        RecyclerView categories = view(shopping, R.id.shopping_categories_recycler_view);
        // Each category row holds its own nested product list; the first product of the first
        // category is the vitamin checked below.
        RecyclerView vitamins = row(categories, 0).findViewById(R.id.shopping_catalog_products_recycler_view);
        View product = row(vitamins, 0);
        assertNotNull(withText(product, "Vitamin D 1000 IU, 180 tablets"));
        View next = view(shopping, R.id.header_button_right);
        // Next stays disabled while no product has a quantity.
        assertFalse(next.isEnabled());

        ((EditText) product.findViewById(R.id.shopping_product_quantity)).setText("2");
        // Setting the quantity text alone enables Next, with no click on the field.
        assertTrue(next.isEnabled());
        next.performClick();
        // The submit button exists only once the screen has moved to its next step, so the test
        // polls for it; the chosen list then holds the one product picked.
        waitFor(() -> shopping.findViewById(R.id.shopping_submit_button) != null);
        RecyclerView chosen = view(shopping, R.id.shopping_chosen_products_recycler_view);
        assertEquals(1, chosen.getAdapter().getItemCount());

        // Submitting asks for confirmation first; the positive button sends the list, and with
        // REFILL_CONFIRMATION the screen then asks for the pickup confirmation.
        view(shopping, R.id.shopping_submit_button).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(PickupConfirmationActivity.class.getName(), next(shopping).getComponent().getClassName());
    }

    @Test
    public void skippingTheListAfterAFillGoesToItsConfirmation() {
        // As FillPrescriptionFragment opens it, without the no-refills flag.
        Activity shopping = shopping(ShoppingActivity.PostShoppingScreen.FILL_CONFIRMATION);
        // The left header button skips the list with nothing chosen; with FILL_CONFIRMATION it
        // leads to the fill confirmation.
        view(shopping, R.id.header_button_left).performClick();
        assertEquals(FillConfirmationActivity.class.getName(), next(shopping).getComponent().getClassName());
    }
}
