package co.renrorio.mckesson.presentation.screen.connected.account.taxReceipt;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.io.File;
import java.util.Calendar;
import java.util.List;

/**
 * Chooses a member and a date range and opens the tax receipt of that range.
 */
public interface TaxReceiptView extends LoadDataView {

  void setupView(List<Patient> patients);

  void showStartDatePicker();

  void showEndDatePicker();

  /**
   * Opens the downloaded receipt in a PDF viewer.
   */
  void navigateToTaxReceipt(File taxReceipt);

  Calendar getStartDate();

  Calendar getEndDate();

  Patient getPatient();

  Pharmacy getPharmacy();
}
