/*
 * Hosts EditFamilyMemberFragment and builds a patient-scoped DI component from the patient passed
 * in as an intent extra. The fragment is added and later looked up under the same TAG, so that tag
 * connects creation with result forwarding.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family

import android.content.Intent
import android.os.Bundle
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPatientComponent
import co.renrorio.mckesson.presentation.internal.di.components.PatientComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.PatientModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class EditFamilyMemberActivity : BaseActivity<PatientComponent>() {

    @JvmField
    @InjectExtra
    var patient: Patient? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it and adding again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, EditFamilyMemberFragment(), EditFamilyMemberFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): PatientComponent {
        return DaggerPatientComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .patientModule(PatientModule(patient))
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    // Results are handled by the hosted fragment.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result, including request codes 1 and 4506 that the fragment starts, is passed to
        // the fragment found by TAG, and super is not called.
        findFragmentByTag(EditFamilyMemberFragment.TAG).onActivityResult(requestCode, resultCode, data)
    }
}
