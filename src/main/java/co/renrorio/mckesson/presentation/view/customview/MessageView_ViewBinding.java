package co.renrorio.mckesson.presentation.view.customview;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.remedysrxstore.android.R;

public class MessageView_ViewBinding implements Unbinder {

  public MessageView_ViewBinding(MessageView target) {
    this(target, target.getContext());
  }

  @Deprecated
  public MessageView_ViewBinding(MessageView target, View source) {
    this(target, source.getContext());
  }

  public MessageView_ViewBinding(MessageView target, Context context) {
    // Only a string resource is bound, so there are no views to clear on unbind.
    Resources res = context.getResources();
    target.by = res.getString(R.string.message_by);
  }

  @Override
  public void unbind() {
  }
}
