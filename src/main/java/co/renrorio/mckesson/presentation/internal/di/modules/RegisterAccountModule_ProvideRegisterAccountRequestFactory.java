/*
 * Supplies the RegisterAccountRequest of a RegisterAccountModule: each get() calls
 * provideRegisterAccountRequest() and returns the result unchanged.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.api.account.request.RegisterAccountRequest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the registration request the screen was opened with.
 */
public final class RegisterAccountModule_ProvideRegisterAccountRequestFactory implements Factory<RegisterAccountRequest> {
  /**
   * Kept for the factory's lifetime; the request is read from it on every get(), not at
   * construction.
   */
  private final RegisterAccountModule module;

  public RegisterAccountModule_ProvideRegisterAccountRequestFactory(
      RegisterAccountModule module) {
    this.module = module;
  }

  @Override
  public RegisterAccountRequest get() {
    // A null request throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideRegisterAccountRequest(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RegisterAccountRequest> create(
      RegisterAccountModule module) {
    return new RegisterAccountModule_ProvideRegisterAccountRequestFactory(module);
  }
}
