/*
 * Serves as the base for screens that pair a fragment with a view model. It wraps the subclass
 * layout in a shared container, colours the status bar and root view, creates the view model and
 * sets up the toolbar. It then connects the view model's progress, HTTP code, error and session
 * LiveData to observers before handing control to bindViewModel. Navigation uses the NavController
 * held by the bottom navigation helper. The lateinit collaborators must be assigned before
 * onActivityCreated or onResume runs, or Kotlin throws on first access.
 */
package app.progress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavDirections
import app.binding.ViewIds
import app.common.AnalyticsLogger
import app.common.Navigator
import app.navigation.BottomNavigationHelper
import app.preferences.PreferenceStore
import app.preferences.PreferenceStore2
import dagger.android.support.DaggerFragment
import timber.log.Timber
import com.google.android.material.appbar.AppBarLayout
import jp.quaneria.R
import jp.quaneria.ui.timeline.TimelineBannerFragment
import unnamed.AlertDialogConsumer

abstract class BaseViewModelFragment<M : BaseViewModel> : DaggerFragment() {

    lateinit var viewModel: M
    /**
     * Used only when viewModel is still unset. A ViewModelProvider scoped to this fragment returns
     * the same instance for as long as the fragment's ViewModelStore lives.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var activityNavigator: Navigator
    lateinit var bottomNavigationManager: BottomNavigationHelper

    lateinit var preferenceHelper: PreferenceStore2
    lateinit var analyticsLogger: AnalyticsLogger

    lateinit var fragmentContainer: View
    private var toolbar: Toolbar? = null

    var toolbarTitle: String? = null
    var backButtonEnabled: Boolean = false
    private var navTitleRes: Int? = null
    private var navIconRes: Int? = null

    @LayoutRes
    abstract fun getLayoutId(): Int

    /**
     * Returns a colour resource id, not a colour. onViewCreated resolves it with ContextCompat and
     * falls back to the theme background when it is null.
     */
    open fun getStatusBarColorOverride(): Int? = null

    open fun setupUi() {}

    abstract fun getViewModelClass(): Class<M>

    open fun getToolbar(): Toolbar? = null

    open fun isTransparentStatusBar(): Boolean = false

    /**
     * Does nothing when the helper's LiveData holds no NavController yet.
     */
    fun navigateToDestination(destinationId: Int) {
        val navController = bottomNavigationManager.navControllerLiveData.value
        navController?.navigate(destinationId)
    }

    /**
     * Runs last in onActivityCreated, after the toolbar and observers are in place. By default it
     * just forwards to onViewModelReady.
     */
    open fun bindViewModel(savedInstanceState: Bundle?, viewModel: M) = onViewModelReady(savedInstanceState, viewModel)

    open fun onViewModelReady(savedInstanceState: Bundle?, viewModel: M) {}

    /** The no-argument hook some screens call before binding their own views. */
    open fun bindViewModel() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        fragmentContainer = inflater.inflate(R.layout.fragment_base, container, false)
        // Inflating with the frame as parent attaches the subclass layout inside fragment_base's
        // content frame, so the returned root is the shared container.
        fragmentContainer.findViewById<FrameLayout>(ViewIds.fragment_content_frame).also {
            layoutInflater.inflate(getLayoutId(), it)
        }
        setHasOptionsMenu(true)

        return fragmentContainer
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val defaultBackground = requireContext().theme
            .obtainStyledAttributes(
                intArrayOf(
                    android.R.attr.colorBackground
                )
            )
            .let {
                // Index 0 is the one requested attribute. 0 is the fallback when the theme lacks
                // colorBackground. The array is recycled once read.
                val themeColor = it.getColor(0, 0)
                it.recycle()
                themeColor
            }
        val overrideBackground =
            getStatusBarColorOverride()?.let { ContextCompat.getColor(requireContext(), it) }
        // The same colour goes to the window's status bar, the root view and any AppBarLayout
        // tagged custom_app_bar.
        val color = overrideBackground ?: defaultBackground
        activity?.window?.statusBarColor = color

        view.setBackgroundColor(color)
        view.findViewWithTag<AppBarLayout>("custom_app_bar")?.setBackgroundColor(color)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        setupUi()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Keeps a viewModel assigned earlier; otherwise viewModelFactory must already be set.
        if (!::viewModel.isInitialized) {
            viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
        }
        Timber.d("Current ViewModel address: ${viewModel.hashCode()}.")

        toolbar = getToolbar()
        toolbar?.let {
            // The title is written only when toolbarTitle is set and the toolbar contains a
            // title_toolbar view.
            if (toolbarTitle != null) {
                val titleView = it.findViewById<TextView>(R.id.title_toolbar)
                if (titleView != null) {
                    titleView.text = toolbarTitle
                    titleView.visibility = View.VISIBLE
                }
            }
        }
        toolbar?.let {
            val activity = activity
            if (activity is AppCompatActivity) {
                activity.setSupportActionBar(it)
                activity.supportActionBar?.apply {
                    // Hides the built-in title so that only the custom title view shows text.
                    setDisplayShowTitleEnabled(false)
                    setDisplayShowHomeEnabled(true)
                }
            }
        }

        // Both branches act on the shared activity window, so the flag left by a previous screen
        // is always replaced.
        if (isTransparentStatusBar()) {
            activity?.window?.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        }

        // These observers are bound to viewLifecycleOwner and are removed when the view is
        // destroyed. The three dialog observers are registered only while a context is available,
        // each with its own integer argument.
        viewModel.progressVisible.observe(viewLifecycleOwner, ProgressObserver<Boolean>(childFragmentManager))
        context?.let {
            viewModel.httpCode.observe(viewLifecycleOwner, AlertDialogConsumer(0, it))
            viewModel.errors.observe(viewLifecycleOwner, AlertDialogConsumer(1, it))
            viewModel.sessionExpired.observe(viewLifecycleOwner, AlertDialogConsumer(2, it))
        }

        bindViewModel(savedInstanceState, viewModel)
    }

    override fun onResume() {
        super.onResume()
        // This re-applies a back button recorded by an earlier showNavBackButton call each time
        // onResume runs.
        if (backButtonEnabled) {
            showNavBackButton(navTitleRes, navIconRes)
        }
        activity?.let { activity ->
            if (this is TimelineBannerFragment) return@let
            // Reports the concrete subclass's simple name as the screen; a subclass named
            // HomeFragment reports "HomeFragment".
            val tag = this::class.java.simpleName
            analyticsLogger.firebaseAnalytics.setCurrentScreen(
                activity,
                tag,
                null
            )
        }
    }

    /**
     * The arguments are stored so onResume can re-apply them. navIconRes must be non-null; the default
     * supplies an arrow icon.
     */
    fun showNavBackButton(@StringRes navTitleRes: Int? = null, @DrawableRes navIconRes: Int? = R.drawable.ic_outline_arrow_back_24) {
        // State is recorded before the action bar is touched, so onResume re-applies it even when
        // no AppCompat action bar exists at this moment.
        this.backButtonEnabled = true
        this.navTitleRes = navTitleRes
        this.navIconRes = navIconRes

        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(this@BaseViewModelFragment.navIconRes!!)
        }
    }

    /**
     * Uses the same null-tolerant lookup as navigateToDestination, but takes generated
     * NavDirections.
     */
    fun navigateWithDirections(navDirection: NavDirections) {
        val navController = bottomNavigationManager.navControllerLiveData.value
        navController?.navigate(navDirection)
    }
}
