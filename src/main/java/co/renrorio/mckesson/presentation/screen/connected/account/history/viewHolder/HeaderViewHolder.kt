/*
 * Shows a pharmacy's header row in the history list, with its banner logo, name, owner, address
 * and an expand arrow. newInstance inflates the row layout, and the constructor binds the views
 * with ButterKnife. bindElement fills them from a ListItem's pharmacy, its group and its collapsed
 * flag. A listener set through setOnClickListener is attached to the whole row, which is disabled
 * when the group is empty.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.history.viewHolder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import butterknife.ButterKnife
import co.renrorio.mckesson.presentation.screen.connected.account.history.HistoryListAdapter
import co.renrorio.mckesson.presentation.ui.BannerResources
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder
import com.remedysrxstore.android.R

class HeaderViewHolder(itemView: View) : RecyclerViewHolder<HistoryListAdapter.ListItem>(itemView) {
    @BindView(R.id.header_pharmacy_logo_image_view)
    lateinit var logoImageView: ImageView
    @BindView(R.id.header_pharmacy_name_text_view)
    lateinit var nameTextView: TextView
    @BindView(R.id.header_pharmacy_owner_name_text_view)
    lateinit var pharmacyOwnerTextView: TextView
    @BindView(R.id.header_pharmacy_address_text_view)
    lateinit var addressTextView: TextView
    @BindView(R.id.header_pharmacy_arrow_image_view)
    lateinit var arrowImageView: ImageView
    @BindView(R.id.header_no_prescriptions_text_view)
    lateinit var noPrescriptionsTextView: TextView

    init {
        ButterKnife.bind(this, itemView)
    }

    fun setOnClickListener(onClickListener: View.OnClickListener) {
        itemView.setOnClickListener(onClickListener)
    }

    override fun bindElement(listItem: HistoryListAdapter.ListItem) {
        // BannerResources maps the pharmacy's banner to a local drawable resource id, so the logo
        // is not downloaded.
        val bannerRes = BannerResources.fromModelBanner(listItem.pharmacy.banner)
        logoImageView.setImageResource(bannerRes.fullLogoImageResource)
        nameTextView.text = listItem.pharmacy.name
        // Falls back to the pharmacy name when the owner name is null, empty or only whitespace.
        pharmacyOwnerTextView.text = if (listItem.pharmacy.ownerName.isNullOrBlank())
            listItem.pharmacy.name
        else
            listItem.pharmacy.ownerName
        addressTextView.text = listItem.pharmacy.address + ", " + listItem.pharmacy.city
        // An empty group means the pharmacy has no prescriptions: the row stops taking clicks, the
        // arrow is hidden and the no-prescriptions text is shown. A non-empty group reverses all
        // three.
        itemView.isEnabled = !listItem.group.isEmpty()
        arrowImageView.visibility = if (listItem.group.isEmpty()) View.GONE else View.VISIBLE
        // A collapsed group shows the down chevron and an expanded one shows the up chevron; the
        // arrow image is set even while the arrow is hidden.
        arrowImageView.setImageResource(if (listItem.collapsed) R.drawable.icon_chevron_down_primary else R.drawable.icon_chevron_up_primary)
        noPrescriptionsTextView.visibility = if (!listItem.group.isEmpty()) View.GONE else View.VISIBLE
    }

    companion object {

        fun newInstance(parent: ViewGroup): HeaderViewHolder {
            val itemView = LayoutInflater.from(parent.context).inflate(R.layout.view_pharmacy_header_list_item, parent, false)
            return HeaderViewHolder(itemView)
        }
    }
}
