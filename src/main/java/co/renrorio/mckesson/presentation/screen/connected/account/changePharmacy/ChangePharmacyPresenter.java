package co.renrorio.mckesson.presentation.screen.connected.account.changePharmacy;

import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

/**
 * Drives the pharmacy change. Step 1 picks the pharmacy; Next then saves it as the patient's
 * preferred pharmacy (after a warning when the patient already has one) and returns it. A patient
 * with no key yet (a family member being added) gets the pharmacy saved with it later, so the
 * choice is only returned.
 */
public class ChangePharmacyPresenter extends LoadDataBasePresenter<ChangePharmacyView> {

  private final AccountProvider accountProvider;
  private final SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase;

  /**
   * Kept as the screen gives it; the saving is the same for the account holder and a member.
   */
  private boolean isMainPatient;
  private String patientKey;
  private int currentStep = 1;
  private Pharmacy selectedPharmacy;

  public ChangePharmacyPresenter(AccountProvider accountProvider,
      SetPreferredPharmacyForPatientUseCase setPreferredPharmacyForPatientUseCase) {
    this.accountProvider = accountProvider;
    this.setPreferredPharmacyForPatientUseCase = setPreferredPharmacyForPatientUseCase;
  }

  public void setMainPatient(boolean isMainPatient) {
    this.isMainPatient = isMainPatient;
  }

  public void setPatientKey(String patientKey) {
    this.patientKey = patientKey;
  }

  public void setCurrentStep(int currentStep) {
    this.currentStep = currentStep;
  }

  public void onPharmacySelected(Pharmacy pharmacy) {
    selectedPharmacy = pharmacy;
  }

  public Pharmacy getSelectedPharmacy() {
    return selectedPharmacy;
  }

  public void onNextClick() {
    if (currentStep == 2) {
      withView(ChangePharmacyView::submitStep2);
      return;
    }
    if (selectedPharmacy == null) {
      withView(ChangePharmacyView::showRequirePharmacySelected);
      return;
    }
    if (patientKey == null) {
      finishChanges();
      return;
    }
    Patient patient = accountProvider.provide().getPatient(patientKey).orNull();
    if (patient != null && patient.getPreferredPatientPharmacy() != null) {
      withView(ChangePharmacyView::warnChangePharmacy);
    } else {
      updatePreferredPharmacyForUser();
    }
  }

  public void updatePreferredPharmacyForUser() {
    execute(setPreferredPharmacyForPatientUseCase.prepare(patientKey, selectedPharmacy.getPharmacyKey()),
        new SetPreferredPharmacySubscriber());
  }

  public void finishChanges() {
    withView(ChangePharmacyView::finishChanges);
  }

  private final class SetPreferredPharmacySubscriber extends BaseSubscriber<Void> {

    @Override
    public BasePresenter<?> getPresenter() {
      return ChangePharmacyPresenter.this;
    }

    @Override
    public void onNext(Void ignored) {
      super.onNext(ignored);
      finishChanges();
    }
  }
}
