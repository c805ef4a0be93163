package co.renrorio.mckesson.presentation.screen.core.activation;

import co.renrorio.mckesson.presentation.presenter.BasePresenter;

/**
 * The activation carousel: skipping past its last page closes it.
 */
public class ActivationPresenter extends BasePresenter<ActivationView> {

    public void onSkipClicked() {
        withView(ActivationView::navigateBack);
    }
}
