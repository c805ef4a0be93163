/*
 * Supplies the Message held by a MessageModule. get() returns provideMessage() after a null check,
 * so every request yields the instance the module was built with.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import co.renrorio.mckesson.data.model.message.Message;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the message the screen was opened for.
 */
public final class MessageModule_ProvideMessageFactory implements Factory<Message> {
  private final MessageModule module;

  public MessageModule_ProvideMessageFactory(
      MessageModule module) {
    this.module = module;
  }

  @Override
  public Message get() {
    // A second guard: MessageModule already refuses a null message when it is built.
    return Preconditions.checkNotNull(
        module.provideMessage(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Message> create(
      MessageModule module) {
    return new MessageModule_ProvideMessageFactory(module);
  }
}
