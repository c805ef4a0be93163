package co.renrorio.mckesson.presentation.ui;

/**
 * Handles a click on a button of the header.
 */
public interface OnClickHandler {
  void handle();
}
