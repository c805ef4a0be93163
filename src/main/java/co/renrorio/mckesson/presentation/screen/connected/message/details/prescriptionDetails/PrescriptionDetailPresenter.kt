/*
 * Once the view is created, passes a MultipleRefillDetail's line items, total and ready date to
 * it. Line prices are shown only when the total is non-null and non-zero.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailPresenter

class PrescriptionDetailPresenter: BaseMessageDetailPresenter<PrescriptionDetailView>() {

    override fun onViewCreated(view: PrescriptionDetailView) {
        super.onViewCreated(view)
        setupView(message)
    }

    private fun setupView(message: Message) {
        val detail = message.detail as MultipleRefillDetail

        withView {
            setLineItems(detail.lineItems, shouldDisplayPrescriptionPrice(detail.totalAmount))
            setTotal(detail.totalAmount)
            setPickUpTimeTitle(detail.readyDate)
        }
    }

    /**
     * For example, a total of 0.0 hides every line price, even when the items carry amounts.
     */
    private fun shouldDisplayPrescriptionPrice(amount: Float?) = (amount != null && amount != 0.0f)

}
