/*
 * Shows a placeholder screen with a message and an icon chosen by one of the companion factories,
 * plus two buttons that hand their clicks to the presenter. The factories put resource ids into
 * the arguments Bundle, the @InjectExtra fields read them back under the same keys, and
 * onViewCreated applies them to the bound views. The presenter is attached in onViewCreated and
 * drives navigation by calling back navigateToCreateAccount or navigateToSignIn.
 */
package co.renrorio.mckesson.presentation.screen.anonymous

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import butterknife.BindView

import co.renrorio.mckesson.presentation.internal.di.components.ConnectedComponent
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment

import com.f2prateek.dart.InjectExtra
import com.remedysrxstore.android.R

import javax.inject.Inject

class AnonymousFragment : BaseFragment<ConnectedComponent, AnonymousPresenter>(), AnonymousView {


    @BindView(R.id.anonymous_icon)
    internal lateinit var icon: ImageView

    @InjectExtra("message")
    @JvmField
    var messageRes: Int = 0

    @InjectExtra("icon")
    @JvmField
    var iconRes: Int = 0

    @BindView(R.id.anonymous_message)
    internal lateinit var message: TextView

    @Inject
    override lateinit var presenter: AnonymousPresenter

    companion object {

        val TAG: String = AnonymousFragment::class.java.simpleName

        fun pharmacy(): AnonymousFragment = newInstance(R.string.anonymous_pharmacy_message, R.drawable.icon_pharmacy_primary_large)

        fun prescription(): AnonymousFragment = newInstance(R.string.anonymous_prescription_message, R.drawable.icon_prescription_primary)

        fun notifications(): AnonymousFragment = newInstance(R.string.anonymous_prescription_message, R.drawable.icon_prescription_primary)

        private fun newInstance(message: Int, icon: Int): AnonymousFragment {
            val bundle = Bundle()
            bundle.putInt("message", message)
            bundle.putInt("icon", icon)

            val fragment = AnonymousFragment()
            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = inflater.inflate(R.layout.fragment_anonymous, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        message.setText(messageRes)
        icon.setImageResource(iconRes)

        // The views already hold their text and icon before the presenter receives the view.
        presenter.onViewCreated(this)


        onClick(R.id.anonymous_create_account, { presenter.onCreateAccountClicked() })
        onClick(R.id.anonymous_sign_in, { presenter.onSignInClicked() })
    }

    override fun inject(component: ConnectedComponent) {
        component.inject(this)
    }

    override fun navigateToCreateAccount() {
        navigate { it.gotoRegisterActivity().build() }
    }

    override fun navigateToSignIn() {
        navigate { it.gotoLoginActivity().build() }
    }

}
