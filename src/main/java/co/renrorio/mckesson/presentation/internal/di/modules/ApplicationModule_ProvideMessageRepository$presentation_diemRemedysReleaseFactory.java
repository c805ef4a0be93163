/*
 * Dagger Factory that binds the MessageRepository interface to the Realm-backed message store
 * through the ApplicationModule. get() fetches a RealmMessageRepository from its provider and
 * passes it to the module method, whose return value reaches callers as the interface type.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.repository.MessageRepository;
import co.renrorio.mckesson.data.repository.message.RealmMessageRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Exposes RealmMessageRepository as the MessageRepository interface by way of the module method.
 */
public final class ApplicationModule_ProvideMessageRepository$presentation_diemRemedysReleaseFactory implements Factory<MessageRepository> {
  private final ApplicationModule module;

  /**
   * Called on every get(), because the factory holds no repository between calls.
   */
  private final Provider<RealmMessageRepository> messageRepositoryProvider;

  public ApplicationModule_ProvideMessageRepository$presentation_diemRemedysReleaseFactory(
      ApplicationModule module,
      Provider<RealmMessageRepository> messageRepositoryProvider) {
    this.module = module;
    this.messageRepositoryProvider = messageRepositoryProvider;
  }

  @Override
  public MessageRepository get() {
    // Throws NullPointerException with this message if the module returns null for the repository.
    return Preconditions.checkNotNull(
        module.provideMessageRepository$presentation_diemRemedysRelease(messageRepositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessageRepository> create(
      ApplicationModule module,
      Provider<RealmMessageRepository> messageRepositoryProvider) {
    return new ApplicationModule_ProvideMessageRepository$presentation_diemRemedysReleaseFactory(module, messageRepositoryProvider);
  }
}
