/*
 * Hosts the screen for filling a new prescription from a photo. The starting Intent supplies the
 * patient, pharmacy, photo, delivery option, optional delivery time and address as injected
 * extras. createComponent turns them into dependency modules with the FILL scenario. On creation
 * the activity also asks for storage and camera permissions, and it closes the screen if they are
 * refused or the request fails. Activity results are handed on to the fill fragment.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.fill;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.schedule.DateTimePeriod;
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

public class FillPrescriptionActivity extends BaseActivity<PrescriptionComponent> {

    @InjectExtra Patient patient;

    @InjectExtra PatientPharmacy patientPharmacy;

    @InjectExtra Uri prescriptionPhoto;

    @InjectExtra PrescriptionsDeliveryOptionsModule.DeliveryOption deliveryOption;

    /**
     * The only extra marked Nullable; a null delivery time is passed to the delivery options
     * module as it is.
     */
    @InjectExtra @Nullable DateTimePeriod deliveryTime;

    @InjectExtra String deliveryAddress;
    
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a second copy under the same tag.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new FillPrescriptionFragment(), FillPrescriptionFragment.TAG);
        }

        // Both permissions are requested together and arrive as one result, which is true only if
        // each was granted.
        RxPermissions.getInstance(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) {
                        Timber.d("The permission [%s, %s] has been granted.",
                                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
                    } else {
                        handlePermissionDenied();
                    }
                }, this::handlePermissionDenied);
    }

    private void handlePermissionDenied() {
        showToastMessage(R.string.error_fill_permissions);
        finish();
    }

    /**
     * Error path of the permission stream: logs the cause, then ends the screen the same way as a
     * refusal.
     */
    private void handlePermissionDenied(Throwable throwable) {
        Timber.e(throwable, "An exception occurred while granting permission.");
        handlePermissionDenied();
    }


    //region Dependency Injection
    @Override protected PrescriptionComponent createComponent(ApplicationComponent parentComponent,
                                                               ActivityModule activityModule) {
        // Needs the extra fields already filled, since patientPharmacy is dereferenced for its
        // pharmacy. The prescription and the prescription list are passed as null; this screen
        // carries no prescription, only the photo extra.
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(parentComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient,
                        null,
                        patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(null))
                .prescriptionsDeliveryOptionsModule(
                        new PrescriptionsDeliveryOptionsModule(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL,
                                prescriptionPhoto, deliveryOption, deliveryTime, patientPharmacy.getPharmacy(),
                                deliveryAddress))
                .build();
    }

    @Override protected void inject(ApplicationComponent component) {
        component.inject(this);
    }
    //endregion Dependency Injection


    //region Activity Result Callback
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded by tag to the fill fragment added in onCreate, without calling super.
        findFragmentByTag(FillPrescriptionFragment.TAG).onActivityResult(requestCode, resultCode, data);
    }
    //endregion Activity Result Callback
}
