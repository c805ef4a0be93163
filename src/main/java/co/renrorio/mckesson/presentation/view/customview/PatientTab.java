/*
 * Inflates the family member layout into itself, then fills the badge and name from the patient
 * passed at construction.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.presentation.view.widgets.element.Badge;

import com.remedysrxstore.android.R;

/**
 * One tab of a PatientTabLayout: the patient's badge and name.
 */
public class PatientTab extends LinearLayout {

    Badge badge;
    TextView name;

    public PatientTab(Context context, AttributeSet attrs, Patient patient) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_family_member, this, true);
        // This must follow the inflate, because the bound views exist only once the layout is
        // attached, and they are used right after.
        ButterKnife.bind(this);
        badge.setBadge(patient.getBadgeLetter(), patient.getBadgeColor());
        name.setText(patient.getBadgeName());
    }
}
