/*
 * Hosts the tax receipt screen. On first creation it places a TaxReceiptFragment into the
 * activity's fragment container. It builds the Dagger ConnectedComponent from the application
 * component, the activity module and a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt

import android.os.Bundle

import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.view.activity.BaseActivity

import com.remedysrxstore.android.R

class TaxReceiptActivity : BaseActivity<ConnectedComponent>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The fragment is added only on first creation. After a configuration change the fragment
        // manager restores the existing fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            addFragment(R.id.activity_fragment_container, TaxReceiptFragment(), TaxReceiptFragment.TAG)
        }
    }

    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

}
