/*
 * Creates EditFamilyMemberPresenter objects from seven providers: four patient use cases (create,
 * delete, update and preferred pharmacy), an AccountProvider, the Patient being edited and an
 * EventTracker. The constructor and create() only keep the providers. get() pulls one value from
 * each, passes the first six to the presenter's constructor in declaration order, and then injects
 * the tracker via BasePresenter_MembersInjector. No instance is kept, so each get() yields a
 * separate presenter built from fresh reads of every provider.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.family;

import co.renrorio.mckesson.data.interactor.patient.CreateLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.DeleteLinkedPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.SetPreferredPharmacyForPatientUseCase;
import co.renrorio.mckesson.data.interactor.patient.UpdateLinkedPatientUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.provider.AccountProvider;
import co.renrorio.mckesson.presentation.presenter.BasePresenter_MembersInjector;
import co.renrorio.mckesson.presentation.tracking.EventTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Every get() builds a new EditFamilyMemberPresenter; a null patient means a member is being added.
 */
public final class EditFamilyMemberPresenter_Factory implements Factory<EditFamilyMemberPresenter> {
  private final Provider<CreateLinkedPatientUseCase> createLinkedPatientUseCaseProvider;

  private final Provider<DeleteLinkedPatientUseCase> deleteLinkedPatientUseCaseProvider;

  private final Provider<UpdateLinkedPatientUseCase> updateLinkedPatientUseCaseProvider;

  private final Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider;

  /**
   * The field name is the type name plus Provider: it yields an AccountProvider object, not an
   * Account as some sibling factories do.
   */
  private final Provider<AccountProvider> accountProviderProvider;

  /**
   * get() hands this value straight to the constructor without checking it, so only the presenter
   * tells adding from editing.
   */
  private final Provider<Patient> patientProvider;

  private final Provider<EventTracker> eventTrackerProvider;

  public EditFamilyMemberPresenter_Factory(
      Provider<CreateLinkedPatientUseCase> createLinkedPatientUseCaseProvider,
      Provider<DeleteLinkedPatientUseCase> deleteLinkedPatientUseCaseProvider,
      Provider<UpdateLinkedPatientUseCase> updateLinkedPatientUseCaseProvider,
      Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<Patient> patientProvider,
      Provider<EventTracker> eventTrackerProvider) {
    this.createLinkedPatientUseCaseProvider = createLinkedPatientUseCaseProvider;
    this.deleteLinkedPatientUseCaseProvider = deleteLinkedPatientUseCaseProvider;
    this.updateLinkedPatientUseCaseProvider = updateLinkedPatientUseCaseProvider;
    this.setPreferredPharmacyForPatientUseCaseProvider = setPreferredPharmacyForPatientUseCaseProvider;
    this.accountProviderProvider = accountProviderProvider;
    this.patientProvider = patientProvider;
    this.eventTrackerProvider = eventTrackerProvider;
  }

  /**
   * Java evaluates the arguments left to right, so each provider is asked exactly once per call,
   * in field order, before the constructor runs.
   */
  @Override
  public EditFamilyMemberPresenter get() {
    // Arguments follow the constructor's order; the tracker is set after construction.
    EditFamilyMemberPresenter instance = new EditFamilyMemberPresenter(
        createLinkedPatientUseCaseProvider.get(),
        deleteLinkedPatientUseCaseProvider.get(),
        updateLinkedPatientUseCaseProvider.get(),
        setPreferredPharmacyForPatientUseCaseProvider.get(),
        accountProviderProvider.get(),
        patientProvider.get());
    // The tracker is fetched only after the presenter exists, so if this provider throws, the
    // built presenter is never returned.
    BasePresenter_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    return instance;
  }

  /**
   * Equivalent to the public constructor; takes the same seven providers in the same order.
   */
  public static Factory<EditFamilyMemberPresenter> create(
      Provider<CreateLinkedPatientUseCase> createLinkedPatientUseCaseProvider,
      Provider<DeleteLinkedPatientUseCase> deleteLinkedPatientUseCaseProvider,
      Provider<UpdateLinkedPatientUseCase> updateLinkedPatientUseCaseProvider,
      Provider<SetPreferredPharmacyForPatientUseCase> setPreferredPharmacyForPatientUseCaseProvider,
      Provider<AccountProvider> accountProviderProvider,
      Provider<Patient> patientProvider,
      Provider<EventTracker> eventTrackerProvider) {
    return new EditFamilyMemberPresenter_Factory(createLinkedPatientUseCaseProvider, deleteLinkedPatientUseCaseProvider, updateLinkedPatientUseCaseProvider, setPreferredPharmacyForPatientUseCaseProvider, accountProviderProvider, patientProvider, eventTrackerProvider);
  }
}
