/*
 * Shows the actions for one prescription in a bottom sheet and passes taps on to a listener set by
 * the host. newInstance packs the prescription, its reminder list and four flags into the
 * arguments Bundle. onCreate injects them back into the @InjectExtra fields. setupDialog later
 * inflates and binds the layout and calls setupFields, which fills in the views and shows or hides
 * them from those values. The refill preferences, edit, history and refill taps go to the listener
 * and close the sheet, while the leaflet tap opens a drug search on its own.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions;
import co.renrorio.mckesson.presentation.navigation.Henson;
import co.renrorio.mckesson.presentation.ui.ScheduleFormatter;

import com.f2prateek.dart.Dart;
import com.f2prateek.dart.InjectExtra;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.remedysrxstore.android.R;

import java.util.Formatter;
import java.util.Locale;

import org.parceler.Parcels;

public class PrescriptionSettingsBottomSheet extends BottomSheetDialogFragment {

    @BindView(R.id.prescription_settings_name)
    TextView prescriptionNameTextView;

    @BindView(R.id.prescription_settings_description)
    TextView prescriptionDescriptionTextView;

    @BindView(R.id.prescription_settings_history_button_layout)
    FrameLayout prescriptionHistoryButtonLayout;

    @BindView(R.id.prescription_settings_reminder_button)
    Button prescriptionReminderButton;

    @BindView(R.id.prescription_settings_leaflet_button_layout)
    FrameLayout leafletButtonLayout;

    @InjectExtra Prescription prescription;
    @InjectExtra ReminderPrescriptions prescriptionList;
    @InjectExtra boolean isPharmacyPts;
    @InjectExtra boolean shouldDisplayLeaflet;
    @InjectExtra boolean shouldDisplayReminder;
    /**
     * Decides whether the description line also shows the count of renewals left.
     */
    @InjectExtra boolean pharmacyIsLinked;

    /**
     * Stays null until setPrescriptionSettingsActionListener is called; until then the forwarding
     * click handlers do nothing and leave the sheet open.
     */
    private PrescriptionSettingsActionListener prescriptionSettingsActionListener;

    public static PrescriptionSettingsBottomSheet newInstance(Prescription prescription, ReminderPrescriptions prescriptionList,
                                                              boolean isPharmacyPts, boolean shouldDisplayLeaflet, boolean shouldDisplayReminder, boolean pharmacyIsLinked){
        PrescriptionSettingsBottomSheet prescriptionSettingsBottomFragment = new PrescriptionSettingsBottomSheet();

        Bundle bundle = new Bundle();
        // The two model objects are wrapped with Parceler so they can be stored in the Bundle as
        // Parcelables.
        bundle.putParcelable("prescription", Parcels.wrap(prescription));
        bundle.putParcelable("prescriptionList", Parcels.wrap(prescriptionList));
        bundle.putBoolean("isPharmacyPts",isPharmacyPts);
        bundle.putBoolean("shouldDisplayLeaflet",shouldDisplayLeaflet);
        bundle.putBoolean("shouldDisplayReminder",shouldDisplayReminder);
        bundle.putBoolean("pharmacyIsLinked",pharmacyIsLinked);

        prescriptionSettingsBottomFragment.setArguments(bundle);

        return prescriptionSettingsBottomFragment;
    }

    @Override
    @SuppressLint("RestrictedApi")
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.fragment_prescription_settings_bottom_sheet, null);
        // Bind before setupFields runs, since it writes to the @BindView fields, which are null
        // until now.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);

        setupFields();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment lifecycle calls onCreate before setupDialog, so the extras are in place by
        // the time setupFields reads them.
        Dart.inject(this, getArguments());
    }

    private void setupFields() {
        prescriptionNameTextView.setText(prescription.getDisplayName());

        // With no description, the description view is hidden and the name view gets a
        // triple-spacing bottom margin instead; the cast needs the name view's parent to be a
        // LinearLayout.
        if (TextUtils.isEmpty(prescription.getDescription())) {
            prescriptionDescriptionTextView.setVisibility(View.GONE);
            ((LinearLayout.LayoutParams) prescriptionNameTextView.getLayoutParams()).bottomMargin
                    = (int) getResources().getDimension(R.dimen.spacing_triple);
        } else {
            prescriptionDescriptionTextView.setVisibility(View.VISIBLE);

            // When the pharmacy is not linked, the builder holds only the description, without the
            // renewal count.
            StringBuilder reminderDescriptionStringBuilder = new StringBuilder();
            if(pharmacyIsLinked){
                Formatter reminderDescriptionFormatter = new Formatter(reminderDescriptionStringBuilder, Locale.CANADA);

                // The warning symbol is used only when one renewal or none is left: 1 or 0 gives
                // the symbol, 2 gives an empty string.
                String warningSymbol = prescription.getLeftRenewals() <= 1
                        ? getContext().getString(R.string.prescriptions_details_refills_warning_symbol)
                        : "";

                // The refills string takes the description, the symbol and the count in that
                // order; with description "X" and 3 renewals left the arguments are "X", "", 3,
                // formatted with Canadian locale rules.
                reminderDescriptionFormatter.format(
                        getContext().getString(R.string.prescriptions_details_refills_remaining),
                        prescription.getDescription(),
                        warningSymbol,
                        prescription.getLeftRenewals());
            } else {
                reminderDescriptionStringBuilder.append(prescription.getDescription());
            }

            prescriptionDescriptionTextView.setText(reminderDescriptionStringBuilder.toString());
        }

        prescriptionReminderButton.setText(ScheduleFormatter.INSTANCE.getScheduleDisplayText(prescription.getSchedule(), getActivity()));
        prescriptionReminderButton.setVisibility(shouldDisplayReminder ? View.VISIBLE : View.GONE);
        leafletButtonLayout.setVisibility(shouldDisplayLeaflet ? View.VISIBLE : View.GONE);

        // Only a false flag changes the history layout; when the flag is true, the layout keeps
        // the visibility set in the layout file.
        if(!isPharmacyPts) {
            prescriptionHistoryButtonLayout.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.prescription_settings_schedule_button_layout)
    void onScheduleButtonClick() {
    }

    @OnClick(R.id.prescription_settings_preferences_button_layout)
    void onRefillPreferencesButtonClick() {
        // Dismiss only after the listener has run; with no listener the tap is ignored and the
        // sheet stays open.
        if (prescriptionSettingsActionListener != null) {
            prescriptionSettingsActionListener.onRefillPreferencesButtonClick();
            dismiss();
        }
    }

    @OnClick(R.id.prescription_settings_edit_button)
    void onEditButtonClick() {
        if (prescriptionSettingsActionListener != null) {
            prescriptionSettingsActionListener.onEditButtonClick();
            dismiss();
        }
    }

    @OnClick(R.id.prescription_settings_leaflet_button)
    void onLeafletButtonClick() {
        // Unlike the other actions, this one needs no listener and does not dismiss the sheet; it
        // starts the drug search with the product name as the first search term.
        startActivity(Henson.with(getContext()).gotoDrugSearchActivity()
                .initialSearchTerm(prescription.getProductName()).build());
    }

    @OnClick(R.id.prescription_settings_history_button)
    void onHistoryButtonClick() {
        if (prescriptionSettingsActionListener != null) {
            prescriptionSettingsActionListener.onHistoryButtonClick();
            dismiss();
        }
    }

    @OnClick(R.id.prescription_settings_refill_button)
    void onRefillButtonClick() {
        if (prescriptionSettingsActionListener != null) {
            prescriptionSettingsActionListener.onRefillButtonClick();
            dismiss();
        }
    }

    /**
     * The listener is kept only in this field and not in the arguments Bundle.
     */
    public void setPrescriptionSettingsActionListener(PrescriptionSettingsActionListener prescriptionSettingsActionListener) {
        this.prescriptionSettingsActionListener = prescriptionSettingsActionListener;
    }

    interface PrescriptionSettingsActionListener {
        void onRefillPreferencesButtonClick();
        void onEditButtonClick();
        void onHistoryButtonClick();
        void onRefillButtonClick();
    }
}
