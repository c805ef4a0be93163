/*
 * Shows a prescription's history in a RecyclerView and acts as the PrescriptionHistoryView for
 * PrescriptionHistoryPresenter. Once its layout is inflated, it hands itself to the presenter. The
 * two view methods then do the work: setupView creates the list adapter for a prescription, and
 * setPrescriptionHistoryList feeds that adapter its history entries.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

public class PrescriptionHistoryFragment extends LoadDataBaseFragment<PrescriptionComponent, PrescriptionHistoryPresenter> implements PrescriptionHistoryView {
    public static final String TAG = "PrescriptionHistoryFragment";

    //region Injections
    @Inject
    PrescriptionHistoryPresenter presenter;
    //endregion

    //region Views
    @BindView(R.id.prescription_history_recycler_view)
    RecyclerView prescriptionHistoryRecyclerView;
    //endregion

    //region Variables
    private PrescriptionHistoryListAdapter prescriptionHistoryListAdapter;
    //endregion

    //region LoadDataBaseFragment
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_prescription_history, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Passes this fragment as the view the presenter talks to.
        presenter.onViewCreated(this);
    }

    @Override
    protected void inject(PrescriptionComponent component) {
        // Lets the Dagger component fill the @Inject presenter field; presenter stays null until
        // this has run.
        component.inject(this);
    }

    @Override
    protected PrescriptionHistoryPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.prescription_history);
    }
    //endregion

    //region PrescriptionHistoryView
    @Override
    public void setupView(Prescription prescription) {
        // Replaces any earlier adapter, so entries set before this call are dropped; the
        // LinearLayoutManager lays rows out in a single vertical list.
        prescriptionHistoryListAdapter = new PrescriptionHistoryListAdapter(getActivity(), prescription);
        prescriptionHistoryRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        prescriptionHistoryRecyclerView.setAdapter(prescriptionHistoryListAdapter);
    }

    @Override
    public void setPrescriptionHistoryList(List<PrescriptionHistory> prescriptionHistoryList) {
        // Depends on setupView having created the adapter first; otherwise
        // prescriptionHistoryListAdapter is null here.
        prescriptionHistoryListAdapter.setPrescriptionHistories(prescriptionHistoryList);
    }
    //endregion
}
