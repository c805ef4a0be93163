/*
 * Fills the auto-refill detail view from the message's AutoRefillDetail when the fragment reports
 * that its view exists.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.AutoRefillDetail
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailPresenter
import javax.inject.Inject

class AutoRefillDetailPresenter @Inject constructor() : BaseMessageDetailPresenter<AutoRefillDetailView>() {

    override fun onViewCreated(view: AutoRefillDetailView) {
        super.onViewCreated(view)
        // The message was passed to initialize by the fragment before this call.
        setupView(message)
    }

    private fun setupView(message: Message) {
        withView { view ->
            val detail = message.detail as AutoRefillDetail
            // If pickupDate is null, the fragment's setter leaves the title text unchanged.
            view.setPickUpTimeTitle(detail.pickupDate)
            view.setPickUpTimeSubtitleVisibility(true)
            // scheduleDate goes to a non-null parameter.
            view.setPickUpTimeSubtitle(detail.scheduleDate)
        }
    }
}
