/*
 * Fills the five view fields of a Header from its inflated layout, and nulls them on unbind. Every
 * lookup is required: a missing id or a view of another type throws, naming the field in the
 * message. Header.initialize binds after inflating view_header, so these ids come from that
 * layout.
 */
package co.renrorio.mckesson.presentation.view.widgets.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.customview.SearchView;

import com.remedysrxstore.android.R;

public class Header_ViewBinding implements Unbinder {
  private Header target;

  public Header_ViewBinding(Header target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'title'", TextView.class);
    target.leftButton = Utils.findRequiredViewAsType(source, R.id.header_button_left, "field 'leftButton'", TextView.class);
    target.rightButton = Utils.findRequiredViewAsType(source, R.id.header_button_right, "field 'rightButton'", TextView.class);
    target.logo = Utils.findRequiredViewAsType(source, R.id.header_logo, "field 'logo'", ImageView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.header_search, "field 'searchView'", SearchView.class);
  }

  @Override
  public void unbind() {
    Header target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a repeated unbind throw instead of nulling the fields again.
    this.target = null;

    target.title = null;
    target.leftButton = null;
    target.rightButton = null;
    target.logo = null;
    target.searchView = null;
  }
}
