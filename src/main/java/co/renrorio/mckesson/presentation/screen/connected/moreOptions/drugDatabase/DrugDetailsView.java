package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The details of one drug format: its brands and the selected brand's sections.
 */
public interface DrugDetailsView extends LoadDataView {

  void setupView(Drug drug, DrugContentFormat contentFormat, List<DrugDetailsPresenter.InfoGroup> data);
}
