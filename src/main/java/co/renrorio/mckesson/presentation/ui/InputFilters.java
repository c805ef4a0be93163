package co.renrorio.mckesson.presentation.ui;

import android.text.InputFilter;

import java.util.Locale;

public final class InputFilters {

  private InputFilters() {
  }

  /**
   * @return a filter that turns typed or pasted text to lower case (e-mail fields).
   */
  public static InputFilter lowercase() {
    return (source, start, end, dest, dstart, dend) -> {
      String typed = source.subSequence(start, end).toString();
      String lowercase = typed.toLowerCase(Locale.ROOT);
      // null keeps the text as typed.
      return typed.equals(lowercase) ? null : lowercase;
    };
  }
}
