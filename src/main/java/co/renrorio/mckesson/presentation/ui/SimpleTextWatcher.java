package co.renrorio.mckesson.presentation.ui;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * TextWatcher doing nothing, for subclasses that override only the callbacks they need.
 */
public abstract class SimpleTextWatcher implements TextWatcher {

  @Override public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
  }

  @Override public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
  }

  @Override public void afterTextChanged(Editable editable) {
  }
}
