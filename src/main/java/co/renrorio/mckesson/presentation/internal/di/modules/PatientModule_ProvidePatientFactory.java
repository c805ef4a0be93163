package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.patient.Patient;

import dagger.internal.Factory;

/**
 * Hands out the module's patient, null when a new family member is added.
 */
public final class PatientModule_ProvidePatientFactory implements Factory<Patient> {
  private final PatientModule module;

  public PatientModule_ProvidePatientFactory(
      PatientModule module) {
    this.module = module;
  }

  @Override
  public Patient get() {
    // The module may hand out null here, so the value is passed on unchecked.
    return module.providePatient();
  }

  public static Factory<Patient> create(
      PatientModule module) {
    return new PatientModule_ProvidePatientFactory(module);
  }
}
