/*
 * Display contract for one prescription's history: setupView receives the prescription itself and
 * setPrescriptionHistoryList the entries to list, with loading and error display inherited from
 * LoadDataView.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The fills and refills of one prescription.
 */
public interface PrescriptionHistoryView extends LoadDataView {

    void setupView(Prescription prescription);

    void setPrescriptionHistoryList(List<PrescriptionHistory> prescriptionHistoryList);
}
