/*
 * Supplies the Pharmacy of a PatientPharmacyModule by calling providePharmacy() on each get(). The
 * same module instance also backs the patient factory, so both values come from one construction.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.pharmacy.Pharmacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's pharmacy.
 */
public final class PatientPharmacyModule_ProvidePharmacyFactory implements Factory<Pharmacy> {
  private final PatientPharmacyModule module;

  public PatientPharmacyModule_ProvidePharmacyFactory(
      PatientPharmacyModule module) {
    this.module = module;
  }

  @Override
  public Pharmacy get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.providePharmacy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Pharmacy> create(
      PatientPharmacyModule module) {
    return new PatientPharmacyModule_ProvidePharmacyFactory(module);
  }
}
