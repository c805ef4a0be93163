/*
 * A scrolling list that fills a bound container with one PrescriptionView per prescription,
 * replacing the previous rows each time setPrescriptions runs. The container is bound in
 * onFinishInflate, so setPrescriptions works only after the view has been inflated from a layout.
 * Each row's click handler receives that row's own prescription.
 */
package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.prescription.Prescription;

import com.remedysrxstore.android.R;

import java.util.List;

public class PrescriptionsListView extends ScrollView {

    @BindView(R.id.prescriptions_list_container)
    LinearLayout prescriptionsContainer;

    public void setPrescriptions(List<Prescription> prescriptionList) {
        prescriptionsContainer.removeAllViews();

        // The list is made visible on every call, even when the given list is empty.
        setVisibility(View.VISIBLE);

        // The size is read without a null check, so the list must not be null.
        for(int index = 0; index < prescriptionList.size(); index++) {
            final PrescriptionView prescriptionView = createPrescriptionView(prescriptionList.get(index));
            // Only the first row is selected; for three prescriptions the selected states are
            // true, false, false.
            prescriptionView.setSelected(index == 0);
            prescriptionsContainer.addView(prescriptionView);
        }
    }

    private PrescriptionView createPrescriptionView(final Prescription prescription) {
        PrescriptionView prescriptionView = new PrescriptionView(getContext(), null, prescription);

        prescriptionView.setOnClickListener((view) -> onClick(prescription));

        return prescriptionView;
    }

    private void onClick(final Prescription prescription) {

    }

    public PrescriptionsListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The container is a child given by the layout, so it is bound once the layout is inflated.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
}
