package co.renrorio.mckesson.presentation.screen.connected.prescription.image;

import okhttp3.OkHttpClient;

/**
 * Sets the OkHttpClient through which the full-size photo is loaded.
 */
public final class PrescriptionFullImageActivity_MembersInjector {
  private PrescriptionFullImageActivity_MembersInjector() {
  }

  public static void injectOkHttpClient(PrescriptionFullImageActivity instance, OkHttpClient okHttpClient) {
    instance.okHttpClient = okHttpClient;
  }
}
