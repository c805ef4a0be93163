package co.renrorio.mckesson.presentation.utils

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager

object Keyboard {

    /**
     * Hides the soft keyboard of the activity's window; does nothing without an activity.
     */
    @JvmStatic
    fun hide(activity: Activity?) {
        val window = activity?.window ?: return
        val view = activity.currentFocus ?: window.decorView
        val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }
}
