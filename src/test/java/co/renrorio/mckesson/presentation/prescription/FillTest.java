/*
 * Drives sending a new prescription from its photo, from the prescriptions screen of a signed-in
 * user through the photo, delivery option and fill screens to the shopping screen, under the
 * RxFixture.TALL qualifiers. Each test starts the server, signs in and opens the prescriptions
 * screen, and the server is stopped after. The main test plays the camera itself: it registers an
 * activity answering the image capture intent, writes the bytes of PHOTO to the Uri the app
 * passes, reports success, and at the end reads the image back from the server to compare. The
 * second test, with no camera and no permissions granted, denies the request and expects the photo
 * screen to close.
 */
package co.renrorio.mckesson.presentation.prescription;

import static co.renrorio.mckesson.presentation.prescription.RxFixture.answerDialog;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.startNext;
import static co.renrorio.mckesson.presentation.prescription.RxFixture.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;

import co.renrorio.mckesson.AndroidHostRunner;
import co.renrorio.mckesson.data.api.ApiUrls;
import co.renrorio.mckesson.data.model.account.HistoryAction;
import co.renrorio.mckesson.presentation.screen.connected.MainActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.PrescriptionsDeliveryOptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.FillPrescriptionActivity;
import co.renrorio.mckesson.presentation.screen.connected.prescription.fill.PrescriptionPhotoActivity;
import co.renrorio.mckesson.presentation.screen.connected.shopping.ShoppingActivity;
import co.renrorio.mckesson.presentation.view.dialog.DatePickerDialog;

import com.remedysrxstore.android.R;

import java.io.IOException;
import java.io.OutputStream;

import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** A new prescription sent from its photo, for pickup. */
@RunWith(AndroidHostRunner.class)
@Config(qualifiers = RxFixture.TALL)
public class FillTest {

    /**
     * Written as the camera's picture and compared byte for byte with the image the server
     * returns.
     */
    private static final byte[] PHOTO = {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, 1, 2, 3, 4, 5};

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

    /**
     * Clicks the fill button on the prescriptions screen, runs the pending work, then builds the
     * photo screen from the intent that click started.
     */
    private PrescriptionPhotoActivity photoScreen() {
        main.findViewById(R.id.fab_fill_prescription).performClick();
        RxFixture.idle();
        return startNext(main, PrescriptionPhotoActivity.class).get();
    }

    /** The device's camera app: it takes the picture the capture intent asks for. */
    private static void installCamera() throws PackageManager.NameNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        ActivityInfo info = shadowOf(app.getPackageManager()).addActivityIfNotPresent(camera);
        // Exported, so the intent the app sends can resolve to this activity.
        info.exported = true;
        IntentFilter filter = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        // Intents passed to startActivity are given CATEGORY_DEFAULT, so the filter has to list it
        // to match.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(camera, filter);
    }

    @Test
    public void sendsAPhotographedPrescriptionForPickup() throws Exception {
        installCamera();
        PrescriptionPhotoActivity photo = photoScreen();
        // Sending stays disabled until a photo has been taken.
        assertFalse(photo.findViewById(R.id.choose_delivery_method_button).isEnabled());
        RxFixture.click(photo, R.id.photo);
        Intent capture = shadowOf(photo).getNextStartedActivity();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.getAction());
        // EXTRA_OUTPUT holds the Uri where the app wants the picture; the test writes the photo
        // there as a camera would.
        try (OutputStream out = photo.getContentResolver().openOutputStream((Uri) capture.getParcelableExtra(MediaStore.EXTRA_OUTPUT))) {
            out.write(PHOTO);
        }
        // Success comes with no data, since the picture already lies at EXTRA_OUTPUT.
        shadowOf(photo).receiveResult(capture, Activity.RESULT_OK, null);
        RxFixture.idle();
        // A second take that is cancelled keeps the first photo.
        RxFixture.click(photo, R.id.photo);
        shadowOf(photo).receiveResult(shadowOf(photo).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        RxFixture.idle();
        RxFixture.click(photo, R.id.choose_delivery_method_button);

        // A photo goes for pickup only.
        PrescriptionsDeliveryOptionActivity options = startNext(photo, PrescriptionsDeliveryOptionActivity.class).get();
        // Waits for the province spinner's adapter, that is for the screen to have loaded, before
        // checking the delivery choices.
        waitFor(() -> ((android.widget.Spinner) options.findViewById(R.id.delivery_province_spinner)).getAdapter() != null);
        assertEquals(View.GONE, options.findViewById(R.id.home_delivery_radio_button).getVisibility());
        assertEquals(View.VISIBLE, options.findViewById(R.id.pickup_time_linear_layout).getVisibility());
        RxFixture.click(options, R.id.next_button);

        ActivityController<FillPrescriptionActivity> fillController = startNext(options, FillPrescriptionActivity.class);
        answerDialog(true); // "bring the original"
        // Turning the device with the birth date picker open closes the picker.
        RxFixture.click(fillController.get(), R.id.birth_date_edit_text);
        // recreate answers the controller, whose get() gives the new activity; the screen from
        // before the turn is not used again.
        FillPrescriptionActivity fill = fillController.recreate().get();
        RxFixture.idle();
        assertNull(fill.getSupportFragmentManager().findFragmentByTag(DatePickerDialog.TAG));
        assertEquals(View.VISIBLE, fill.findViewById(R.id.pickup_linear_layout).getVisibility());
        // Declining the confirmation keeps the form as it was: a second send asks again.
        RxFixture.click(fill, R.id.submit_prescription_button);
        answerDialog(false);
        RxFixture.click(fill, R.id.submit_prescription_button);
        assertEquals(null, ((android.widget.EditText) fill.findViewById(R.id.birth_date_edit_text)).getError());
        answerDialog(true);

        // Sending ends by starting the shopping screen; the peek leaves that intent queued.
        waitFor(() -> shadowOf(fill).peekNextStartedActivity().getComponent().getClassName().equals(ShoppingActivity.class.getName()));
        // The first history entry of patient-jane at rx-montreal, read back through the app's API,
        // is the one just sent.
        HistoryAction sent = RxFixture.component().accountApi().getHistory("patient-jane", "rx-montreal").toBlocking().single().getBody().get(0);
        assertEquals(HistoryAction.FillMethod.FILL, sent.getAction());
        // The image URL is built from ApiUrls.base() and the action key of that entry.
        Request image = new Request.Builder().url(ApiUrls.base() + "patients/patient-jane/pharmacies/rx-montreal/actionlog/"
                + sent.getActionKey() + "/image").build();
        assertArrayEquals(PHOTO, RxFixture.component().okHttpClient().newCall(image).execute().body().bytes());
    }

    @Test
    public void deniedCameraPermissionsCloseThePhotoScreen() {
        PrescriptionPhotoActivity photo = photoScreen();
        // The request code is taken from the screen's own last permission request, so the denial
        // answers the request the screen made.
        int request = shadowOf(photo).getLastRequestedPermission().requestCode;
        photo.onRequestPermissionsResult(request, new String[] {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA},
                new int[] {PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        RxFixture.idle();
        assertTrue(photo.isFinishing());
        assertEquals("The camera and storage permissions are needed to photograph your prescription.", ShadowToast.getTextOfLatestToast());
    }
}
