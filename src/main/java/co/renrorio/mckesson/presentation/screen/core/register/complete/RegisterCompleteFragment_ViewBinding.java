/*
 * Wires RegisterCompleteFragment's two buttons with ButterKnife. The constructor looks up each
 * required view, casts it into the fragment's field and installs a debouncing listener that
 * forwards clicks to the fragment's handler. The button views are also kept here, so unbind can
 * detach both listeners, null every reference and then let the base binding clean up. unbind works
 * once; a second call throws.
 */
package co.renrorio.mckesson.presentation.screen.core.register.complete;

import android.view.View;
import android.widget.Button;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import co.renrorio.mckesson.presentation.view.fragment.BaseFragment_ViewBinding;

import com.remedysrxstore.android.R;

public class RegisterCompleteFragment_ViewBinding extends BaseFragment_ViewBinding
{

    /**
     * Set in the constructor and nulled by unbind; a null value means the bindings are already
     * cleared.
     */
    private RegisterCompleteFragment target;

    /**
     * Kept apart from target.primaryButton so the listener can still be removed after the
     * fragment's field is nulled.
     */
    private View primaryButtonView;

    private View secondaryButtonView;

    @UiThread
    public RegisterCompleteFragment_ViewBinding(RegisterCompleteFragment target,
                                                View view)
    {
        // The base binding runs before this class binds the register buttons.
        super(target, view);

        this.target = target;

        View primaryButton;
        // findRequiredView throws with this description if the layout lacks the id, naming both
        // the field and the click method that depend on it.
        primaryButton = Utils.findRequiredView(view, R.id.register_primary_button,
                                               "field 'primaryButton' and method 'onClickPrimaryButton'");
        // castView fails with the field description if the found view is not a Button.
        target.primaryButton = Utils.castView(primaryButton, R.id.register_primary_button,
                                              "field 'primaryButton'", Button.class);
        primaryButtonView = primaryButton;
        // DebouncingOnClickListener drops rapid repeat clicks, so a single tap cannot start
        // navigation twice.
        primaryButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickPrimaryButton(clickedView);
            }
        });

        View secondaryButton;
        // Same lookup, cast and listener setup as the primary button, routed to
        // onClickSecondaryButton.
        secondaryButton = Utils.findRequiredView(view, R.id.register_secondary_button,
                                                 "field 'secondaryButton' and method " +
                                                         "'onClickSecondaryButton'");
        target.secondaryButton = Utils.castView(secondaryButton, R.id.register_secondary_button,
                                                "field 'secondaryButton'", Button.class);
        secondaryButtonView = secondaryButton;
        secondaryButton.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View clickedView)
            {
                target.onClickSecondaryButton(clickedView);
            }
        });
    }

    @Override
    public void unbind()
    {
        // The field is copied to a local and nulled first, so any second unbind fails at the check
        // below.
        RegisterCompleteFragment target = this.target;
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.primaryButton = null;
        target.secondaryButton = null;

        // Listeners are removed before the references are dropped, so the views stop calling into
        // the fragment.
        primaryButtonView.setOnClickListener(null);
        primaryButtonView = null;
        secondaryButtonView.setOnClickListener(null);
        secondaryButtonView = null;

        // Base cleanup runs last, after this class has released its own references.
        super.unbind();
    }

}
