/*
 * Displays the loyalty program terms layout and lets the user accept them. newInstance stores the
 * accept-button flag in the arguments, onCreate reads it back, and onViewCreated shows the button
 * when the flag is set and forwards its clicks to the presenter. The presenter answers by calling
 * finish with a result code, which is set on the host activity before the activity closes.
 */
package co.renrorio.mckesson.presentation.screen.core.register.wizard.step5.terms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.remedysrxstore.android.R

import javax.inject.Inject

class LoyaltyProgramTermsFragment :
    LoadDataBaseFragment<ConnectedComponent, LoyaltyProgramTermsPresenter>(),
    LoyaltyProgramTermsView {

    companion object {
        val TAG: String = LoyaltyProgramTermsFragment::class.java.simpleName

        fun newInstance(shouldDisplayAcceptButton: Boolean): LoyaltyProgramTermsFragment {
            return LoyaltyProgramTermsFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in onCreate; if they differ, getBoolean
                    // falls back to false and the button stays hidden.
                    this.putBoolean("DisplayAgreeButton", shouldDisplayAcceptButton)
                }
            }
        }
    }

    @Inject
    override lateinit var presenter: LoyaltyProgramTermsPresenter

    private var shouldDisplayAcceptButton: Boolean = false

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments the flag keeps its false default.
        arguments?.let {
            shouldDisplayAcceptButton = it.getBoolean("DisplayAgreeButton")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_loyalty_program_terms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated(this)

        // When the flag is false, the button keeps the visibility the layout declares.
        if (shouldDisplayAcceptButton)
            requireView()
                .findViewById<Button>(R.id.acceptButton)
                .visibility = View.VISIBLE

        // The click handler is attached whether or not the button was made visible.
        onClick(R.id.acceptButton) {
            presenter.onAcceptButtonClick()
        }
    }

    override fun finish(result: Int) {
        // The result is set before finish so that the caller receives it.
        requireActivity().setResult(result)
        requireActivity().finish()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
