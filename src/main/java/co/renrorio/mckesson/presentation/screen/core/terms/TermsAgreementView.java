/*
 * Screen contract for the terms of use: showing a Policy and going back.
 */
package co.renrorio.mckesson.presentation.screen.core.terms;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface TermsAgreementView extends LoadDataView {
    void navigateBack();

    void showTermsOfUse(Policy policy);
}
