/*
 * Shows one prescription as a row. It inflates its layout, binds the child views, and fills a
 * title and an optional description. bindItem sets the title from the display name and writes
 * description text only when refills are to be shown. An empty description hides its text view.
 * The remaining setters toggle the inner layout, the divider, the reminder icon, and a checkbox
 * that trades places with the arrow icon.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.google.common.base.Strings;
import com.remedysrxstore.android.R;

import java.util.Formatter;
import java.util.Locale;

public class PrescriptionView extends LinearLayout {

    @BindView(R.id.view_prescription_layout)
    LinearLayout layout;

    @BindView(R.id.view_prescription_title)
    TextView title;

    @BindView(R.id.view_prescription_description)
    TextView description;

    @BindView(R.id.view_prescription_divider)
    View divider;

    @BindView(R.id.view_prescription_reminder_icon)
    View reminderIcon;

    @BindView(R.id.view_prescription_multiple_selection_indicator)
    CheckBox multipleSelectionIndicator;

    @BindView(R.id.view_prescription_arrow)
    ImageView arrowIcon;

    public PrescriptionView(final Context context) {
        super(context);
        initialize(context);
    }

    public PrescriptionView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    /**
     * Builds the view and binds the prescription with refill text off, so the description starts
     * out hidden.
     */
    public PrescriptionView(final Context context, final AttributeSet attrs, Prescription prescription) {
        this(context, attrs);
        bindItem(prescription, false);
    }

    private void initialize(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View child = inflater.inflate(R.layout.view_prescription, this, true);
        // Full parent width and content height, set before binding so the row has params even
        // before a parent adds it.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(params);
        ButterKnife.bind(this, child);
    }

    /**
     * showRefillsRemaining is a boxed Boolean that the if unboxes, so callers must pass a non-null
     * value.
     */
    public void bindItem(Prescription item, Boolean showRefillsRemaining) {
        StringBuilder descriptionBuilder = new StringBuilder();

        bindTitle(item.getDisplayName());
        if(showRefillsRemaining) {
            // The Formatter appends into descriptionBuilder, and Locale.CANADA decides how the
            // numbers in the format are rendered.
            Formatter fmt = new Formatter(descriptionBuilder, Locale.CANADA);
            // Arguments are passed in the order description, empty string, remaining renewals, so
            // the placeholders in the format string must follow that same order.
            fmt.format(getContext().getString(R.string.prescriptions_details_refills_remaining), item.getDescription(), "", item.getLeftRenewals());
        }
        // When refills are not shown the builder is still empty here, so bindDescription hides the
        // description view.
        bindDescription(descriptionBuilder.toString());
    }

    private void bindTitle(final String title) {
        this.title.setText(title);
    }

    private void bindDescription(final String description) {
        this.description.setText(description);
        // Null or empty text hides the view entirely rather than leaving a blank line.
        this.description.setVisibility(Strings.isNullOrEmpty(description) ? GONE : VISIBLE);
    }

    /**
     * The flag is inverted relative to the other setters: true hides the inner layout.
     */
    public void setLayoutVisibility(final boolean gone) {
        layout.setVisibility(gone ? GONE : VISIBLE);
    }

    public void setDividerVisibility(final boolean visible) {
        this.divider.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setReminderIconVisibility(final boolean hasReminder) {
        reminderIcon.setVisibility(hasReminder ? View.VISIBLE : View.GONE);
    }

    public void setMultipleSelectionIndicator(final boolean checked) {
        this.multipleSelectionIndicator.setChecked(checked);
        // Checked shows the checkbox and hides the arrow, and unchecked does the reverse, so one
        // of the two is always visible.
        this.multipleSelectionIndicator.setVisibility(checked ? View.VISIBLE : View.GONE);
        this.arrowIcon.setVisibility(checked ? View.GONE : View.VISIBLE);
    }

    public void toggleMultipleSelectionIndicator() {
        // Flips only the checked state and leaves visibility untouched, so toggling a hidden
        // checkbox changes nothing on screen.
        this.multipleSelectionIndicator.setChecked(!this.multipleSelectionIndicator.isChecked());
    }

    public void setMultipleSelectionIndicatorChecked(final boolean checked) {
        // Like the toggle, this sets state only; setMultipleSelectionIndicator is the method that
        // also switches visibility.
        this.multipleSelectionIndicator.setChecked(checked);
    }
}
