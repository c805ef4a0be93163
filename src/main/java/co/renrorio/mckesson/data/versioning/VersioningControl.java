package co.renrorio.mckesson.data.versioning;

import co.renrorio.mckesson.data.model.pharmacy.Feature;
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy;
import co.renrorio.mckesson.data.provider.AccountProvider;

/**
 * Tells whether a pharmacy's system supports a feature of the app.
 */
public class VersioningControl {

    private final AccountProvider accountProvider;

    public VersioningControl(AccountProvider accountProvider) {
        this.accountProvider = accountProvider;
    }

    /**
     * Whether the given patient pharmacy (or, when null, the account's preferred one) lists the
     * feature.
     */
    public boolean isFeatureAvailable(Feature.Type type, PatientPharmacy patientPharmacy) {
        PatientPharmacy pharmacy = patientPharmacy != null ? patientPharmacy : accountProvider.provide().getPreferredPatientPharmacy();
        if (pharmacy == null || pharmacy.getPharmacy() == null || pharmacy.getPharmacy().getFeatures() == null) {
            return false;
        }
        for (Feature feature : pharmacy.getPharmacy().getFeatures()) {
            if (feature.getType() == type) return true;
        }
        return false;
    }
}
