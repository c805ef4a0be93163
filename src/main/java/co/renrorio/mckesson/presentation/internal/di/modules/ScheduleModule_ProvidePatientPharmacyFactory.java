/*
 * Supplies the PatientPharmacy of a ScheduleModule by returning providePatientPharmacy() on each
 * get(). The module stores it once, so repeated calls return the same object.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the module's patient pharmacy.
 */
public final class ScheduleModule_ProvidePatientPharmacyFactory implements Factory<PatientPharmacy> {
  private final ScheduleModule module;

  public ScheduleModule_ProvidePatientPharmacyFactory(
      ScheduleModule module) {
    this.module = module;
  }

  @Override
  public PatientPharmacy get() {
    // Throws NullPointerException on null, a case that ScheduleModule's constructor already
    // excludes.
    return Preconditions.checkNotNull(
        module.providePatientPharmacy(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PatientPharmacy> create(
      ScheduleModule module) {
    return new ScheduleModule_ProvidePatientPharmacyFactory(module);
  }
}
