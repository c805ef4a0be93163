/*
 * Drives the loyalty rewards screen as the view of RewardsPresenter. User input (typing a card
 * number, sign-in, history, tapping the card) is forwarded to the presenter. The presenter calls
 * back through the RewardsView methods to switch between the join and in-program layouts, render
 * balance and card number, draw a barcode, navigate or report an invalid card. presenter and
 * eventTracker are injected via inject, and onViewCreated hands the fragment to the presenter
 * before wiring listeners. Views are looked up through requireView, so the display methods must
 * run while the view exists.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.core.text.HtmlCompat

import co.renrorio.mckesson.data.model.loyalty.Card
import co.renrorio.mckesson.data.model.loyalty.Points
import co.renrorio.mckesson.presentation.R.id
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.tracking.EventTracker
import co.renrorio.mckesson.presentation.utils.getCheckDigit
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.journeyapps.barcodescanner.BarcodeEncoder
import com.remedysrxstore.android.R

import javax.inject.Inject

/**
 * Fragment responsible for handling the rewards program data and navigation.
 */
class RewardsFragment : LoadDataBaseFragment<ConnectedComponent, RewardsPresenter>(), RewardsView {

    @Inject protected override lateinit var presenter: RewardsPresenter
    @Inject lateinit var eventTracker: EventTracker

    companion object {
        val TAG: String = RewardsFragment::class.java.simpleName
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_rewards, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The page-load event is tracked once per view creation, before the presenter is attached.
        eventTracker.trackEvent("rewardsPageLoad")

        presenter.onViewCreated(this)

        // Sign-in starts disabled and is enabled by the first text change; nothing here disables
        // it again.
        requireView().findViewById<Button>(R.id.signInButton).apply {
            isEnabled = false
            setOnClickListener { presenter.onSignInClick() }
        }

        requireView().findViewById<Button>(R.id.rewardsHistoryButton).setOnClickListener { presenter.onRewardsHistoryClick() }

        requireView().findViewById<EditText>(R.id.cardNumber).apply {
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                // Every edit, including one that clears the field, pushes the full current text to
                // the presenter.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    s?.let {
                        requireView().findViewById<Button>(R.id.signInButton).isEnabled = true
                        presenter.setCardNumber(it.toString())
                    }
                }
            })

            // Returning false leaves the editor's default action handling in place after the
            // keyboard is hidden and the event tracked.
            setOnEditorActionListener { view, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    hideKeyboard()
                    eventTracker.trackEvent("rewardsEnterCardNumber")
                }
                false
            }
        }

        requireView().findViewById<CardView>(R.id.rewardsCardView).setOnClickListener {
            navigateToCardActivity()
        }
    }

    /**
     * displayJoinProgramPage and displayRewardsProgramPage each leave exactly one of the two
     * layouts visible.
     */
    override fun displayJoinProgramPage() {
        requireView().findViewById<View>(R.id.rewardsInProgramLayout).visibility = View.GONE
        requireView().findViewById<View>(R.id.joinProgramLayout).visibility = View.VISIBLE
    }

    override fun displayRewardsProgramPage() {
        requireView().findViewById<View>(R.id.rewardsInProgramLayout).visibility = View.VISIBLE
        requireView().findViewById<View>(R.id.joinProgramLayout).visibility = View.GONE
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    /**
     * Opens the card screen locked to landscape with tapToDisplay set.
     */
    fun navigateToCardActivity() {
        navigate(
                {
                    it.gotoCardActivity()
                            .orientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
                            .tapToDisplay(true)
                            .build()
                },
                false)
    }

    override fun displayScreen(card: Card, points: Points) {
        requireView().findViewById<LinearLayout>(R.id.rewardsContainer).visibility = View.VISIBLE

        requireView().findViewById<TextView>(R.id.currentBalanceView).text = points.balance.toString()
        // Points left to the next multiple of 5000: a balance of 7200 gives 5000 - 2200 = 2800.
        requireView().findViewById<TextView>(R.id.pointsBeforeVoucherView).text =
                HtmlCompat.fromHtml(
                        getString(
                                R.string.loyalty_rewards_points_before_voucher, 5000 - points.balance % 5000),
                        HtmlCompat.FROM_HTML_MODE_LEGACY)
        // Any balance of 5000 or more sets progress to 5000; a balance of 3000 sets it to 3000.
        requireView().findViewById<ProgressBar>(R.id.pointsProgressBar).progress = if (points.balance < 5000) points.balance else 5000

        var cardNumber = card.number

        // An 11-character number gets the result of getCheckDigit appended before grouping; other
        // lengths are shown as stored.
        if (cardNumber.length == 11) {
            cardNumber += getCheckDigit(cardNumber)
        }

        // Grouping needs at least 8 characters, or substring throws
        // StringIndexOutOfBoundsException; a 12-character number splits into groups of 4, 4 and 4.
        val firstGroup = cardNumber.substring(0, 4)
        val secondGroup = cardNumber.substring(4, 8)
        val thirdGroup = cardNumber.substring(8, cardNumber.length)

        requireView().findViewById<TextView>(R.id.displayCardNumber).text =
                getString(R.string.loyalty_display_card_number, "$firstGroup $secondGroup $thirdGroup")
    }

    override fun displayBarcode(number: String) {
        val metrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(metrics)

        // The barcode is 85% of the screen width and 13% of that high: a 1080 px wide display
        // gives 918 by 119 px.
        val canvasWidth = (metrics.widthPixels * 0.85).toInt()
        val canvasHeight = (canvasWidth * 0.13).toInt()

        // UPC-A encoding throws for input that format cannot encode, such as non-digits or the
        // wrong length.
        val bitMatrix = MultiFormatWriter().encode(number, BarcodeFormat.UPC_A, canvasWidth, canvasHeight)

        val bitmap = BarcodeEncoder().createBitmap(bitMatrix)

        requireView().findViewById<ImageView>(R.id.barcode).setImageBitmap(bitmap)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Only RESULT_OK for request code 451 reaches onAcceptLoyaltyTerms; any other result,
     * including a cancel for 451, goes to the base handling.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when {
            resultCode == RESULT_OK && requestCode == 451 -> {
                presenter.onAcceptLoyaltyTerms()
            }
            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun navigateToRewardsHistory() {
        navigate({ it.gotoRewardsHistoryActivity().build() })
    }

    override fun displayInvalidCard() {
        // When the fragment is detached, context is null and no dialog is shown.
        context?.let {
            AlertDialog.Builder(it).run {
                setTitle(getString(R.string.loyalty_error_title))

                setMessage(getString(R.string.loyalty_error_details))

                show()
            }
        }
    }
}
