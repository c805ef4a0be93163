/*
 * Lays out a prescription's history as a flat list. Four fixed rows come first: the prescription's
 * name and dosage, a header, the count of renewals left, and a second header. One row per history
 * entry follows. getItemViewType maps each position to a CellType ordinal, and onCreateViewHolder
 * picks a header or item holder from it. onBindViewHolder hands headers their raw position, and
 * every other row an Item whose PrescriptionType decides its icon and divider. The history list is
 * replaced wholesale through setPrescriptionHistories.
 */
package co.renrorio.mckesson.presentation.screen.connected.prescription.history;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.prescription.Prescription;
import co.renrorio.mckesson.data.model.prescription.PrescriptionHistory;
import co.renrorio.mckesson.presentation.ui.DateFormatters;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;

import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

public class PrescriptionHistoryListAdapter extends RecyclerView.Adapter<RecyclerViewHolder> {

    /**
     * View types reach RecyclerView as ordinals, so the order of these constants is the view type
     * numbering; HEADER rows get a HeaderViewHolder and the other three share ItemViewHolder.
     */
    enum CellType {
        HEADER,
        PRESCRIPTION_NAME,
        PRESCRIPTIONS_COUNT,
        ITEM
    }

    /**
     * Chooses how an item row is drawn: FILL and REFILL for history entries, COUNT for the
     * renewals row, NONE for the plain name row.
     */
    private enum PrescriptionType {
        FILL,
        REFILL,
        COUNT,
        NONE
    }

    /**
     * Number of fixed rows before the history entries; a position at or above it indexes
     * prescriptionHistories after this value is subtracted.
     */
    private static int HEADER_ITEMS_COUNT = 4;

    //region Variables
    private final Context context;
    private final Prescription prescription;

    /**
     * Starts empty, so only the four fixed rows show until histories are set.
     */
    private List<PrescriptionHistory> prescriptionHistories = new ArrayList<>();
    //endregion

    //region Constructor
    public PrescriptionHistoryListAdapter(Context context, Prescription prescription) {
        this.context = context;
        this.prescription = prescription;
    }
    //endregion

    //region RecyclerView
    @Override
    public RecyclerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal from getItemViewType, so indexing values() recovers the
        // CellType.
        return CellType.values()[viewType] == CellType.HEADER ? HeaderViewHolder.newInstance(parent) : ItemViewHolder.newInstance(parent);
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolder holder, int position) {
        CellType cellType = CellType.values()[getItemViewType(position)];
        switch (cellType) {
            case HEADER:
                // Headers receive their own position, which HeaderViewHolder uses to pick the
                // title text.
                holder.bindElement(position);
                break;
            case PRESCRIPTION_NAME:
                holder.bindElement(new Item(prescription.getProductName(), prescription.getDosage(), PrescriptionType.NONE));
                break;
            case PRESCRIPTIONS_COUNT:
                // The renewals left are formatted into the string resource's placeholder; the row
                // gets no description.
                String count = context.getString(R.string.prescription_history_count_left, prescription.getLeftRenewals());
                holder.bindElement(new Item(count, null, PrescriptionType.COUNT));
                break;
            case ITEM:
                // Example with three entries: positions 4, 5 and 6 read indexes 0, 1 and 2, giving
                // one FILL row followed by two REFILL rows.
                PrescriptionHistory prescriptionHistory = prescriptionHistories.get(position - HEADER_ITEMS_COUNT);
                // The first history entry is the original fill, the following ones are refills
                PrescriptionType prescriptionType = position - HEADER_ITEMS_COUNT == 0 ? PrescriptionType.FILL : PrescriptionType.REFILL;

                // Both texts are built from the entry's dosage and only the one matching the row
                // type is shown; the title is the service date formatted by DateFormatters.
                String fill = context.getString(R.string.prescription_history_fill_description_text, prescriptionHistory.getDosage());
                String refill = context.getString(R.string.prescription_history_refill_description_text, prescriptionHistory.getDosage());
                holder.bindElement(
                        new Item(
                                DateFormatters.INSTANCE.serviceDate(prescriptionHistory.getServiceDate()),
                                prescriptionType == PrescriptionType.FILL ? fill : refill,
                                prescriptionType
                        )
                );
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Fixed mapping of the first rows: 0 is the name, 1 a header, 2 the renewals count, 3 a
        // header; position 4 and above are history items.
        switch (position) {
            case 3:
                return CellType.HEADER.ordinal();
            case 2:
                return CellType.PRESCRIPTIONS_COUNT.ordinal();
            case 1:
                return CellType.HEADER.ordinal();
            case 0:
                return CellType.PRESCRIPTION_NAME.ordinal();
        }
        return CellType.ITEM.ordinal();
    }

    @Override
    public int getItemCount() {
        // Example: an empty history still yields four rows, and three entries yield seven.
        return prescriptionHistories.size() + HEADER_ITEMS_COUNT;
    }
    //endregion

    //region Public Methods
    public void setPrescriptionHistories(List<PrescriptionHistory> prescriptionHistories) {
        // Copies the given list so later changes by the caller do not reach the adapter's data;
        // notifyDataSetChanged then rebinds every row, fixed ones included.
        this.prescriptionHistories = Lists.newArrayList(prescriptionHistories);
        notifyDataSetChanged();
    }
    //endregion

    //region ViewHolders
    static class HeaderViewHolder extends RecyclerViewHolder<Integer> {

        public static HeaderViewHolder newInstance(ViewGroup container) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_small_section_title, container, false);
            return new HeaderViewHolder(view);
        }

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.small_section_title_text)
        TextView titleView;

        @Override
        public void bindElement(Integer element) {
            // Position 1 is the header above the renewals count and gets the
            // prescription_history_left text; the only other header, position 3, gets
            // prescription_history_past above the history entries.
            if (element == 1) {
                titleView.setText(R.string.prescription_history_left);
            } else {
                titleView.setText(R.string.prescription_history_past);
            }
        }
    }

    static class ItemViewHolder extends RecyclerViewHolder<Item> {

        public static ItemViewHolder newInstance(ViewGroup container) {
            View view = LayoutInflater.from(container.getContext()).inflate(R.layout.view_history_action_list_item, container, false);
            return new ItemViewHolder(view);
        }

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @BindView(R.id.history_action_icon_image_view)
        ImageView iconImageView;

        @BindView(R.id.history_action_title_text_view)
        TextView titleTextView;

        @BindView(R.id.history_action_description_text_view)
        TextView descriptionTextView;

        @BindView(R.id.history_action_divider_view)
        View divider;

        @Override
        public void bindElement(Item element) {
            titleTextView.setText(element.title);
            descriptionTextView.setText(element.description);

            // Holders are recycled between row types, so every view is made visible again here
            // before the type-specific branch hides some of them.
            descriptionTextView.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            iconImageView.setVisibility(View.VISIBLE);

            // getDimension returns pixels as a float; the cast truncates it to whole pixels.
            int primaryHorizontalSpacing = (int) divider.getResources().getDimension(R.dimen.spacing_double);

            switch (element.prescriptionType) {
                // FILL and REFILL rows inset the divider by the double spacing on both sides; the
                // cast requires the divider's parent in this layout to be a FrameLayout.
                case FILL: {
                    iconImageView.setImageResource(R.drawable.icon_fill);
                    ((FrameLayout.LayoutParams) divider.getLayoutParams()).setMargins(primaryHorizontalSpacing, 0, primaryHorizontalSpacing, 0);
                    break;
                }
                case REFILL: {
                    iconImageView.setImageResource(R.drawable.icon_refill);
                    ((FrameLayout.LayoutParams) divider.getLayoutParams()).setMargins(primaryHorizontalSpacing, 0, primaryHorizontalSpacing, 0);
                    break;
                }
                // The renewals row hides its description and uses a full-width divider.
                case COUNT: {
                    iconImageView.setImageResource(R.drawable.icon_history);
                    descriptionTextView.setVisibility(View.GONE);
                    ((FrameLayout.LayoutParams) divider.getLayoutParams()).setMargins(0, 0, 0, 0);
                    break;
                }
                // The name row shows only its title and the dosage, with no icon or divider.
                case NONE: {
                    divider.setVisibility(View.GONE);
                    iconImageView.setVisibility(View.GONE);
                    iconImageView.setImageDrawable(null);
                }
            }
        }
    }
    //endregion

    private static final class Item {
        public String title;
        public String description;
        /**
         * Read by ItemViewHolder.bindElement to choose the icon, the divider margins and which
         * views are hidden.
         */
        public PrescriptionType prescriptionType;

        private Item(String title, String description, PrescriptionType prescriptionType) {
            this.title = title;
            this.description = description;
            this.prescriptionType = prescriptionType;
        }
    }
}
