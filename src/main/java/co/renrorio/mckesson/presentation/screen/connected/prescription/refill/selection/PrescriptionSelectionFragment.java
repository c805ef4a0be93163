/*
 * Shows the patient's prescriptions as a multi-select list and forwards each user action to the
 * injected presenter, which drives the screen back through the view methods here. initialize must
 * run before anything touches the adapter, and setupView wires the header buttons. Adding a
 * prescription opens another screen with request code 1, and its answer arrives in
 * onActivityResult. Confirming or cancelling is handed to the host activity, which must be a
 * PrescriptionSelectionActivity because of the casts.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionSelectionComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.recyclerview.MultiSelectViewAdapter;

import com.getbase.floatingactionbutton.FloatingActionButton;
import com.google.common.base.Optional;
import com.google.common.collect.Iterables;
import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

import org.parceler.Parcels;

import timber.log.Timber;

/**
 * Fragment to select the prescriptions to refill.
 */
public class PrescriptionSelectionFragment
		extends LoadDataBaseFragment<PrescriptionSelectionComponent, PrescriptionSelectionPresenter>
		implements PrescriptionSelectionView {

	public static final String TAG = "PrescriptionSelectionFragment";

	@Inject
	PrescriptionSelectionPresenter presenter;

	SelectPrescriptionAdapter adapter;

	@BindView(R.id.prescription_selection_recycler_view)
	RecyclerView recyclerView;

	@BindView(R.id.prescription_selection_empty_view)
	TextView emptyView;

	@BindView(R.id.prescription_selection_add)
	FloatingActionButton addButton;

	/**
	 * This is copied into the adapter when initialize builds it, so later changes do not reach a
	 * list that already exists.
	 */
	boolean isPatientPharmacyLinked = false;

	public PrescriptionSelectionFragment() {
		// No args required
	}

	public void setPatientPharmacyLinked(boolean patientPharmacyLinked) {
		isPatientPharmacyLinked = patientPharmacyLinked;
	}

	@Override
	protected void inject(final PrescriptionSelectionComponent component) {
		component.inject(this);
	}

	@Override
	protected PrescriptionSelectionPresenter getPresenter() {
		return presenter;
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_prescription_selection, container, false);
	}

	@Override
	public void onViewCreated(final View view, final Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		onClick(R.id.prescription_selection_add, presenter::onAddClicked);
		presenter.onViewCreated(this);
	}

	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		Timber.d("Got result code [%s] from request code [%s].", resultCode, requestCode);

		// Request code 1 matches navigateToAddLocalPrescription. A returned intent carries the new
		// prescription for the presenter to add, while RESULT_OK with no data triggers a full
		// reload by running onViewCreated again.
		if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
			if (data != null) {
				final Prescription prescription = (Prescription) Parcels.unwrap(
						data.getParcelableExtra("extra.prescription"));
				presenter.onPrescriptionAdded(prescription);
			} else {
				// Re-load all prescriptions
				presenter.onViewCreated(this);
			}
		} else if (requestCode == 1
				&& resultCode == Activity.RESULT_CANCELED) {
			// Cancelling the add screen is reported to the presenter, and any other request or
			// result code goes to the base class.
			presenter.onAddPrescriptionCanceled();
		} else {
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	@Override
	public void initialize(final List<Prescription> prescriptionList) {
		// Each call builds a new adapter with the current linked flag. addPrescription,
		// showPrescriptions and the Next button all use this adapter, so they must not run before
		// it exists.
		adapter = new SelectPrescriptionAdapter(getActivity(), prescriptionList, isPatientPharmacyLinked);
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		recyclerView.setAdapter(adapter);
	}

	@Override
	public void setupView(final String patientName) {
		// The Next lambda reads adapter when tapped, not now. It therefore uses whatever adapter
		// initialize installed and passes that adapter's current selection to the presenter.
		header.title(patientName)
				.leftButton(R.string.cancel, presenter::onCancelClicked)
				.rightButton(R.string.next, () -> presenter.onContinueClicked(adapter.getSelectedItems()));
	}

	@Override
	public void addPrescription(final Prescription prescription) {
		adapter.addPrescription(prescription);
	}

	@Override
	public void showEmptyView(final boolean show) {
		emptyView.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	@Override
	public void showPrescriptions(List<Prescription> list) {
		adapter.setItems(list);
	}

	@Override
	public void showNoPrescriptionSelectedError() {
		showError(R.string.error_no_prescription_selected);
	}

	@Override
	public void cancel() {
		((PrescriptionSelectionActivity) getActivity()).cancel();
	}

	@Override
	public void navigateToAddLocalPrescription(Patient patient, PatientPharmacy patientPharmacy) {
		// Opens the add-prescription screen for this patient and pharmacy with request code 1,
		// which onActivityResult checks for.
		navigateForResultFromFragment(1,
				state -> state
						.gotoPrescriptionActivity()
						.patient(patient)
						.patientPharmacy(patientPharmacy)
						.build()
		);
	}

	@Override
	public void returnSelection(List<Prescription> selection) {
		((PrescriptionSelectionActivity) getActivity()).result(selection);
	}

	@Override
	public void showAddButton(boolean show) {
		addButton.setVisibility(show ? View.VISIBLE : View.GONE);
	}

	/**
	 * Multi-select adapter whose rows all share the pharmacy-linked flag given at construction.
	 */
	public static class SelectPrescriptionAdapter
			extends MultiSelectViewAdapter<Prescription, SelectablePrescriptionViewHolder> {

		boolean isLinked;

		public SelectPrescriptionAdapter(Context context, List<Prescription> prescriptions, boolean isLinked) {
			super(context, Lists.newArrayList(), prescriptions);
			this.isLinked = isLinked;
		}

		@Override
		protected SelectablePrescriptionViewHolder createViewHolder(final ViewGroup parent) {
			final View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.view_selectable_prescription, parent, false);
			SelectablePrescriptionViewHolder viewHolder = new SelectablePrescriptionViewHolder(view);
			// Each holder gets the flag before binding, since bindItem chooses the description
			// format from it.
			viewHolder.setLinked(isLinked);
			return viewHolder;
		}

		public void addPrescription(Prescription prescription) {
			items.add(prescription);
			// Only the appended position is notified: with three items, the new one lands at index
			// 3.
			notifyItemInserted(items.size() - 1);
		}

		@Override
		protected Optional<Prescription> tryFind(Prescription p) {
			if (p == null || p.getPrescriptionKey() == null) {
				return Optional.absent();
			}

			return Iterables.tryFind(selectedItems, prescription -> p.getPrescriptionKey().equals(prescription.getPrescriptionKey()));
		}
	}
}
