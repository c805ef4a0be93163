package co.renrorio.mckesson.presentation.view.recyclerview;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of a section title row, the target of SectionAdapter$SectionViewHolder_ViewBinding (which
 * names it by this binary name; nothing else uses it).
 */
public class SectionAdapter$SectionViewHolder extends RecyclerView.ViewHolder {

  TextView title;

  public SectionAdapter$SectionViewHolder(View itemView) {
    super(itemView);
  }
}
