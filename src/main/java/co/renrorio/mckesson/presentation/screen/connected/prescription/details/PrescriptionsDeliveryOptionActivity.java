/*
 * Hosts the delivery option screen. Dart fills the patient, pharmacy and scenario, plus the
 * optional prescription list and photo URI, from extras. onCreate adds
 * PrescriptionsDeliveryOptionFragment on a fresh start only. createComponent builds the Dagger
 * PrescriptionComponent from those fields for the fragment to inject from.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.Nullable;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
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

import java.util.List;

public class PrescriptionsDeliveryOptionActivity extends BaseActivity<PrescriptionComponent> {

    @InjectExtra Patient patient;
    @InjectExtra PatientPharmacy patientPharmacy;
    /**
     * Nullable and handed to PrescriptionListModule unchanged, so that module receives null when
     * no list extra was set.
     */
    @InjectExtra @Nullable List<Prescription> prescriptions;
    @InjectExtra PrescriptionsDeliveryOptionsModule.PrescriptionScenario prescriptionScenario;
    @InjectExtra @Nullable Uri prescriptionPhotoUri;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Skipped on recreation because the fragment manager restores the fragment that is already
        // in the container.
        if (savedInstanceState != null) {
            return;
        }
        addFragment(R.id.activity_fragment_container, new PrescriptionsDeliveryOptionFragment(), PrescriptionsDeliveryOptionFragment.TAG);
    }

    @Override
    protected void inject(final ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected PrescriptionComponent createComponent(final ApplicationComponent applicationComponent, final ActivityModule activityModule) {
        // No single prescription goes to PrescriptionModule here. The scenario and photo URI from
        // the extras reach the delivery options module together with the pharmacy, and its
        // remaining three arguments are null.
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient, null, patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(prescriptions))
                .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(prescriptionScenario,
                        prescriptionPhotoUri,
                        null,
                        null,
                        patientPharmacy.getPharmacy(),
                        null))
                .build();
    }
}
