/*
 * Shows an auto-refill message in the shared detail layout of BaseMessageDetailFragment.
 * newInstance packs the message into the arguments with Parceler. The base onCreate unwraps it,
 * and this class then rejects any detail that is not an AutoRefillDetail. Once the view exists, it
 * hides the multi-pharmacy list, shows the action button and hands itself to the presenter, which
 * fills in the pickup dates.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.autoRefill

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.AutoRefillDetail
import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailFragment
import com.remedysrxstore.android.R
import org.parceler.Parcels
import javax.inject.Inject

class AutoRefillDetailFragment : BaseMessageDetailFragment<AutoRefillDetailPresenter>(), AutoRefillDetailView {

    companion object {

        val TAG: String = AutoRefillDetailFragment::class.java.simpleName

        fun newInstance(message: Message): AutoRefillDetailFragment {
            val fragment = AutoRefillDetailFragment()
            val args = Bundle()
            // Stored under the base class's ARG_MESSAGE key, which its onCreate reads back.
            args.putParcelable(BaseMessageDetailFragment.ARG_MESSAGE, Parcels.wrap(message))
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    override lateinit var presenter: AutoRefillDetailPresenter

    override fun inject(component: ActivityComponent) {
        // The cast expects the host's component to be a ConnectedComponent, as
        // MessageDetailActivity builds it. Any other component type throws ClassCastException.
        inject(component as ConnectedComponent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs after the base onCreate has unwrapped the message. Failing here means the
        // presenter's later cast to AutoRefillDetail does not fail instead.
        if (message.detail !is AutoRefillDetail) {
            throw IllegalStateException("Received a detail that isn't a Auto Refill Detail")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<LinearLayout>(R.id.multiPharmacyPrescriptionListContainer).visibility = View.GONE
        // The button's clicks go to presenter.onActionButtonPress through the base class.
        requireView().findViewById<Button>(R.id.refillDetailActionButton).visibility = View.VISIBLE
        // By this point the base onViewCreated has already called presenter.initialize, so the
        // presenter holds the message before it sets up the view.
        presenter.onViewCreated(this)
    }

    protected fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
