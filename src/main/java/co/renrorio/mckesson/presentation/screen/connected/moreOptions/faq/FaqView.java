package co.renrorio.mckesson.presentation.screen.connected.moreOptions.faq;

import co.renrorio.mckesson.data.model.content.faq.Faq;
import co.renrorio.mckesson.data.model.content.faq.FaqGroup;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import java.util.List;

/**
 * The FAQ list: the groups, and every question of them in order.
 */
public interface FaqView extends LoadDataView {

  void showFaq(List<FaqGroup> faqGroups, List<Faq> faq);
}
