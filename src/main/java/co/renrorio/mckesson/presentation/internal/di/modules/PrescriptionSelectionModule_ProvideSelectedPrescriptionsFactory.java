/*
 * Supplies the List of selected prescriptions from a PrescriptionSelectionModule. get() returns
 * provideSelectedPrescriptions() after a null check.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

/**
 * Hands out the prescriptions selected before the screen opened.
 */
public final class PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory implements Factory<List<Prescription>> {
  private final PrescriptionSelectionModule module;

  public PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory(
      PrescriptionSelectionModule module) {
    this.module = module;
  }

  @Override
  public List<Prescription> get() {
    // An empty list passes; only null throws NullPointerException. This class returns the module's
    // list object itself and makes no copy.
    return Preconditions.checkNotNull(
        module.provideSelectedPrescriptions(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<Prescription>> create(
      PrescriptionSelectionModule module) {
    return new PrescriptionSelectionModule_ProvideSelectedPrescriptionsFactory(module);
  }
}
