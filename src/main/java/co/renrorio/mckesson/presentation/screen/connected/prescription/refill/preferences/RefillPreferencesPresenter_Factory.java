package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.preferences;

import co.renrorio.mckesson.data.interactor.notification.SubscribeDeviceUseCase;
import co.renrorio.mckesson.data.interactor.prescription.CreatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.interactor.prescription.UpdatePrescriptionScheduleUseCase;
import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.data.model.prescription.Schedule;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Every get() builds a new RefillPreferencesPresenter.
 */
public final class RefillPreferencesPresenter_Factory implements Factory<RefillPreferencesPresenter> {
  private final Provider<Prescription> prescriptionProvider;
  private final Provider<Patient> patientProvider;
  private final Provider<PatientPharmacy> patientPharmacyProvider;
  private final Provider<ReminderPrescriptions> prescriptionListProvider;
  private final Provider<Schedule> scheduleProvider;
  private final Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider;
  private final Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider;
  private final Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider;

  public RefillPreferencesPresenter_Factory(
      Provider<Prescription> prescriptionProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<ReminderPrescriptions> prescriptionListProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider) {
    this.prescriptionProvider = prescriptionProvider;
    this.patientProvider = patientProvider;
    this.patientPharmacyProvider = patientPharmacyProvider;
    this.prescriptionListProvider = prescriptionListProvider;
    this.scheduleProvider = scheduleProvider;
    this.createPrescriptionScheduleUseCaseProvider = createPrescriptionScheduleUseCaseProvider;
    this.updatePrescriptionScheduleUseCaseProvider = updatePrescriptionScheduleUseCaseProvider;
    this.subscribeDeviceUseCaseProvider = subscribeDeviceUseCaseProvider;
  }

  @Override
  public RefillPreferencesPresenter get() {
    RefillPreferencesPresenter instance = new RefillPreferencesPresenter(prescriptionProvider.get(), patientProvider.get(), patientPharmacyProvider.get(), prescriptionListProvider.get(), scheduleProvider.get(), createPrescriptionScheduleUseCaseProvider.get(), updatePrescriptionScheduleUseCaseProvider.get(), subscribeDeviceUseCaseProvider.get());
    return instance;
  }

  public static RefillPreferencesPresenter_Factory create(
      Provider<Prescription> prescriptionProvider,
      Provider<Patient> patientProvider,
      Provider<PatientPharmacy> patientPharmacyProvider,
      Provider<ReminderPrescriptions> prescriptionListProvider,
      Provider<Schedule> scheduleProvider,
      Provider<CreatePrescriptionScheduleUseCase> createPrescriptionScheduleUseCaseProvider,
      Provider<UpdatePrescriptionScheduleUseCase> updatePrescriptionScheduleUseCaseProvider,
      Provider<SubscribeDeviceUseCase> subscribeDeviceUseCaseProvider) {
    return new RefillPreferencesPresenter_Factory(prescriptionProvider, patientProvider, patientPharmacyProvider, prescriptionListProvider, scheduleProvider, createPrescriptionScheduleUseCaseProvider, updatePrescriptionScheduleUseCaseProvider, subscribeDeviceUseCaseProvider);
  }
}
