/*
 * Renders the medsync message as HTML in a WebView and sends contact-button taps to
 * MedsyncPresenter. The presenter is injected from MessageComponent in inject. Attaching this view
 * in onViewCreated makes the presenter push the HTML straight back through showMedsync. A contact
 * tap ends in either showMedsyncRegistration or an error on this view.
 */
package co.renrorio.mckesson.presentation.screen.connected.message.medsync.info

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import co.renrorio.mckesson.data.model.patient.Patient
import co.renrorio.mckesson.data.model.pharmacy.Pharmacy
import co.renrorio.mckesson.presentation.internal.di.components.MessageComponent
import co.renrorio.mckesson.presentation.view.fragment.LoadDataBaseFragment

import com.remedysrxstore.android.R

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_medsync.*

class MedsyncFragment : LoadDataBaseFragment<MessageComponent, MedsyncPresenter>(), MedsyncView {
    @Inject override lateinit var presenter: MedsyncPresenter

    override fun showMedsync(html: String) {
        // The base URL and history URL are both empty, and the HTML string is loaded as text/html
        // in UTF-8.
        medsyncWebview.loadDataWithBaseURL("", html, "text/html", "UTF-8", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
        = inflater.inflate(R.layout.fragment_medsync, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        presenter.onViewCreated(this)

        // The presenter tracks the tap first and then decides whether to navigate or show an
        // error.
        onClick(R.id.medsyncContactButton) { presenter.onMedsyncContactClick() }
    }

    override fun showMedsyncRegistration(patient: Patient, pharmacy: Pharmacy) {
        // Patient is set before pharmacy, then build is called; the staged builder types only
        // offer these calls in that order.
        navigate {
            gotoMedsyncRegisterActivity()
                    .patient(patient)
                    .pharmacy(pharmacy)
                    .build()
        }
    }

    override fun inject(component: MessageComponent) {
        component.inject(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        val TAG: String = MedsyncFragment::class.java.simpleName
    }
}
