/*
 * Shows the prescription photo step. Tapping the photo area launches a camera app that writes to
 * the URI passed into takePicture, the preview replaces the placeholder after a successful
 * capture, and the then-enabled button moves on to delivery options. PrescriptionPhotoPresenter
 * drives the flow through the PrescriptionPhotoView calls, while this class wires clicks, launches
 * intents and updates the widgets.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.bumptech.glide.Glide;
import com.remedysrxstore.android.R;

public class PrescriptionPhotoFragment extends LoadDataBaseFragment<PrescriptionComponent, PrescriptionPhotoPresenter>
        implements PrescriptionPhotoView {

    public static final String TAG = "PrescriptionPhotoFragment";

    @Inject
    PrescriptionPhotoPresenter presenter;

    @BindView(R.id.choose_delivery_method_button)
    Button chooseDeliveryMethodButton;
    @BindView(R.id.photo)
    ImageView photo;
    @BindView(R.id.take_photo_text_view)
    TextView takePhotoTextView;
    @BindView(R.id.retake_photo_text_view)
    TextView retakePhotoTextView;
    @BindView(R.id.prescription_capture_linear_layout)
    LinearLayout prescriptionCaptureLinearLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescription_photo, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tapping the photo and tapping the retake text both start a new capture.
        onClick(R.id.photo, presenter::takePrescriptionPictureClicked);
        onClick(R.id.retake_photo_text_view, presenter::takePrescriptionPictureClicked);
        onClick(R.id.choose_delivery_method_button, this::onChooseDeliveryMethodClick);

        // Click handlers are bound before the presenter receives the view.
        presenter.onViewCreated(this);
    }

    @Override
    protected PrescriptionPhotoPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        component.inject(this);
    }

    @Override
    public void navigateToChooseDeliveryMethod(Patient patient, PatientPharmacy prescriptionPharmacy, Uri photo) {
            // The photo URI goes to the delivery options screen in the FILL scenario, with no
            // prescription list.
            navigate(state -> state
                    .gotoPrescriptionsDeliveryOptionActivity()
                    .patient(patient)
                    .patientPharmacy(prescriptionPharmacy)
                    .prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL)
                    .prescriptionPhotoUri(photo)
                    .prescriptions(null)
                    .build());
    }

    @Override
    public void takePicture(Uri uri) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                .putExtra(MediaStore.EXTRA_OUTPUT, uri);

        List<ResolveInfo> resInfoList = getActivity()
                .getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        // Every app that can handle the capture intent gets read and write access to the URI,
        // because the image is written there and the app that will open is not known in advance.
        for (ResolveInfo resolveInfo : resInfoList) {
            String packageName = resolveInfo.activityInfo.packageName;

            getActivity().grantUriPermission(
                    packageName,
                    uri,
                    Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        }

        // With no usable camera activity, the method returns without any feedback.
        if (!canDeviceLaunchIntent(intent)) {
            return;
        }

        // Started on the activity, so the result goes to PrescriptionPhotoActivity, which forwards
        // it back here; request code 1 is matched in onActivityResult.
        getActivity().startActivityForResult(intent, 1);
    }

    @Override
    public void setPrescriptionPicture(Uri photoUri) {
        // Removes the placeholder's background and padding and resets the image bounds before
        // Glide loads the picture into it.
        chooseDeliveryMethodButton.setEnabled(true);
        takePhotoTextView.setVisibility(View.GONE);
        retakePhotoTextView.setVisibility(View.VISIBLE);
        prescriptionCaptureLinearLayout.setBackground(null);
        prescriptionCaptureLinearLayout.setPadding(0, 0, 0, 0);
        photo.layout(0, 0, 0, 0);

        Glide.with(getActivity()).load(photoUri).into(photo);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // The image is already at the EXTRA_OUTPUT URI, so the returned intent is not read; a
        // cancelled capture or any other request code goes to the superclass.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            presenter.onPictureTaken();
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private boolean canDeviceLaunchIntent(Intent intent) {
        // Requires the resolved default activity to be enabled and exported, so only an activity
        // this app can start is launched.
        ActivityInfo activity = intent.resolveActivityInfo(getActivity().getPackageManager(), 0);

        return activity != null && activity.enabled && activity.exported;
    }

    private void onChooseDeliveryMethodClick() {
        presenter.onChooseDeliveryMethodClick();
    }
}
