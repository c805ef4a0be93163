package co.renrorio.mckesson.presentation.screen.connected.prescription.history

import co.renrorio.mckesson.data.interactor.account.GetPrescriptionHistoryUseCase
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber

class PrescriptionHistoryPresenter(
        private val getPrescriptionHistoryUseCase: GetPrescriptionHistoryUseCase,
        private val patient: Patient,
        private val prescription: Prescription?,
        patientPharmacy: PatientPharmacy)
    : LoadDataBasePresenter<PrescriptionHistoryView>() {

    /**
     * Taken from the PatientPharmacy once, at construction, and reused for every later load.
     */
    private val pharmacy: Pharmacy = patientPharmacy.pharmacy

    override fun onViewCreated(view: PrescriptionHistoryView) {
        super.onViewCreated(view)
        // Runs before the load starts, so the view is configured for the prescription, which may
        // be null, before any history arrives.
        view.setupView(prescription)

        // This local shadows the constructor property of the same name and holds the prepared use
        // case that execute runs.
        val getPrescriptionHistoryUseCase = getPrescriptionHistoryUseCase.prepare(patient, pharmacy, prescription)
        execute(getPrescriptionHistoryUseCase, GetPrescriptionHistorySubscriber())
    }

    override fun getScreenName(): String = "PrescriptionHistory"

    /**
     * An inner class, so it can reach withView. It passes the enclosing presenter to
     * BaseSubscriber.
     */
    private inner class GetPrescriptionHistorySubscriber : BaseSubscriber<List<PrescriptionHistory>>(this@PrescriptionHistoryPresenter) {

        override fun onNext(prescriptionHistoryList: List<PrescriptionHistory>) {
            // The base handling runs before the list is handed to the view.
            super.onNext(prescriptionHistoryList)
            withView { it.setPrescriptionHistoryList(prescriptionHistoryList) }
        }
    }
}
