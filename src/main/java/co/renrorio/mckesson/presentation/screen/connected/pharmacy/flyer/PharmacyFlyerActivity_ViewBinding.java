/*
 * Binds the flyer WebView into PharmacyFlyerActivity after the base class has bound its own views,
 * and clears that field on unbind before the base class unbinds.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.flyer;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.SimpleActivity_ViewBinding;

import com.remedysrxstore.android.R;

public class PharmacyFlyerActivity_ViewBinding extends SimpleActivity_ViewBinding {
  private PharmacyFlyerActivity target;

  public PharmacyFlyerActivity_ViewBinding(PharmacyFlyerActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no view with this id or if the view is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.flyer_webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PharmacyFlyerActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
