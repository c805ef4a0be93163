/*
 * Dagger factory for LanguageProvider, which takes no dependencies: create() gives a factory
 * without state, and newLanguageProvider() builds a provider without one.
 */
package co.renrorio.mckesson.data.bridge;

import dagger.internal.Factory;

/**
 * Every get() builds a new LanguageProvider.
 */
public final class LanguageProvider_Factory implements Factory<LanguageProvider> {
  public LanguageProvider_Factory() {
  }

  @Override
  public LanguageProvider get() {
    return new LanguageProvider();
  }

  public static LanguageProvider_Factory create() {
    return new LanguageProvider_Factory();
  }

  public static LanguageProvider newLanguageProvider() {
    return new LanguageProvider();
  }
}
