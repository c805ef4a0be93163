/*
 * Shows one address suggestion in the pharmacy search list, with its name and distance, and
 * reports taps on the row to the listener given by the adapter. Binding null turns the row into a
 * blank placeholder with no click handling, which the adapter uses to pad the suggestion block.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.presentation.utils.Location;
import co.renrorio.mckesson.presentation.view.widgets.list.ItemClickListener;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;

import com.remedysrxstore.android.R;

public class SearchResultViewHolder extends RecyclerViewHolder<Address> {


  @BindView(R.id.pharmacy_search_result_address)
  TextView pharmacySearchResultAddress;

  @BindView(R.id.pharmacy_search_result_distance)
  TextView pharmacySearchResultDistance;

  @BindView(R.id.pharmacy_search_result_layout)
  View pharmacySearchResultLayout;

  View itemView;

  ItemClickListener<Address> searchResultClickListener;

  public SearchResultViewHolder(View view, ItemClickListener<Address> searchResultClickListener) {

    super(view);
    // Fills the @BindView fields from the row layout; they stay null until this call.
    ButterKnife.bind(this, view);
    this.itemView = view;
    this.searchResultClickListener = searchResultClickListener;
  }

  @Override
  public void bindElement(Address address) {

    if (address != null) {

      pharmacySearchResultAddress.setText(address.getName());
      bindDistance(address.getDistance());
      pharmacySearchResultLayout.setVisibility(View.VISIBLE);

      // The listener captures this address, so each rebind replaces it with the row's current
      // address.
      itemView.setOnClickListener(view -> searchResultClickListener.onClick(address));
    } else {

      pharmacySearchResultAddress.setText(null);
      pharmacySearchResultDistance.setText(null);
      // INVISIBLE, unlike GONE, keeps the layout's space in the row.
      pharmacySearchResultLayout.setVisibility(View.INVISIBLE);
      // Clearing the listener stops a blank row from reporting the address it showed before.
      itemView.setOnClickListener(null);
    }
  }

  private void bindDistance(double distance) {

    // -1 means the distance is unknown
    if (distance != -1) {
      pharmacySearchResultDistance
          .setText(Location.getDistanceFormated(
              itemView.getContext(),
              distance)
      );
    } else {
      pharmacySearchResultDistance.setText(null);
    }
  }
}
