package co.renrorio.mckesson.data.repository.preferences;

import android.content.Context;

/**
 * The user's preferred contact details for orders. The app injects it but keeps nothing in it yet.
 */
public class PreferredInformationRepository extends SharedPreferencesRepository {

    public PreferredInformationRepository(Context context) {
        super(context);
    }
}
