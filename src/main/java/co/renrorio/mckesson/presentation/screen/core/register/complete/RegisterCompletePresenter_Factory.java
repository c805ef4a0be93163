/*
 * Static factory that returns a new RegisterCompletePresenter on each call, using its no-argument
 * constructor.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

public final class RegisterCompletePresenter_Factory {
  private RegisterCompletePresenter_Factory() {
  }

  public static RegisterCompletePresenter newRegisterCompletePresenter() {
    return new RegisterCompletePresenter();
  }
}
