/*
 * Hosts the prescription photo step. It adds PrescriptionPhotoFragment, requests storage and
 * camera permissions and closes itself if they are refused, builds the Dagger prescription
 * component from the patient and patientPharmacy extras, and routes the camera result to the
 * fragment.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;
import com.tbruyelle.rxpermissions.RxPermissions;

import timber.log.Timber;

public class PrescriptionPhotoActivity extends BaseActivity<PrescriptionComponent> {
    @InjectExtra
    Patient patient;
    @InjectExtra
    PatientPharmacy patientPharmacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(
                R.id.activity_fragment_container,
                new PrescriptionPhotoFragment(),
                PrescriptionPhotoFragment.TAG
            );
        }

        // The request runs on every onCreate, including recreation; refusing either permission, or
        // an error during the request, ends the activity.
        RxPermissions
            .getInstance   (this)
            .request       (
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA)
            .subscribe   ((hasPermission) -> {
                if (hasPermission) {
                    Timber.d("The permission [%s, %s] has been granted.", Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                } else {
                    handlePermissionDenied();
                }
            }, this::handlePermissionDenied);
    }

    /**
     * Shows the permission error and closes the screen instead of continuing without the
     * permissions.
     */
    private void handlePermissionDenied() {
        showToastMessage(R.string.error_fill_permissions);
        finish();
    }

    private void handlePermissionDenied(final Throwable throwable) {
        Timber.e(throwable, "An exception occurred while granting permission.");

        handlePermissionDenied();
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        return DaggerPrescriptionComponent
            .builder                      ()
            .applicationComponent         (applicationComponent)
            .activityModule               (activityModule)
            .prescriptionModule           (new PrescriptionModule(patient, null, patientPharmacy))
            .prescriptionListModule       (new PrescriptionListModule(null))
            .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(
                PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL,
                null,
                null,
                null,
                patientPharmacy.getPharmacy(),
                null))
            .build                        ();
    }

    @Override
    protected void inject(ApplicationComponent component) {
        component.inject(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The fragment starts the camera through getActivity().startActivityForResult, so the
        // result arrives here and is forwarded; the lookup relies on the fragment added in
        // onCreate being present.
        findFragmentByTag(PrescriptionPhotoFragment.TAG).onActivityResult(requestCode, resultCode, data);
    }
}
