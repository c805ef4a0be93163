/*
 * Hosts the prescription history screen and shows PrescriptionHistoryFragment in its fragment
 * container. It receives the patient, an optional prescription and the patient pharmacy as Intent
 * extras, and builds a PrescriptionComponent from them. The extras feed PrescriptionModule, which
 * configures what the fragment's injected objects see. The delivery options module is set to the
 * FILL scenario for the patient's pharmacy.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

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

public class PrescriptionHistoryActivity extends BaseActivity<PrescriptionComponent> {

    @InjectExtra Patient patient;

    /**
     * May be absent, matching the optional prescription() step of the intent builder; it is passed
     * on to PrescriptionModule as it is.
     */
    @InjectExtra @Nullable Prescription prescription;

    @InjectExtra PatientPharmacy patientPharmacy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Adds the fragment only on first creation; after a configuration change the fragment
        // manager restores the existing one, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, new PrescriptionHistoryFragment(), PrescriptionHistoryFragment.TAG);
        }
    }

    @Override
    protected PrescriptionComponent createComponent(ApplicationComponent applicationComponent, ActivityModule activityModule) {
        // patientPharmacy must be non-null here because getPharmacy() is called on it for the
        // delivery options module.
        return DaggerPrescriptionComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .prescriptionModule(new PrescriptionModule(patient, prescription, patientPharmacy))
            .prescriptionListModule(new PrescriptionListModule(null))
            .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL, null, null, null, patientPharmacy.getPharmacy(), null))
            .build();
    }

    @Override
    protected void inject(ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }
}
