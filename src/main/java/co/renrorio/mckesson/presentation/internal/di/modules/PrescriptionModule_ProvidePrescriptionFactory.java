package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import dagger.internal.Factory;

/**
 * Hands out the module's prescription, null when the screen has none.
 */
public final class PrescriptionModule_ProvidePrescriptionFactory implements Factory<Prescription> {
  private final PrescriptionModule module;

  public PrescriptionModule_ProvidePrescriptionFactory(
      PrescriptionModule module) {
    this.module = module;
  }

  @Override
  public Prescription get() {
    // The module may hand out null here, so the value is passed on unchecked.
    return module.providePrescription();
  }

  public static Factory<Prescription> create(
      PrescriptionModule module) {
    return new PrescriptionModule_ProvidePrescriptionFactory(module);
  }
}
