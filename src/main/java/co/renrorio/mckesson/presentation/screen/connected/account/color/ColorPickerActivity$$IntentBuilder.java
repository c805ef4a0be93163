package co.renrorio.mckesson.presentation.screen.connected.account.color;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

/**
 * The colour the picker starts on must be given before build() is reachable. The key matches the
 * field name in ColorPickerActivity.
 */
public class ColorPickerActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public ColorPickerActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ColorPickerActivity.class);
  }

  public AllSet color(String color) {
    bundler.put("color", color);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
