/*
 * Connects a SearchResultViewHolder's address, distance and layout fields to views in its row by
 * id, failing with an exception when a view is missing or has the wrong type. unbind nulls those
 * fields again and throws if it is called a second time.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class SearchResultViewHolder_ViewBinding implements Unbinder {
  private SearchResultViewHolder target;

  public SearchResultViewHolder_ViewBinding(SearchResultViewHolder target, View source) {
    this.target = target;

    target.pharmacySearchResultAddress = Utils.findRequiredViewAsType(source, R.id.pharmacy_search_result_address, "field 'pharmacySearchResultAddress'", TextView.class);
    target.pharmacySearchResultDistance = Utils.findRequiredViewAsType(source, R.id.pharmacy_search_result_distance, "field 'pharmacySearchResultDistance'", TextView.class);
    // The layout is looked up as a plain View, with no type cast.
    target.pharmacySearchResultLayout = Utils.findRequiredView(source, R.id.pharmacy_search_result_layout, "field 'pharmacySearchResultLayout'");
  }

  @Override
  public void unbind() {
    SearchResultViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.pharmacySearchResultAddress = null;
    target.pharmacySearchResultDistance = null;
    target.pharmacySearchResultLayout = null;
  }
}
