/*
 * Shared base for fragments that wires extras, dependency injection and a list of view delegates
 * into the fragment lifecycle. onCreate injects argument extras, injects through the hosting
 * activity's component, then builds the delegate list, so presenter is read after inject has run.
 * The view callbacks bind ButterKnife, configure the optional header and forward every lifecycle
 * stage to the delegates through ViewDelegate's notify helpers. Error display and navigation calls
 * from subclasses are routed to the delegates created in onCreate, so they must not be used before
 * onCreate.
 */
package co.renrorio.mckesson.presentation.view.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.Unbinder

import co.renrorio.mckesson.data.exception.ErrorBundle
import co.renrorio.mckesson.data.exception.SimpleErrorBundle
import co.renrorio.mckesson.presentation.internal.di.HasComponent
import co.renrorio.mckesson.presentation.internal.di.components.ActivityComponent
import co.renrorio.mckesson.presentation.navigation.Henson
import co.renrorio.mckesson.presentation.navigation.IntentBuilder
import co.renrorio.mckesson.presentation.presenter.Presenter
import co.renrorio.mckesson.presentation.presenter.RefreshablePresenter
import co.renrorio.mckesson.presentation.view.delegate.ErrorDisplayViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.NavigationViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.PresenterViewDelegate
import co.renrorio.mckesson.presentation.view.delegate.ViewDelegate
import co.renrorio.mckesson.presentation.view.widgets.core.Header
import co.renrorio.mckesson.presentation.view.widgets.core.OnClickHandler

import com.f2prateek.dart.Dart
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.remedysrxstore.android.R

import timber.log.Timber

/**
 * Base {@link Fragment} class for every fragment in this application.
 */
abstract class BaseFragment<C : ActivityComponent, out P : Presenter<*>> : Fragment() {

    /**
     * Both are assigned in initializeViewDelegates during onCreate; navigate or showError before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var navigationDelegate: NavigationViewDelegate
    private lateinit var errorDisplayViewDelegate: ErrorDisplayViewDelegate

    /**
     * Assigned in onViewCreated and released in onDestroyView.
     */
    private lateinit var unbinder: Unbinder

    /**
     * Holds the root view only between onViewCreated and onDestroyView, and is null outside that
     * window.
     */
    private var view: View? = null
    /**
     * Subclasses append their own delegates through initializeViewDelegates; the list is emptied
     * in onDestroy.
     */
    private val viewDelegates = arrayListOf<ViewDelegate>()

    /**
     * JvmField exposes a plain field for ButterKnife to assign; when it stays null,
     * initializeHeader skips configureHeader.
     */
    @JvmField
    @BindView(R.id.header)
    var header: Header? = null

    /**
     * @return the current view bound to this fragment or null otherwise.
     */
    override fun getView(): View? {
        // Returns the field set in onViewCreated, so callers get null before view creation and
        // after onDestroyView.
        return view
    }
    /**
     * @return the application context of the hosting activity.
     */
    open fun context(): Context {
        // Uses the application context rather than the activity; requireActivity throws when the
        // fragment is not attached.
        return requireActivity().applicationContext
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Extras and injection come before the delegates, because initializeViewDelegates reads
        // presenter.
        initializeDart()
        initializeInjector()
        initializeViewDelegates(viewDelegates)

        val crashlytics = FirebaseCrashlytics.getInstance()
        // Each fragment's onCreate overwrites the key, so it names the fragment created most
        // recently.
        crashlytics.setCustomKey("current_fragment", javaClass.simpleName)
    }

    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        timber().d("View created.")

        // Binding comes first so the header field is set before initializeHeader reads it.
        initializeButterKnife(view)
        initializeHeader()

        // Layout is ready to initialize the view delegates
        ViewDelegate.notifyOnViewCreated(requireActivity(), viewDelegates)
    }

    @CallSuper
    override fun onResume() {
        super.onResume()

        timber().d("Resuming view.")
        ViewDelegate.notifyOnResume(viewDelegates)
    }

    @CallSuper
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        timber().d("View state restored.")
        // Fragment calls this after onViewCreated and before onResume, so delegates get this
        // notification ahead of notifyOnResume.
        ViewDelegate.notifyOnResumeFragments(viewDelegates)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()

        timber().d("Pausing view.")
        ViewDelegate.notifyOnPause(viewDelegates)
    }

    @CallSuper
    override fun onDestroyView() {
        timber().d("View being destroy.")

        // Bindings and the stored view are released before the delegates are told and before super
        // runs.
        unbinder.unbind()
        view = null

        ViewDelegate.notifyOnViewDestroyed(viewDelegates)
        super.onDestroyView()
    }

    @CallSuper
    override fun onDestroy() {

        ViewDelegate.notifyOnDestroy(viewDelegates)
        // Leaves no delegates referenced after destruction; a new onCreate rebuilds the list.
        viewDelegates.clear()

        super.onDestroy()
    }

    /**
     * Show an error to the user using the delegated error display provided.
     *
     * @param errorBundle The error to be displayed.
     */
    fun showError(errorBundle: ErrorBundle) {
        errorDisplayViewDelegate.showError(errorBundle)
    }

    /**
     * Show an error to the user built from a string resource.
     *
     * @param stringRes The resource id of the error message.
     */
    fun showError(@StringRes stringRes: Int) {
        // The message text is resolved now and wrapped so it goes through the same display path as
        // other errors.
        errorDisplayViewDelegate.showError(SimpleErrorBundle(getString(stringRes)))
    }

    /**
     * Show a message to the user using the delegated error display provided.
     *
     * @param formatId The resource id containing the message format.
     * @param arguments The arguments to be placed in the message format.
     */
    fun showToastMessage(@StringRes formatId: Int, vararg arguments: Any) {
        errorDisplayViewDelegate.showToastMessage(formatId, *arguments)
    }

    protected fun onClick(viewId: Int, clickHandler: OnClickHandler) {
        // Nothing happens when there is no view or no child with that id.
        view?.findViewById<View>(viewId)?.setOnClickListener { clickHandler.handle() }
    }

    protected fun navigate(intentBuilder: IntentBuilder, clearBackStack: Boolean) {
        navigationDelegate.navigate(intentBuilder, clearBackStack)
    }

    protected fun navigate(intentBuilder: IntentBuilder) {
        // Same as the two-argument form with the back stack kept.
        navigationDelegate.navigate(intentBuilder, false)
    }

    protected fun navigateForResult(requestCode: Int, intentBuilder: IntentBuilder) {
        navigationDelegate.navigateForResult(requestCode, intentBuilder)
    }

    /**
     * Forms of the above for Kotlin lambdas that use the Henson state as receiver (`{ gotoX()... }`).
     */
    protected fun navigate(intentBuilder: Henson.WithContextSetState.(Henson.WithContextSetState) -> Intent, clearBackStack: Boolean) =
        navigate(IntentBuilder { it.intentBuilder(it) }, clearBackStack)

    /**
     * Keeps the back stack; the lambda is wrapped into an IntentBuilder that passes the Henson
     * state as both receiver and argument.
     */
    protected fun navigate(intentBuilder: Henson.WithContextSetState.(Henson.WithContextSetState) -> Intent) =
        navigate(intentBuilder, false)

    /**
     * The lambda is wrapped the same way before reaching the IntentBuilder form.
     */
    protected fun navigateForResult(requestCode: Int, intentBuilder: Henson.WithContextSetState.(Henson.WithContextSetState) -> Intent) =
        navigateForResult(requestCode, IntentBuilder { it.intentBuilder(it) })

    /**
     * Unlike navigateForResult, it passes this fragment along with the request code.
     */
    protected fun navigateForResultFromFragment(requestCode: Int, intentBuilder: IntentBuilder) {
        navigationDelegate.navigateForResult(this, requestCode, intentBuilder)
    }

    /**
     * Get the View Presenter instance.
     */
    protected abstract val presenter: P

    /**
     * Perform dependency injection using the component provided.
     *
     * @param component The dependency injection component.
     */
    protected abstract fun inject(component: C)

    /**
     * No-op by default; called only when a header view was bound.
     */
    protected open fun configureHeader(header: Header) {

    }

    private fun initializeButterKnife(view: View) {
        this.view = view
        unbinder = ButterKnife.bind(this, view)
    }

    private fun initializeDart() {
        // Fragments without arguments skip extra injection.
        arguments?.let { Dart.inject(this, it) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun initializeInjector() {

        // The hosting activity must implement HasComponent with a matching component type;
        // otherwise this throws during onCreate.
        val componentContainer = activity as HasComponent<C>

        timber().d("About to performing injection using component container [%s].", componentContainer)

        inject(componentContainer.component)
    }

    private fun initializeHeader() {
        header?.let { configureHeader(it) }
    }

    protected open fun initializeViewDelegates(viewDelegates: MutableList<ViewDelegate>) {
        // Configure error and message display helper class
        errorDisplayViewDelegate = ErrorDisplayViewDelegate()

        navigationDelegate = NavigationViewDelegate()

        // Clearing first means the list holds only the delegates added here and by overriding
        // subclasses, which call super and then append.
        viewDelegates.clear()
        viewDelegates += errorDisplayViewDelegate
        viewDelegates += navigationDelegate
        // Reads presenter during onCreate, after inject has run.
        viewDelegates += PresenterViewDelegate(presenter)
    }

    fun onRefresh() {
        // An abstract property can't be smart-cast, so it is cast explicitly after the check.
        if (presenter is RefreshablePresenter)
            (presenter as RefreshablePresenter).onRefresh()
    }

    protected fun timber(): Timber.Tree {
        // Each call tags the log with the concrete subclass name.
        return Timber.tag(javaClass.simpleName)
    }

    protected fun hideKeyboard() {
        val currentFocus = activity?.currentFocus

        if (currentFocus != null) {

            // Hides the soft keyboard through the focused view's window token; when nothing has
            // focus, nothing is done.
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
        }
    }
}
