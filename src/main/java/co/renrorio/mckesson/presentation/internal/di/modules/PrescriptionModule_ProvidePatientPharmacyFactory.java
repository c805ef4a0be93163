/*
 * Supplies the PatientPharmacy of a PrescriptionModule, calling providePatientPharmacy() on every
 * get() and returning its result after a null check.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's patient pharmacy.
 */
public final class PrescriptionModule_ProvidePatientPharmacyFactory implements Factory<PatientPharmacy> {
  /**
   * Held for the factory's lifetime; the same module instance can also back the patient and
   * prescription factories.
   */
  private final PrescriptionModule module;

  public PrescriptionModule_ProvidePatientPharmacyFactory(
      PrescriptionModule module) {
    this.module = module;
  }

  @Override
  public PatientPharmacy get() {
    // Null fails fast with NullPointerException.
    return Preconditions.checkNotNull(
        module.providePatientPharmacy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientPharmacy> create(
      PrescriptionModule module) {
    return new PrescriptionModule_ProvidePatientPharmacyFactory(module);
  }
}
