package co.renrorio.mckesson.presentation.view.delegate

import android.content.Intent
import androidx.fragment.app.Fragment

import co.renrorio.mckesson.presentation.navigation.Henson
import co.renrorio.mckesson.presentation.navigation.IntentBuilder

/**
 * Starts the screens that the intent builders name, from the activity of the screen.
 */
class NavigationViewDelegate : ViewDelegate() {

    /**
     * @param clearStack true to start the screen in a new task, closing every screen open now.
     */
    fun navigate(intentBuilder: IntentBuilder, clearStack: Boolean) {
        val intent = intentBuilder.build(Henson.with(activity))
        if (clearStack) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        activity.startActivity(intent)
    }

    fun navigateForResult(requestCode: Int, intentBuilder: IntentBuilder) {
        activity.startActivityForResult(intentBuilder.build(Henson.with(activity)), requestCode)
    }

    /**
     * The result goes to the fragment's onActivityResult.
     */
    fun navigateForResult(fragment: Fragment, requestCode: Int, intentBuilder: IntentBuilder) {
        fragment.startActivityForResult(intentBuilder.build(Henson.with(activity)), requestCode)
    }
}
