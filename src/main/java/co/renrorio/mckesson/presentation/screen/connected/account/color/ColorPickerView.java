package co.renrorio.mckesson.presentation.screen.connected.account.color;

import co.renrorio.mckesson.presentation.view.View;

/**
 * The badge colour grid.
 */
public interface ColorPickerView extends View {

  void configureGridView(String selectedColor);

  /**
   * Hands the chosen colour back to the caller.
   */
  void returnColor(String color);
}
