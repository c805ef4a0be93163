/*
 * Hosts the account-editing screen inside a ConnectedComponent-injected activity. On first
 * creation it adds EditAccountFragment to the container under its tag, and it later forwards every
 * activity result to that same fragment by looking it up with the tag.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.edit

import android.content.Intent
import android.os.Bundle
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity
import com.remedysrxstore.android.R

class EditAccountActivity : BaseActivity<ConnectedComponent>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on a fresh start, because after recreation Android restores
        // the fragment that was already added; adding it again would put a second copy in the
        // container.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, EditAccountFragment(), EditAccountFragment.TAG)
        }
    }

    /*
     * Creates the activity component.
     *
     * @param applicationComponent The Application component
     * @param activityModule The activity module
     * @return The activity component
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        // A new ConnectedModule is built for each component, together with the application-wide
        // component and this activity's module.
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    /*
     * Injects this activity.
     */
    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this as EditAccountActivity)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Each result goes to the fragment found by EditAccountFragment.TAG, so that fragment must
        // already have been added under this tag.
        findFragmentByTag(EditAccountFragment.TAG).onActivityResult(requestCode, resultCode, data)
    }
}
