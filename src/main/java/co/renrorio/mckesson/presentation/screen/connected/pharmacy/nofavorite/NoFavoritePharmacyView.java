package co.renrorio.mckesson.presentation.screen.connected.pharmacy.nofavorite;

import co.renrorio.mckesson.presentation.view.View;

/**
 * Shown when the user has no preferred pharmacy yet.
 */
public interface NoFavoritePharmacyView extends View {

  void navigateToSearchPharmacy(String patientKey);
}
