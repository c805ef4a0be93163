/*
 * A screen contract for policy content that adds one call, showContent, to those of LoadDataView.
 */
package co.renrorio.mckesson.presentation.screen.connected.moreOptions.content;

import co.renrorio.mckesson.data.model.content.Policy;
import co.renrorio.mckesson.presentation.view.LoadDataView;

/**
 * Shows one policy text.
 */
public interface ContentInfoView extends LoadDataView {

  void showContent(Policy content);
}
