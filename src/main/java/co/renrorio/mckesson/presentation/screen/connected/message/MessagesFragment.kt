/*
 * Shows the user's messages in a RecyclerView and routes everything done with them to
 * MessagesPresenter. onViewCreated attaches the adapter and hands this view to the presenter. The
 * presenter pushes messages back through displayMessages and asks for screens through the
 * navigateTo methods. Every MessageView shares one listener that forwards its actions to the
 * presenter, and each bind reports the message as read.
 */
package co.renrorio.mckesson.presentation.screen.connected.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule
import co.renrorio.mckesson.presentation.screen.connected.MainActivity
import co.renrorio.mckesson.presentation.view.customview.MessageView
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewListAdapter
import com.remedysrxstore.android.R
import javax.inject.Inject

/**
 * The notifications tab: the user's messages, one MessageView each, with their actions.
 */
class MessagesFragment : LoadDataBaseFragment<ConnectedComponent, MessagesPresenter>(), MessagesView {

    companion object {
        val TAG: String = MessagesFragment::class.java.simpleName
    }

    /**
     * Filled by inject(component); reading it before then throws, as with any unset lateinit.
     */
    @Inject override lateinit var presenter: MessagesPresenter

    /**
     * Both must be assigned before onViewCreated runs, or the first read throws
     * UninitializedPropertyAccessException.
     */
    lateinit var notificationsView: RecyclerView
    lateinit var emptyView: TextView

    /**
     * Created with the fragment, so displayMessages can store elements even before the list is
     * attached.
     */
    private val messagesAdapter = MessagesAdapter()

    /**
     * Actions go to the presenter; a dismissed message first leaves the list, so the empty check
     * that the presenter asks for sees the list without it.
     */
    private val onMessageActionClick by lazy {
        // Lazy because presenter is lateinit: evaluating the delegate during construction would
        // throw, while the first row is created only after injection.
        object : MessageView.OnMessageActionClick by presenter {
            override fun onMessageDismiss(message: Message) {
                messagesAdapter.elements.remove(message)
                messagesAdapter.notifyDataSetChanged()
                presenter.onMessageDismiss(message)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_messages, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The list is wired before the presenter receives the view, so messages it pushes right
        // away land in an attached adapter.
        notificationsView.layoutManager = LinearLayoutManager(activity)
        notificationsView.adapter = messagesAdapter
        presenter.onViewCreated(this)
    }

    override fun inject(component: ConnectedComponent) = component.inject(this)

    /**
     * The safe cast skips the update when the host is not a MainActivity or the fragment is
     * detached.
     */
    override fun updateBadgeCount(count: Int) {
        (activity as? MainActivity)?.updateNotificationsBadge(count)
    }

    override fun displayMessages(messages: List<Message>) {
        // A copy, so the removal in onMessageDismiss changes only the adapter's list, never the
        // list the presenter passed in.
        messagesAdapter.elements = ArrayList(messages)
        displayEmptyViewIfNoItem()
    }

    override fun displayEmptyViewIfNoItem() {
        // GONE rather than INVISIBLE, so the hidden text takes no space; for example, 0 items
        // shows it, and 1 or more hides it.
        emptyView.visibility = if (messagesAdapter.itemCount == 0) View.VISIBLE else View.GONE
    }

    override fun navigateToMessageDetailsView(message: Message) {
        navigate { gotoMessageDetailActivity().message(message).build() }
    }

    override fun navigateToMedSync(message: Message) {
        navigate { gotoMedsyncActivity().message(message).build() }
    }

    override fun navigateToMessageDetailGenericView(message: Message) {
        navigate { gotoMessageDetailsGenericActivity().message(message).build() }
    }

    /**
     * The single prescription goes in a one-element list under the REFILL scenario, with its
     * patient and pharmacy.
     */
    override fun navigateToRefillPrescription(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription) {
        navigate {
            gotoPrescriptionsDeliveryOptionActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL)
                    .prescriptions(arrayListOf(prescription))
                    .build()
        }
    }

    /**
     * An empty ReminderPrescriptions is passed, and the schedule is taken from the prescription
     * itself.
     */
    override fun navigateToRefillPreferences(patient: Patient, patientPharmacy: PatientPharmacy, prescription: Prescription) {
        navigate {
            gotoRefillPreferencesActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescription(prescription)
                    .prescriptionList(ReminderPrescriptions())
                    .schedule(prescription.schedule)
                    .build()
        }
    }

    override fun navigateToLoyaltyTab() {
        (activity as? MainActivity)?.showLoyaltyTab()
    }

    override fun navigateToVoucherDetails(voucher: Voucher) {
        navigate { gotoVoucherDetailsActivity().voucher(voucher).build() }
    }

    private inner class MessagesAdapter : RecyclerViewListAdapter<Message, MessageViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageViewHolder =
                MessageViewHolder(MessageView(parent.context, onMessageActionClick).apply {
                    // Rows are created in code, so they need their own layout params: full list
                    // width, and height fitted to the message.
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                })
    }

    /**
     * A message shown is a message read: the presenter sends the read request for an unread one.
     */
    private inner class MessageViewHolder(private val messageView: MessageView) : RecyclerViewHolder<Message>(messageView) {
        override fun bindElement(element: Message) {
            messageView.setMessage(element)
            messageView.setIsRead(element.isRead)
            // Runs on every bind, including rebinds while scrolling, so the same message can reach
            // onMessageRead many times.
            presenter.onMessageRead(element)
        }
    }
}
