/*
 * Shows the rewards history list. After its view is created, the fragment logs a tracking event
 * and hands itself to the presenter. The presenter calls back setupView, which attaches the
 * adapter and title, and later calls displayHistory with the loaded data. An empty-state view is
 * shown when the history has no entries.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import co.renrorio.mckesson.data.model.loyalty.RewardsHistory
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import com.remedysrxstore.android.R
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_rewards_history.*

class RewardsHistoryFragment : LoadDataBaseFragment<ConnectedComponent, RewardsHistoryPresenter>(), RewardsHistoryView {

    @Inject
    override lateinit var presenter: RewardsHistoryPresenter

    @Inject
    lateinit var eventTracker: EventTracker

    // This is assigned only in setupView. If displayHistory ran before setupView, reading it would
    // throw UninitializedPropertyAccessException.
    private lateinit var rewardsHistoryAdapter: RewardsHistoryAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_rewards_history, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The event fires each time the view is created, so a recreated view logs it again.
        eventTracker.trackEvent("rewardsViewHistory")
        presenter.onViewCreated(this)
    }

    override fun setupView() {
        rewardsHistoryAdapter = RewardsHistoryAdapter()

        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = rewardsHistoryAdapter

        // When header is null, the title is simply not set.
        header?.title(R.string.loyalty_rewards_history)
    }

    override fun displayHistory(rewardsHistory: RewardsHistory) {
        rewardsHistoryAdapter.setElements(rewardsHistory)

        // The empty view is recomputed on every delivery, so it hides again once a later result
        // has entries.
        emptyView.isVisible = rewardsHistory.isEmpty()
    }

    override fun inject(component: ConnectedComponent) = component.inject(this)

    companion object {
        // The activity uses this tag when it adds the fragment.
        val TAG: String = RewardsHistoryFragment::class.java.simpleName
    }
}
