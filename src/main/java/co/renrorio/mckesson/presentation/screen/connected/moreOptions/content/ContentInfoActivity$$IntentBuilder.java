package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import android.content.Context;
import android.content.Intent;

import co.renrorio.mckesson.data.model.content.Policy;

import com.f2prateek.dart.henson.Bundler;

/**
 * The content type is required before build() is reachable. The key must match the field name in
 * ContentInfoActivity.
 */
public class ContentInfoActivity$$IntentBuilder {
  private Intent intent;

  private Bundler bundler = Bundler.create();

  public ContentInfoActivity$$IntentBuilder(Context context) {
    intent = new Intent(context, ContentInfoActivity.class);
  }

  public AllSet contentType(Policy.ContentType contentType) {
    bundler.put("contentType", contentType);
    return new AllSet();
  }

  public class AllSet {
    public Intent build() {
      intent.putExtras(bundler.get());
      return intent;
    }
  }
}
