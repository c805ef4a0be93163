package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

/**
 * Dagger factory for DrugDetailsPresenter; the component sets its tracker afterwards.
 */
public final class DrugDetailsPresenter_Factory {
  private DrugDetailsPresenter_Factory() {
  }

  public static DrugDetailsPresenter newDrugDetailsPresenter() {
    return new DrugDetailsPresenter();
  }
}
