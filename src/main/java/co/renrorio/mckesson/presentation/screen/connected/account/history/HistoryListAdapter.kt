/*
 * Lays out the history list for one patient at a time. Each incoming HistoryActionList is stored
 * under its patient in a multimap as one HEADER entry followed by one ITEM entry per action. Every
 * patient seen is also kept for the top header's picker. Position 0 is always the top header, and
 * position p of 1 or more maps to entry p - 1 of the selected patient, with an empty-view row when
 * that patient has no entries.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.helper.Lists2
import co.renrorio.mckesson.data.model.account.HistoryAction
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder.HeaderViewHolder
import co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder.ItemViewHolder
import co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder.TopHeaderViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.SimpleViewHolder
import com.google.common.collect.ArrayListMultimap
import com.remedysrxstore.android.R

class HistoryListAdapter(private val onHistoryItemSelectedListener: ((actionKey: String, pharmacy: Pharmacy, patient: Patient) -> Unit)) : RecyclerView.Adapter<RecyclerViewHolder<in Any?>>() {

    /**
     * Guava's get returns an empty list for an unknown key, including null, so the lookups below
     * never yield null.
     */
    private val listItemsMap = ArrayListMultimap.create<Patient, ListItem>()
    private val patients = ArrayList<Patient>()
    /**
     * Null until the first addHistoryActionList call; chooses whose entries are shown.
     */
    private var currentSelectedPatient: Patient? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerViewHolder<in Any?> {
        // View types are CellType ordinals, so this index maps back to the value getItemViewType
        // produced.
        return when (CellType.values()[viewType]) {
            // The top header receives the adapter's patients list; choosing a patient swaps the
            // selection and redraws every row.
            CellType.TOP_HEADER -> TopHeaderViewHolder.newInstance(parent, patients) {
                this.currentSelectedPatient = it
                notifyDataSetChanged()
            } as RecyclerViewHolder<in Any?>
            CellType.HEADER -> {
                HeaderViewHolder.newInstance(parent) as RecyclerViewHolder<in Any?>
            }
            CellType.ITEM -> {
                ItemViewHolder.newInstance(parent, onHistoryItemSelectedListener) as RecyclerViewHolder<in Any?>
            }
            CellType.EMPTY_VIEW -> SimpleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.view_history_empty, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerViewHolder<in Any?>, position: Int) {
        if (getItemViewType(position) == CellType.TOP_HEADER.ordinal) {
            holder.bindElement(currentSelectedPatient)
        } else {
            if (getItemViewType(position) == CellType.HEADER.ordinal) {
                val headerHolder = holder as HeaderViewHolder
                // The list index is one behind the adapter position because row 0 is the top
                // header.
                val item = listItemsMap[currentSelectedPatient][position - 1]
                headerHolder.bindElement(item)
                headerHolder.setOnClickListener {
                    onHeaderClick(item, position)
                }
            } else {
                if (getItemViewType(position) == CellType.EMPTY_VIEW.ordinal) {
                    // do nothing
                } else {
                    holder.bindElement(listItemsMap[currentSelectedPatient][position - 1])
                }
            }
        }
    }

    private fun onHeaderClick(listItem: ListItem, position: Int) {
        val collapsed = !listItem.collapsed
        // Flips the header's own entry and the group.size entries right after it. For example, a
        // header at position 3 with a 2-action group flips indices 2, 3 and 4, then positions 3 to
        // 5 are redrawn. This relies on addHistoryActionList storing each header directly before
        // its items.
        for (i in position - 1 until position - 1 + listItem.group.size + 1) {
            listItemsMap[currentSelectedPatient][i].collapsed = collapsed
        }
        notifyItemRangeChanged(position, listItem.group.size + 1)
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            CellType.TOP_HEADER.ordinal
        } else {
            // When the selected patient has no entries, any position past 0 is the empty view;
            // getItemCount limits that to position 1.
            if (Lists2.isNullOrEmpty(listItemsMap[currentSelectedPatient])) {
                CellType.EMPTY_VIEW.ordinal
            } else {
                listItemsMap[currentSelectedPatient][position - 1].cellType.ordinal
            }
        }
    }

    override fun getItemCount(): Int {
        val list = listItemsMap[currentSelectedPatient]

        // No selection gives 1 row (top header only). A patient with no entries gives 2 (top
        // header plus empty view). Otherwise the count is entries plus 1; for example, one header
        // and 3 items give 5.
        return if (currentSelectedPatient == null) {
            1
        } else if (Lists2.isNullOrEmpty(list)) {
            2
        } else {
            list.size + 1
        }
    }

    fun addHistoryActionList(historyActions: HistoryActionList) {
        addPatient(historyActions.patient)
        // The first patient to arrive becomes the selection; later patients are only added to the
        // picker.
        if (currentSelectedPatient == null) {
            this.currentSelectedPatient = historyActions.patient
        }
        // An empty list still registers its patient, so selecting that patient shows the empty
        // view.
        if (historyActions.isEmpty()) {
            return
        }

        // A second list for the same patient appends another header-and-items group after the
        // first; for example, groups of 2 and 3 actions yield 7 entries and 8 rows.
        listItemsMap.put(
            historyActions.patient,
            ListItem.newInstance(historyActions, CellType.HEADER, null)
        )
        for (historyAction in historyActions) {
            listItemsMap.put(
                historyActions.patient,
                ListItem.newInstance(historyActions, CellType.ITEM, historyAction)
            )
        }
        notifyDataSetChanged()
    }

    private fun addPatient(patient: Patient) {
        if (!patients.contains(patient)) {
            patients.add(patient)
        }
        // Refreshes even when the patient was already known.
        notifyDataSetChanged()
    }

    class ListItem private constructor(
        val cellType: CellType,
        val patient: Patient,
        val pharmacy: Pharmacy,
        val group: HistoryActionList,
        val historyAction: HistoryAction?
    ) {
        /**
         * Mutable per entry and set for a whole group at once by onHeaderClick; starts as false.
         */
        internal var collapsed: Boolean = false

        companion object {
            /**
             * Copies patient and pharmacy from the list; historyAction is null for header entries.
             */
            fun newInstance(historyActions: HistoryActionList, cellType: CellType, historyAction: HistoryAction?): ListItem {
                val patient = historyActions.patient
                val pharmacy = historyActions.pharmacy
                return ListItem(cellType, patient, pharmacy, historyActions, historyAction)
            }
        }

    }

    enum class CellType {
        TOP_HEADER,
        HEADER,
        ITEM,
        EMPTY_VIEW;

    }


}
