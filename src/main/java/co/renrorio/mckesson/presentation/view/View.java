package co.renrorio.mckesson.presentation.view;

import android.content.Context;

import co.renrorio.mckesson.data.exception.ErrorBundle;

/**
 * A view driven by a presenter.
 */
public interface View {

  Context context();

  void showError(ErrorBundle errorBundle);
}
