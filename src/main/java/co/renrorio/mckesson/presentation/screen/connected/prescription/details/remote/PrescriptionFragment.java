/*
 * Shows the details of one prescription and its patient, read-only, and starts a refill from the
 * header. The presenter holds the patient, prescription and pharmacy. Once the view exists,
 * onViewCreated hands this fragment to it, and it pushes the patient and prescription back through
 * setupPatient and setupPrescription. The header's refill button calls the presenter, which calls
 * navigateToRefill here with its stored objects, so the screen never reads the model on its own.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.details.remote;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionState;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;
import co.renrorio.mckesson.presentation.view.widgets.element.ActionBar;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;
import co.renrorio.mckesson.presentation.view.widgets.element.Label;

import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PrescriptionFragment extends LoadDataBaseFragment<PrescriptionComponent, PrescriptionPresenter>
        implements PrescriptionView {

    public static final String TAG = "PrescriptionFragment";

    /**
     * Filled by inject from the PrescriptionComponent; configureHeader and onViewCreated both call
     * it and assume it has already been injected.
     */
    @Inject
    PrescriptionPresenter presenter;

    @BindView(R.id.prescription_no_refill_action_bar)
    ActionBar noRefillActionBar;
    @BindView(R.id.prescription_badge)
    Badge badge;
    @BindView(R.id.prescription_patient_name)
    TextView patientName;
    @BindView(R.id.prescription_name)
    Label name;
    @BindView(R.id.prescription_last_service_date)
    Label lastServiceDate;
    @BindView(R.id.prescription_renewals_left)
    Label renewalsLeft;
    @BindView(R.id.prescription_key)
    Label prescriptionKey;
    @BindView(R.id.prescription_physician)
    Label physician;
    @BindView(R.id.prescription_renewals)
    Label renewals;
    @BindView(R.id.prescription_quantity)
    Label quantity;
    @BindView(R.id.prescription_dosage)
    Label dosage;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates without attaching, because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_prescription, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Called after super so the base class's view setup runs first; the presenter calls
        // straight back into setupPatient and setupPrescription, which write to the bound fields.
        presenter.onViewCreated(this);
    }

    @Override
    protected void configureHeader(Header header) {
        // The refill button holds a method reference, so each tap goes to the presenter, which
        // answers with navigateToRefill.
        header.title(R.string.prescriptions_details_title)
                .rightButton(R.string.prescriptions_refill, presenter::onRefillClicked);
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        component.inject(this);
    }

    @Override
    protected PrescriptionPresenter getPresenter() {
        return presenter;
    }

    // region PrescriptionView
    @Override
    public void setupPatient(Patient patient) {
        // A null patient leaves the badge and name as laid out instead of failing.
        if (patient == null) return;

        badge.setBadge(patient.getBadgeLetter(), patient.getBadgeColor());
        patientName.setText(patient.getFullName());
    }

    @Override
    public void setupPrescription(Prescription prescription) {
        // With no prescription, every label keeps its layout default and the no-refill bar keeps
        // its layout visibility.
        if (prescription == null) return;

        name.setValue(prescription.getProductName());
        // A prescription on hold shows the on-hold text in place of a date; any other state shows
        // its formatted last service date.
        lastServiceDate.setValue(prescription.getState() == PrescriptionState.HOLD
                ? getString(R.string.prescriptions_details_on_hold)
                : DateFormatters.INSTANCE.serviceDate(prescription.getLastServiceDate()));
        renewalsLeft.setValue(prescription.getLeftRenewals());
        // At one refill left or fewer, the row's title changes and tapping it opens a dialog about
        // refills running out. For example, 1 left gets the dialog with the bar hidden, 0 left
        // gets both the dialog and the no-refill bar, and 2 left gets neither.
        if (prescription.getLeftRenewals() <= 1) {
            renewalsLeft.setTitle(getString(R.string.prescriptions_details_refills_left));
            renewalsLeft.setClickable(true);
            renewalsLeft.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog is built on the host activity at tap time, not when the
                    // prescription is set.
                    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
                    alertDialogBuilder.setTitle(getString(R.string.prescriptions_refill_no_refills_remaining_title))
                            .setMessage(getString(R.string.prescriptions_refill_no_refills_remaining_body))
                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                // Nothing to do here: an AlertDialog button closes the dialog by
                                // itself after this listener runs.
                                public void onClick(DialogInterface dialog, int id) {
                                }
                            })
                    ;
                    AlertDialog alertDialog = alertDialogBuilder.create();
                    alertDialog.show();
                }
            });
        }
        // Set on every call and visible only when no refills are left, so a later call with a
        // higher count hides it again.
        noRefillActionBar.setVisibility(prescription.getLeftRenewals() == 0 ? View.VISIBLE : View.GONE);

        prescriptionKey.setValue(prescription.getPrescriptionKey());
        physician.setValue(prescription.getPhysician());
        renewals.setValue(prescription.getRenewals());
        // The prescribed quantity is turned into text with toString, so it has to be non-null at
        // this point.
        quantity.setValue(prescription.getPrescribedQuantity().toString());
        dosage.setValue(prescription.getDosage());
    }

    @Override
    public void navigateToRefill(Patient patient, Prescription prescription, PatientPharmacy patientPharmacy) {
        // The refill goes through the pickup / delivery choice, which takes a list, so the single
        // prescription is wrapped in a list of one.
        List<Prescription> prescriptions = new ArrayList<>();
        prescriptions.add(prescription);
        // The destination is built from the navigate callback's state; the scenario marks this as
        // a refill rather than the FILL flow.
        navigate(state -> state.gotoPrescriptionsDeliveryOptionActivity().patient(patient).patientPharmacy(patientPharmacy)
                .prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL)
                .prescriptions(prescriptions)
                .build());
    }
    // endregion PrescriptionView
}
