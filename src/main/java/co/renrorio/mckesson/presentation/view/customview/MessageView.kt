/*
 * Renders one message as a row with a badge, an HTML title, a date line and a set of tappable
 * action links. The constructor inflates and binds the layout. setMessage must be called before
 * anything reads the message, and each call refills the badge, title, subtitle and actions in that
 * order. Taps on action links go to the OnMessageActionClick passed in, first through a general
 * callback and then through one chosen by action type. setIsRead is separate and only changes the
 * unread marker beside the title.
 */
package co.renrorio.mckesson.presentation.view.customview

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import butterknife.BindString
import butterknife.ButterKnife
import co.renrorio.mckesson.data.model.message.Message
import co.renrorio.mckesson.data.model.message.MessageAction
import co.renrorio.mckesson.data.model.message.MessageActionType
import co.renrorio.mckesson.data.model.message.MessageBadge
import co.renrorio.mckesson.presentation.ui.BannerResources
import co.renrorio.mckesson.presentation.ui.DateFormatters
import co.renrorio.mckesson.presentation.utils.Strings2
import com.remedysrxstore.android.R
import kotlinx.android.synthetic.main.view_message.view.*
import timber.log.Timber

class MessageView(context: Context, private val onMessageActionClick: OnMessageActionClick?) : LinearLayout(context) {

    /**
     * Format string that takes the formatted date first and the pharmacy name second.
     */
    @BindString(R.string.message_by) lateinit var by: String

    /**
     * Since this is lateinit, reading it before setMessage throws.
     */
    private lateinit var message: Message

    init {
        val view = inflate(context, R.layout.view_message, this)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        ButterKnife.bind(this, view)
    }

    fun setMessage(message: Message) {
        this.message = message
        initialize()
    }

    private fun initialize() {
        setImage()
        setTitle()
        setSubtitle()
        setActions()
    }

    private fun setTitle() {
        title.visibility = View.GONE

        val htmlTitle = message.content.text
        title.text = Strings2.fromHtml(htmlTitle)

        title.visibility = View.VISIBLE
    }

    private fun setSubtitle() {
        subtitle.visibility = View.GONE

        // The date is always shown. The by format is used only when both the pharmacy and its name
        // are present.
        val date = DateFormatters.notificationDateTime(context, message.date)
        val pharmacy = message.linkedPharmacy
        if (pharmacy != null && pharmacy.name != null) {
            subtitle.text = java.lang.String.format(by, date, pharmacy.name)
        } else {
            subtitle.text = date
        }

        subtitle.visibility = View.VISIBLE
    }

    private fun setImage() {
        // INVISIBLE keeps the badge's space in the layout. A patient badge with no linked patient,
        // or a pharmacy badge that lacks a pharmacy or banner, returns early and stays hidden. Any
        // other badge value gets the default badge drawable.
        badge.visibility = View.INVISIBLE

        when (message.badge) {
            MessageBadge.PATIENT -> {
                val patient = message.linkedPatient ?: return

                badge.setBadge(patient.badgeLetter, patient.badgeColor)
                badge.visibility = View.VISIBLE
            }
            MessageBadge.PHARMACY -> {
                val pharmacy = message.linkedPharmacy ?: return
                val banner = pharmacy.banner ?: return

                val img = BannerResources.fromModelBanner(banner)

                badge.setBadge(img.logoImageResource)
                badge.visibility = View.VISIBLE
            }
            else -> {
                badge.setBadge(R.drawable.ic_diem_badge)
                badge.visibility = View.VISIBLE
            }
        }
    }

    private fun setActions() {
        // Cleared first so a reused view does not keep the previous message's links.
        actionContainer.removeAllViews()

        for (action in message.actions) {
            // Skip actions that have nothing to act on.
            if (action.actionType == MessageActionType.EDIT_REFILL_SCHEDULE && message.linkedPatient == null && action.data?.status == null) {
                continue
            }

            // Unlike the edit case above, a refill with no linked patient is dropped whatever its
            // data holds.
            if (action.actionType == MessageActionType.REFILL && message.linkedPatient == null) {
                continue
            }

            val actionView = TextView(context)
            actionView.text = action.title
            actionView.setTextColor(ContextCompat.getColor(context, R.color.primary))
            actionView.setPadding(0, 0, resources.getDimension(R.dimen.spacing_triple).toInt(), 0)

            // Calls the private overload below, not the View click setter.
            setOnClickListener(actionView, action)

            actionContainer.addView(actionView)
        }
    }

    private fun setOnClickListener(actionView: TextView, messageAction: MessageAction) {
        // Without a callback, the links are still added but do nothing when tapped.
        if (onMessageActionClick == null) {
            return
        }

        actionView.setOnClickListener {
            // Fires for every tap, before the type-specific callback. This includes unhandled
            // types, which are only logged below.
            onMessageActionClick.onPerformMessageAction(message.messageKey, messageAction)
            when (messageAction.actionType) {
                MessageActionType.DISMISS -> onMessageActionClick.onMessageDismiss(message)

                MessageActionType.VIEW_DETAILS -> onMessageActionClick.onViewDetailsClick(message)

                MessageActionType.VIEW_DETAILS_MEDSYNC -> onMessageActionClick.onViewDetailsMedsyncClick(message, messageAction)
                MessageActionType.VIEW_DETAILS_GENERIC -> onMessageActionClick.onViewGenericDetailsClick(message)

                MessageActionType.REFILL -> onMessageActionClick.onRefillClick(messageAction, message)

                // Needs data and its voucherCode to be non-null, or the !! throws on tap. The card
                // number may be null.
                MessageActionType.VIEW_VOUCHER -> onMessageActionClick.onViewVoucherDetails(messageAction.data!!.voucherCode!!, messageAction.data?.cardNumber)

                MessageActionType.EDIT_REFILL_SCHEDULE -> onMessageActionClick.onEditRefillPreferencesClick(messageAction, message)

                else -> Timber.e("Unhandled action type. [%s].", messageAction.actionType)
            }
        }
    }

    fun setIsRead(isRead: Boolean) {
        // Unread puts the shape_orange_circle drawable in the title's right slot. Read passes 0,
        // which clears it.
        title.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (isRead) 0 else R.drawable.shape_orange_circle, 0)
    }

    /**
     * Apart from onPerformMessageAction, each method matches one action type handled above. The
     * VIEW_DETAILS_MEDSYNC, REFILL and EDIT_REFILL_SCHEDULE callbacks also receive the action
     * itself.
     */
    interface OnMessageActionClick {
        fun onMessageDismiss(message : Message)
        fun onViewDetailsClick(message: Message)
        fun onPerformMessageAction(massageKey: String, messageAction: MessageAction)
        fun onRefillClick(messageAction: MessageAction, message: Message)
        fun onViewVoucherDetails(voucherCode: String, cardNumber: String?)
        fun onViewDetailsMedsyncClick(message: Message, messageAction: MessageAction)
        fun onViewGenericDetailsClick(message: Message)
        fun onEditRefillPreferencesClick(messageAction: MessageAction, message: Message)
    }
}
