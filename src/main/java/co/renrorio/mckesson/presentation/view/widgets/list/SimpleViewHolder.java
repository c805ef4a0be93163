package co.renrorio.mckesson.presentation.view.widgets.list;

import android.view.View;

/**
 * Holder of a row that shows no element (a fixed view).
 */
public class SimpleViewHolder extends RecyclerViewHolder<Object> {

  public SimpleViewHolder(View itemView) {
    super(itemView);
  }

  @Override public void bindElement(Object element) {
  }
}
