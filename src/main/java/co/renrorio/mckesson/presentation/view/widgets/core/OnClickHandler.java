package co.renrorio.mckesson.presentation.view.widgets.core;

/**
 * Handles a click on a view.
 */
public interface OnClickHandler {
  void handle();
}
