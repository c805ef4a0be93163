package co.renrorio.mckesson.presentation.navigation;

import android.content.Intent;

/**
 * Builds the intent of a navigation from the Henson builders bound to the current context, e.g.
 * {@code state -> state.gotoLoginActivity().build()}.
 */
public interface IntentBuilder {
  Intent build(Henson.WithContextSetState state);
}
