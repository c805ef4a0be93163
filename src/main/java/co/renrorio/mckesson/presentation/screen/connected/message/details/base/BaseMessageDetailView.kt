/*
 * Screens implementing this interface share header, pharmacy, footer and action-button setters.
 * AutoRefillDetailView adds nothing to them, and PrescriptionDetailView adds only line items and a
 * total.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.view.LoadDataView
import org.threeten.bp.temporal.TemporalAccessor

/**
 * A message detail screen on the shared fill-details layout: header texts, pharmacy, one action
 * button, and the screens the action leads to.
 */
interface BaseMessageDetailView : LoadDataView {

    fun setTitle(title: String)

    /**
     * The title accepts null but the subtitle does not; the subtitle's visibility has its own
     * setter, so it can be hidden without supplying a value.
     */
    fun setPickUpTimeTitle(title: TemporalAccessor?)

    fun setPickUpTimeSubtitle(subtitle: TemporalAccessor)

    fun setPickUpTimeSubtitleVisibility(visible: Boolean)

    fun setPharmacyName(name: String)

    fun setPharmacyAddress(address: String)

    /**
     * Takes an Int resource id rather than an image object.
     */
    fun setPharmacyBadge(badgeResource: Int)

    fun setFooterText(text: String)

    fun setActionButtonText(text: String)

    fun setActionButtonVisibility(visible: Boolean)

    fun dismiss()

    fun navigateToEditRefillSchedule(patient: Patient, prescription: Prescription, patientPharmacy: PatientPharmacy, schedule: Schedule)

    /**
     * Parameters come as patient, prescription, pharmacy; MessagesView's refill navigation puts
     * the pharmacy second, so callers moving between the two must reorder.
     */
    fun navigateToRefillPrescription(patient: Patient, prescription: Prescription, patientPharmacy: PatientPharmacy)
}
