/*
 * Maps a Province enum constant to its localized display name from string resources, using the
 * given context to resolve the string. Any constant without a case here reaches the default branch
 * and throws IllegalStateException naming the value. A null argument throws NullPointerException
 * when the switch is evaluated.
 */
package co.renrorio.mckesson.presentation.ui;

import android.content.Context;

import co.renrorio.mckesson.data.model.account.Province;

import com.remedysrxstore.android.R;

public final class ProvinceFormatter {
  public static String toString(Province content, Context context) {
    String formatted;
    switch (content) {
      case ALBERTA:
        formatted = context.getString(R.string.alberta);
        break;
      case BRITISH_COLUMBIA:
        formatted = context.getString(R.string.british_columbia);
        break;
      case MANITOBA:
        formatted = context.getString(R.string.manitoba);
        break;
      case NEW_BRUNSWICK:
        formatted = context.getString(R.string.new_brunswick);
        break;
      case NEWFOUNDLAND_AND_LABRADOR:
        formatted = context.getString(R.string.newfoundland_and_labrador);
        break;
      case NOVA_SCOTIA:
        formatted = context.getString(R.string.nova_scotia);
        break;
      case ONTARIO:
        formatted = context.getString(R.string.ontario);
        break;
      case PRINCE_EDWARD_ISLAND:
        formatted = context.getString(R.string.prince_edward_island);
        break;
      case QUEBEC:
        formatted = context.getString(R.string.quebec);
        break;
      case SASKATCHEWAN:
        formatted = context.getString(R.string.saskatchewan);
        break;
      case NORTHWEST_TERRITORIES:
        formatted = context.getString(R.string.northwest_territories);
        break;
      case NUNAVUT:
        formatted = context.getString(R.string.nunavut);
        break;
      case YUKON:
        formatted = context.getString(R.string.yukon);
        break;
      default:
        // Reached by any Province constant that has no case above, for example one added to the
        // enum later; the exception message includes the constant's name.
        throw new IllegalStateException(String.format("%s can not be parsed", content));
    }
    return formatted;
  }
}
