package co.renrorio.mckesson.presentation.screen.connected.account.color;


/**
 * Sets the presenter of a ColorPickerFragment after it is created.
 */
public final class ColorPickerFragment_MembersInjector {
  private ColorPickerFragment_MembersInjector() {
  }

  public static void injectPresenter(ColorPickerFragment instance, ColorPickerPresenter presenter) {
    instance.presenter = presenter;
  }
}
