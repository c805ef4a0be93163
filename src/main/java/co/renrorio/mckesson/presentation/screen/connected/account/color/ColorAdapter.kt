/*
 * Backs the grid of badge colours. Every cell is a newly inflated view with an oval background
 * filled with the item's colour string, and its check mark is visible only when the item is
 * selected. The adapter keeps its own list, and select changes the selection flags in place.
 * Callers must call notifyDataSetChanged afterwards to redraw the grid.
 */
package co.renrorio.mckesson.presentation.screen.connected.account.color

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.LinearLayout

import com.google.common.collect.Lists
import com.remedysrxstore.android.R

class ColorAdapter(private val context: Context, colors: List<SelectableColor>) : BaseAdapter() {

    private val colors: List<SelectableColor>

    init {
        // Copying the list means that adding or removing items in the caller's list does not
        // change the grid. The SelectableColor objects themselves are shared, so flag changes are
        // seen by both.
        this.colors = Lists.newArrayList(colors)
    }

    override fun getCount(): Int {
        return this.colors.size
    }

    override fun getItem(position: Int): SelectableColor {
        return this.colors[position]
    }

    override fun getItemId(position: Int): Long {
        // Every item reports the same id, 0.
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // convertView is not reused; every call inflates a new view.
        return generateView(this.colors[position])
    }

    private fun generateView(selectableColor: SelectableColor): View {
        val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.view_color, null)
        val colorBackground = view.findViewById<LinearLayout>(R.id.color_background)
        setBackgroundColor(colorBackground, selectableColor.color)
        val colorSelected = view.findViewById<ImageView>(R.id.color_selected)
        colorSelected.visibility = if ((selectableColor.isSelected)) View.VISIBLE else View.GONE
        return view
    }

    private fun setBackgroundColor(linearLayout: LinearLayout, color: String) {
        val widthBox = linearLayout.width
        val heightBox = linearLayout.width
        val ovalShape = ShapeDrawable(OvalShape())
        ovalShape.intrinsicHeight = heightBox
        ovalShape.intrinsicWidth = widthBox
        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on a string it cannot parse.
        ovalShape.paint.color = Color.parseColor(color)
        linearLayout.background = ovalShape
    }

    /**
     * Leaves exactly one item selected when position is in range. For example, select(2) on four
     * items sets only index 2 to true. An out-of-range position clears every item.
     */
    fun select(position: Int) {
        val colorsSize = colors.size
        for (index in 0..colorsSize - 1) {
            colors[index].select(index == position)
        }
    }
}
