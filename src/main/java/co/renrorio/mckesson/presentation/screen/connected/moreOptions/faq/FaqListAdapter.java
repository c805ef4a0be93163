/*
 * Lays out a flat list of FAQs as collapsible rows and, through StickyHeaderAdapter, maps each row
 * to the group header above it. The flat list must be the groups' FAQs joined in group order,
 * because headers are found by adding up group sizes. Only one FAQ is tracked as open. Each expand
 * or collapse is reported to the outside listener, and then the old and new open rows are rebound
 * so only the open one shows expanded.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import co.renrorio.mckesson.data.model.content.faq.Faq;
import co.renrorio.mckesson.data.model.content.faq.FaqGroup;
import co.renrorio.mckesson.presentation.view.customview.FaqCollapsibleView;
import co.renrorio.mckesson.presentation.view.widgets.list.RecyclerViewHolder;

import com.google.common.collect.Lists;
import com.remedysrxstore.android.R;

import java.util.ArrayList;
import java.util.List;

public class FaqListAdapter extends RecyclerView.Adapter<FaqListAdapter.FaqViewHolder>
        implements StickyHeaderAdapter<FaqListAdapter.HeaderViewHolder> {

    private Context context;
    private OnFaqClickListener onFaqClickListener;

    private List<FaqGroup> faqGroups = new ArrayList<>();
    private List<Faq> faqs = new ArrayList<>();

    /**
     * Holds the single FAQ shown expanded, or null; it is compared with equals when binding, so
     * FAQs equal to it also render open.
     */
    private Faq openFaq;

    public FaqListAdapter(Context context, OnFaqClickListener onFaqClickListener) {
        this.context = context;
        this.onFaqClickListener = onFaqClickListener;
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FaqCollapsibleView faqCollapsibleView = new FaqCollapsibleView(context);
        faqCollapsibleView.setDividerVisibility(false);
        return new FaqViewHolder(faqCollapsibleView, this::onFaqClick);
    }

    @Override
    public void onBindViewHolder(FaqViewHolder holder, int position) {
        Faq faq = faqs.get(position);
        holder.bindElement(faq, faq.equals(openFaq));
    }

    @Override
    public int getItemCount() {
        return faqs.size();
    }

    public void setData(List<FaqGroup> faqGroups, List<Faq> faqs) {
        // Copies into new lists, so later changes to the caller's lists do not reach the adapter
        // until setData is called again.
        this.faqGroups = Lists.newArrayList(faqGroups);
        this.faqs = Lists.newArrayList(faqs);
        notifyDataSetChanged();
    }

    @Override
    public long getHeaderId(int position) {
        // Walks the groups adding up their sizes, and the first group whose running total exceeds
        // position owns that row. With group sizes 2 and 3, position 3 passes group 0 (total 2)
        // and lands in group 1 (total 5), while position 5 matches no group and throws.
        int itemsCountUntilNow = 0;
        for (int groupPosition = 0; groupPosition < faqGroups.size(); groupPosition++) {
            itemsCountUntilNow += faqGroups.get(groupPosition).getFaqs().size();
            if (position < itemsCountUntilNow) {
                return groupPosition;
            }
        }
        throw new IllegalStateException("The list of groups does not match the list of FAQs");
    }

    @Override
    public FaqListAdapter.HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_faq_header_list_item, parent, false);
        return new HeaderViewHolder(view);
    }

    @Override
    public void onBindHeaderViewHolder(FaqListAdapter.HeaderViewHolder holder, int position) {
        // The position passed here is a row position, and the header id doubles as the index into
        // faqGroups.
        holder.bindElement(faqGroups.get((int) getHeaderId(position)));
    }

    private void onFaqClick(Faq faq, boolean expand) {
        // The outside listener hears the click before the open state changes.
        onFaqClickListener.onFaqClick(faq, expand);

        Faq previousOpenFaq = openFaq;
        openFaq = expand ? faq : null;

        // Rebinding the previous row collapses it; when the open FAQ itself is collapsed, openFaq
        // becomes null and only this rebind happens.
        if (previousOpenFaq != null) {
            notifyItemChanged(faqs.indexOf(previousOpenFaq));
        }

        if (openFaq != null) {
            notifyItemChanged(faqs.indexOf(openFaq));
        }
    }

    interface OnFaqClickListener {
        void onFaqClick(Faq faq, boolean expand);
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder {
        private OnFaqClickListener onFaqClickListener;

        public FaqViewHolder(View itemView, OnFaqClickListener onFaqClickListener) {
            super(itemView);
            this.onFaqClickListener = onFaqClickListener;
        }

        public void bindElement(Faq faq, boolean open) {
            FaqCollapsibleView faqCollapsibleView = (FaqCollapsibleView) itemView;
            faqCollapsibleView.setQuestion(faq.getQuestion());
            faqCollapsibleView.setAnswer(faq.getAnswer());
            faqCollapsibleView.collapseView(open);
            // The listener is set on every bind so a recycled view reports the FAQ it now shows;
            // the boolean from the view is passed on as expand.
            faqCollapsibleView.setOnViewCollapseListener(openFaq -> onFaqClickListener.onFaqClick(faq, openFaq));
        }
    }

    static class HeaderViewHolder extends RecyclerViewHolder<FaqGroup> {

        @BindView(R.id.faq_header_title)
        TextView titleTextView;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bindElement(FaqGroup group) {
            titleTextView.setText(group.getGroupName());
        }
    }
}
