package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView

/**
 * ScrollView that can bring one of its descendants into sight (fragment_edit_account scrolls to
 * the first field in error).
 */
class AutoScrollView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {

    /**
     * Scrolls so that the view's top shows, unless the whole view is already inside the visible
     * part.
     */
    fun scrollToViewIfNotVisible(view: View) {
        val bounds = Rect()
        view.getDrawingRect(bounds)
        offsetDescendantRectToMyCoords(view, bounds)
        if (bounds.top < scrollY || bounds.bottom > scrollY + height) {
            smoothScrollTo(0, bounds.top)
        }
    }
}
