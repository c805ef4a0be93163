package co.renrorio.mckesson.presentation.presenter;

import androidx.annotation.StringRes;

import co.renrorio.mckesson.data.exception.ApiErrorBundle;
import co.renrorio.mckesson.presentation.exception.ErrorMessageFactory;
import co.renrorio.mckesson.presentation.tracking.EventTracker;
import co.renrorio.mckesson.presentation.view.View;

import javax.inject.Inject;

import rx.functions.Action1;

import timber.log.Timber;

/**
 * Base presenter: holds the view from onViewCreated until destroy, tracks the screen when the view
 * is created and turns errors into messages on the view. The view type is left unbounded, but the
 * views attached are {@link View}s (getString, getErrorMessage and showErrorMessage rely on it).
 */
public abstract class BasePresenter<V> implements Presenter<V> {

  @Inject EventTracker eventTracker;

  private V view;

  /**
   * Attaches the view; a subclass calls super first. The screen is tracked under getScreenName()
   * when it has one.
   */
  public void onViewCreated(V view) {
    this.view = view;

    String screenName = getScreenName();
    if (screenName != null) withEventTracker(tracker -> tracker.trackScreen(screenName));
  }

  /**
   * Called by the screens that hand over their view again when they resume.
   */
  public void onResumed(V view) {
  }

  @Override public void resume() {
  }

  @Override public void pause() {
  }

  /**
   * Drops the view, so later results reach no destroyed screen.
   */
  @Override public void destroy() {
    view = null;
  }

  /**
   * @return the attached view, or null before onViewCreated and after destroy.
   */
  protected V getView() {
    return view;
  }

  /**
   * Runs the action on the view when one is attached; does nothing otherwise.
   */
  public void withView(Action1<? super V> action) {
    if (view != null) action.call(view);
  }

  /**
   * Runs the action on the event tracker when it was injected; does nothing otherwise.
   */
  protected void withEventTracker(Action1<EventTracker> action) {
    if (eventTracker != null) action.call(eventTracker);
  }

  /**
   * @return the name the screen is tracked under, or null to track none.
   */
  protected String getScreenName() {
    return null;
  }

  /**
   * Shows the error's message on the view.
   */
  public void showErrorMessage(Throwable throwable) {
    withView(view -> ((View) view).showError(new ApiErrorBundle(getErrorMessage(throwable), throwable)));
  }

  protected String getErrorMessage(Throwable throwable) {
    return ErrorMessageFactory.create(((View) view).context(), throwable);
  }

  protected String getString(@StringRes int resId) {
    return ((View) view).context().getString(resId);
  }

  protected Timber.Tree timber() {
    return Timber.tag(getClass().getSimpleName());
  }
}
