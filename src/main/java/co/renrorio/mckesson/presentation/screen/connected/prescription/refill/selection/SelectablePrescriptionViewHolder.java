/*
 * Renders one prescription row with a title, an optional description and a check mark that
 * reflects selection.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.view.widgets.list.SelectableViewHolder;

import com.google.common.base.Strings;
import com.remedysrxstore.android.R;

import java.util.Formatter;
import java.util.Locale;

/**
 * Represents a prescription view holder. Displays a selectable prescription item in a list.
 */
public class SelectablePrescriptionViewHolder extends SelectableViewHolder<Prescription> {

	@BindView(R.id.selectable_prescription_title)
	TextView title;

	@BindView(R.id.selectable_prescription_description)
	TextView description;

	@BindView(R.id.selectable_prescription_check)
	ImageView check;

	/**
	 * The adapter sets this right after creating the holder and before any bindItem call; it
	 * defaults to false.
	 */
	boolean isLinked = false;

	public SelectablePrescriptionViewHolder(View itemView) {
		super(itemView);
	}

	@Override
	public void setSelection(boolean isSelected) {
		// INVISIBLE rather than GONE keeps the check's space, so the row content does not shift
		// when selection toggles.
		check.setVisibility(isSelected ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	public void bindItem(Prescription prescription) {
		bindTitle(prescription.getDisplayName());

		StringBuilder description;
		if (isLinked) { // Only add remaining refills if the patient pharmacy is linked.
			description = new StringBuilder();
			// Fills the string resource's format with the description, a blank second value and
			// the remaining renewals, formatted under Locale.CANADA.
			Formatter formatter = new Formatter(description, Locale.CANADA);
			formatter.format(getItemView().getContext().getString(R.string.prescriptions_details_refills_remaining),
					prescription.getDescription(), "", prescription.getLeftRenewals());
		} else {
			// The description must be non-null here, since StringBuilder rejects null.
			description = new StringBuilder(prescription.getDescription());
		}

		bindDescription(description.toString());
	}

	public void setLinked(boolean linked) {
		isLinked = linked;
	}

	private void bindTitle(final String drugName) {
		title.setText(drugName);
	}

	private void bindDescription(final String descriptionText) {
		description.setText(descriptionText);
		// Null or empty text hides the line, so no blank gap remains in the row.
		description.setVisibility(Strings.isNullOrEmpty(descriptionText) ? View.GONE : View.VISIBLE);
	}
}
