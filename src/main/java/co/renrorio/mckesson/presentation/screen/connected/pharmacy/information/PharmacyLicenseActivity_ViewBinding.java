/*
 * Binds the license WebView into PharmacyLicenseActivity after the base class has bound its own
 * views, and clears that field on unbind before the base class unbinds.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.information;

import android.view.View;
import android.webkit.WebView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.activity.SimpleActivity_ViewBinding;

import com.remedysrxstore.android.R;

public class PharmacyLicenseActivity_ViewBinding extends SimpleActivity_ViewBinding {
  private PharmacyLicenseActivity target;

  public PharmacyLicenseActivity_ViewBinding(PharmacyLicenseActivity target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout lacks this id or if the view there is not a WebView.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'webView'", WebView.class);
  }

  @Override
  public void unbind() {
    PharmacyLicenseActivity target = this.target;
    // Bindings can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;

    super.unbind();
  }
}
