/*
 * Binds reward history entries to list rows. Each row layout holds both a redeemed group and an
 * earned group. bindElement shows one group and hides the other, depending on whether any points
 * were redeemed. onBindViewHolder lets the base adapter bind the element first, then toggles the
 * end-of-transactions marker so it appears only on the last row. Dates are written as ISO text,
 * parsed back into a Date and printed as month, day and year.
 */
package co.renrorio.mckesson.presentation.screen.connected.rewards.history

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import co.renrorio.mckesson.data.model.loyalty.RewardHistoryItem
import co.renrorio.mckesson.presentation.R.id
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewListAdapter
import com.remedysrxstore.android.R
import java.text.SimpleDateFormat
import org.threeten.bp.format.DateTimeFormatter

class RewardsHistoryAdapter : RecyclerViewListAdapter<RewardHistoryItem, RewardsHistoryAdapter.RewardsHistoryViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardsHistoryViewHolder {
        val inflate = inflate(R.layout.view_reward_history_list_item, parent)
        return RewardsHistoryViewHolder(inflate)
    }

    override fun onBindViewHolder(holder: RewardsHistoryViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)

        // Both branches set the visibility because holders are recycled. Without the hide call, a
        // row that once showed the marker would keep it after being reused for an earlier
        // position.
        if (isLastItem(position)) {
            holder.showLastItemIndicator()
        } else {
            holder.hideLastItemIndicator()
        }
    }

    class RewardsHistoryViewHolder(private val view: View) : RecyclerViewHolder<RewardHistoryItem>(view) {

        /**
         * Every view in both groups gets its visibility set on each bind, so a recycled row never
         * keeps the layout of the item it showed before.
         */
        override fun bindElement(historyItem: RewardHistoryItem) {
            val context = view.context
            // Both formatters use the default locale and time zone, so the parse and format round
            // trip keeps the wall-clock date, and the month abbreviation follows the device
            // language.
            val dateFormatter = SimpleDateFormat("MMM dd, yyyy")
            // This pattern has no fraction field. DateFormat.parse(String) stops once the pattern
            // is matched, so any fraction of a second that the ISO formatter appends is left
            // unread.
            val timeFormatter = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")

            // Only a positive pointsRedeemed selects the redeemed layout. Zero or negative values
            // fall to the earned branch.
            if (historyItem.pointsRedeemed > 0) {
                view.findViewById<LinearLayout>(id.redeemedDetails).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(id.redeemedSummary).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(id.earnedSummary).visibility = View.GONE
                view.findViewById<LinearLayout>(id.earnedDetails).visibility = View.GONE

                // Rewards Redeemed
                try {
                    // The date is written with its seconds (toString() drops ":00" seconds, which
                    // the timeFormatter pattern needs). It is reformatted to
                    // "MMM dd, yyyy". On a parse failure the exception is swallowed and this text
                    // view is left as it was.
                    view.findViewById<TextView>(id.redeemedDate).text = dateFormatter.format(timeFormatter.parse(historyItem.date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)))
                } catch (e: Exception) {
                }

                // If the pharmacy is null, the text is set to null, which a TextView shows as
                // empty.
                view.findViewById<TextView>(id.redeemedPharmacy).text = historyItem.pharmacy?.name
                view.findViewById<TextView>(id.redeemedAmount).text = context.getString(R.string.loyalty_rewards_transaction_amount, historyItem.total)
                view.findViewById<TextView>(id.redeemedTransaction).text = context.getString(R.string.loyalty_rewards_transaction, historyItem.number)
                // "%,d" groups digits with the default locale's separator; for example, 12345
                // becomes "12,345" in an English locale.
                view.findViewById<TextView>(id.redeemedPoints).text = String.format("%,d", historyItem.pointsRedeemed)
                view.findViewById<TextView>(id.redeemedEarnedPoints).text =
                    context.getString(R.string.loyalty_rewards_redeemed_earned_points, historyItem.pointsEarned)
            } else {
                view.findViewById<LinearLayout>(id.redeemedDetails).visibility = View.GONE
                view.findViewById<LinearLayout>(id.redeemedSummary).visibility = View.GONE
                view.findViewById<LinearLayout>(id.earnedSummary).visibility = View.VISIBLE
                view.findViewById<LinearLayout>(id.earnedDetails).visibility = View.VISIBLE

                // Rewards Earnings
                try {
                    view.findViewById<TextView>(id.earnedDate).text = dateFormatter.format(timeFormatter.parse(historyItem.date.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME)))
                } catch (e: Exception) {
                }

                view.findViewById<TextView>(id.earnedPharmacy).text = historyItem.pharmacy?.name

                // A total of exactly zero goes to the else branch and is shown with the "+"
                // prefix.
                if (historyItem.total < 0) {
                    // Negative total -> Customer returned an item to the pharmacy
                    view.findViewById<TextView>(id.earnedPointsReturn).visibility = View.VISIBLE

                    // Unlike the normal case, the return case gets no "+" prefix in front of the
                    // points.
                    view.findViewById<TextView>(id.earnedPoints).text =
                        context.getString(R.string.loyalty_rewards_points, historyItem.pointsEarned)

                    // The replace removes every "-" from the formatted result, so a total of
                    // -12.50 appears unsigned, whatever the resource format adds around it.
                    view.findViewById<TextView>(id.earnedAmount).text = context.getString(
                        R.string.loyalty_rewards_transaction_amount_return,
                        historyItem.total
                    ).replace("-", "")
                } else {
                    // The return marker is hidden explicitly because a recycled row may have shown
                    // it for a return item.
                    view.findViewById<TextView>(id.earnedPointsReturn).visibility = View.GONE
                    view.findViewById<TextView>(id.earnedPoints).text =
                        "+ " + context.getString(R.string.loyalty_rewards_points, historyItem.pointsEarned)
                    view.findViewById<TextView>(id.earnedAmount).text =
                        context.getString(R.string.loyalty_rewards_transaction_amount, historyItem.total)
                }

                view.findViewById<TextView>(id.earnedTransaction).text = context.getString(R.string.loyalty_rewards_transaction, historyItem.number)
            }
        }

        fun showLastItemIndicator() {
            view.findViewById<TextView>(id.endOfTransactions).visibility = View.VISIBLE
        }

        fun hideLastItemIndicator() {
            view.findViewById<TextView>(id.endOfTransactions).visibility = View.GONE
        }
    }
}
