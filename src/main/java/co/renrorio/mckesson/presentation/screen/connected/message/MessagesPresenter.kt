/*
 * Drives the notifications screen: once the view exists it loads the message list and shows it,
 * then it handles the per-message actions the view forwards through the click-listener interface.
 * Most actions fetch fresh data through a use case and navigate only when a subscriber bound to
 * this presenter receives the result, so each navigation waits for its load to finish. Refills
 * chain two loads, first the prescription and then the pharmacy. Reads, dismissals and action
 * logging override shouldShowLoading to false, and pausing pushes the repository's unread count to
 * the view as a badge.
 */
package co.renrorio.mckesson.presentation.screen.connected.message

import co.renrorio.mckesson.data.interactor.loyalty.GetVoucherUseCase
import co.renrorio.mckesson.data.interactor.message.DismissMessageUseCase
import co.renrorio.mckesson.data.interactor.message.GetMessageDetailUseCase
import co.renrorio.mckesson.data.interactor.message.GetMessagesUseCase
import co.renrorio.mckesson.data.interactor.message.ReadMessageUseCase
import co.renrorio.mckesson.data.interactor.notification.LogMessageActionUseCase
import co.renrorio.mckesson.data.interactor.pharmacy.GetPharmacyUseCase
import co.renrorio.mckesson.data.interactor.prescription.GetPrescriptionUseCase
import co.renrorio.mckesson.data.model.loyalty.Voucher
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.data.model.pharmacy.PatientPharmacy
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.data.model.prescription.Prescription
import co.renrorio.mckesson.data.provider.AccountProvider
import co.renrorio.mckesson.data.repository.MessageRepository
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter
import co.renrorio.mckesson.presentation.subscriber.BaseSubscriber
import co.renrorio.mckesson.presentation.view.customview.MessageView
import timber.log.Timber

class MessagesPresenter(
        private val getMessagesUseCase: GetMessagesUseCase,
        private val getMessageDetailUseCase: GetMessageDetailUseCase,
        private val dismissMessageUseCase: DismissMessageUseCase,
        private val readMessageUseCase: ReadMessageUseCase,
        private val getPrescriptionUseCase: GetPrescriptionUseCase,
        private val messagesRepository: MessageRepository,
        private val getPharmacyUseCase: GetPharmacyUseCase,
        private val accountProvider: AccountProvider,
        private val getVoucherUseCase: GetVoucherUseCase,
        private val logMessageActionUseCase: LogMessageActionUseCase): LoadDataBasePresenter<MessagesView>(), MessageView.OnMessageActionClick {

    /**
     * The message load starts once the view is attached, and GetMessagesSubscriber passes its
     * result to the view.
     */
    public override fun onViewCreated(view: MessagesView) {
        super.onViewCreated(view)
        execute(getMessagesUseCase, GetMessagesSubscriber())
    }

    override fun pause() {
        super.pause()
        // The count is read again on each pause for the current account's key, so reads made on
        // this screen can show up in the badge after leaving.
        val accountKey = accountProvider.provide().key
        withView { it.updateBadgeCount(messagesRepository.getUnreadCount(accountKey)) }
    }

    override fun getScreenName(): String =
        "Notifications"

    /**
     * Hands the whole loaded list to the view in a single displayMessages call, after the base
     * handling in super.onNext.
     */
    private inner class GetMessagesSubscriber : BaseSubscriber<List<Message>>(this@MessagesPresenter) {
        override fun onNext(messages: List<Message>) {
            super.onNext(messages)
            withView { it.displayMessages(messages) }
        }
    }

    /**
     * Marking a message read has no visible result, so this subscriber only turns off the loading
     * indicator.
     */
    private inner class ReadMessageSubscriber : BaseSubscriber<Void?>(this@MessagesPresenter) {
        override fun shouldShowLoading(): Boolean = false
    }

    /**
     * Keeps the category from dismiss time so the tracking event can be labelled once the call
     * completes.
     */
    private inner class DismissMessageSubscriber(private val messageCategory: String) : BaseSubscriber<Void?>(this@MessagesPresenter) {
        override fun onNext(ignore: Void?) {
            withEventTracker { tracker -> tracker.trackNotificationEvent("dismiss", messageCategory) }
        }

        override fun shouldShowLoading(): Boolean = false
    }

    /**
     * One subscriber serves all three detail flows: each caller passes a lambda that decides where
     * to navigate with the fully loaded message.
     */
    private inner class GetMessageDetailSubscriber(private val action: (Message) -> Unit) : BaseSubscriber<Message>(this@MessagesPresenter) {

        override fun onNext(message: Message) {
            super.onNext(message)
            action.invoke(message)
        }
    }

    fun onMessageRead(message: Message) {
        // Already-read messages return early, so no read request is sent again when a read message
        // is shown.
        if (message.isRead) return

        execute(readMessageUseCase.prepare(message.messageKey), ReadMessageSubscriber())
    }

    override fun onViewDetailsClick(message: Message) {
        // This flow tracks with the list item's category before loading. The medsync and generic
        // flows instead track inside the callback, using the loaded message's category.
        withEventTracker { tracker -> tracker.trackNotificationEvent("view_details", message._category) }
        execute(getMessageDetailUseCase.prepare(message.messageKey), GetMessageDetailSubscriber { action -> withView { it.navigateToMessageDetailsView(action) } })
    }

    override fun onViewDetailsMedsyncClick(message: Message, messageAction: MessageAction) {
        execute(getMessageDetailUseCase.prepare(message.messageKey), GetMessageDetailSubscriber { action ->
            withEventTracker { tracker -> tracker.trackNotificationEvent("medsync_read", action._category) }
            withView { it.navigateToMedSync(action) }
        })
    }

    override fun onRefillClick(messageAction: MessageAction, message: Message) {
        withEventTracker { tracker -> tracker.trackNotificationEvent("refill", message._category) }
        // The pharmacy load starts only inside the prescription callback, so navigation waits for
        // both results. If the prescription never arrives, the pharmacy is never requested.
        fetchPrescription(messageAction) { prescription ->
            fetchPharmacyAndNavigate(messageAction, message, prescription)
        }
    }

    private fun fetchPharmacyAndNavigate(messageAction: MessageAction, message: Message, prescription: Prescription) {
        // The message must carry a linked pharmacy and a linked patient, or the !! throws. Only
        // the pharmacy's key is used here; the full record is reloaded and wrapped with the
        // action's status.
        val fatherPharmacy = message.linkedPharmacy!!
        fetchPharmacy(fatherPharmacy.pharmacyKey) { pharmacy ->
            withView { it.navigateToRefillPrescription(message.linkedPatient!!, PatientPharmacy(messageAction.data?.status, pharmacy), prescription) }
        }
    }

    /**
     * Wraps the pharmacy use case in an anonymous subscriber that only forwards the result to the
     * callback.
     */
    private fun fetchPharmacy(pharmacyKey: String, action: (Pharmacy) -> Unit) {
        val getPharmacyUseCase = getPharmacyUseCase.prepare(pharmacyKey)
        execute(getPharmacyUseCase, object : BaseSubscriber<Pharmacy>(this) {
                override fun onNext(pharmacy: Pharmacy) {
                    action.invoke(pharmacy)
                }
            })
    }

    private fun fetchPrescription(messageAction: MessageAction, action: (Prescription) -> Unit) {
        // The data block and all three keys are required; if any is null, the call throws before a
        // request is made.
        val getPrescriptionUseCase = getPrescriptionUseCase.prepare(messageAction.data!!.patientKey!!, messageAction.data!!.pharmacyKey!!, messageAction.data!!.prescriptionKey!!)
        execute(getPrescriptionUseCase, object : BaseSubscriber<Prescription>(this) {
            override fun onNext(prescription: Prescription) {
                action.invoke(prescription)
            }
        })
    }

    override fun onEditRefillPreferencesClick(messageAction: MessageAction, message: Message) {
        // Unlike the refill flow, this reuses the message's linked pharmacy as it is, so only one
        // request runs. The edit event is tracked only after the prescription arrives.
        fetchPrescription(messageAction) { prescription ->
            withEventTracker { tracker -> tracker.trackNotificationEvent("edit", message._category) }
            withView { it.navigateToRefillPreferences(message.linkedPatient!!, PatientPharmacy(messageAction.data?.status, message.linkedPharmacy), prescription) }
        }
    }

    override fun onViewGenericDetailsClick(message: Message) {
        execute(getMessageDetailUseCase.prepare(message.messageKey), GetMessageDetailSubscriber { action ->
            withEventTracker { tracker -> tracker.trackNotificationEvent("view_details", action._category) }
            withView { it.navigateToMessageDetailGenericView(action) }
        })
    }

    override fun onMessageDismiss(message: Message) {
        // The view checks for an empty list before the dismiss request finishes; the tracking
        // event fires only from the subscriber's onNext.
        withView { it.displayEmptyViewIfNoItem() }
        execute(dismissMessageUseCase.prepare(message.messageKey), DismissMessageSubscriber(message._category))
    }

    override fun onViewVoucherDetails(voucherCode: String, cardNumber: String?) {
        val account = accountProvider.provide()
        // Users not opted in to their pharmacy's reward program are sent to the loyalty tab instead
        if (account.doesPreferredPharmacySupportRewardProgram() && !account.isOptingInRewardProgram) {
            withView { it.navigateToLoyaltyTab() }
            return
        }

        // Users who pass the check load the voucher by its code and optional card number, and the
        // view navigates with the result.
        execute(getVoucherUseCase.prepare(voucherCode, cardNumber), object : BaseSubscriber<Voucher>(this) {
            override fun onNext(voucher: Voucher) {
                super.onNext(voucher)
                withView { it.navigateToVoucherDetails(voucher) }
            }
        })
    }

    override fun onPerformMessageAction(massageKey: String, messageAction: MessageAction) {
        // Logs the action type with the flag set to false. onError only writes to the log and does
        // not call the base handler, so a failed log is not surfaced to the user.
        execute(logMessageActionUseCase.prepare(massageKey, messageAction.type, false), object : BaseSubscriber<Void?>(this) {
            override fun onError(exception: Throwable) {
                Timber.e(exception, "Could not log message action.")
            }
            override fun shouldShowLoading(): Boolean = false
        })
    }
}
