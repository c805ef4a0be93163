/*
 * Shows a list of drugs, one row each, with title, common name, description and category label.
 * Tapping a row toggles a nested list of the drug's content formats, built by
 * DrugContentFormatListAdapter with the click listener given to this adapter, so picking a format
 * reaches that OnDrugItemClickListener. A category label shows only on the first row of a run of
 * equal categories, judged against the row before it.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.App;
import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;

import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

class DrugListAdapter extends RecyclerView.Adapter {

    private final OnDrugItemClickListener onDrugItemClickListener;
    private List<Drug> drugList = new ArrayList<>();

    public DrugListAdapter(OnDrugItemClickListener onDrugItemClickListener) {
        this.onDrugItemClickListener = onDrugItemClickListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drug_list_item, parent, false);
        return new DrugItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Neighbouring categories are null at either end of the list; for example, position 0 has
        // no previous category, so its label is always shown.
        String nextCategory = position == drugList.size() - 1 ? null : drugList.get(position + 1).getCategory();
        String previousCategory = position == 0 ? null : drugList.get(position - 1).getCategory();
        ((DrugItemViewHolder) holder).bindElement(drugList.get(position), nextCategory, previousCategory, onDrugItemClickListener);
    }

    @Override
    public int getItemCount() {
        return drugList.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a recycled holder is handed back only to the same
        // position, and a row's nested list keeps its open state.
        return position;
    }

    public void setDrugList(List<Drug> drugList) {
        // Copies the given list, so later changes to the caller's list do not affect the rows
        // shown.
        this.drugList = Lists.newArrayList(drugList);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so changing it alters the rows without any change
     * notification.
     */
    List<Drug> getDrugList() {
        return drugList;
    }

    interface OnDrugItemClickListener {
        void onDrugItemClick(Drug drug, DrugContentFormat drugContentFormat);
    }

    class DrugItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view_drug_list_item_title) TextView title;
        @BindView(R.id.view_drug_list_item_description) TextView description;
        @BindView(R.id.view_drug_list_item_category) TextView category;
        @BindView(R.id.view_drug_list_item_content_formats) RecyclerView drugContentFormatRecyclerView;

        public DrugItemViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        /**
         * Toggles by visibility: each opening builds a fresh adapter and layout manager, while
         * closing only hides the list.
         */
        private void onDrugItemClick(Drug drug, OnDrugItemClickListener onDrugItemClickListener) {
            if (drugContentFormatRecyclerView.getVisibility() == View.GONE) {
                DrugContentFormatListAdapter drugContentFormatListAdapter = new DrugContentFormatListAdapter(drug, onDrugItemClickListener);
                drugContentFormatRecyclerView.setAdapter(drugContentFormatListAdapter);
                drugContentFormatRecyclerView.setVisibility(View.VISIBLE);
                drugContentFormatRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
            } else {
                drugContentFormatRecyclerView.setVisibility(View.GONE);
            }
        }

        public void bindElement(Drug drug, String nextCategory, String previousCategory, OnDrugItemClickListener onDrugItemClickListener) {
            title.setText(drug.getName());
            // getCommonName() must be non-null; a non-empty name is added in parentheses, e.g.
            // "Name" and "other" give "Name (other)".
            if (!drug.getCommonName().getName().isEmpty()) {
                title.setText(String.format("%s (%s)", title.getText(), drug.getCommonName().getName()));
            }
            if (drug.getDescription() != null && !drug.getDescription().isEmpty()) {
                description.setText(Html.fromHtml(drug.getDescription()));
                description.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the description's space, so rows keep their layout.
                description.setVisibility(View.INVISIBLE);
            }

            // Set on each bind so a tap uses the drug this row currently shows.
            itemView.setOnClickListener(v -> onDrugItemClick(drug, onDrugItemClickListener));

            category.setText(drug.getCategory());
            // When the previous row has the same category, the label is hidden but keeps its
            // space; e.g. categories A, A, B show labels on rows 0 and 2.
            category.setVisibility(drug.getCategory().equals(previousCategory) ? View.INVISIBLE : View.VISIBLE);
        }
    }
}
