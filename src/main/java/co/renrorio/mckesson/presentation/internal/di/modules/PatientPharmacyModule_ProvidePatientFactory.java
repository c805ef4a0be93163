/*
 * Supplies the Patient of a PatientPharmacyModule. get() calls providePatient() and returns the
 * stored patient, which the module checked for null when it was built.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.patient.Patient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's patient.
 */
public final class PatientPharmacyModule_ProvidePatientFactory implements Factory<Patient> {
  private final PatientPharmacyModule module;

  public PatientPharmacyModule_ProvidePatientFactory(
      PatientPharmacyModule module) {
    this.module = module;
  }

  @Override
  public Patient get() {
    // A second null guard; a separate factory hands out the paired pharmacy by reading the same
    // module.
    return Preconditions.checkNotNull(
        module.providePatient(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Patient> create(
      PatientPharmacyModule module) {
    return new PatientPharmacyModule_ProvidePatientFactory(module);
  }
}
