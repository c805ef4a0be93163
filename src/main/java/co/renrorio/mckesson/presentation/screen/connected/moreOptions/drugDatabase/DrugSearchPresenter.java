/*
 * Loads the full drug list once and keeps two copies: the full list that searches run on and a
 * filtered list that matches what the view shows. Searches, detail fetches and the list load each
 * go through a use case, and each result arrives in its own subscriber. The filtered list has to
 * change whenever the view's rows change, because the fast scroller looks up categories in it by
 * position. An initial search term is stored and applied only after the full list has arrived.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.text.TextUtils;

import co.renrorio.mckesson.data.interactor.content.DrugSearchUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugDetailsUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugListUseCase;
import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

public class DrugSearchPresenter extends LoadDataBasePresenter<DrugSearchView> {

    private GetDrugListUseCase getDrugListUseCase;
    private GetDrugDetailsUseCase getDrugDetailsUseCase;
    private DrugSearchUseCase drugSearchUseCase;

    /**
     * The full list is never filtered, and the filtered list's positions match the displayed rows.
     */
    private List<Drug> drugList = new ArrayList<>();
    private List<Drug> filteredDrugList = new ArrayList<>();

    /**
     * Kept so the list-load subscriber can run the search once drugList exists.
     */
    private String initialSearchTerm;

    public DrugSearchPresenter(GetDrugListUseCase getDrugListUseCase
            , GetDrugDetailsUseCase getDrugDetailsUseCase
            , DrugSearchUseCase drugSearchUseCase) {
        this.getDrugListUseCase = getDrugListUseCase;
        this.getDrugDetailsUseCase = getDrugDetailsUseCase;
        this.drugSearchUseCase = drugSearchUseCase;
    }

    @Override
    public void onViewCreated(DrugSearchView view) {
        super.onViewCreated(view);

        // setupView runs before the load starts, so the adapter exists when results call
        // updateDrugList.
        withView(DrugSearchView::setupView);

        execute(getDrugListUseCase, new GetDrugListSubscriber());
    }

    void onDrugItemClick(Drug drug, DrugContentFormat contentFormat) {
        // Details are requested by drug id, common-name id and format id. The subscriber keeps the
        // drug and format so they can be passed along with the results.
        execute(getDrugDetailsUseCase
                        .prepare(drug.getId()
                                , drug.getCommonName().getId()
                                , contentFormat.getId())
                , new GetDrugDetailsSubscriber(drug, contentFormat));
    }

    void onSearchTextChange(String pattern) {
        searchDatabase(pattern);
    }

    private void searchDatabase(String pattern) {
        // Each search filters the full list, not the previous result, so typing "am" and then
        // "amo" filters drugList both times.
        execute(drugSearchUseCase.prepare(drugList, pattern), new DrugListSearchSubscriber());
    }

    void onClearSearch() {
        withView(drugSearchView -> drugSearchView.updateDrugList(drugList));
        // A fresh copy restores the filtered list, so fast scroller positions match the full list
        // again.
        filteredDrugList = Lists.newArrayList(drugList);
    }

    String onListCategoryChange(int position) {
        // The position must be within filteredDrugList, and the category returned is the label the
        // fast scroller shows.
        return filteredDrugList.get(position).getCategory();
    }

    void setInitialSearchTerm(String initialSearchTerm) {
        this.initialSearchTerm = initialSearchTerm;
        // TextUtils.isEmpty treats both null and "" as empty, so neither one fills the search
        // field.
        if (!TextUtils.isEmpty(initialSearchTerm)) {
            withView(v -> v.setSearchText(initialSearchTerm));
        }
    }

    @Override
    protected String getScreenName() {
        return "DrugDatabase";
    }

    private class GetDrugListSubscriber extends BaseSubscriber<List<Drug>> {
        @Override
        public DrugSearchPresenter getPresenter() {
            return DrugSearchPresenter.this;
        }

        @Override
        public void onNext(List<Drug> drugs) {
            super.onNext(drugs);

            // Both lists start as separate copies of the result, so replacing the filtered copy
            // never touches the full one.
            drugList = Lists.newArrayList(drugs);
            filteredDrugList = Lists.newArrayList(drugs);

            withView(v -> v.updateDrugList(drugs));

            // The initial search runs here because searching needs the loaded drugList.
            if (!TextUtils.isEmpty(initialSearchTerm)) {
                searchDatabase(initialSearchTerm);
            }
        }
    }

    private class GetDrugDetailsSubscriber extends BaseSubscriber<List<DrugDetails>> {

        private Drug drug;
        private DrugContentFormat contentFormat;

        public GetDrugDetailsSubscriber(Drug drug, DrugContentFormat contentFormat) {
            this.drug = drug;
            this.contentFormat = contentFormat;
        }

        @Override
        public DrugSearchPresenter getPresenter() {
            return DrugSearchPresenter.this;
        }

        @Override
        public void onNext(List<DrugDetails> drugDetails) {
            super.onNext(drugDetails);

            withView(v -> v.gotoDrugDetails(drug, contentFormat, drugDetails));
        }
    }

    private class DrugListSearchSubscriber extends BaseSubscriber<DrugSearchUseCase.DrugSearchResults> {
        @Override
        protected boolean shouldShowLoading() {
            return false;
        }

        @Override
        public DrugSearchPresenter getPresenter() {
            return DrugSearchPresenter.this;
        }

        @Override
        public void onNext(DrugSearchUseCase.DrugSearchResults results) {
            super.onNext(results);

            // Only patterns longer than three characters are tracked: "amox" is tracked, "amo" is
            // not.
            if (results.searchPattern.length() > 3) {
                withEventTracker(eventTracker -> {
                    eventTracker.trackSearchEvent(
                            "drugDatabaseSearchSuccess",
                            results.searchPattern,
                            results.searchResults.size()
                    );
                });
            }

            // Updated together with the view, so category lookups by position match the rows now
            // on screen.
            filteredDrugList = Lists.newArrayList(results.searchResults);
            withView(v -> v.updateDrugList(results.searchResults));
        }
    }
}
