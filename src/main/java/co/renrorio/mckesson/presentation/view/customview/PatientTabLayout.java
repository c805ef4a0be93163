/*
 * Builds a row of clickable patient tabs inside an inflated container and keeps the selected state
 * in step with the chosen patient. setPatients clears the row and adds one tab per patient,
 * tagging each tab with that patient's key. A click runs select and then the optional callback.
 * select walks the current tab children and marks as selected every tab whose tag equals the given
 * patient's key, clearing all others.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.patient.Patient;

import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

public class PatientTabLayout extends LinearLayout {

    @BindView(R.id.tab_container)
    LinearLayout tabContainer;

    /**
     * Optional listener; while it is null, a tap only updates the selected state of the tabs.
     */
    private SelectPatientCallback selectPatientCallback;

    public interface SelectPatientCallback {
        void onPatientSelected(Patient patient);
    }

    public PatientTabLayout(final Context context) {
        super(context);
        init(context);
    }

    private void init(final Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With attachToRoot true the returned view is this layout itself, so binding against it
        // finds tab_container among the newly inflated children.
        View child = inflater.inflate(R.layout.view_patient_tab_layout, this, true);
        ButterKnife.bind(this, child);
    }

    public void setCallback(final SelectPatientCallback selectPatientCallback) {
        this.selectPatientCallback = selectPatientCallback;
    }

    public void setPatients(final List<Patient> patients) {
        // Clearing first makes a repeated call replace the tabs rather than append to them; a null
        // list leaves the row empty.
        tabContainer.removeAllViews();
        generateView(patients);
    }

    private void generateView(final List<Patient> patients) {
        if(patients == null) {
            return;
        }
        for (int index = 0 ; index < patients.size() ; index ++) {
            tabContainer.addView(generatePatientTab(patients.get(index)));
        }
    }

    private PatientTab generatePatientTab(final Patient patient) {
        PatientTab patientTab = new PatientTab(getContext(), null, patient);
        // selectTab compares this tag with equals, so the key stored here must be equal to the key
        // of the patient later passed to select.
        patientTab.setTag(patient.getPatientKey());
        // The lambda captures this tab's own patient, so each tab reports the patient it was built
        // for.
        patientTab.setOnClickListener(v -> this.onPatientClick(patient));
        return patientTab;
    }

    private void onPatientClick(final Patient patient) {
        select(patient);
        // The selected state is updated before the listener runs, so the listener already sees the
        // new tab marked.
        if(selectPatientCallback != null) selectPatientCallback.onPatientSelected(patient);
    }

    public void select(final Patient patient) {
        ArrayList<PatientTab> tabs = getTabs(tabContainer);
        selectTab(tabs, patient);
    }

    private void selectTab(final List<PatientTab> patientTabs, final Patient patient) {
        for (PatientTab childPatientYab : patientTabs) {
            // found our child
            if (childPatientYab.getTag().equals(patient.getPatientKey())) {
                childPatientYab.setSelected(true);
                // Request child focus for the selected tab.
                childPatientYab.getParent().requestChildFocus(childPatientYab, childPatientYab);
            } else {
                childPatientYab.setSelected(false);
            }
        }
    }

    /**
     * Returns only the PatientTab children, in child order, skipping any other views; a group with
     * no such children gives an empty list.
     */
    public static ArrayList<PatientTab> getTabs(final ViewGroup viewGroup) {
        final ArrayList<PatientTab> views = Lists.newArrayList();
        final int childCount = viewGroup.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = viewGroup.getChildAt(i);
            if (child instanceof PatientTab) {
                views.add((PatientTab) child);
            }
        }

        return views;
    }
}
