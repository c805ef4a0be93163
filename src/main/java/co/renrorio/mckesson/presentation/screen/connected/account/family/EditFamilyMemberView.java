/*
 * Calls a presenter makes on the family member form: filling fields from a Patient, showing the
 * birthday picker and badge color, reporting name and nickname errors, choosing or showing the
 * preferred pharmacy, showing or hiding the delete button, confirming deletion and leaving the
 * screen.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import org.threeten.bp.LocalDate;

/**
 * The family member form, for a new member or an existing one.
 */
public interface EditFamilyMemberView extends LoadDataView {

  void navigateToAccount();

  void navigateToColorPicker();

  void showBirthdayDatePicker(LocalDate birthDate);

  void confirmDelete();

  void showEmptyFirstNameError();

  void showEmptyLastNameError();

  void showNicknameTooLongError();

  void choosePharmacyForPatient(String patientKey, String preferredPharmacyKey);

  void showPharmacyPanel(Pharmacy pharmacy);

  void showAddPharmacy();

  void setBadge(String color);

  void setBirthday(LocalDate birthDate);

  void fillFields(Patient patient);

  void showBadgeColor(String color);

  void showDeleteButton();

  void hideDeleteButton();
}
