/*
 * Shows a message whose detail is a MultipleRefillDetail as a list of line items with an optional
 * total due. newInstance puts the message in the arguments, wrapped by Parceler. onCreate rejects
 * any other detail type. onViewCreated shows the list container, hides the refill action button
 * and builds the adapter, and only then hands the fragment to the presenter. The presenter calls
 * back setLineItems and setTotal, and both need the view and the adapter to exist by then.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.prescriptionDetails

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.detail.LineItem
import co.renrorio.mckesson.data.model.message.detail.MultipleRefillDetail
import co.renrorio.mckesson.presentation.R.id
import com.remedysrxstore.android.R
import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.screen.connected.message.details.base.BaseMessageDetailFragment
import co.renrorio.mckesson.presentation.utils.DecimalPointFormatter

import javax.inject.Inject

import org.parceler.Parcels

class PrescriptionDetailFragment : BaseMessageDetailFragment<PrescriptionDetailPresenter>(), PrescriptionDetailView {

    @Inject override lateinit var presenter: PrescriptionDetailPresenter

    private lateinit var lineItemsAdapter: LineItemsAdapter

    companion object {
        val TAG: String = PrescriptionDetailFragment::class.java.simpleName

        fun newInstance(message: Message): PrescriptionDetailFragment {
            val instance = PrescriptionDetailFragment()
            val bundle = Bundle()
            // Any reader of this argument must use this exact key string, even though it names
            // another fragment.
            bundle.putParcelable("NotificationDetailFragment.message", Parcels.wrap(message))
            instance.arguments = bundle
            return instance
        }
    }

    override fun inject(component: ActivityComponent) {
        // The cast throws ClassCastException if the activity supplies a component that is not a
        // ConnectedComponent.
        inject(component as ConnectedComponent)
    }

    protected fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val detail = message.detail
        // Failing here makes a wrong detail type break at creation, not later at the presenter's
        // unchecked cast.
        if (detail !is MultipleRefillDetail) {
            throw IllegalStateException("Received a detail that isn't a Multiple Refill Detail")
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<LinearLayout>(R.id.multiPharmacyPrescriptionListContainer).visibility = View.VISIBLE
        view.findViewById<Button>(R.id.refillDetailActionButton).visibility = View.GONE

        setupPrescriptionList()
        // Must follow setupPrescriptionList, because lineItemsAdapter is lateinit and the
        // presenter's callbacks use it.
        presenter.onViewCreated(this)
    }

    private fun setupPrescriptionList() {
        // view!! holds here only because this runs from onViewCreated.
        view!!.findViewById<RecyclerView>(R.id.multiPharmacyPrescriptionList).layoutManager = LinearLayoutManager(activity)
        lineItemsAdapter = LineItemsAdapter()
        view!!.findViewById<RecyclerView>(R.id.multiPharmacyPrescriptionList).adapter = lineItemsAdapter
    }

    override fun setLineItems(prescriptions: List<LineItem>, shouldDisplayPrice: Boolean) {
        lineItemsAdapter.displayPrice = shouldDisplayPrice
        // The adapter gets its own ArrayList copy, so later changes to the caller's list do not
        // reach it.
        lineItemsAdapter.elements = ArrayList<LineItem>(prescriptions)
    }

    override fun setTotal(total: Number?) {
        // This is the same rule as the presenter's shouldDisplayPrescriptionPrice. Null and zero
        // both hide the total, while a value such as 12.5 is formatted into the amount field.
        if (total != null && total.toFloat() != 0f) {
            view!!.findViewById<TextView>(R.id.multipleRefillTotalAmountDue).text = DecimalPointFormatter.twoPlaces.format(total)
        } else {
            // INVISIBLE keeps the layout's space, unlike the GONE used for line prices.
            view!!.findViewById<LinearLayout>(R.id.totalAmountDueLayout).visibility = View.INVISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
