/*
 * Builder for BlockingDialog extras: MESSAGE stores the text in a Dart Bundler under the same
 * "MESSAGE" key that BlockingDialog's @InjectExtra field reads.
 */
package co.renrorio.mckesson.presentation.view.dialog;

import android.content.Context;
import android.content.Intent;

import com.f2prateek.dart.henson.Bundler;

public class BlockingDialog$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public BlockingDialog$$IntentBuilder(Context context) {
    intent = new Intent(context, BlockingDialog.class);
  }

  public AllSet MESSAGE(String value) {
    bundler.put("MESSAGE", value);
    return new AllSet();
  }

  public class AllSet {
  }
}
