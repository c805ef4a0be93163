/*
 * Drives the rewards tab of the main screen and the screens it leads to, against the test server
 * with the seed user signed in before each test. Each test opens the tab from the intent signIn
 * returned, waits for the loyalty data to arrive, and checks balances, card number, barcode,
 * history rows or reward details against the server's seed data. Some tests first change server
 * state through the API component, removing the card or opting the account out, to reach other
 * states of the tab. Screens opened by a click are built from the intent the tab asked to start,
 * taken with next().
 */
package co.renrorio.mckesson.presentation.rewards;

import static co.renrorio.mckesson.presentation.message.SignedInApp.component;
import static co.renrorio.mckesson.presentation.message.SignedInApp.mainTab;
import static co.renrorio.mckesson.presentation.message.SignedInApp.next;
import static co.renrorio.mckesson.presentation.message.SignedInApp.row;
import static co.renrorio.mckesson.presentation.message.SignedInApp.signIn;
import static co.renrorio.mckesson.presentation.message.SignedInApp.waitFor;
import static co.renrorio.mckesson.presentation.message.SignedInApp.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.api.ApiUrls;
import co.renrorio.mckesson.data.api.account.request.OptInRequest;
import co.renrorio.mckesson.data.helper.Gsons;
import co.renrorio.mckesson.data.model.loyalty.Reward;
import co.renrorio.mckesson.presentation.message.SignedInApp;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.rewards.RewardDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.about.AboutRewardsActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.card.CardActivity;
import co.renrorio.mckesson.presentation.screen.connected.rewards.history.RewardsHistoryActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.remedysrxstore.android.R;

import java.io.IOException;

import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The rewards tab, linking a card, the full-screen card, the history, reward details. */
@RunWith(AndroidHostRunner.class)
public class RewardsTest {

    /**
     * Used both to open the tab and as the child index of that tab's entry in the main menu.
     */
    static final int REWARDS = 3;

    /**
     * Set in signInTheSeedUser before each test; every test opens its tab from this intent.
     */
    private Intent main;

    @Before
    public void signInTheSeedUser() throws IOException {
        SignedInApp.startServer();
        main = signIn();
    }

    @After
    public void stop() {
        SignedInApp.stopServer();
    }

    /**
     * Besides opening the tab, checks that the menu shows the rewards entry at that index, so a
     * hidden tab fails here.
     */
    private Activity rewardsTab() {
        Activity activity = mainTab(main, REWARDS);
        assertEquals(View.VISIBLE, ((ViewGroup) view(activity, R.id.mainMenu)).getChildAt(REWARDS).getVisibility());
        return activity;
    }

    /**
     * The cast throws if the id names a view that is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) view(activity, id)).getText().toString();
    }

    @Test
    public void showsThePointsTheCardAndItsBarcode() {
        Activity tab = rewardsTab();
        // The balance view only reads "1250", the seed card's balance, once the loyalty data has
        // loaded, so the other checks wait for it.
        waitFor(() -> text(tab, R.id.currentBalanceView).equals("1250"));
        assertTrue(text(tab, R.id.displayCardNumber).contains("4012 3456 7893"));
        assertTrue(text(tab, R.id.pointsBeforeVoucherView).contains("3,750"));
        assertNotNull(((ImageView) view(tab, R.id.barcode)).getDrawable());
    }

    @Test
    public void linksACardOfElevenOrTwelveDigits() {
        // The seed card is removed on the server first, so the tab opens on the join form instead
        // of the program view.
        component().loyaltyApi().removeLoyaltyCard("card-jane").toBlocking().single();
        Activity tab = rewardsTab();
        waitFor(() -> view(tab, R.id.joinProgramLayout).getVisibility() == View.VISIBLE);
        EditText number = view(tab, R.id.cardNumber);

        // Ten digits are refused with an alert dialog. The eleven digits tried next are accepted,
        // and the tab then shows the new card's balance of 300.
        number.setText("4098765432");
        view(tab, R.id.signInButton).performClick();
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());

        number.setText("40987654321");
        view(tab, R.id.signInButton).performClick();
        waitFor(() -> text(tab, R.id.currentBalanceView).equals("300"));
        assertEquals(View.VISIBLE, view(tab, R.id.rewardsInProgramLayout).getVisibility());
    }

    @Test
    public void acceptedLoyaltyTermsOptTheAccountIntoTheProgram() {
        // Opts the account out on the server first; toBlocking().subscribe() waits for the call,
        // so the tab opens outside the program.
        component().accountApi().updateOptInLoyalty(new OptInRequest(false)).toBlocking().subscribe();
        FragmentActivity tab = (FragmentActivity) rewardsTab();
        // Nothing in the app asks for request 451: the result is handed on as the host would.
        tab.getSupportFragmentManager().findFragmentById(R.id.main_activity_fragment_container)
                .onActivityResult(451, Activity.RESULT_OK, null);
        // The opt-in is checked on the server, polling the account until its flag turns true; only
        // then is the program view expected.
        waitFor(() -> component().accountApi().getAccount().toBlocking().single().getBody().getAccount().isOptingInRewardProgram());
        assertEquals(View.VISIBLE, view(tab, R.id.rewardsInProgramLayout).getVisibility());
    }

    @Test
    public void showsTheCardFullScreen() {
        Activity tab = rewardsTab();
        waitFor(() -> text(tab, R.id.currentBalanceView).equals("1250"));
        // Clicking the card only asks for CardActivity to start; next(tab) returns that intent,
        // and the screen is built from it here.
        view(tab, R.id.rewardsCardView).performClick();
        Activity card = Robolectric.buildActivity(CardActivity.class, next(tab)).setup().get();
        assertTrue(text(card, R.id.cardNumberView).contains("4012 3456 7893"));
        assertEquals("1250", text(card, R.id.pointBalance));
        assertNotNull(((ImageView) view(card, R.id.barcodeView)).getDrawable());
    }

    @Test
    public void listsTheCardsTransactionsNewestFirst() {
        Activity tab = rewardsTab();
        waitFor(() -> text(tab, R.id.currentBalanceView).equals("1250"));
        view(tab, R.id.rewardsHistoryButton).performClick();
        Activity history = Robolectric.buildActivity(RewardsHistoryActivity.class, next(tab)).setup().get();
        RecyclerView list = view(history, R.id.recyclerView);
        // Waits for the adapter to be set and to hold the two seeded transactions.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Row 0 is the newest, with its points and date as formatted for display; row 1 must show
        // its earned summary.
        View newest = row(list, 0);
        assertEquals("1,000", ((TextView) newest.findViewById(R.id.redeemedPoints)).getText().toString());
        assertEquals("May 03, 2024", ((TextView) newest.findViewById(R.id.redeemedDate)).getText().toString());
        assertEquals(View.VISIBLE, row(list, 1).findViewById(R.id.earnedSummary).getVisibility());
    }

    @Test
    public void showsARewardAndAboutTheProgram() throws IOException {
        // Fetches the raw loyalty summary with the app's own HTTP client, so the reward object is
        // what the server sends. The response wraps its data in "body", whose "rewards" array must
        // hold at least one entry or the next line throws.
        String summary = component().okHttpClient().newCall(new Request.Builder().url(ApiUrls.base() + "loyalty/summary").build())
                .execute().body().string();
        JsonObject first = JsonParser.parseString(summary).getAsJsonObject().getAsJsonObject("body").getAsJsonArray("rewards").get(0).getAsJsonObject();
        // Parsed with the app's default Gson settings, so its fields match those the app would
        // build.
        Reward reward = Gsons.createDefault().fromJson(first, Reward.class);
        // The details screen gets the reward through its generated intent builder, as the app
        // passes it.
        Activity details = Robolectric.buildActivity(RewardDetailsActivity.class,
                new co.renrorio.mckesson.presentation.screen.connected.rewards.RewardDetailsActivity$$IntentBuilder(
                        RuntimeEnvironment.getApplication()).reward(reward).build()).setup().get();
        assertEquals("Double points on vitamins", text(details, R.id.titleView));
        assertEquals("Earn twice the points on every vitamin purchase.", text(details, R.id.descriptionView));

        // The about screen needs no extras; its header must equal the string resource.
        Activity about = Robolectric.buildActivity(AboutRewardsActivity.class).setup().get();
        assertEquals(about.getString(R.string.loyalty_rewards_about_title), text(about, R.id.header_title));
    }
}
