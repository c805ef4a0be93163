package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.net.Uri;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * The photo step of a new prescription: the camera takes the picture, then the delivery method is
 * chosen.
 */
public interface PrescriptionPhotoView extends LoadDataView {

    void takePicture(Uri uri);

    void setPrescriptionPicture(Uri photoUri);

    void navigateToChooseDeliveryMethod(Patient patient, PatientPharmacy prescriptionPharmacy, Uri photo);
}
