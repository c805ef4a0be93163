/*
 * Base Rx subscriber that ties a use case's lifecycle to a presenter. onStart shows a loading
 * indicator, and both onCompleted and onError hide it through onFinish. Errors are then routed
 * either to a password prompt or to the presenter's error display. Loading and prompt calls reach
 * the view only when the presenter is a LoadDataBasePresenter, and the loading ones also need
 * shouldShowLoading to return true.
 */
package co.renrorio.mckesson.presentation.subscriber;

import co.renrorio.mckesson.data.exception.RefreshTokenFailedException;
import co.renrorio.mckesson.data.subscriber.DefaultSubscriber;
import co.renrorio.mckesson.presentation.presenter.BasePresenter;
import co.renrorio.mckesson.presentation.presenter.LoadDataBasePresenter;
import co.renrorio.mckesson.presentation.view.LoadDataView;

import com.google.common.base.Preconditions;

import rx.functions.Action1;

import timber.log.Timber;

public abstract class BaseSubscriber<T> extends DefaultSubscriber<T> {

  private BasePresenter<?> basePresenter;

  public BaseSubscriber() {
    // getPresenter is called from the constructor, so a subclass override runs before that
    // subclass's own fields are initialized. The default returns null, which makes this
    // constructor throw IllegalArgumentException unless getPresenter is overridden.
    basePresenter = getPresenter();
    Preconditions.checkArgument((basePresenter != null), "Presenter should be set");
  }

  public BaseSubscriber(BasePresenter<?> presenter) {
    basePresenter = presenter;
  }

  @Override
  public void onStart() {
    super.onStart();
    tryShowLoading();
  }

  @Override
  public void onCompleted() {
    onFinish();
  }

  @Override
  public void onError(Throwable error) {
    timber().e(error, "An error occurred while executing use case.");
    // The loading indicator is hidden before the error is dispatched, so it is gone by the time
    // the prompt or message appears.
    onFinish();

    // A failed token refresh asks the view to prompt for the password instead of showing a generic
    // error message.
    if (error instanceof RefreshTokenFailedException) handle((RefreshTokenFailedException) error);
    else basePresenter.showErrorMessage(error);
  }

  private void handle(RefreshTokenFailedException error) {
    timber().e(error, "Can't refresh token, ");
    if (basePresenter instanceof LoadDataBasePresenter) {
      ((LoadDataBasePresenter) basePresenter).withView((Action1<LoadDataView>) LoadDataView::promptPassword);
    }
  }

  protected void onFinish() {
    tryHideLoading();
  }

  protected void tryHideLoading() {
    if (shouldShowLoading() && basePresenter instanceof LoadDataBasePresenter) {
      timber().d("Hiding loading.");
      ((LoadDataBasePresenter) basePresenter).withView((Action1<LoadDataView>) LoadDataView::hideLoading);
    }
  }

  protected void tryShowLoading() {
    if (shouldShowLoading() && basePresenter instanceof LoadDataBasePresenter) {
      timber().d("Showing loading.");
      ((LoadDataBasePresenter) basePresenter).withView((Action1<LoadDataView>) this::showLoading);
    }
  }

  /**
   * Overridable hook so a subclass can show a different kind of loading on the same view.
   */
  protected void showLoading(LoadDataView view) {
    view.showLoading();
  }

  private Timber.Tree timber() {
    return Timber.tag(getClass().getSimpleName());
  }

  /**
   * Emitted items are ignored by default; subclasses override this to consume results.
   */
  @Override
  public void onNext(T t) {

  }

  public BasePresenter<?> getPresenter() {
    return null;
  }

  protected boolean shouldShowLoading() {
    return true;
  }
}
