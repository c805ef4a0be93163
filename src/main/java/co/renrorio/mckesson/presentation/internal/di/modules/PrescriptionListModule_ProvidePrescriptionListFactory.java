package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import dagger.internal.Factory;

import java.util.List;

/**
 * Hands out the module's prescription list, null when the screen has none.
 */
public final class PrescriptionListModule_ProvidePrescriptionListFactory implements Factory<List<Prescription>> {
  private final PrescriptionListModule module;

  public PrescriptionListModule_ProvidePrescriptionListFactory(
      PrescriptionListModule module) {
    this.module = module;
  }

  @Override
  public List<Prescription> get() {
    // The module may hand out null here, so the value is passed on unchecked.
    return module.providePrescriptionList();
  }

  public static Factory<List<Prescription>> create(
      PrescriptionListModule module) {
    return new PrescriptionListModule_ProvidePrescriptionListFactory(module);
  }
}
