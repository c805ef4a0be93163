package co.renrorio.mckesson.presentation.presenter;

/**
 * A presenter of a view of type V, told of the lifecycle of the screen that holds it.
 */
public interface Presenter<V> {

  /**
   * The screen came to the foreground.
   */
  void resume();

  /**
   * The screen left the foreground.
   */
  void pause();

  /**
   * The screen is destroyed: the presenter lets go of its view and its work.
   */
  void destroy();
}
