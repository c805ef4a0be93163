package co.renrorio.mckesson.presentation.ui;

import android.content.Context;

import co.renrorio.mckesson.data.model.schedule.DayOfWeek;

import org.threeten.bp.format.TextStyle;

import java.util.Locale;

public final class DayFormatter {

  private DayFormatter() {
  }

  /**
   * @return the full name of the day in the language of the context (the default one without a
   * context), e.g. "Monday".
   */
  public static String toString(DayOfWeek day, Context context) {
    Locale locale = context != null
        ? context.getResources().getConfiguration().locale
        : Locale.getDefault();
    return org.threeten.bp.DayOfWeek.of(day.getDayOfWeek()).getDisplayName(TextStyle.FULL, locale);
  }
}
