/*
 * Holds the drug, its content format, its list of brand details and a selected brand index, all
 * set before the view is created. It turns the selected brand's sections into InfoGroup rows for
 * the adapter. On view creation it passes those rows after a leading empty placeholder, or an
 * empty list when there are no brands.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.text.Html;
import android.text.Spanned;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetailsSection;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;

import java.util.ArrayList;
import java.util.List;

public class DrugDetailsPresenter extends LoadDataBasePresenter<DrugDetailsView> {

    private Drug              drug;
    private DrugContentFormat contentFormat;
    private List<DrugDetails> drugDetailsList;
    private int selectedDrugBrand = 0;

    @Override
    protected String getScreenName() {
        return "DrugDetail";
    }

    @Override
    public void onViewCreated(DrugDetailsView view) {
        super.onViewCreated(view);
        // drugDetailsList must be set before this runs, and selectedDrugBrand must be a valid
        // index into it.
        if (drugDetailsList.size() > 0)
        {
            List<InfoGroup> drugDetailsInfo = getDrugDetailsInfo(drugDetailsList.get(selectedDrugBrand).getDrugDetailsSections());
            view.setupView(drug, contentFormat, drugDetailsInfo);
        }
        else
        {
            // With no brands there are no rows at all, not even the header placeholder.
            view.setupView(drug, contentFormat, new ArrayList<>());
        }
    }

    private List<InfoGroup> getDrugDetailsInfo(List<DrugDetailsSection> drugDetailsSections) {
        ArrayList<InfoGroup> infoGroups = new ArrayList<>();
        // The adapter shows its header cell at position 0 in place of the first entry.
        infoGroups.add(new InfoGroup());

        for (DrugDetailsSection drugDetailsSection : drugDetailsSections) {
            infoGroups.add(new InfoGroup(drugDetailsSection.getKey(), drugDetailsSection.getValue()));
        }

        return infoGroups;
    }

    void setDrugDetailsList(List<DrugDetails> drugDetailsList) {
        this.drugDetailsList = drugDetailsList;
    }

    void setDrug(Drug drug) {
        this.drug = drug;
    }

    void setDrugContentFormat(DrugContentFormat contentFormat) {
        this.contentFormat = contentFormat;
    }

    public void setSelectedDrugBrand(int selectedDrugBrand) {
        this.selectedDrugBrand = selectedDrugBrand;
    }

    /**
     * One row of detail text. The topic is null only for the placeholder made by the no-argument
     * constructor, and the description is HTML converted to styled text.
     */
    public static class InfoGroup {
        public String topic;
        public Spanned description;

        public InfoGroup() {
        }

        public InfoGroup(String topic, String description) {
            this.topic = topic;
            this.description = Html.fromHtml(description);
        }
    }
}
