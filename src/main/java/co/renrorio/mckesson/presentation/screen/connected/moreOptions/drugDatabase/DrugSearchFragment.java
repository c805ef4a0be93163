/*
 * Shows the drug database as a category-grouped list with a header search field and a fast
 * scroller, and hands all data work to the presenter. The presenter drives the screen through the
 * view callbacks: setupView builds the list, updateDrugList swaps its rows, setSearchText fills
 * the search field and gotoDrugDetails opens details. Scroll events re-pin the category headers
 * and move the fast scroller. The presenter must get the view before the initial search term,
 * because setupView creates the adapter that later list updates need.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.customview.FastScrollerView;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import java.util.List;

public class DrugSearchFragment extends LoadDataBaseFragment<ConnectedComponent, DrugSearchPresenter> implements DrugSearchView {

    static final String TAG = "DrugSearchFragment";

    @Inject
    DrugSearchPresenter presenter;

    @BindView(R.id.drug_search_list)
    RecyclerView drugListRecyclerView;

    @BindView(R.id.drug_search_fast_scroller)
    FastScrollerView fastScrollerView;

    private DrugListAdapter drugListAdapter;

    /**
     * Read from the "initial_search_term" argument written by newInstance; it stays null when no
     * term was stored.
     */
    @InjectExtra("initial_search_term") @Nullable String initialSearchTerm = null;

    public static DrugSearchFragment newInstance(String initialSearchTerm) {
        Bundle args = new Bundle();

        // The key must match the @InjectExtra key on initialSearchTerm. A null term is stored as
        // is, and the presenter then skips the initial search.
        args.putString("initial_search_term", initialSearchTerm);

        DrugSearchFragment fragment = new DrugSearchFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_drug_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This call runs setupView and starts the list load, so it must come before anything that
        // touches the adapter.
        presenter.onViewCreated(this);
        presenter.setInitialSearchTerm(initialSearchTerm);
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected DrugSearchPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.more_options_drug_database);
        // Each text change starts a search in the presenter, and clearing restores the full list
        // without a new load.
        header.addSearchView(
                R.string.search,
                presenter::onSearchTextChange,
                presenter::onClearSearch);
    }

    @Override
    public void setupView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        drugListRecyclerView.setLayoutManager(layoutManager);

        // A row click passes the drug and a content format to the presenter, which fetches details
        // before navigating.
        drugListAdapter = new DrugListAdapter(presenter::onDrugItemClick);
        drugListRecyclerView.setAdapter(drugListAdapter);
        drugListRecyclerView.setClipChildren(false);

        fastScrollerView.setRecyclerView(drugListRecyclerView);
        // The scroller asks the presenter for the category label at a position, which is looked up
        // in the presenter's filtered list.
        fastScrollerView.setOnCategoryChangeListener(this.presenter::onListCategoryChange);

        // On API 23 and above the view-level scroll listener is used; older versions use the
        // RecyclerView listener. Both run the same two updates on each scroll.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            drugListRecyclerView.setOnScrollChangeListener((recyclerView, x, y, oldX, oldY) -> {
                updateSectionHeaders();
                fastScrollerView.updateScrollPosition();
            });
        } else {
            drugListRecyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int x, int y) {
                    updateSectionHeaders();
                    fastScrollerView.updateScrollPosition();
                }
            });
        }

    }

    // Pins the category header of the first visible row to the top and hides
    // headers of rows sharing the previous row's category.
    private void updateSectionHeaders() {
        // Only attached child views are visited, not every adapter item, so the cost depends on
        // how many rows are visible.
        for (int i = 0; i < drugListRecyclerView.getChildCount(); i++) {
            View rowView = drugListRecyclerView.getChildAt(i);

            View headerView = rowView.findViewById(R.id.view_drug_list_item_category);

            // Rows whose layout has no category view are skipped.
            if (headerView == null) {
                continue;
            }

            int index = drugListRecyclerView.getChildAdapterPosition(rowView);

            List<Drug> currentList = drugListAdapter.getDrugList();

            String currentCategory = currentList.get(index).getCategory();

            String otherCategory = null;

            // Child 0 is the topmost visible row, which is the only row whose header can be
            // pinned.
            if (i == 0) {
                headerView.setVisibility(View.VISIBLE);

                // The last item has no next row, so otherCategory stays null, equals returns false
                // and the header is reset to the row top.
                if (index != drugListAdapter.getItemCount() - 1) {
                    otherCategory = currentList.get(index + 1).getCategory();
                }

                // When the next row is in the same category, the header is pushed down to stay at
                // the list's top edge. For example, with the list top at 0 and the row top at -40,
                // y is 40. With the row top at 10, y is -10 and is clamped to 0.
                if (currentCategory.equals(otherCategory)) {

                    float y = drugListRecyclerView.getTop() - rowView.getTop();
                    if (y < 0) {
                        y = 0;
                    }

                    headerView.setY(y);
                }
                else {
                    // When the next row starts a new category, the header stays at the row top and
                    // scrolls away with it, so the next header takes its place.
                    headerView.setY(0);
                }
            }
            else {
                // Other rows

                if (index != 0) {
                    otherCategory = currentList.get(index - 1).getCategory();
                }

                // INVISIBLE rather than GONE keeps the header's space, so every row keeps the same
                // height whether or not its label shows.
                headerView.setVisibility(currentCategory.equals(otherCategory) ? View.INVISIBLE : View.VISIBLE);
                // Clears any offset left from when this view was the top child, because views are
                // reused as the list scrolls.
                headerView.setY(0);
            }
        }

    }

    @Override
    public void updateDrugList(List<Drug> drugs) {
        // Called by the presenter after the first load, after each search and on clear.
        drugListAdapter.setDrugList(drugs);
    }

    @Override
    public void gotoDrugDetails(Drug drug, DrugContentFormat contentFormat, List<DrugDetails> details) {
        // The drug, its content format and the details already fetched are all passed to the
        // details screen.
        navigate(navigationState -> navigationState.gotoDrugDetailsActivity()
                .contentFormat(contentFormat)
                .drug(drug)
                .drugDetailsList(details)
                .build());
    }

    @Override
    public void setSearchText(String searchText) {
        // Used by the presenter to place the initial search term in the header's search field.
        header.setSearchText(searchText);
    }
}
