/*
 * Shows a fill confirmation with the pickup date and time and the pharmacy's name and address, all
 * taken from Intent extras filled by the matching step builder. onCreate writes them to the views
 * once. The header's OK button and the back key both lead to the main screen with CLEAR_TOP
 * instead of going back to the previous screen.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.R.id
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.components.DaggerConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule
import co.renrorio.mckesson.presentation.internal.di.modules.ConnectedModule
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.activity.SimpleActivity
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

import org.threeten.bp.LocalDateTime

class FillConfirmationActivity : SimpleActivity() {

    /**
     * Read under the key "pickup", the same key the builder writes.
     */
    @InjectExtra
    lateinit var pickup: LocalDateTime

    /**
     * The builder stores this extra under "pharmacy" as a Parceler wrapper.
     */
    @InjectExtra
    lateinit var pharmacy: Pharmacy


    override val layout = R.layout.confirmation_fill

    override val screenName: String = "FillConfirmed"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // serviceDateTime takes this activity as its Context, unlike serviceDate on the delivery
        // screen.
        findViewById<TextView>(id.confirmationFillDatetime).setText(DateFormatters.serviceDateTime(this, pickup))
        findViewById<TextView>(id.confirmationFillPharmacyName).setText(pharmacy.name)
        findViewById<TextView>(id.confirmationFillPharmacyAddress).setText(pharmacy.displayAddress)
    }


    override fun configureHeader(header: Header) {
        header.title("").rightButton(R.string.ok) { onDoneClicked() }
    }

    /**
     * Builds a new ConnectedComponent from the application component, the activity module and a
     * fresh ConnectedModule.
     */
    override fun createComponent(applicationComponent: ApplicationComponent, activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    /**
     * Back does not return to the previous screen; it takes the same route as the OK button.
     */
    override fun onBackPressed() {
        onDoneClicked()
    }

    private fun onDoneClicked() {
        navigate { it.gotoMainActivity().build().setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }

}
