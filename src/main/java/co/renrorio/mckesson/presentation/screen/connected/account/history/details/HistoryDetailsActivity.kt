package co.renrorio.mckesson.presentation.screen.connected.account.history.details

import android.os.Bundle
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryFragment
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class HistoryDetailsActivity : BaseActivity<ConnectedComponent>() {

    @InjectExtra lateinit var actionKey: String // !!!! Set by Henson - don't modify or delete !!!!
    @InjectExtra lateinit var patient: Patient // !!!! Set by Henson - don't modify or delete !!!!
    @InjectExtra lateinit var pharmacy: Pharmacy // !!!! Set by Henson - don't modify or delete !!!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (savedInstanceState == null) {
            addFragment(
                R.id.activity_fragment_container,
                HistoryDetailsFragment.newInstance(actionKey, patient, pharmacy),
                HistoryFragment.TAG
            )
        } else {
            // A fragment restored after recreation has lost what newInstance set: it gets it again.
            (findFragmentByTag(HistoryFragment.TAG) as HistoryDetailsFragment).apply {
                setActionKey(actionKey)
                setPatient(patient)
                setPharmacy(pharmacy)
            }
        }
    }

    /***
     * ---- DO NOT EDIT METHODS BELOW THIS COMMENT ----
     */
    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): ConnectedComponent = DaggerConnectedComponent.builder().applicationComponent(applicationComponent)
        .activityModule(activityModule)
        .connectedModule(ConnectedModule())
        .build()

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

}
