package co.renrorio.mckesson.presentation.internal.di.modules;

import android.net.Uri;

import dagger.internal.Factory;

/**
 * Hands out the photo of the prescription, null when none was taken.
 */
public final class PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory implements Factory<Uri> {
  private final PrescriptionsDeliveryOptionsModule module;

  public PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory(
      PrescriptionsDeliveryOptionsModule module) {
    this.module = module;
  }

  @Override
  public Uri get() {
    // The module may hand out null here, so the value is passed on unchecked.
    return module.prescriptionPhotoUri();
  }

  public static Factory<Uri> create(
      PrescriptionsDeliveryOptionsModule module) {
    return new PrescriptionsDeliveryOptionsModule_PrescriptionPhotoUriFactory(module);
  }
}
