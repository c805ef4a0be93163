/*
 * Assigns use cases straight into fields of BaseMessageDetailPresenter; the wildcard type lets one
 * injector serve every subclass whatever its view type. The factories for
 * AutoRefillDetailPresenter and PrescriptionDetailPresenter call both methods right after
 * construction.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base;

import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase;
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase;

/**
 * Sets the use cases that every message detail presenter receives after construction.
 */
public final class BaseMessageDetailPresenter_MembersInjector {
  private BaseMessageDetailPresenter_MembersInjector() {
  }

  /**
   * Plain field assignment: a second call replaces the first value.
   */
  public static void injectGetPrescriptionUseCase(BaseMessageDetailPresenter<?> instance, GetPrescriptionUseCase getPrescriptionUseCase) {
    instance.getPrescriptionUseCase = getPrescriptionUseCase;
  }

  public static void injectLogMessageActionUseCase(BaseMessageDetailPresenter<?> instance, LogMessageActionUseCase logMessageActionUseCase) {
    instance.logMessageActionUseCase = logMessageActionUseCase;
  }
}
