/*
 * Looks up the fragment's pharmacy list and map container in the given root view and assigns them
 * to the fragment, on top of what the base binding sets; unbind later clears them again.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search;

import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class SearchPharmacyFragment_ViewBinding extends BaseFragment_ViewBinding {
  private SearchPharmacyFragment target;

  public SearchPharmacyFragment_ViewBinding(SearchPharmacyFragment target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws if a view with that id is missing or has another type, so
    // binding fails at once rather than later.
    target.pharmacyList = Utils.findRequiredViewAsType(source, R.id.search_pharmacy_list, "field 'pharmacyList'", RecyclerView.class);
    target.searchPharmacyFrameLayout = Utils.findRequiredViewAsType(source, R.id.search_pharmacy_map, "field 'searchPharmacyFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SearchPharmacyFragment target = this.target;
    // unbind may run only once per binding; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pharmacyList = null;
    target.searchPharmacyFrameLayout = null;

    // This class's fields are cleared before the base class releases its own bindings.
    super.unbind();
  }
}
