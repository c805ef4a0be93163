/*
 * Hosts the prescription-selection fragment and returns the user's choice to the caller. The
 * launching intent supplies a patient, a pharmacy and a preselected prescription list, and these
 * feed the dependency component. The fragment later calls cancel or result, and both finish with
 * RESULT_OK. The caller tells them apart by the back-pressed flag and by whether a selection is
 * present.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.refill.selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import co.renrorio.mckesson.data.model.patient.Patient;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.presentation.internal.di.components.ApplicationComponent;
import co.renrorio.mckesson.presentation.internal.di.components.DaggerPrescriptionSelectionComponent;
import co.renrorio.mckesson.presentation.internal.di.components.PrescriptionSelectionComponent;
import co.renrorio.mckesson.presentation.internal.di.modules.ActivityModule;
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionSelectionModule;
import co.renrorio.mckesson.presentation.view.activity.BaseActivity;

import com.f2prateek.dart.InjectExtra;
import com.remedysrxstore.android.R;

import java.util.List;

import org.parceler.Parcels;

/**
 * Prescription selection activity.
 * Lets the patient select the prescriptions to refill.
 */
public class PrescriptionSelectionActivity extends BaseActivity<PrescriptionSelectionComponent> {

	@InjectExtra Patient patient;

	@InjectExtra PatientPharmacy patientPharmacy;

	@InjectExtra List<Prescription> selectedPrescriptions;

	@Override
	protected void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This runs only on a fresh start, because after recreation the fragment manager restores
		// the existing fragment and adding one here would stack a second copy.
		if (savedInstanceState == null) {
			final PrescriptionSelectionFragment fragment = new PrescriptionSelectionFragment();
			// This must be set before the fragment is added, because the fragment hands the flag
			// to its adapter when the list is first built.
			fragment.setPatientPharmacyLinked(patientPharmacy.isLinked());
			addFragment(R.id.activity_fragment_container, fragment, PrescriptionSelectionFragment.TAG);
		}
	}

	@Override
	protected PrescriptionSelectionComponent createComponent(ApplicationComponent applicationComponent,
			ActivityModule activityModule) {
		// This reads the injected extras, so they must already be filled in when the base class
		// asks for the component.
		return DaggerPrescriptionSelectionComponent.builder()
				.applicationComponent(applicationComponent)
				.activityModule(activityModule)
				.prescriptionSelectionModule(new PrescriptionSelectionModule(patient, selectedPrescriptions, patientPharmacy))
				.build();
	}

	@Override
	protected void inject(ApplicationComponent applicationComponent) {
		applicationComponent.inject(this);
	}

	@Override
	public void onBackPressed() {
		cancel();
	}

	public void cancel() {
		setResult(Activity.RESULT_OK, prepareIntent(true));
		finish();
	}

	public void result(List<Prescription> result) {
		setResult(Activity.RESULT_OK, prepareIntent(false, result));
		finish();
	}

	public Intent prepareIntent(boolean isBackPressed) {
		return prepareIntent(isBackPressed, null);
	}

	/**
	 * The result intent always carries extra.back.pressed. extra.selection is added only for a
	 * non-null list, so cancel returns just the flag.
	 */
	public Intent prepareIntent(boolean isBackPressed, List<Prescription> result) {
		Intent intent = new Intent();
		intent.putExtra("extra.back.pressed", isBackPressed);
		if (result != null) {
			intent.putExtra("extra.selection", Parcels.wrap(result));
		}
		return intent;
	}
}
