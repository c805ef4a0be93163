/*
 * Confirmation screen for a refill that will be picked up at a pharmacy. The three injected extras
 * supply the pickup date and time, the pharmacy's name and display address, and a flag that
 * reveals a no-refills-remaining notice. The Done button and the back key both return to the main
 * activity with CLEAR_TOP. The component is built in the same way as on the other confirmation
 * screens, with a new ConnectedModule.
 */
package co.renrorio.mckesson.presentation.screen.confirmation

import android.content.Intent
import android.os.Bundle
import android.view.View

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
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

import kotlinx.android.synthetic.main.confirmation_refill_pickup.*

import org.threeten.bp.LocalDateTime

class PickupConfirmationActivity : SimpleActivity() {
    override val screenName: String
        get() = "RefillConfirmed"

    override val layout = R.layout.confirmation_refill_pickup

    @InjectExtra
    lateinit var pharmacy: Pharmacy
    @InjectExtra
    lateinit var pickup: LocalDateTime
    @JvmField
    @InjectExtra
    var shouldDisplayNoRefillsMessage: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // serviceDateTime receives this activity as well as the time, so its formatting can use
        // the context.
        confirmationPickupDatetime.text = DateFormatters.serviceDateTime(this, pickup)
        confirmationPickupPharmacyName.text = pharmacy.name
        confirmationPickupPharmacyAddress.text = pharmacy.displayAddress

        // This only ever makes the notice visible, so when the flag is false the notice keeps the
        // visibility the layout gives it.
        if (shouldDisplayNoRefillsMessage) {
            noRefillsRemainingMessage.visibility = View.VISIBLE
        }
    }

    override fun configureHeader(header: Header) {
        header.title(R.string.prescriptions_refill_pickup_confirmation_title)
                .rightButton(R.string.done) { onDoneClicked() }
    }

    override fun createComponent(applicationComponent: ApplicationComponent,
                                 activityModule: ActivityModule): ConnectedComponent {
        return DaggerConnectedComponent.builder()
                .applicationComponent(applicationComponent)
                .activityModule(activityModule)
                .connectedModule(ConnectedModule())
                .build()
    }

    override fun inject(applicationComponent: ApplicationComponent) {
        applicationComponent.inject(this)
    }


    /**
     * Back does the same as Done instead of returning to the previous screen.
     */
    override fun onBackPressed() {
        onDoneClicked()
    }

    private fun onDoneClicked() {
        navigate {
            // setFlags replaces any existing flags, and CLEAR_TOP finishes the activities above an
            // existing main activity in the task.
            it
                    .gotoMainActivity()
                    .build()
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
    }

}
