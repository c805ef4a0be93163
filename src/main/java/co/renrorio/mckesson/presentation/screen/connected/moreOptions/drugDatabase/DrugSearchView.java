package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The drug database list, with its search field and the way to one drug's details.
 */
public interface DrugSearchView extends LoadDataView {

  void setupView();

  void updateDrugList(List<Drug> drugs);

  void gotoDrugDetails(Drug drug, DrugContentFormat contentFormat, List<DrugDetails> details);

  void setSearchText(String searchText);
}
