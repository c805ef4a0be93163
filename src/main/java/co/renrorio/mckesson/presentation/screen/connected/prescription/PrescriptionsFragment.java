/*
 * Runs the prescriptions list screen as the view half of a presenter pair. User actions (the
 * floating buttons, adapter row callbacks, the next button and bottom-sheet buttons) are forwarded
 * to PrescriptionsPresenter, which calls back through PrescriptionsView to fill the adapter,
 * switch between the floating menu and the next button, and open other screens. The presenter's
 * onViewCreated call triggers setupView, which builds the adapter that the later list calls use.
 * Screens that can add or edit a prescription are opened for a result, so returning from them
 * reloads the list.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionList;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.view.dialog.ConfirmActionDialog;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.getbase.floatingactionbutton.FloatingActionsMenu;
import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

public class PrescriptionsFragment extends
    LoadDataBaseFragment<ConnectedComponent, PrescriptionsPresenter> implements PrescriptionsView {

  public static final String TAG = "PrescriptionsFragment";

  /**
   * Filled by inject(), which must run before onViewCreated because click wiring and the presenter
   * call there use it.
   */
  @Inject
  PrescriptionsPresenter presenter;
  @BindView(R.id.prescriptions_recycler_view)
  RecyclerView prescriptionsRecyclerView;
  @BindView(R.id.fab_prescription_menu)
  FloatingActionsMenu fabMenu;
  @BindView(R.id.fab_new_prescription)
  FloatingActionButton fabNewPrescription;
  @BindView(R.id.fab_fill_prescription)
  FloatingActionButton fabFillPrescription;
  @BindView(R.id.next_button)
  Button nextButton;

  /**
   * Created only in setupView, so addPrescriptionList, selectPatient and the selection-mode
   * methods assume setupView has already run.
   */
  private PrescriptionsAdapter prescriptionsAdapter;

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_prescriptions, container, false);
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    // Click handlers are bound before presenter.onViewCreated, because that call immediately loads
    // data and can change button visibility.
    onClick(R.id.fab_new_prescription, presenter::onNewPrescriptionClick);
    onClick(R.id.fab_fill_prescription, presenter::onFillPrescriptionClick);
    presenter.onViewCreated(this);
  }

  /**
   * Confirming offers another new-prescription screen for the same patient and pharmacy; the
   * prescription itself is only used for the dialog title.
   */
  public void showPrescriptionAddedDialog(Patient patient, Prescription prescription,
      PatientPharmacy patientPharmacy) {
    ConfirmActionDialog.show(getActivity(),
        getString(R.string.prescriptions_details_fax_dialog_title, prescription.getDisplayName()),
        getString(R.string.prescriptions_details_fax_dialog_message),
        android.R.string.yes,
        android.R.string.no,
        () -> presenter.onPrescriptionAddedDialogConfirm(patient, patientPharmacy));
  }

  @Override
  public void configureHeader(Header header) {
    header.title(R.string.prescriptions_title);
  }

  @Override
  public void setupView(List<Patient> patients) {
    // Each row callback maps one-to-one onto a presenter method, so the adapter holds no screen
    // logic of its own.
    prescriptionsAdapter = new PrescriptionsAdapter(
        presenter::onPrescriptionSelected,
        presenter::onMultiplePrescriptionSelected,
        presenter::onPatientChange,
        presenter::onPharmacySelected,
        presenter::onSelectMultipleClick,
        presenter::onCancelSelectMultipleClick,
        presenter::onPharmacySearch);
    prescriptionsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
    prescriptionsRecyclerView.setAdapter(prescriptionsAdapter);
    // The next button only matters in multi-select mode, where it sends the collected selection to
    // delivery options.
    nextButton.setOnClickListener(view -> presenter.onRefillMultiplePrescriptionClick());
  }

  @Override
  public void onResume() {
    super.onResume();
  }

  @Override
  public void showNewPrescriptionButton(boolean visible) {
    // The field is null once the view binding has been cleared, so a late call from the presenter
    // returns instead of failing.
    if (fabNewPrescription == null) {
      return;
    }
    fabNewPrescription.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public void showRefillPrescriptionButton(boolean visible) {
  }

  @Override
  public void addPrescriptionList(PrescriptionList prescriptions) {
    prescriptionsAdapter.addPrescriptionList(prescriptions);
  }

  @Override
  public void selectPatient(Patient patient) {
    prescriptionsAdapter.selectPatient(patient);
  }

  @Override
  public void navigateToPrescriptionDetails(Patient patient, Prescription prescription,
      PatientPharmacy patientPharmacy) {
    // Request code 10 is shared with navigateToNewPrescription, so onActivityResult treats a
    // result from either screen the same way.
    navigateForResultFromFragment(10, state -> state
        .gotoPrescriptionActivity()
        .patient(patient)
        .patientPharmacy(patientPharmacy)
        .prescription(prescription)
        .build());
  }

  @Override
  public void navigateToPrescriptionHistory(Patient patient, PatientPharmacy patientPharmacy,
      Prescription prescription) {
    navigate(state -> state.gotoPrescriptionHistoryActivity()
        .patient(patient)
        .patientPharmacy(patientPharmacy)
        .prescription(prescription)
        .build());
  }

  @Override
  public void navigateToNewPrescription(Patient patient, PatientPharmacy patientPharmacy) {
    navigateForResultFromFragment(10,
        state -> state.gotoPrescriptionActivity()
            .patient(patient)
            .patientPharmacy(patientPharmacy).build());
  }

  @Override
  public void navigateToPrescriptionPhoto(Patient patient, PatientPharmacy patientPharmacy) {
    navigate(state -> state.gotoPrescriptionPhotoActivity()
        .patient(patient)
        .patientPharmacy(patientPharmacy)
        .build());
  }

  @Override
  public void navigateToDeliveryOptions(Patient patient, PatientPharmacy patientPharmacy,
      List<Prescription> prescriptions) {
    // The REFILL scenario is used whether the list holds one prescription from the bottom sheet or
    // several from multi-select.
    navigate(state -> state.gotoPrescriptionsDeliveryOptionActivity()
        .patient(patient)
        .patientPharmacy(patientPharmacy)
        .prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL)
        .prescriptions(prescriptions)
        .build());
  }

  @Override
  public void navigateToFindPharmacy(String patientKey) {
    // isMainPatient is always passed as true, whichever patient key is given.
    navigate(state -> state.gotoChangePharmacyActivity()
        .patientKey(patientKey)
        .isMainPatient(true)
        .build());
  }

  @Override
  protected void inject(ConnectedComponent component) {
    component.inject(this);
  }

  @Override
  protected PrescriptionsPresenter getPresenter() {
    return presenter;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    Timber.d("Got activity result code [%s] from request code [%s].", resultCode, requestCode);
    // Only request code 10 is acted on; results for any other code are logged and ignored.
    switch (requestCode) {
      case 10:
        if (resultCode == Activity.RESULT_OK) {
          // The reload happens for every OK result; the confirm dialog is added only when the
          // result intent carries the patient, prescription and pharmacy extras.
          presenter.onPrescriptionsUpdate();

          if (data != null) {
            showPrescriptionAddedDialog(
                Parcels.unwrap(data.getParcelableExtra("extra.patient")),
                Parcels.unwrap(data.getParcelableExtra("extra.prescription")),
                Parcels.unwrap(
                    data.getParcelableExtra("extra.patient_pharmacy")));
          }
        }
        break;
      default:
        break;
    }
  }

  @Override
  public void showPrescriptionSettingsBottomSheet(Prescription prescription, Patient patient,
      PatientPharmacy patientPharmacy, boolean isRxDrugsAvailable,
      boolean isRefillReminderAvailable) {
    // The sheet receives the presenter's cached list for this patient; its inner list is null if
    // that patient's prescriptions have not arrived yet.
    PrescriptionSettingsBottomSheet prescriptionSettings = PrescriptionSettingsBottomSheet
        .newInstance(prescription, presenter.getPrescriptionList(patient),
            patientPharmacy.isLinked(), isRxDrugsAvailable, isRefillReminderAvailable,
            patientPharmacy.isLinked());
    prescriptionSettings
        .setPrescriptionSettingsActionListener(
            new PrescriptionSettingsBottomSheet.PrescriptionSettingsActionListener() {
              @Override
              public void onEditButtonClick() {
                presenter.onEditPrescriptionClick(prescription, patientPharmacy, patient);
              }

              @Override
              public void onRefillButtonClick() {
                presenter.onRefillPrescriptionClick(patient, patientPharmacy, prescription);
              }

              @Override
              public void onRefillPreferencesButtonClick() {
                // Passes the list the sheet was created with rather than asking the presenter
                // again, so the preferences screen sees the same data the sheet showed.
                presenter
                    .onRefillPreferencesButtonClick(prescription, prescriptionSettings.prescriptionList,
                        patientPharmacy, patient);
              }

              @Override
              public void onHistoryButtonClick() {
                presenter.onPrescriptionHistoryClick(patient, patientPharmacy, prescription);
              }
            });
    prescriptionSettings.show(getFragmentManager(), prescriptionSettings.getTag());
  }

  @Override
  public void navigateToRefillPreferences(Prescription prescription,
      ReminderPrescriptions prescriptionList, Patient patient, PatientPharmacy patientPharmacy) {
    navigate(state -> state.gotoRefillPreferencesActivity()
        .patient(patient)
        .patientPharmacy(patientPharmacy)
        .prescription(prescription)
        .prescriptionList(prescriptionList)
        .schedule(prescription.getSchedule())
        .build());
  }

  @Override
  public void navigateToPharmacyDetails(Pharmacy pharmacy) {
    navigate(state -> state.gotoPharmacyDetailsActivity()
        .pharmacy(pharmacy)
        .build());
  }

  @Override
  public void showFabButton(boolean show) {
    fabMenu.setVisibility(show ? View.VISIBLE : View.GONE);
  }

  @Override
  public void onPause() {
    super.onPause();
    // Collapsing on pause keeps the floating menu from still being expanded when the user comes
    // back to this screen.
    fabMenu.collapse();
  }

  @Override
  public void togglePrescriptionSelectionMode(List<Prescription> selectedPrescriptions,
      boolean isLinked) {
    // The next button's visibility is the only record of selection mode here. Entering mode shows
    // the next button disabled and hides the floating menu; a second call reverses that.
    // Cancelling from the presenter therefore relies on the button being visible at the time.
    if (nextButton.getVisibility() == View.VISIBLE) {
      nextButton.setVisibility(View.GONE);
      showFabButton(true);
    } else {
      nextButton.setVisibility(View.VISIBLE);
      showFabButton(false);
      nextButton.setEnabled(false);
    }
    prescriptionsAdapter.togglePrescriptionSelectionMode(selectedPrescriptions);
  }

  @Override
  public void setNextButtonEnabled(boolean enabled) {
    nextButton.setEnabled(enabled);
  }

  @Override
  public void cancelPrescriptionSelectionMode() {
    // Sets the non-selection layout directly instead of flipping it, so the result is the same
    // whether or not selection mode was on.
    nextButton.setVisibility(View.GONE);
    showFabButton(true);
    prescriptionsAdapter.cancelPrescriptionSelectionMode();
  }
}
