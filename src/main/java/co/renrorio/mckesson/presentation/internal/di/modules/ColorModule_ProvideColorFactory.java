/*
 * Supplies the module's color string: each get() calls provideColor() and returns its value,
 * failing on null.
 */
package co.renrorio.mckesson.presentation.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the color the picker starts with.
 */
public final class ColorModule_ProvideColorFactory implements Factory<String> {
  private final ColorModule module;

  public ColorModule_ProvideColorFactory(
      ColorModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null color throws NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideColor(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(
      ColorModule module) {
    return new ColorModule_ProvideColorFactory(module);
  }
}
