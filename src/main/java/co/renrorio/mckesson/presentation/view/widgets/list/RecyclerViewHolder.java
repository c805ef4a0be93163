package co.renrorio.mckesson.presentation.view.widgets.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

/**
 * View holder that shows one element of type E.
 */
public abstract class RecyclerViewHolder<E> extends RecyclerView.ViewHolder {

  /**
   * Told of a click on a row, with the row's adapter position.
   */
  public interface ClickListener {
    void onClick(int position);
  }

  private ClickListener clickListener;

  public RecyclerViewHolder(View itemView) {
    super(itemView);
  }

  /**
   * Binds the holder's views (ButterKnife), so a subclass that reports clicks needs not.
   */
  public RecyclerViewHolder(View itemView, ClickListener clickListener) {
    super(itemView);
    this.clickListener = clickListener;
    ButterKnife.bind(this, itemView);
  }

  public abstract void bindElement(E element);

  public View getItemView() {
    return itemView;
  }

  /**
   * Tells the click listener, if any, that this row was clicked.
   */
  protected void notifyClickListener() {
    if (clickListener != null) clickListener.onClick(getAdapterPosition());
  }
}
