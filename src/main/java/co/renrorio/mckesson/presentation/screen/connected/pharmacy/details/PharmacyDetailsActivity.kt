/*
 * Hosts the pharmacy details screen: it receives a Pharmacy as an intent extra and hands it to a
 * PharmacyDetailsFragment placed in the activity's fragment container. It also builds the
 * ConnectedComponent for this screen from the application component and activity module.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.details

import android.os.Bundle

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class PharmacyDetailsActivity : BaseActivity<ConnectedComponent>() {

    companion object

    @InjectExtra
    internal lateinit var pharmacy: Pharmacy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After a recreation the saved state is not
        // null, and adding it again here would put a second copy in the container.
        if (savedInstanceState == null) {
            addFragment(
                    R.id.activity_fragment_container,
                    PharmacyDetailsFragment.newInstance(pharmacy),
                    PharmacyDetailsFragment.TAG
            )
        }
    }

    //region BaseActivity

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        // Each call builds a new component with a fresh ConnectedModule, combined with the given
        // application component and activity module.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) = applicationComponent.inject(this)

    //endregion
}
