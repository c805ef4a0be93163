/*
 * Declares what the messages screen can be told to do: show the list and a badge count, show an
 * empty state, and open one of several follow-up screens chosen from a message or its voucher.
 */
package co.renrorio.mckesson.presentation.screen.connected.message

import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The messages screen as its presenter drives it.
 */
interface MessagesView : LoadDataView {

    fun updateBadgeCount(count: Int)

    fun displayMessages(messages: List<Message>)

    fun navigateToMessageDetailsView(message: Message)

    fun navigateToMedSync(message: Message)

    /**
     * Both refill routes here take patient, pharmacy link, then prescription;
     * BaseMessageDetailView's refill method takes the same three models with pharmacy last, so
     * arguments must be reordered when passing between them.
     */
    fun navigateToRefillPrescription(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription)

    fun navigateToRefillPreferences(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription)

    fun navigateToMessageDetailGenericView(message: Message)

    /**
     * Shows the empty label when the list holds no message.
     */
    fun displayEmptyViewIfNoItem()

    fun navigateToLoyaltyTab()

    fun navigateToVoucherDetails(voucher: Voucher)
}
