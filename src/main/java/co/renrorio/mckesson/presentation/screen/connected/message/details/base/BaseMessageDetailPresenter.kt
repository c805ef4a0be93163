/*
 * Base presenter for message detail screens: it holds a Message, fills the view's header from it
 * once the view exists, and turns a press of the action button into a logged action followed by a
 * dismiss or a navigation. initialize must be called before onViewCreated or onActionButtonPress,
 * because both read the lateinit message. Only the first entry of message.actions is ever shown or
 * performed. Refill and edit-schedule actions first load a Prescription through
 * getPrescriptionUseCase, and navigate only from that subscriber's onNext.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.details.base

import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.data.model.message.MessageActionType
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.presentation.presenter.BasePresenter
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import co.renrorio.mckesson.presentation.ui.BannerResources
import javax.inject.Inject
import timber.log.Timber

abstract class BaseMessageDetailPresenter<V : BaseMessageDetailView> : LoadDataBasePresenter<V>() {
    @Inject lateinit var getPrescriptionUseCase: GetPrescriptionUseCase
    @Inject lateinit var logMessageActionUseCase: LogMessageActionUseCase

    /**
     * Set only by initialize; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var _message: Message

    protected val message
        get() = _message

    internal fun initialize(message: Message) {
        _message = message
    }

    /**
     * Every subclass renders the message header the same way, after the base presenter has
     * handled the new view.
     */
    override fun onViewCreated(view: V) {
        super.onViewCreated(view)
        setupView(message)
    }

    private fun setupView(message: Message) {
        withView { view ->
            val content = message.content
            val linkedPharmacy = message.linkedPharmacy

            view.setTitle(content.text)
            content.footerText?.let { view.setFooterText(it) }

            if (linkedPharmacy != null) {
                // A null BannerResources is passed on and ignored by setBanner, so the pharmacy
                // badge is simply left unset.
                BannerResources.fromModelBanner(linkedPharmacy.banner).let { setBanner(view, it) }
                view.setPharmacyName(linkedPharmacy.name)
                linkedPharmacy.address?.let { view.setPharmacyAddress(it) }
            }

            setActionButton(view, message.actions)
        }
    }

    private fun setBanner(view: V, bannerResource: BannerResources?) = when (bannerResource) {
        null -> { /* nothing to do here */ }
        else -> view.setPharmacyBadge(bannerResource.logoImageResource)
    }

    /**
     * Only the first action's title is shown. For example, two actions show the first title, while
     * an empty or null list hides the button.
     */
    private fun setActionButton(view: V, actions: List<MessageAction>?) = when {
        actions != null && actions.isNotEmpty() -> {
            view.setActionButtonVisibility(true)
            view.setActionButtonText(actions[0].title)
        }

        else -> view.setActionButtonVisibility(false)
    }

    internal fun onActionButtonPress() {
        // Guards the index 0 read below; with no actions a press does nothing, not even logging.
        if (message.actions.isEmpty()) {
            return
        }

        withView { view -> performMessageAction(view, message.actions[0], message) }
    }

    private fun performMessageAction(view: V, messageAction: MessageAction, message: Message) {
        // Logging comes first for every action type, including unknown ones, and its subscriber
        // only writes failures to Timber, so the action below does not depend on its outcome.
        logMessageAction(messageAction, message.messageKey)

        when (messageAction.actionType) {
            MessageActionType.DISMISS -> view.dismiss()

            MessageActionType.REFILL -> onRefillClick(messageAction, message)

            MessageActionType.EDIT_REFILL_SCHEDULE ->
                onEditRefillPreferencesClick(messageAction, message)

            else -> view.dismiss()
        }
    }

    private fun logMessageAction(messageAction: MessageAction, messageKey: String) {
        execute(
            logMessageActionUseCase.prepare(
                messageKey,
                messageAction.type,
                true
            ),
            object : BaseSubscriber<Void>() {
                override fun onError(exception: Throwable) =
                        Timber.e(exception, "Could not log message action")

                // The logging call is background work, so no loading indicator is shown for it.
                override fun shouldShowLoading(): Boolean {
                    return false
                }

                override fun getPresenter(): BasePresenter<*> {
                    return this@BaseMessageDetailPresenter
                }
            }
        )
    }

    /**
     * The message must carry a linked patient, or the `!!` throws a NullPointerException once the
     * prescription arrives. The PatientPharmacy pairs the action's status, which may be null, with
     * the message's linked pharmacy.
     */
    private fun onRefillClick(messageAction: MessageAction, message: Message) {
        fetchPrescription(messageAction) { prescription ->
            withView { view ->
                view.navigateToRefillPrescription(
                    message.linkedPatient!!,
                    prescription,
                    PatientPharmacy(messageAction.data?.status, message.linkedPharmacy)
                )
            }
        }
    }

    /**
     * Same preconditions as the refill path, but it also passes the loaded prescription's schedule
     * so the edit screen starts from it.
     */
    private fun onEditRefillPreferencesClick(messageAction: MessageAction, message: Message) {
        fetchPrescription(messageAction) { prescription ->
            withView { view ->
                view.navigateToEditRefillSchedule(
                    message.linkedPatient!!,
                    prescription,
                    PatientPharmacy(messageAction.data?.status, message.linkedPharmacy),
                    prescription.schedule
                )
            }
        }
    }

    /**
     * The action's data and its patient, pharmacy and prescription keys must all be non-null;
     * otherwise a NullPointerException is thrown before any request starts.
     */
    private fun fetchPrescription(
            messageAction: MessageAction,
            action: (prescription: Prescription) -> Unit
    ) {
        val data = messageAction.data!!

        execute(
            getPrescriptionUseCase.prepare(
                data.patientKey!!,
                data.pharmacyKey!!,
                data.prescriptionKey!!
            ),
            object : BaseSubscriber<Prescription>() {
                // Navigation happens only here, so a failed load never navigates. This subscriber
                // overrides no onError, so failures get BaseSubscriber's default handling.
                override fun onNext(prescription: Prescription) = action(prescription)

                override fun getPresenter(): BasePresenter<*> {
                    return this@BaseMessageDetailPresenter
                }
            }
        )
    }
}
