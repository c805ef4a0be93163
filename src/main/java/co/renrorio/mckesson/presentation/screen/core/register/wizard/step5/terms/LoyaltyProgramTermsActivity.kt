/*
 * Shows the loyalty program terms screen by hosting one LoyaltyProgramTermsFragment. The
 * accept-button flag read from the launching intent is passed into the fragment's arguments, and
 * the activity builds the ConnectedComponent for this screen from the application component and
 * its activity module.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

class LoyaltyProgramTermsActivity : BaseActivity<ConnectedComponent>() {

    /**
     * Filled from the launching intent's extras by the Dart extra injector, and read only when the
     * fragment is first added.
     */
    @InjectExtra
    @JvmField
    var shouldDisplayAcceptButton: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On recreation the fragment manager restores the fragment that was already added, so
        // adding it only when there is no saved state keeps a single copy in the container.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container,
                LoyaltyProgramTermsFragment.newInstance(shouldDisplayAcceptButton),
                LoyaltyProgramTermsFragment.TAG)
        }
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

    override fun createComponent(applicationComponent: ApplicationComponent,
                                 activityModule: ActivityModule): ConnectedComponent {
        // A new ConnectedModule is created each time a component is built.
        return DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
    }
}
