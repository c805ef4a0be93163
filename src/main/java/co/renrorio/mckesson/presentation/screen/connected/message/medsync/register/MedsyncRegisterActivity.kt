/*
 * Hosts the medsync registration form. The activity receives the patient and pharmacy extras and
 * builds a PatientPharmacyComponent from a PatientPharmacyModule that holds both. It adds
 * MedsyncRegisterFragment to the container only on a fresh start. Both lateinit fields must be
 * filled before createComponent reads them.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.register

import android.os.Bundle

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPatientPharmacyComponent
import co.renrorio.mckesson.presentation.internal.di.components.PatientPharmacyComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.PatientPharmacyModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class MedsyncRegisterActivity : BaseActivity<PatientPharmacyComponent>() {

    /**
     * Both fields come from intent extras. If either was never set, reading it in createComponent
     * throws UninitializedPropertyAccessException.
     */
    @InjectExtra lateinit var patient: Patient
    @InjectExtra lateinit var pharmacy: Pharmacy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is skipped on recreation because the fragment manager restores the existing
        // one.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, MedsyncRegisterFragment(), MedsyncRegisterFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): PatientPharmacyComponent {
        // The patient and pharmacy from the intent enter the graph here, so objects built from
        // this component can receive them.
        return DaggerPatientPharmacyComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .patientPharmacyModule(PatientPharmacyModule(patient, pharmacy))
                .build()
    }

    /**
     * This injects the activity from the application-level component, which is separate from the
     * component built in createComponent.
     */
    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
