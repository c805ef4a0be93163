/*
 * Holds the Message that the screen was opened with. When the view is attached, it shows the
 * message text as HTML. On a contact click, it logs a tracking event, then either opens
 * registration with the message's linked patient and pharmacy or reports an error.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import co.renrorio.mckesson.data.exception.DefaultErrorBundle
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter

class MedsyncPresenter(private val message: Message) : LoadDataBasePresenter<MedsyncView>() {

    override fun onViewCreated(view: MedsyncView) {
        super.onViewCreated(view)
        withView {
            it.showMedsync(message.content.text)
        }
    }

    fun onMedsyncContactClick() {
        val patient = message.linkedPatient
        val pharmacy = message.linkedPharmacy

        withEventTracker {
            // The event is tracked before the null check, so clicks that fail are counted too.
            it.trackNotificationEvent("medsync_request", message._category)
        }

        // Both links are required; if either is null, the view gets an IllegalStateException
        // wrapped in a DefaultErrorBundle instead of navigating.
        if (patient != null && pharmacy != null) {
            withView {
                it.showMedsyncRegistration(patient, pharmacy)
            }
        } else {
            val bundle = DefaultErrorBundle(IllegalStateException("Message should contain a patient and a pharmacy"))
            withView { it.showError(bundle) }
        }
    }

}
