/*
 * Shows one fill or refill entry from the history list, with its icon, description and date, and
 * reports taps on it. newInstance inflates the row and keeps the selection callback. bindElement
 * reads the ListItem's history action and fills the row. It also wires a click that passes the
 * action key, with the item's pharmacy and patient, to that callback. The item's collapsed flag
 * hides the row's pharmacy_result_container, so entries under a collapsed pharmacy header show no
 * content.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder

import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryListAdapter
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import com.remedysrxstore.android.R

class ItemViewHolder(itemView: View, private val onHistoryItemSelectedListener: (String, Pharmacy, Patient) -> Unit) : RecyclerViewHolder<HistoryListAdapter.ListItem>(itemView) {

    @BindView(R.id.history_action_icon_image_view)
    lateinit var iconImageView: ImageView
    @BindView(R.id.history_action_description_text_view)
    lateinit var descriptionTextView: TextView
    @BindView(R.id.history_action_title_text_view)
    lateinit var timeTextView: TextView
    @BindView(R.id.pharmacy_result_container)
    lateinit var layout: View

    init {
        ButterKnife.bind(this, itemView)
    }

    override fun bindElement(listItem: HistoryListAdapter.ListItem) {
        // Item rows must carry a history action; a ListItem without one throws here.
        val historyAction = listItem.historyAction!!
        when (historyAction.action) {
            HistoryAction.FillMethod.FILL -> {
                descriptionTextView.text = descriptionTextView.context.getString(R.string.history_fill_text)
                iconImageView.setImageResource(R.drawable.icon_fill_primary)
            }
            HistoryAction.FillMethod.REFILL -> {
                // The refill text is the history_refill_items string formatted with the action's
                // items value.
                descriptionTextView.text = descriptionTextView.context.getString(R.string.history_refill_items, historyAction.items)
                iconImageView.setImageResource(R.drawable.icon_refill_primary)
            }
            else -> {
            }
        }
        // Gives the date view a plain text input type with sentence capitalisation before its text
        // is assigned.
        timeTextView.inputType = InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_CLASS_TEXT
        // The date text comes from DateFormatters.serviceDateTime, which is given this row's
        // context and the action's date.
        timeTextView.text = DateFormatters.serviceDateTime(descriptionTextView.context, historyAction.date)
        // The listener is replaced on every bind, so a recycled row reports the action key,
        // pharmacy and patient of the item it currently shows.
        itemView.setOnClickListener { onHistoryItemSelectedListener.invoke(historyAction.actionKey, listItem.pharmacy, listItem.patient) }
        layout.visibility = if (listItem.collapsed) View.GONE else View.VISIBLE
    }

    companion object {

        fun newInstance(parent: ViewGroup, onHistoryItemSelectedListener: (String, Pharmacy, Patient) -> Unit): ItemViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_history_action_list_item, parent, false)
            return ItemViewHolder(itemView, onHistoryItemSelectedListener)
        }
    }
}
