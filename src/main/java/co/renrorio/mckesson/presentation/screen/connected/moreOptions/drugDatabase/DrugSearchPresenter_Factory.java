/*
 * Creates a DrugSearchPresenter from the drug-list, drug-details and search use cases, handed to
 * the constructor in that order. Its private constructor leaves only the static
 * newDrugSearchPresenter.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import co.renrorio.mckesson.data.interactor.content.DrugSearchUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugDetailsUseCase;
import co.renrorio.mckesson.data.interactor.content.GetDrugListUseCase;

/**
 * Dagger factory for DrugSearchPresenter; the component sets its tracker afterwards.
 */
public final class DrugSearchPresenter_Factory {
  private DrugSearchPresenter_Factory() {
  }

  public static DrugSearchPresenter newDrugSearchPresenter(GetDrugListUseCase getDrugListUseCase,
      GetDrugDetailsUseCase getDrugDetailsUseCase, DrugSearchUseCase drugSearchUseCase) {
    return new DrugSearchPresenter(getDrugListUseCase, getDrugDetailsUseCase, drugSearchUseCase);
  }
}
