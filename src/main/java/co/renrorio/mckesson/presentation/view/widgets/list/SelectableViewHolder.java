package co.renrorio.mckesson.presentation.view.widgets.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * Holder of a row that shows an item and whether it is selected.
 */
public abstract class SelectableViewHolder<T> extends RecyclerView.ViewHolder {

  public SelectableViewHolder(View itemView) {
    super(itemView);
    ButterKnife.bind(this, itemView);
  }

  public abstract void bindItem(T item);

  public abstract void setSelection(boolean isSelected);

  public View getItemView() {
    return itemView;
  }
}
