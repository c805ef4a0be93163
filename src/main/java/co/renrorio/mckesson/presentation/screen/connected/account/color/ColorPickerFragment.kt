/*
 * Shows each entry of BadgeColor.COLORS in a grid and checks the one matching the presenter's
 * selected colour. On a tap it passes the choice to the presenter and moves the check mark. When
 * Done is pressed in the header, the presenter calls returnColor. That sets RESULT_OK with the
 * colour under EXTRA_COLOR_SELECTED and finishes the activity.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.GridView

import co.renrorio.mckesson.data.model.account.BadgeColor
import co.renrorio.mckesson.presentation.R.id
import co.renrorio.mckesson.presentation.internal.di.components.ColorComponent
import co.renrorio.mckesson.presentation.view.fragment.BaseFragment
import co.renrorio.mckesson.presentation.view.widgets.core.Header

import com.remedysrxstore.android.R

import timber.log.Timber
import javax.inject.Inject

class ColorPickerFragment : BaseFragment<ColorComponent, ColorPickerPresenter>(), ColorPickerView {
    companion object {
        val TAG: String = ColorPickerFragment::class.java.simpleName!!
        /**
         * This key is the one callers read from the result intent to get the chosen colour.
         */
        val EXTRA_COLOR_SELECTED = "color.selected"
    }

    @Inject
    override lateinit var presenter: ColorPickerPresenter

    lateinit var adapter: ColorAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_color_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The presenter is attached only after the layout exists, because configureGridView looks
        // up the grid through view!!.
        presenter!!.onViewCreated(this)
    }

    override fun configureGridView(selectedColor: String) {
        val selectableColorList = ArrayList<SelectableColor>()
        for (color in BadgeColor.COLORS.toList()) {
            // The match ignores case, so "#ff0000" selects "#FF0000"; if nothing matches, no cell
            // is checked.
            selectableColorList.add(SelectableColor(color, color.equals(selectedColor, true)))
        }
        adapter = ColorAdapter(requireContext(), selectableColorList)
        view!!.findViewById<GridView>(R.id.colorGridView).adapter = adapter
        view!!.findViewById<GridView>(R.id.colorGridView).setOnItemClickListener { parent, clickedView, position, rowId ->
            val selectableColor = view!!.findViewById<GridView>(R.id.colorGridView).getItemAtPosition(position) as SelectableColor
            // The presenter records the choice first. Then the adapter flags are updated and
            // notifyDataSetChanged redraws the grid, because select alone does not refresh the
            // views.
            presenter!!.setColor(selectableColor.color)
            adapter.select(position)
            adapter.notifyDataSetChanged()
            Timber.d("Color selected by user [%s]", selectableColor.color)
        }
    }

    override fun configureHeader(header: Header) {
        header.title(R.string.profile_customization_title)
                .rightButton(R.string.done) {
                    presenter!!.onDoneClicked()
                }
    }

    override fun inject(component: ColorComponent) {
        component.inject(this)
    }

    override fun returnColor(color: String) {
        val activity = requireActivity()
        // The result must be set before finish so that the calling activity receives the colour.
        activity.setResult(Activity.RESULT_OK, prepareIntent(color))
        activity.finish()
    }

    private fun prepareIntent(color: String): Intent {
        val intent = Intent()
        intent.putExtra(EXTRA_COLOR_SELECTED, color)
        return intent
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
