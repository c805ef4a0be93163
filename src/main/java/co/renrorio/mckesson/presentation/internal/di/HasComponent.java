package co.renrorio.mckesson.presentation.internal.di;

/**
 * Implemented by the classes that hold a dependency injection component (the activities), so the
 * fragments they host can inject themselves with it.
 */
public interface HasComponent<C> {
  C getComponent();
}
