/*
 * UiThread takes no constructor arguments, so this factory stores no providers and create() simply
 * returns a new factory.
 */
package co.renrorio.mckesson.presentation;

import dagger.internal.Factory;

/**
 * Every get() builds a new UiThread.
 */
public final class UiThread_Factory implements Factory<UiThread> {
  public UiThread_Factory() {
  }

  @Override
  public UiThread get() {
    return new UiThread();
  }

  public static UiThread_Factory create() {
    return new UiThread_Factory();
  }
}
