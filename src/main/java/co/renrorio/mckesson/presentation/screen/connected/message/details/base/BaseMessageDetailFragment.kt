/*
 * Base fragment for message detail screens. It inflates the shared fill-details layout, unwraps
 * the message from its arguments, passes the message to the presenter, and implements the view
 * setters and navigation that presenters call. The order is as follows: onCreate unwraps the
 * message and rejects a null detail; onViewCreated styles the pharmacy label and calls
 * presenter.initialize; subclasses then call presenter.onViewCreated. The action button forwards
 * each click to the presenter, which can answer through dismiss or either navigate method.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.OnClick
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.model.prescription.ReminderPrescriptions
import co.renrorio.mckesson.data.model.prescription.Schedule
import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.internal.di.modules.PrescriptionsDeliveryOptionsModule
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.utils.Strings2
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment
import com.remedysrxstore.android.R
import org.parceler.Parcels
import org.threeten.bp.temporal.TemporalAccessor

abstract class BaseMessageDetailFragment<P : BaseMessageDetailPresenter<out BaseMessageDetailView>> : LoadDataBaseFragment<ActivityComponent, P>(), BaseMessageDetailView {

    companion object {
        /**
         * Subclasses' newInstance methods write the message under this key, and onCreate reads it
         * back.
         */
        const val ARG_MESSAGE = "NotificationDetailFragment.message"
    }

    /**
     * Stays uninitialized when the fragment has no arguments, and then the read in onViewCreated
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var message: Message

    abstract override val presenter: P

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The message is unwrapped whenever arguments exist: a fragment restored after recreation
        // keeps its arguments and needs the message as much as a new one.
        if (arguments != null) {
            message = Parcels.unwrap<Message>(arguments!!.getParcelable(ARG_MESSAGE))

            // A null detail is rejected here, so subclass type checks and presenters can rely on a
            // detail being present.
            if (message.detail == null) {
                throw IllegalStateException("Notification detail is null")
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        return inflater.inflate(R.layout.fragment_fill_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
        // The presenter needs the message before onViewCreated, which each subclass calls once its
        // own views are ready.
        presenter.initialize(message)
    }

    /**
     * Shows the pharmacy label as display only: bold name, no navigation arrow, and the address
     * cut to two lines.
     */
    private fun setupView() {
        requireView().findViewById<TextView>(R.id.pharmacy_label_name).typeface = Typeface.DEFAULT_BOLD
        requireView().findViewById<ImageView>(R.id.pharmacy_label_arrow).visibility = View.GONE
        requireView().findViewById<TextView>(R.id.pharmacy_label_address).maxLines = 2
    }

    override fun setTitle(title: String) {
        // The title may contain HTML markup, which Strings2.fromHtml renders into styled text.
        requireView().findViewById<TextView>(R.id.autoRefillDetailsTitle).text = Strings2.fromHtml(title)
    }

    override fun setPickUpTimeTitle(title: TemporalAccessor?) {
        // A null title leaves whatever text the layout already shows.
        title?.let {
            requireView().findViewById<TextView>(R.id.autoRefillPickupTime).text = DateFormatters.scheduleFullDate(it)
        }
    }

    override fun setPickUpTimeSubtitle(subtitle: TemporalAccessor) {
        // Uses the same formatter as the title and puts the result into the string resource's
        // placeholder.
        val text = getString(R.string.notification_details_scheduled_on_date, DateFormatters.scheduleFullDate(subtitle))
        requireView().findViewById<TextView>(R.id.autoRefillPickupTimeSubtitle).text = text
    }

    override fun setPickUpTimeSubtitleVisibility(visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden subtitle takes no space in the layout.
        requireView().findViewById<TextView>(R.id.autoRefillPickupTimeSubtitle).visibility = if (visible) View.VISIBLE else View.GONE
    }

    override fun setPharmacyName(name: String) {
        requireView().findViewById<TextView>(R.id.pharmacy_label_name).text = name
    }

    override fun setPharmacyAddress(address: String) {
        requireView().findViewById<TextView>(R.id.pharmacy_label_address).text = address
    }

    override fun setPharmacyBadge(badgeResource: Int) {
        requireView().findViewById<ImageView>(R.id.pharmacy_banner).setImageResource(badgeResource)
    }

    override fun setFooterText(text: String) {
        requireView().findViewById<TextView>(R.id.autoRefillDetailsFooter).text = Strings2.fromHtml(text)
    }

    override fun setActionButtonText(text: String) {
        requireView().findViewById<Button>(R.id.refillDetailActionButton).text = text
    }

    override fun setActionButtonVisibility(visible: Boolean) {
        requireView().findViewById<Button>(R.id.refillDetailActionButton).visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Every press goes to the presenter, and the presenter chooses what happens next.
     */
    @OnClick(R.id.refillDetailActionButton)
    fun onAutoRefillEditScheduleClick() {
        presenter.onActionButtonPress()
    }

    override fun dismiss() {
        // Finishes the whole hosting activity, not only this fragment.
        requireActivity().finish()
    }

    override fun navigateToEditRefillSchedule(patient: Patient, prescription: Prescription, patientPharmacy: PatientPharmacy, schedule: Schedule) {
        // An empty ReminderPrescriptions is passed as the prescription list. Only the single
        // prescription and its schedule carry the data.
        val prescriptions = ReminderPrescriptions()
        navigate { state ->
            state.gotoRefillPreferencesActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescription(prescription)
                    .prescriptionList(prescriptions)
                    .schedule(schedule)
                    .build()
        }
    }

    override fun navigateToRefillPrescription(patient: Patient, prescription: Prescription, patientPharmacy: PatientPharmacy) {
        // The refill goes through the pickup / delivery choice, which takes a list, so the one
        // prescription is wrapped in a single-item list.
        val prescriptions = ArrayList<Prescription>()
        prescriptions.add(prescription)
        // The REFILL scenario tells the delivery-options screen that these prescriptions are being
        // refilled.
        navigate { state ->
            state.gotoPrescriptionsDeliveryOptionActivity()
                    .patient(patient)
                    .patientPharmacy(patientPharmacy)
                    .prescriptionScenario(PrescriptionsDeliveryOptionsModule.PrescriptionScenario.REFILL)
                    .prescriptions(prescriptions)
                    .build()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
