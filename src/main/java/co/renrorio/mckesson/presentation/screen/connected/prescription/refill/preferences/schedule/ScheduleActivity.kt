/*
 * Hosts the refill schedule screen by placing a ScheduleFragment in the activity's fragment
 * container. Its four inputs arrive as intent extras that Dart injects into the lateinit fields.
 * createComponent passes those values, along with a new ReminderPrescriptions, into ScheduleModule
 * so that the screen's dependency graph can provide them. The order matters: createComponent reads
 * every extra field, so injection must finish before it runs.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences.schedule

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

class ScheduleActivity : BaseActivity<ScheduleComponent>() {

    /**
     * Dart fills these from intent extras whose keys match the property names, which are the same
     * keys the intent builder writes.
     */
    @InjectExtra internal lateinit var patient: Patient
    @InjectExtra internal lateinit var patientPharmacy: PatientPharmacy
    @InjectExtra internal lateinit var prescription: Prescription
    @InjectExtra internal lateinit var schedule: Schedule

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation. On recreation the fragment manager
        // restores the existing fragment, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, ScheduleFragment(), ScheduleFragment.TAG)
        }
    }

    /**
     * Reading any of the four lateinit extras here before injection throws
     * UninitializedPropertyAccessException. The ReminderPrescriptions is created fresh for each
     * component, so no selection survives a rebuild of the graph.
     */
    override fun createComponent(
            applicationComponent: ApplicationComponent,
            activityModule: ActivityModule): ScheduleComponent =
            DaggerScheduleComponent.builder()
                    .applicationComponent(applicationComponent)
                    .activityModule(activityModule)
                    .scheduleModule(
                            ScheduleModule(patient, patientPharmacy, prescription, schedule, ReminderPrescriptions()))
                    .build()

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)
}
