/*
 * Hosts the change-password screen: it puts a ChangePasswordFragment into its container and builds
 * the Dagger ConnectedComponent that the fragment injects from. The password form itself lives in
 * the fragment and its presenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.password

import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.remedysrxstore.android.R

class ChangePasswordActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)

        // A null bundle means a fresh start, so the fragment is added only then. After recreation
        // the FragmentManager restores the existing fragment, and adding another here would stack
        // a duplicate.
        if (savedInstanceState == null) {
            addFragment(
                R.id.activity_fragment_container,
                ChangePasswordFragment(),
                ChangePasswordFragment.TAG
            )
        }
    }

    override fun createComponent(
        applicationComponent: ApplicationComponent,
        activityModule: ActivityModule
    ): ConnectedComponent {
        // Each call builds a new ConnectedComponent from the application component and activity
        // module passed in, with a new ConnectedModule.
        return DaggerConnectedComponent
            .builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
    }

    override fun inject(
        applicationComponent: ApplicationComponent
    ) {
        // The activity itself is injected from the application component, not from the
        // ConnectedComponent built above.
        applicationComponent.inject(this)
    }
}
