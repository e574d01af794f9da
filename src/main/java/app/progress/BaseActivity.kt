/*
 * In onCreate, sets the layout unless its id is 0 and applies any status bar colour override. It
 * then gets the view model from the factory and has this activity observe its progress, HTTP code,
 * error and session-expiry streams. Last, it hands the view model to the subclass through a chain
 * of hooks. The layout, view model class and toolbar each come from a chain of open getters, so a
 * subclass may override any link.
 */
package app.progress

import android.os.Bundle
import androidx.annotation.LayoutRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import app.common.AnalyticsLogger
import app.common.Navigator
import app.preferences.PreferenceStore2
import dagger.android.support.DaggerAppCompatActivity
import unnamed.AlertDialogConsumer

/**
 * Activities are injected before their layout is set. The view model's progress, error and
 * session streams are wired to dialogs before the subclass binds it.
 */
abstract class BaseActivity<M : BaseViewModel> : DaggerAppCompatActivity() {

    lateinit var viewModel: M
    lateinit var viewModelFactory: ViewModelProvider.Factory
    @get:JvmName("navigatorInstance")
    lateinit var navigator: Navigator
    lateinit var preferenceStore: PreferenceStore2
    lateinit var analyticsLogger: AnalyticsLogger

    /** The nav controller of the screen's current graph, where it has one. */
    val currentNavController = MutableLiveData<NavController>()

    /**
     * getLayoutId, getLayoutResId, layoutResId and layoutId each return the next, so overriding
     * any one decides the layout; the default chain ends at 0, and onCreate then skips
     * setContentView.
     */
    @LayoutRes
    open fun getLayoutId(): Int = getLayoutResId()

    @LayoutRes
    open fun getLayoutResId(): Int = layoutResId()

    @LayoutRes
    open fun layoutResId(): Int = layoutId()

    /** 0: the subclass sets its own content. */
    @LayoutRes
    open fun layoutId(): Int = 0

    /**
     * Defaults to BaseViewModel itself through the unchecked cast; a subclass with its own M
     * overrides this or viewModelClass so the provider builds that class.
     */
    open fun getViewModelClass(): Class<M> = viewModelClass()

    @Suppress("UNCHECKED_CAST")
    open fun viewModelClass(): Class<M> = BaseViewModel::class.java as Class<M>

    open fun getToolbar(): Toolbar? = toolbar()

    open fun toolbar(): Toolbar? = null

    open fun getStatusBarColorOverride(): Int? = null

    /**
     * The chain from onViewModelReady through onBindViewModel, bindEvent and bindViewModel ends in
     * onCreate(savedInstanceState, viewModel); overriding a link without calling super cuts off
     * the links after it.
     */
    open fun onViewModelReady(savedInstanceState: Bundle?, viewModel: M) = onBindViewModel(savedInstanceState, viewModel)

    open fun onBindViewModel(savedInstanceState: Bundle?, viewModel: M) = bindEvent(savedInstanceState, viewModel)

    open fun bindEvent(savedInstanceState: Bundle?, viewModel: M) = bindViewModel(savedInstanceState, viewModel)

    open fun bindViewModel(savedInstanceState: Bundle?, viewModel: M) = onCreate(savedInstanceState, viewModel)

    open fun onCreate(savedInstanceState: Bundle?, viewModel: M) {}

    fun navigator(): Navigator = navigator

    fun getNavigator(): Navigator = navigator

    fun analyticsLogger(): AnalyticsLogger = analyticsLogger

    fun getPreferenceHelper(): PreferenceStore2 = preferenceStore

    fun currentViewModel(): M = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getLayoutId().takeIf { it != 0 }?.let { setContentView(it) }
        getStatusBarColorOverride()?.let { window.statusBarColor = ContextCompat.getColor(this, it) }
        // The provider builds the view model through viewModelFactory, so that field must be set
        // before this line or the lateinit read throws.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
        // With this activity as lifecycle owner, the observers only get values while it is started
        // and are removed when it is destroyed.
        viewModel.progressVisible.observe(this, ProgressObserver<Boolean>(supportFragmentManager))
        viewModel.httpCode.observe(this, AlertDialogConsumer(0, this))
        viewModel.errors.observe(this, AlertDialogConsumer(1, this))
        viewModel.sessionExpired.observe(this, AlertDialogConsumer(2, this))
        // Runs after every base observer is attached, so subclass code sees a fully wired view
        // model.
        onViewModelReady(savedInstanceState, viewModel)
    }

    /** Puts the screen's toolbar in the action bar's place, with an up button and no title. */
    fun setupToolbar() {
        // With no toolbar, the action bar from the theme, if there is one, still gets the no-title
        // and up-button settings.
        getToolbar()?.let { setSupportActionBar(it) }
        supportActionBar?.apply {
            setDisplayShowTitleEnabled(false)
            setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up button behaves exactly like back.
        onBackPressed()
        return true
    }
}
