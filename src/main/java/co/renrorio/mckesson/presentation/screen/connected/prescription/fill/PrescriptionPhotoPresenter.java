package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.content.Context;
import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.view.widgets.photo.PhotoProvider;

import java.io.IOException;

import timber.log.Timber;

/**
 * The photo step of a new prescription. Each picture goes to a new file shared with the camera;
 * the last one taken is the one sent on to the delivery choice.
 */
public class PrescriptionPhotoPresenter extends LoadDataBasePresenter<PrescriptionPhotoView> {

    private final Patient patient;
    private final PatientPharmacy patientPharmacy;
    private final Context context;

    /**
     * The file of the last picture the camera finished taking; shown and sent on.
     */
    private Uri photoUri;

    /**
     * The file handed to the camera by the last take, until the camera is done.
     */
    private Uri pendingPhotoUri;

    public PrescriptionPhotoPresenter(Patient patient, PatientPharmacy patientPharmacy, Context context) {
        this.patient = patient;
        this.patientPharmacy = patientPharmacy;
        this.context = context;
    }

    public void takePrescriptionPictureClicked() {
        try {
            pendingPhotoUri = PhotoProvider.getOutputMediaFileUri(context);
        } catch (IOException e) {
            Timber.e(e, "Can't create the file of the prescription photo.");
            showErrorMessage(e);
            return;
        }
        withView(view -> view.takePicture(pendingPhotoUri));
    }

    public void onPictureTaken() {
        photoUri = pendingPhotoUri;
        withView(view -> view.setPrescriptionPicture(photoUri));
    }

    public void onChooseDeliveryMethodClick() {
        withView(view -> view.navigateToChooseDeliveryMethod(patient, patientPharmacy, photoUri));
    }
}
