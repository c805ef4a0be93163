/*
 * Displays one policy text, terms of use or privacy policy, chosen by a ContentType. The presenter
 * loads the Policy and hands it back through showContent. The type travels through newInstance and
 * setContentType, which store it both in a field and in the arguments bundle. onViewCreated passes
 * the type to the presenter before calling presenter.onViewCreated. The agree button in the layout
 * is always hidden here, so this screen only displays text.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent;
import co.renrorio.mckesson.presentation.utils.Strings2;
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment;

import com.remedysrxstore.android.R;

import javax.inject.Inject;

public class ContentInfoFragment extends LoadDataBaseFragment<ConnectedComponent, ContentInfoPresenter> implements ContentInfoView {

    public static final String TAG = "ContentInfoFragment";

    @Inject
    ContentInfoPresenter presenter;

    @BindView(R.id.content_message)
    TextView contentText;

    @BindView(R.id.terms_of_use_agree)
    Button agreeButton;

    @BindView(R.id.content_title)
    TextView titleTextView;

    Policy.ContentType contentType;

    public static ContentInfoFragment newInstance(Policy.ContentType contentType) {

        ContentInfoFragment fragment = new ContentInfoFragment();
        fragment.setContentType(contentType);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_content_info, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After recreation the field is null because only the arguments survive; the "contentType"
        // key must match the one written in setContentType.
        if (contentType == null) contentType = (Policy.ContentType) requireArguments().getSerializable("contentType");
        presenter.setContentType(contentType);
        presenter.onViewCreated(this);

        // Types other than the two handled cases leave the title as the layout defines it.
        setupTitle();
        agreeButton.setVisibility(View.GONE);
    }

    private void setupTitle() {

        // A null contentType would make this switch throw NullPointerException, which is why
        // onViewCreated recovers it from the arguments first.
        switch (contentType) {

            case TERMS_OF_USE:
                titleTextView.setText(getString(R.string.content_info_terms_of_use_title));
                break;
            case PRIVACY_POLICY:
                titleTextView.setText(getString(R.string.content_info_privacy_policy_title));
                break;
            default:
                break;
        }
    }

    @Override
    protected void inject(ConnectedComponent component) {
        component.inject(this);
    }

    @Override
    protected ContentInfoPresenter getPresenter() {
        return this.presenter;
    }

    @Override
    public void showContent(Policy content) {
        // Called by the presenter once the policy is loaded; the text goes through
        // Strings2.fromHtml instead of being set raw, and content must be non-null.
        this.contentText.setText(Strings2.fromHtml(content.getText()));
    }

    public void setContentType(Policy.ContentType contentType) {
        this.contentType = contentType;
        // Kept in the arguments too: a fragment restored after recreation has lost its fields.
        Bundle arguments = new Bundle();
        arguments.putSerializable("contentType", contentType);
        // Must run before the fragment's state is saved, as newInstance ensures, because the
        // framework rejects setArguments after that; a second call replaces the earlier bundle.
        setArguments(arguments);
    }
}
