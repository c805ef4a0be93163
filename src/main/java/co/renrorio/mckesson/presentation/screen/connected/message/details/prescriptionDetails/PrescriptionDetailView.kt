package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails

import co.renrorio.mckesson.data.model.message.detail.LineItem
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailView

/**
 * The prescription-ready message detail: its line items and their total.
 */
interface PrescriptionDetailView : BaseMessageDetailView {

    fun setLineItems(prescriptions: List<LineItem>, shouldDisplayPrice: Boolean)

    fun setTotal(total: Number?)
}
