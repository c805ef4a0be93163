package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.view.LoadDataView

/**
 * The medsync information screen: the message's text and the way to registration.
 */
interface MedsyncView : LoadDataView {

    fun showMedsync(html: String)

    fun showMedsyncRegistration(patient: Patient, pharmacy: Pharmacy)
}
