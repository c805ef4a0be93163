/*
 * Shows a drug's details as a list: a header cell with the selected brand's manufacturer, DIN,
 * image and the content format's dose and format, then collapsible topic cells, and footer cells
 * for entries with no topic. The rows arrive through setData as InfoGroups whose entry 0 is a
 * placeholder standing for the header. The adapter tracks at most one group as expanded; when a
 * cell reports being opened or closed, it updates that group and redraws the old and new
 * positions. setSelectedDrugDetailsBrand forwards a brand index to the header holder created last,
 * so the header must have been created first.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;
import co.renrorio.mckesson.data.model.content.drugList.DrugDetails;
import co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase.DrugDetailsPresenter.InfoGroup;
import co.renrorio.mckesson.presentation.view.customview.FaqCollapsibleView;

import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class DrugDetailsListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private List<InfoGroup> infoGroups = new ArrayList<>();
    private Drug drug;
    private DrugContentFormat contentFormat;
    /**
     * Group last reported as opened, or null. Matching uses equals, which InfoGroup does not
     * override, so it compares by identity.
     */
    private InfoGroup expandedInfoGroup;
    private List<DrugDetails> drugDetailsList;
    /**
     * Index into drugDetailsList of the brand the header shows.
     */
    private int selectedDrugDetailsBrand;
    /**
     * Most recent header holder; null until onCreateViewHolder has built the header cell.
     */
    private DrugHeaderHolder drugHeaderHolder;

    public DrugDetailsListAdapter(Context context, Drug drug, DrugContentFormat contentFormat,
            List<DrugDetails> drugDetailsList, int selectedDrugDetailsBrand) {
        this.context = context;
        this.drug = drug;
        this.contentFormat = contentFormat;
        this.drugDetailsList = drugDetailsList;
        this.selectedDrugDetailsBrand = selectedDrugDetailsBrand;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the ordinal returned by getItemViewType, so CellType.values() maps it back
        // to the cell kind.
        switch (CellType.values()[viewType]) {
            case HEADER:
                // The holder is kept so a later brand change can update the header in place
                // without rebinding.
                drugHeaderHolder = new DrugHeaderHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.view_drug_details_board, parent, false), drug,
                        contentFormat, drugDetailsList, selectedDrugDetailsBrand);
                return drugHeaderHolder;
            case FOOTER:
                return new FooterHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drug_details_footer, parent, false));
            case ITEM:
                // Item cells are built in code rather than inflated, and the method reference
                // routes each cell's open and close reports to onInfoGroupClick.
                return new InfoGroupHolder(new FaqCollapsibleView(context), this::onInfoGroupClick);
            default:
                throw new IllegalStateException("This should not happen");
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The header needs no binding here because its holder fills its views in its own
        // constructor.
        CellType type = CellType.values()[getItemViewType(position)];
        if (type == CellType.ITEM) {
            // Positions index infoGroups directly, which works because entry 0 stands for the
            // header.
            InfoGroup group = infoGroups.get(position);
            ((InfoGroupHolder) holder).bindElement(group, group.equals(expandedInfoGroup));
        } else if (type == CellType.FOOTER) {
            ((FooterHolder) holder).bindElement(infoGroups.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return infoGroups.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is the header whatever entry 0 holds; later entries are footers when their
        // topic is null. For example, groups [placeholder, ("Dosage", text), (null, text)] give
        // HEADER, ITEM, FOOTER.
        if (position == 0) {
            return CellType.HEADER.ordinal();
        } else {
            return (infoGroups.get(position).topic == null ? CellType.FOOTER : CellType.ITEM).ordinal();
        }
    }

    public void setData(List<InfoGroup> groups) {
        // Copies the list, so later changes to the caller's list do not reach the adapter until
        // the next setData.
        infoGroups = Lists.newArrayList(groups);
        notifyDataSetChanged();
    }

    private void onInfoGroupClick(InfoGroup group, boolean opened) {
        // Example: opening B while A is expanded sets expanded to B and redraws A and B; closing B
        // sets it to null and redraws only B.
        InfoGroup previouslyExpanded = expandedInfoGroup;
        expandedInfoGroup = opened ? group : null;
        if (previouslyExpanded != null) {
            notifyItemChanged(infoGroups.indexOf(previouslyExpanded));
        }
        if (expandedInfoGroup != null) {
            notifyItemChanged(infoGroups.indexOf(expandedInfoGroup));
        }
    }

    public void setSelectedDrugDetailsBrand(int selectedDrugDetailsBrand) {
        this.selectedDrugDetailsBrand = selectedDrugDetailsBrand;
        // Requires the header cell to exist, since drugHeaderHolder is null before
        // onCreateViewHolder builds it.
        drugHeaderHolder.setSelectedDrugDetailsBrand(selectedDrugDetailsBrand);
    }

    enum CellType {
        HEADER,
        ITEM,
        FOOTER
    }

    /**
     * Header cell: its view fields are bound in the constructor and then filled from the brand
     * chosen by index.
     */
    static class DrugHeaderHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.drug_details_dose) TextView doseTextView;
        @BindView(R.id.drug_details_format) TextView formatTextView;
        @BindView(R.id.drug_details_din) TextView dinTextView;
        @BindView(R.id.drug_details_manufacturer) TextView manufacturerTextView;
        @BindView(R.id.drug_details_image) ImageView imageView;

        DrugContentFormat contentFormat;
        private List<DrugDetails> drugDetailsList;
        private int selectedDrugDetailsBrand;

        public DrugHeaderHolder(View itemView, Drug drug, DrugContentFormat contentFormat, List<DrugDetails> drugDetailsList,
                int selectedDrugDetailsBrand) {
            super(itemView);

            ButterKnife.bind(this, itemView);

            this.drugDetailsList = drugDetailsList;
            this.contentFormat = contentFormat;
            // Fills the views at once, which is why onBindViewHolder has nothing to do for the
            // header.
            setSelectedDrugDetailsBrand(selectedDrugDetailsBrand);
        }

        /**
         * The index must lie within drugDetailsList; each lookup reads that same entry again.
         */
        public void setSelectedDrugDetailsBrand(int selectedDrugDetailsBrand) {
            this.selectedDrugDetailsBrand = selectedDrugDetailsBrand;

            manufacturerTextView.setText(drugDetailsList.get(selectedDrugDetailsBrand).getManufacturer());
            doseTextView.setText(contentFormat.getContent());
            formatTextView.setText(contentFormat.getFormat());
            dinTextView.setText(drugDetailsList.get(selectedDrugDetailsBrand).getDin());

            // Without an image the view is GONE and takes no space; otherwise Picasso loads the
            // URL into it asynchronously.
            if (drugDetailsList.get(selectedDrugDetailsBrand).hasImage()) {
                imageView.setVisibility(View.VISIBLE);
                Picasso.with(itemView.getContext()).load(drugDetailsList.get(selectedDrugDetailsBrand).getImageUrl()).into(imageView);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    private static class FooterHolder extends RecyclerView.ViewHolder {
        public FooterHolder(View itemView) {
            super(itemView);
        }

        /**
         * A footer shows only its description, and the text view is looked up again on each bind.
         */
        public void bindElement(InfoGroup footer) {
            ((TextView) itemView.findViewById(R.id.drug_details_footer_description)).setText(footer.description);
        }
    }

    private static class InfoGroupHolder extends RecyclerView.ViewHolder {
        private OnInfoGroupClickListener onInfoGroupClickListener;

        public InfoGroupHolder(View itemView, OnInfoGroupClickListener onInfoGroupClickListener) {
            super(itemView);
            this.onInfoGroupClickListener = onInfoGroupClickListener;
        }

        /**
         * The flag comes from onBindViewHolder and is true when this group is the adapter's
         * expanded one.
         */
        public void bindElement(InfoGroup group, boolean collapsed) {
            FaqCollapsibleView view = (FaqCollapsibleView) itemView;
            view.setQuestion(group.topic);
            view.setAnswer(group.description);
            view.collapseView(collapsed);
            // The listener is set again on each bind, so a reused holder reports the group it
            // currently shows.
            view.setOnViewCollapseListener(opened -> onInfoGroupClickListener.onInfoGroupClick(group, opened));
        }
    }

    /**
     * Callback from an item cell to the adapter when its view is opened or closed.
     */
    interface OnInfoGroupClickListener {
        void onInfoGroupClick(InfoGroup group, boolean opened);
    }
}
