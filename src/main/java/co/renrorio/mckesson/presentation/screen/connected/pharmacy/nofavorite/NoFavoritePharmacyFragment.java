/*
 * Shows a screen for a user with no favorite pharmacy. Its search button passes the click to the
 * presenter. The view method navigateToSearchPharmacy opens the change-pharmacy screen for a given
 * patient key, marked as the main patient.
 */
package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment;

import com.remedysrxstore.android.R;

import javax.inject.Inject;

public class NoFavoritePharmacyFragment extends BaseFragment<ConnectedComponent, NoFavoritePharmacyPresenter> implements NoFavoritePharmacyView {

	public static final String TAG = "NoFavoritePharmacyFragment";

	@Inject
	NoFavoritePharmacyPresenter presenter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_no_favorite_pharmacy, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// The click is wired before the presenter receives the view, so the button works as soon
		// as the presenter takes over.
		onClick(R.id.pharmacy_no_favorite_search, presenter::onSearchPharmacyClicked);

		presenter.onViewCreated(this);
	}

	@Override
	public void navigateToSearchPharmacy(String patientKey) {
		// isMainPatient is always true here, whatever patient key is passed.
		navigate(state -> state.gotoChangePharmacyActivity().patientKey(patientKey).isMainPatient(true).build());
	}

	@Override
	protected void inject(ConnectedComponent component) {
		component.inject(this);
	}

	@Override
	protected NoFavoritePharmacyPresenter getPresenter() {
		return presenter;
	}
}
