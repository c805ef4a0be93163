/*
 * Callbacks a step-based registration view offers on top of LoadDataView's loading contract: step
 * setup, later steps and completion, form validation, next-button state and navigation to the
 * pharmacy.
 */
package co.renrorio.mckesson.presentation.screen.core.register;

import co.renrorio.mckesson.presentation.view.LoadDataView;

public interface RegisterView extends LoadDataView {
    void setupStep(int stepNumber);

    void showStep3();

    void showStep4();

    void showCompleted();

    void navigateToPharmacy();

    void validateForm();

    void enableNextButton(boolean enable);
}
