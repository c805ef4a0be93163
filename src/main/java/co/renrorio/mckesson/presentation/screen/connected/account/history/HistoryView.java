/*
 * Contract the history presenter drives: setupView receives the patients, addHistoryActionList
 * hands over one HistoryActionList per call, and navigateToHistoryDetails opens a single action by
 * key.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history;

import co.renrorio.mckesson.data.model.account.HistoryActionList;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The action history, one list per patient and pharmacy.
 */
public interface HistoryView extends LoadDataView {

  void setupView(List<Patient> patients);

  void addHistoryActionList(HistoryActionList historyActions);

  void navigateToHistoryDetails(String actionKey, Patient patient, Pharmacy pharmacy);
}
