/*
 * Hosts the prescription detail screen for one patient and pharmacy. Dart fills the three fields
 * from intent extras, and only prescription may be absent. On a fresh start, onCreate picks the
 * remote or local detail fragment from the pharmacy's link status. createComponent turns the same
 * fields into the Dagger PrescriptionComponent that those fragments inject from, so it depends on
 * the extras already being in the fields.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details;

import android.os.Bundle;

import androidx.annotation.Nullable;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.PharmacyStatus;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionListModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.local.LocalPrescriptionFragment;
import co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote.PrescriptionFragment;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionActivity extends BaseActivity<PrescriptionComponent> {

    @InjectExtra Patient patient;
    @InjectExtra @Nullable Prescription prescription;
    @InjectExtra PatientPharmacy patientPharmacy;

    @Override
    protected void inject(final ApplicationComponent applicationComponent) {
        applicationComponent.inject(this);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On recreation the fragment manager restores the fragment added earlier, so adding it
        // again would put a second copy in the container.
        if (savedInstanceState != null) {
            return;
        }

        // Only LINKED status gets the remote PrescriptionFragment; every other status, null
        // included, falls through to LocalPrescriptionFragment.
        if (patientPharmacy.getStatus() == PharmacyStatus.LINKED) {
            addFragment(R.id.activity_fragment_container, new PrescriptionFragment(), PrescriptionFragment.TAG);
        } else {
            addFragment(R.id.activity_fragment_container, new LocalPrescriptionFragment(), LocalPrescriptionFragment.TAG);
        }
    }

    @Override
    protected PrescriptionComponent createComponent(final ApplicationComponent applicationComponent, final ActivityModule activityModule) {
        // The list module always gets a list: empty when no prescription extra came in, otherwise
        // holding that one prescription.
        List<Prescription> prescriptions = new ArrayList<>();
        if (prescription != null) {
            prescriptions.add(prescription);
        }
        // Delivery options are fixed to the FILL scenario with only the pharmacy set; the photo
        // URI and the three other arguments are null from this screen.
        return DaggerPrescriptionComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .prescriptionModule(new PrescriptionModule(patient, prescription, patientPharmacy))
                .prescriptionListModule(new PrescriptionListModule(prescriptions))
                .prescriptionsDeliveryOptionsModule(new PrescriptionsDeliveryOptionsModule(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.FILL,
                        null,
                        null,
                        null,
                        patientPharmacy.getPharmacy(),
                        null))
                .build();
    }
}
