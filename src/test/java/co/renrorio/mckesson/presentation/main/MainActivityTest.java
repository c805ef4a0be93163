/*
 * Checks the signed-in main screen against the RxFixture server. setUp signs in the seed user;
 * each test then starts MainActivity through the generated navigation builder and waits for
 * fragments by tag or for menu texts. One test follows the default pharmacy tab, the unread count
 * in the menu, a tab switch and back. The other sets a link as the intent's data and checks which
 * fragment the screen opens.
 */
package co.renrorio.mckesson.presentation.main;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.clickText;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.prescription.RxFixture;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.account.AccountFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.PrescriptionsFragment;

import com.remedysrxstore.android.R;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/** M1: the main screen's tabs, its unread badge and the dynamic links it opens. */
@RunWith(AndroidHostRunner.class)
public class MainActivityTest {

    @Before
    public void signIn() throws IOException {
        RxFixture.startServer();
        RxFixture.signIn();
    }

    @After
    public void stopServer() {
        RxFixture.stopServer();
    }

    /**
     * Builds a plain main screen intent; the link test adds data to it to act as an incoming link.
     */
    private static Intent mainIntent() {
        return Henson.with(RuntimeEnvironment.getApplication()).gotoMainActivity().build();
    }

    /**
     * A fragment counts as shown when the fragment manager finds it by tag.
     */
    private static boolean shows(MainActivity activity, String tag) {
        return activity.getSupportFragmentManager().findFragmentByTag(tag) != null;
    }

    @Test
    public void opensOnThePreferredPharmacyCountsUnreadMessagesAndSwitchesTabs() {
        MainActivity activity = RxFixture.start(MainActivity.class, mainIntent()).get();
        // The pharmacy details fragment is looked up by its literal tag; it is the tab that
        // appears after sign-in.
        waitFor(() -> shows(activity, "PharmacyDetailsFragment"));
        // Two of the seed user's messages are unread; the pharmacy runs the rewards program.
        waitFor(() -> RxFixture.text(activity.findViewById(R.id.mainMenu), "Notifications (2)") != null);
        assertNotNull(RxFixture.text(activity.findViewById(R.id.mainMenu), "Rewards"));

        // Switching tabs also selects the matching menu entry, which the assertion below checks.
        clickText(activity, "Prescriptions");
        waitFor(() -> shows(activity, PrescriptionsFragment.TAG));
        assertTrue(RxFixture.text(activity.findViewById(R.id.mainMenu), "Prescriptions").isSelected());

        // Back from the prescriptions tab removes that fragment and moves the selection back to
        // the pharmacy entry.
        activity.onBackPressed();
        // Lets the fragment transaction started by back run before the checks.
        RxFixture.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(PrescriptionsFragment.TAG));
        assertTrue(RxFixture.text(activity.findViewById(R.id.mainMenu), "Pharmacy").isSelected());
    }

    @Test
    public void aDynamicLinkOpensPrescriptionsOrTheAccount() {
        // The first link wraps its target in a link query parameter, while the second names it
        // directly in the path; both forms must open the right tab.
        MainActivity prescriptions = RxFixture.start(MainActivity.class,
                mainIntent().setData(Uri.parse("https://app.example/?link=https://app.example/prescriptions"))).get();
        waitFor(() -> shows(prescriptions, PrescriptionsFragment.TAG));

        MainActivity account = RxFixture.start(MainActivity.class,
                mainIntent().setData(Uri.parse("https://app.example/account"))).get();
        waitFor(() -> shows(account, AccountFragment.TAG));
        // Opening the account from a link keeps the bottom menu visible.
        assertEquals(View.VISIBLE, account.findViewById(R.id.mainMenu).getVisibility());
    }
}
