package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences

import android.os.Bundle

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerScheduleComponent
import co.renrorio.mckesson.presentation.internal.di.components.ScheduleComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ScheduleModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class RefillPreferencesActivity : BaseActivity<ScheduleComponent>() {

    /**
     * The required extras are lateinit: reading one before injection throws
     * UninitializedPropertyAccessException.
     */
    @InjectExtra
    lateinit var patient: Patient

    @InjectExtra
    lateinit var patientPharmacy: PatientPharmacy

    @InjectExtra
    lateinit var prescription: Prescription

    @InjectExtra
    lateinit var prescriptionList: ReminderPrescriptions

    @InjectExtra
    @JvmField
    var schedule: Schedule? = null

//region BaseActivity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skipped on recreation, so the restored fragment is not duplicated in the container.
        if (savedInstanceState == null) {
            // Unlike the pharmacy details screen, no data goes into the fragment here.
            addFragment(
                    R.id.activity_fragment_container,
                    RefillPreferencesFragment(),
                    RefillPreferencesFragment.TAG
            )
        }
    }

    /**
     * Every required extra is dereferenced here, so this must run after extra injection.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ScheduleComponent {
        return DaggerScheduleComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .scheduleModule(ScheduleModule(patient, patientPharmacy, prescription, schedule, prescriptionList))
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

//endregion
}
