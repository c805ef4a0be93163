/*
 * Connects PrescriptionSettingsBottomSheet to its inflated layout. The constructor looks up each
 * view by id and writes five of them into the sheet's fields. It gives six others debounced click
 * listeners that call the matching handler on the sheet, and keeps those six so unbind can detach
 * them. unbind clears the sheet's fields and the listeners, and it may run only once per binding.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.remedysrxstore.android.R;

public class PrescriptionSettingsBottomSheet_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and set to null by unbind, which uses that null to detect a second
   * call.
   */
  private PrescriptionSettingsBottomSheet target;

  private View scheduleButtonLayoutView;
  private View preferencesButtonLayoutView;
  private View editButtonView;
  private View leafletButtonView;
  private View historyButtonView;
  private View refillButtonView;

  public PrescriptionSettingsBottomSheet_ViewBinding(final PrescriptionSettingsBottomSheet target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the member in that error.
    target.prescriptionNameTextView = Utils.findRequiredViewAsType(source, R.id.prescription_settings_name, "field 'prescriptionNameTextView'", TextView.class);
    target.prescriptionDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.prescription_settings_description, "field 'prescriptionDescriptionTextView'", TextView.class);
    target.prescriptionHistoryButtonLayout = Utils.findRequiredViewAsType(source, R.id.prescription_settings_history_button_layout, "field 'prescriptionHistoryButtonLayout'", FrameLayout.class);
    target.prescriptionReminderButton = Utils.findRequiredViewAsType(source, R.id.prescription_settings_reminder_button, "field 'prescriptionReminderButton'", Button.class);
    target.leafletButtonLayout = Utils.findRequiredViewAsType(source, R.id.prescription_settings_leaflet_button_layout, "field 'leafletButtonLayout'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.prescription_settings_schedule_button_layout, "method 'onScheduleButtonClick'");
    // Kept so unbind can remove this listener; the other clickable views are stored the same way.
    scheduleButtonLayoutView = view;
    // DebouncingOnClickListener drops a click that comes right after another debounced click, so a
    // quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onScheduleButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_preferences_button_layout, "method 'onRefillPreferencesButtonClick'");
    preferencesButtonLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefillPreferencesButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_edit_button, "method 'onEditButtonClick'");
    editButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_leaflet_button, "method 'onLeafletButtonClick'");
    leafletButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLeafletButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_history_button, "method 'onHistoryButtonClick'");
    historyButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHistoryButtonClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.prescription_settings_refill_button, "method 'onRefillButtonClick'");
    refillButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRefillButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    PrescriptionSettingsBottomSheet target = this.target;
    // A second unbind finds target null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the sheet's bound fields to null lets go of the views; setupFields would throw a
    // NullPointerException if it ran after this.
    target.prescriptionNameTextView = null;
    target.prescriptionDescriptionTextView = null;
    target.prescriptionHistoryButtonLayout = null;
    target.prescriptionReminderButton = null;
    target.leafletButtonLayout = null;

    // Removing each listener stops a late click from reaching the sheet after unbind.
    scheduleButtonLayoutView.setOnClickListener(null);
    scheduleButtonLayoutView = null;
    preferencesButtonLayoutView.setOnClickListener(null);
    preferencesButtonLayoutView = null;
    editButtonView.setOnClickListener(null);
    editButtonView = null;
    leafletButtonView.setOnClickListener(null);
    leafletButtonView = null;
    historyButtonView.setOnClickListener(null);
    historyButtonView = null;
    refillButtonView.setOnClickListener(null);
    refillButtonView = null;
  }
}
