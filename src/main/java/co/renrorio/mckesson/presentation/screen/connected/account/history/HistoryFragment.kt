/*
 * Shows the account history as a list. Once its view exists, it hands itself to the injected
 * HistoryPresenter. The presenter first calls setupView to build the HistoryListAdapter, then
 * feeds each loaded HistoryActionList through addHistoryActionList into that adapter. Taps on
 * history items go back through the presenter, which calls navigateToHistoryDetails to open the
 * details activity.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.model.account.HistoryActionList
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.R
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import javax.inject.Inject

/**
 * Fragment for history
 *
 */
class HistoryFragment :
    LoadDataBaseFragment<ConnectedComponent, HistoryPresenter>(), HistoryView {

    companion object {

        val TAG: String = HistoryFragment::class.java.simpleName
    }

    @Inject
    override lateinit var presenter: HistoryPresenter

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    /**
     * Assigned only in setupView, so a call to addHistoryActionList before setupView would throw
     * because this lateinit field is still unset.
     */
    private lateinit var historyListAdapter: HistoryListAdapter

    override fun configureHeader(header: Header) {
        // The header string and layout come from the com.remedysrxstore.android R class, while the
        // recycler view id comes from the presentation module's R.
        header.title(com.remedysrxstore.android.R.string.account_history)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(com.remedysrxstore.android.R.layout.fragment_history, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the presenter's flow here rather than in onCreateView, because setupView looks up
        // the recycler view through requireView and needs the inflated view.
        presenter.onViewCreated(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each call replaces the adapter with an empty one. Item taps reach the presenter with
     * arguments in the order actionKey, pharmacy, patient.
     */
    override fun setupView(patients: List<Patient>) {
        //setup list
        historyListAdapter =
            HistoryListAdapter { actionKey, pharmacy, patient ->
                presenter.onHistoryItemSelected(actionKey, pharmacy, patient)
            }

        // setup recycler view
        (requireView().findViewById<View>(R.id.historyRecyclerView) as RecyclerView).layoutManager =
            LinearLayoutManager(activity)
        (requireView().findViewById<View>(R.id.historyRecyclerView) as RecyclerView).adapter =
            historyListAdapter

    }

    override fun addHistoryActionList(historyActions: HistoryActionList) {
        historyListAdapter.addHistoryActionList(historyActions)
    }

    /**
     * Takes patient before pharmacy, the reverse of the adapter callback's order; the presenter
     * does the swap.
     */
    override fun navigateToHistoryDetails(actionKey: String, patient: Patient, pharmacy: Pharmacy) {
        navigate { it.gotoHistoryDetailsActivity()
            .actionKey(actionKey)
            .patient(patient)
            .pharmacy(pharmacy)
            .build()}
    }

}
