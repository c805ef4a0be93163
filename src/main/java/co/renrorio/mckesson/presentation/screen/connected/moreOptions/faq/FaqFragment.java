/*
 * Shows the FAQ list as a RecyclerView grouped under sticky group headers. Once the view exists it
 * builds the FaqListAdapter, with each expand or collapse wired to the presenter's onFaqClick, and
 * then hands itself to the presenter. The presenter answers through showFaq with the groups and
 * the flat FAQ list, which are forwarded to the adapter.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderDecoration;

import co.renrorio.mckesson.data.model.content.faq.Faq;
import co.renrorio.mckesson.data.model.content.faq.FaqGroup;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;
import co.renrorio.mckesson.presentation.view.widgets.core.Header;

import com.remedysrxstore.android.R;

import java.util.List;

import javax.inject.Inject;

public class FaqFragment extends LoadDataBaseFragment<ConnectedComponent, FaqPresenter>
        implements FaqView {

    public static final String TAG = FaqFragment.class.getSimpleName();

    @Inject
    FaqPresenter presenter;

    @BindView(R.id.faq_recycler_view)
    RecyclerView recyclerView;

    private FaqListAdapter faqListAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_faq, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before the presenter gets the view, since showFaq dereferences
        // faqListAdapter and would fail if called back before this.
        setupRecyclerView();
        presenter.onViewCreated(this);
    }

    @Override
    protected FaqPresenter getPresenter() {
        return presenter;
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    private void setupRecyclerView() {
        faqListAdapter = new FaqListAdapter(getActivity(), presenter::onFaqClick);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(faqListAdapter);
    }

    @Override
    protected void configureHeader(Header header) {
        header.title(R.string.more_options_faq);
    }

    @Override
    public void showFaq(List<FaqGroup> faqGroups, List<Faq> faq) {
        faqListAdapter.setData(faqGroups, faq);
        // The sticky header decoration reads header ids and header views from the adapter, so it
        // is attached after setData has filled in the groups; index 0 puts it first among the
        // decorations.
        recyclerView.addItemDecoration(new StickyHeaderDecoration(faqListAdapter), 0);
    }
}
