/*
 * Opens the details screen of the server's pharmacy rx-montreal for the signed-in user and checks
 * what it shows and what its buttons start: a dial, the flyer and licence web pages, and the
 * concern poster as a PDF. setUp fetches the pharmacy through the app's own API, hands it to the
 * screen and waits for its three staff rows, so each test starts on a loaded screen. The click
 * helper waits until a click has started an activity and takes that intent; the flyer and licence
 * tests build the started screen and read the URL its WebView last loaded.
 */
package co.renrorio.mckesson.presentation.pharmacy;

import static co.renrorio.mckesson.presentation.account.SignedIn.component;
import static co.renrorio.mckesson.presentation.account.SignedIn.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.account.SignedIn;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.details.PharmacyDetailsActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer.PharmacyFlyerActivity;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.information.PharmacyLicenseActivity;

import com.remedysrxstore.android.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/** A pharmacy's details and actions, its flyer, licence and concern poster. */
@RunWith(AndroidHostRunner.class)
public class PharmacyDetailsTest {

    private Activity details;

    @Before
    public void setUp() throws Exception {
        SignedIn.startServer();
        SignedIn.signIn();
        // toBlocking().single() waits for the one response, and getBody() is the pharmacy sent in
        // it.
        Pharmacy pharmacy = component().pharmacyApi().getPharmacy("rx-montreal").toBlocking().single().getBody();
        details = Robolectric.buildActivity(PharmacyDetailsActivity.class, Henson.with(RuntimeEnvironment.getApplication())
                .gotoPharmacyDetailsActivity().pharmacy(pharmacy).build()).setup().get();
        ViewGroup staff = details.findViewById(R.id.pharmacyStaffList);
        waitFor(() -> staff.getChildCount() == 3);
    }

    @After
    public void tearDown() {
        SignedIn.stopServer();
    }

    private Intent click(int id) {
        details.findViewById(id).performClick();
        // peekNextStartedActivity leaves the intent queued while waiting; getNextStartedActivity
        // then removes it, so a later click finds only its own.
        waitFor(() -> shadowOf(details).peekNextStartedActivity() != null);
        return shadowOf(details).getNextStartedActivity();
    }

    @Test
    public void showsTheServersPharmacyAndDialsIt() {
        assertEquals("Pharmacie Plateau", ((TextView) details.findViewById(R.id.pharmacyNameLabel)).getText().toString());
        ViewGroup staff = details.findViewById(R.id.pharmacyStaffList);
        assertEquals("Sophie Tremblay", ((TextView) staff.getChildAt(0).findViewById(R.id.pharmacy_staff_name)).getText().toString());
        Intent dial = click(R.id.callPharmacyButton);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Only the area code is checked to appear in the dial URI.
        assertTrue(dial.getData().toString().contains("514"));
    }

    @Test
    public void theFlyerOpensTheStoresPage() {
        Intent intent = click(R.id.flyerButton);
        Activity flyer = Robolectric.buildActivity(PharmacyFlyerActivity.class, intent).setup().get();
        String url = shadowOf((WebView) flyer.findViewById(R.id.flyer_webview)).getLastLoadedUrl();
        // The URL doubles as the failure message; it must point at the local host and carry 1101.
        assertTrue(url, url.startsWith("http://127.0.0.1") && url.contains("1101"));
    }

    @Test
    public void theLicenceOpensThePharmacysAccreditationPage() {
        Intent intent = click(R.id.license);
        Activity licence = Robolectric.buildActivity(PharmacyLicenseActivity.class, intent).setup().get();
        String url = shadowOf((WebView) licence.findViewById(R.id.webview)).getLastLoadedUrl();
        // The page lies on the base URL the test run sets as the api.base.url property, under the
        // pharmacy's key.
        assertEquals(System.getProperty("api.base.url") + "pharmacies/rx-montreal/pharmacy_accreditation", url);
    }

    @Test
    public void theConcernPosterIsDownloadedAndOpened() {
        // The storage permission is granted up front, before the poster button is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // As on a device, the public Downloads folder lies in the external storage (Robolectric
        // keeps them apart).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        Intent viewer = click(R.id.poster);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        // The downloaded poster is offered to a viewer as a PDF.
        assertEquals("application/pdf", viewer.getType());
    }
}
