/*
 * Hosts the screen for resetting the security question. On first creation it places a
 * ResetSecurityQuestionsFragment in the fragment container. It also builds the ConnectedComponent
 * that the fragment is injected from.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit.questions

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.remedysrxstore.android.R

class ResetSecurityQuestionsActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state means the fragment manager is restoring the existing fragment, so adding
        // another here would stack a second copy in the same container.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container,
                        ResetSecurityQuestionsFragment(),
                        ResetSecurityQuestionsFragment.TAG)
        }
    }

    /**
     * Each build gets a new ConnectedModule, while the application component and activity module
     * come from the caller.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
            .applicationComponent(applicationComponent)
            .activityModule(activityModule)
            .connectedModule(ConnectedModule())
            .build()
    }

    /**
     * The activity itself is injected from the application component, not from the connected
     * component built above.
     */
    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }
}
