/*
 * Lists the content and format variants of one drug as buttons, one row per DrugContentFormat
 * taken from the drug's common name. Each row shows content and format on two lines. A tap reports
 * the owning drug together with the tapped variant to the DrugListAdapter listener. The list
 * reference is captured once in the constructor, and the adapter never calls a notify method
 * itself.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.drugDatabase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import co.renrorio.mckesson.data.model.content.drugList.Drug;
import co.renrorio.mckesson.data.model.content.drugList.DrugContentFormat;

import com.remedysrxstore.android.R;

import java.util.List;

public class DrugContentFormatListAdapter extends RecyclerView.Adapter {

    private List<DrugContentFormat> drugContentFormatList;
    private Drug drug;
    private final DrugListAdapter.OnDrugItemClickListener onDrugItemClickListener;

    public DrugContentFormatListAdapter(Drug drug, DrugListAdapter.OnDrugItemClickListener onDrugItemClickListener) {
        this.drug = drug;
        // drug.getCommonName() and the format list it returns must be non-null, because
        // getItemCount dereferences the list.
        this.drugContentFormatList = drug.getCommonName().getContentFormats();
        this.onDrugItemClickListener = onDrugItemClickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // There is only one row type, so viewType is ignored.
        return new ContentFormatViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.view_drug_list_item_content_format_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ContentFormatViewHolder) holder).bindElement(drugContentFormatList.get(position));
    }

    @Override
    public int getItemCount() {
        return drugContentFormatList.size();
    }

    class ContentFormatViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_drug_list_item_content_format_item_content)
        Button content;

        public ContentFormatViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);

        }

        public void bindElement(DrugContentFormat drugContentFormat) {

            // Example: content "10 mg" and format "tablet" render as two lines, with 10 mg above
            // tablet.
            content.setText(String.format("%s\n%s", drugContentFormat.getContent(), drugContentFormat.getFormat()));
            // The listener is replaced on every bind, because a recycled holder would otherwise
            // report the previous row's variant.
            content.setOnClickListener(view -> onDrugItemClickListener.onDrugItemClick(drug, drugContentFormat));
        }

    }
}
