/*
 * Shows a form to add a locally entered prescription for a patient or to edit an existing one, and
 * leaves every decision to the injected LocalPrescriptionPresenter. In onViewCreated the fragment
 * hands itself to the presenter, which calls back setupPatient, setupPrescription and
 * showDeleteButton or hideDeleteButton. The header's Cancel and Done buttons and the remove button
 * pass user actions to the presenter. Every exit path sets RESULT_OK on the host activity and
 * finishes it; only a successful create attaches a data intent with the new prescription.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.local;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import javax.inject.Inject;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.utils.Keyboard;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Input;

import com.remedysrxstore.android.R;

import org.parceler.Parcels;

public class LocalPrescriptionFragment extends LoadDataBaseFragment<PrescriptionComponent, LocalPrescriptionPresenter>
        implements LocalPrescriptionView {
    public static final String TAG = "LocalPrescriptionFragment";

    @BindView(R.id.prescriptionBadge) Badge badge;
    @BindView(R.id.local_prescription_patient) TextView patientName;
    @BindView(R.id.local_prescription_name) Input prescriptionName;
    @BindView(R.id.local_prescription_comment) TextView comment;
    @BindView(R.id.local_prescription_remove) Button remove;

    @Inject LocalPrescriptionPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_local_prescription, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter fills the fields and sets the delete button's visibility before the name
        // input takes focus, so in edit mode the focused input already holds the stored product
        // name.
        presenter.onViewCreated(this);

        onClick(R.id.local_prescription_remove, presenter::onRemoveClicked);

        prescriptionName.focusAndShowKeyboard(context());
    }

    @Override
    protected void inject(PrescriptionComponent injectedComponent) {
        injectedComponent.inject(this);
    }

    @Override
    protected LocalPrescriptionPresenter getPresenter() {
        return presenter;
    }

    @Override
    public void hideDeleteButton() {
        remove.setVisibility(View.GONE);
    }

    /**
     * Used for both Cancel and a finished delete, so the caller receives RESULT_OK with no data in
     * both cases.
     */
    @Override
    public void cancel() {
        finish(Activity.RESULT_OK, null);
    }

    @Override
    public void terminateCreate(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy) {
        finish(Activity.RESULT_OK, getResultDataIntent(patient, prescription, patientPharmacy));
    }

    /**
     * Does not go through finish(), but the Done handler has already hidden the keyboard before
     * the update was started.
     */
    @Override
    public void terminateUpdate() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    /**
     * Hides the soft keyboard before setting the result and finishing the activity.
     */
    private void finish(int activityResult, Intent data) {
        Keyboard.hide(getActivity());

        getActivity().setResult(activityResult, data);
        getActivity().finish();
    }

    @Override
    public void setupPatient(Patient patient) {
        badge.setBadge(patient.getBadgeLetter(), patient.getBadgeColor());
        patientName.setText(patient.getFullName());
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.prescriptions_details_fax_add_title)
                .leftButton(R.string.cancel, presenter::onCancelClick)
                .rightButton(R.string.done, () -> {
                    // Both values are trimmed, so a name made only of spaces reaches the
                    // presenter's required-field check as an empty string.
                    hideKeyboard();
                    presenter.onDoneClicked(prescriptionName.getValue().trim(), comment.getText().toString().trim());
                });
    }

    @Override
    public void setupPrescription(Prescription prescription) {
        prescriptionName.setValue(prescription.getProductName());
        comment.setText(prescription.getDescription());
    }

    @Override
    public void showDeleteButton() {
        remove.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyProductNameError() {
        prescriptionName.setError(R.string.error_empty_product_name);
    }

    /**
     * Returns null when prescription is null, which makes finish() send RESULT_OK with no extras.
     * Otherwise it wraps patient, prescription and pharmacy link with Parceler under three fixed
     * extra keys.
     */
    private Intent getResultDataIntent(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy) {
        Intent dataIntent = null;
        if (prescription != null) {
            dataIntent = new Intent();
            dataIntent.putExtra("extra.patient", Parcels.wrap(patient));
            dataIntent.putExtra("extra.prescription", Parcels.wrap(prescription));
            dataIntent.putExtra("extra.patient_pharmacy", Parcels.wrap(patientPharmacy));
        }
        return dataIntent;
    }
}
