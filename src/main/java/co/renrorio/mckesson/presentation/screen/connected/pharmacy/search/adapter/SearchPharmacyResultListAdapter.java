/*
 * Feeds the pharmacy search RecyclerView with four leading rows followed by either pharmacy
 * results or a block of address suggestions. Rows 0 to 2 are the window, border and search rows,
 * and row 3 is the banner filter in normal mode. While searchActivated is true, the count is
 * pinned at 13 and rows 3 to 12 show suggestions, padded with blank rows. A pharmacy's adapter
 * position is four past its list index, and getElement, onBindViewHolder and selectItem all apply
 * that shift.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import co.renrorio.mckesson.data.model.pharmacy.Address;
import co.renrorio.mckesson.data.model.pharmacy.PharmacySearchResult;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.ListWindowView;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.SearchPharmacyFragment;
import co.renrorio.mckesson.presentation.screen.connected.pharmacy.search.bannerFilter.BannerFilterView;
import co.renrorio.mckesson.presentation.ui.BannerResources;
import co.renrorio.mckesson.presentation.view.customview.SearchView;
import co.renrorio.mckesson.presentation.view.widgets.list.ItemClickListener;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewListAdapter;
import co.renrorio.mckesson.presentation.view.widgets.list.SimpleViewHolder;

import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

public class SearchPharmacyResultListAdapter extends
    RecyclerViewListAdapter<PharmacySearchResult, RecyclerViewHolder<PharmacySearchResult>> {

  private final SearchPharmacyFragment.ViewMode viewMode;

  private final ItemClickListener<PharmacySearchResult> clickListener;

  private final ItemClickListener<Address> searchResultClickListener;

  private RecyclerView recyclerView;

  private boolean searchActivated;

  private List<Address> searchLocationResults = new ArrayList<>();

  private View viewBehind;

  /**
   * Holds the filter view most recently created by onCreateViewHolder, so setupBannerFilter can
   * refresh it later.
   */
  private BannerFilterView bannerFilterView;

  private Activity activity;

  private final SearchView.OnSearchTextChangeListener searchListener;

  private final SearchView.OnCancelSearchClickListener cancelSearchListener;

  private List<BannerResources> banners;

  private final BannerFilterView.OnBannerSelectListener onBannerSelectListener;

  /**
   * This is an adapter position, not a list index. It starts at 0, the window row, so no pharmacy
   * row is ticked at first.
   */
  private int selectedPosition;

  public SearchPharmacyResultListAdapter(Activity activity, SearchPharmacyFragment.ViewMode viewMode,
      ItemClickListener<PharmacySearchResult> clickListener, View viewBehind,
      RecyclerView recyclerView, BannerFilterView.OnBannerSelectListener onBannerSelectListener,
      SearchView.OnSearchTextChangeListener searchListener,
      SearchView.OnCancelSearchClickListener cancelSearchListener,
      ItemClickListener<Address> searchResultClickListener) {

    this.viewMode = viewMode;
    this.clickListener = clickListener;
    this.viewBehind = viewBehind;
    this.activity = activity;
    this.recyclerView = recyclerView;
    this.onBannerSelectListener = onBannerSelectListener;
    this.searchListener = searchListener;
    this.cancelSearchListener = cancelSearchListener;
    this.searchResultClickListener = searchResultClickListener;
  }

  public void setupBannerFilter(List<BannerResources> banners) {

    this.banners = Lists.newArrayList(banners);

    if (bannerFilterView != null) {

      bannerFilterView.addBanners(banners, onBannerSelectListener::onBannerSelect);
    }

    notifyDataSetChanged();
  }

  @Override
  public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

    // View types are the enum ordinals that getItemViewType returns, so values() turns them back
    // into the enum.
    ViewType value = ViewType.values()[viewType];

    switch (value) {
      case WINDOW:

        return new SimpleViewHolder(new ListWindowView(parent, viewBehind, recyclerView));
      case BORDER:

        return new SimpleViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_result_list_border, parent,
                false));
      case ITEM:

        return new PharmacyResultViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.view_pharmacy_result_list_item, parent, false), viewMode,
            position -> {
              clickListener.onClick(getElement(position));
              selectItem(position);
            });

      case SEARCH:

        SearchView view = new SearchView(activity, searchListener, cancelSearchListener);
        view.setBackground(ContextCompat.getDrawable(parent.getContext(), R.color.white));
        return new SearchViewHolder(view);
      case FILTER:
        // Each new filter view replaces the stored one and is filled from the banners kept by
        // setupBannerFilter.
        bannerFilterView = new BannerFilterView(parent.getContext());
        bannerFilterView.addBanners(banners, onBannerSelectListener::onBannerSelect);
        return new BannerViewHolder(bannerFilterView);
      case SEARCH_RESULT:

        return new SearchResultViewHolder(
            LayoutInflater.from(parent.getContext()).inflate(R.layout.view_pharmacy_result_list_search_result_item,
                parent, false), searchResultClickListener);
    }

    return null;
  }

  /**
   * Moving the selection to the window row leaves every pharmacy row unticked.
   */
  public void deselectItems() {

    selectItem(0);
  }

  /**
   * Both the old and the new row are marked changed, so the old one rebinds without the tick and
   * the new one rebinds with it.
   */
  private void selectItem(int position) {

    notifyItemChanged(selectedPosition);

    selectedPosition = position;

    notifyItemChanged(selectedPosition);
  }

  public void selectItem(PharmacySearchResult pharmacy) {

    // Matching uses equals; a pharmacy that is not in the list leaves the selection as it is.
    int index = getElements().indexOf(pharmacy);

    if (index == -1) {

      return;
    }

    // The first four rows are the window, border, search and filter rows
    selectItem(index + 4);
  }

  @Override
  public int getItemViewType(int position) {
    switch (position) {
      case 0:
        return ViewType.WINDOW.ordinal();
      case 1:
        return ViewType.BORDER.ordinal();
      case 2:
        return ViewType.SEARCH.ordinal();
      case 3:
        // While searching, row 3 becomes the first suggestion row and the filter row is not shown.
        if (searchActivated) {

          return ViewType.SEARCH_RESULT.ordinal();
        }

        return ViewType.FILTER.ordinal();
      default:

        if (searchActivated) {

          return ViewType.SEARCH_RESULT.ordinal();
        }

        return ViewType.ITEM.ordinal();
    }
  }

  /**
   * oldItemCount is read before searchActivated is set. On the first call it is the pharmacy count
   * plus four; on later calls it is already 13, so nothing is inserted and rows 3 to 12 are only
   * rebound.
   */
  public void updateSearchLocationResults(List<Address> searchLocationResults) {

    this.searchLocationResults = searchLocationResults;

    int oldItemCount = getItemCount();

    searchActivated = true;

    int newItemCount = getItemCount();

    if (newItemCount < oldItemCount) {

      notifyItemRangeRemoved(newItemCount, oldItemCount - newItemCount);
    } else {

      // Example: 2 pharmacies give 6 rows; switching to 13 inserts the last 7.
      notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount);
    }

    // The rows kept from position 3 are rebound with the new addresses.
    notifyItemRangeChanged(3, Math.min(oldItemCount, newItemCount) - 3);
  }

  @Override
  public int getItemCount() {

    if (searchActivated) {

      // Search mode has 13 rows, the three header rows plus ten suggestion slots, whatever the
      // number of addresses.
      return 13;
    }

    // The four header rows come before the pharmacies, so an empty result list still gives 4 rows.
    return super.getItemCount() + 4;
  }

  public void disableSearch() {

    searchActivated = false;

    // A full refresh is used because the count goes back from 13 to the pharmacy count plus four,
    // and the filter row returns.
    notifyDataSetChanged();
  }

  @Override
  public PharmacySearchResult getElement(int position) {

    return super.getElement(position - 4);
  }

  @Override
  public void onBindViewHolder(RecyclerViewHolder viewHolder, int position) {
    ViewType value = ViewType.values()[getItemViewType(position)];
    switch (value) {
      case SEARCH:
        viewHolder.bindElement(searchActivated);
        break;
      case ITEM:
        ((PharmacyResultViewHolder) viewHolder).setSelected(position == selectedPosition);

        super.onBindViewHolder(viewHolder, position - 4);
        break;
      case SEARCH_RESULT:
        // Suggestion index is position minus 3. With 4 addresses, rows 3 to 6 show them and rows 7
        // to 12 bind null and stay blank.
        if (position < (searchLocationResults.size() + 3)) {
          viewHolder.bindElement(searchLocationResults.get(position - 3));
        } else {
          viewHolder.bindElement(null);
        }
        break;
    }
  }

  /**
   * Each constant's ordinal is its view type int, so reordering the constants changes those ints.
   */
  private enum ViewType {
    WINDOW,
    BORDER,
    SEARCH,
    SEARCH_RESULT,
    FILTER,
    ITEM
  }

  /**
   * Wraps the banner filter row; bindElement marks the given banner as selected in it.
   */
  public static class BannerViewHolder extends RecyclerViewHolder<BannerResources> {

    BannerFilterView bannerFilterView;

    public BannerViewHolder(View itemView) {
      super(itemView);
      bannerFilterView = (BannerFilterView) itemView;
    }

    @Override
    public void bindElement(BannerResources resources) {
      bannerFilterView.selectBanner(resources);
    }
  }

  public static class SearchViewHolder extends RecyclerViewHolder<Boolean> {

    public SearchViewHolder(View itemView) {
      super(itemView);
    }

    @Override
    public void bindElement(Boolean element) {

      // When search mode is off, text left in the search field is cleared; when it is on, the
      // field is left as typed.
      if (!element) {
        ((SearchView) itemView).clearSearch();
      }
    }
  }
}
