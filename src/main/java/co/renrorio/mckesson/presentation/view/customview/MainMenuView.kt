/*
 * Builds a horizontal row of equal-width text tabs, in the order of the tabs map. That map from
 * target to TextView is the shared state: clicks, selectButton, the badge text and the rewards
 * visibility all look tabs up in it. A tap highlights its own tab before passing the target on, so
 * selection works even with no handler. The rewards tab starts hidden.
 */
package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import co.renrorio.mckesson.presentation.navigation.target.MainMenuTarget
import com.remedysrxstore.android.R

/**
 * Bottom tab bar of the main screen (activity_main). One tab per main menu target; a tap selects
 * the tab and reports its target. The rewards tab shows only for members of the program.
 */
class MainMenuView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {

    /**
     * linkedMapOf keeps insertion order and mapValues keeps it too, so tabs are added left to
     * right in this order. createTab runs while this initializer runs, before init.
     */
    private val tabs = linkedMapOf(
        MainMenuTarget.PHARMACY to R.string.main_menu_pharmacy,
        MainMenuTarget.PRESCRIPTIONS to R.string.main_menu_prescriptions,
        MainMenuTarget.NOTIFICATIONS to R.string.main_menu_notifications,
        MainMenuTarget.REWARDS to R.string.main_menu_rewards,
        MainMenuTarget.MORE_OPTIONS to R.string.main_menu_more_options
    ).mapValues { (target, text) -> createTab(target, text) }

    private var onClickHandler: ((MainMenuTarget) -> Unit)? = null

    init {
        orientation = HORIZONTAL
        setBackgroundColor(ContextCompat.getColor(context, R.color.white_smoke))
        tabs.values.forEach { addView(it) }
        displayRewardsTabButton(false)
    }

    private fun createTab(target: MainMenuTarget, text: Int) = TextView(context).apply {
        // A width of 0 with weight 1 splits the row evenly among the visible tabs, and a GONE tab
        // takes no share. With rewards hidden, each of the four other tabs gets a quarter.
        layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        gravity = Gravity.CENTER
        val padding = resources.getDimensionPixelSize(R.dimen.spacing_double)
        setPadding(0, padding, 0, padding)
        setText(text)
        setOnClickListener {
            selectButton(target)
            onClickHandler?.invoke(target)
        }
    }

    fun setOnClickHandler(handler: (MainMenuTarget) -> Unit) {
        onClickHandler = handler
    }

    /**
     * Highlights the tab of the target; a target without a tab leaves every tab unselected.
     */
    fun selectButton(target: MainMenuTarget) {
        tabs.forEach { (tabTarget, tab) ->
            val selected = tabTarget == target
            tab.isSelected = selected
            tab.setTextColor(ContextCompat.getColor(context, if (selected) R.color.primary else R.color.secondary_dark))
            tab.setTypeface(null, if (selected) Typeface.BOLD else Typeface.NORMAL)
        }
    }

    fun updateNotificationsBadge(count: Int) {
        // getValue throws on a missing key, and all five targets are in tabs. A count of 0 or
        // below restores the plain label.
        tabs.getValue(MainMenuTarget.NOTIFICATIONS).text =
            if (count > 0) context.getString(R.string.main_menu_notifications_count, count)
            else context.getString(R.string.main_menu_notifications)
    }

    fun displayRewardsTabButton(display: Boolean) {
        tabs.getValue(MainMenuTarget.REWARDS).visibility = if (display) View.VISIBLE else View.GONE
    }
}
