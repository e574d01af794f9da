/*
 * Hosts the bottom-navigation shell: one NavHostFragment per nav graph, with only the selected one
 * attached, plus listeners that keep tab selection and back stack in step. onViewModelReady wires
 * the view into BottomNavigationHelper, builds navigation on a fresh start, binds published
 * NavControllers to NavigationBinder, shows forced-update and maintenance notices in the user's
 * language and registers an in-app message click handler. Incoming intents go through handleIntent
 * at start for a signed-in user and on every new intent; it shows an InAppMessageFragment, opens a
 * result deep link for https links, or routes other deep links into the matching graph. The
 * activity also serves as listener for the message dialog and both notice dialogs.
 */
package jp.quaneria.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.URLUtil
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.progress.BaseActivity
import app.progress.BaseViewModel
import app.common.ProgressMessageHandler
import app.navigation.BottomNavListener
import app.core.common.navigation.BottomNavReselectListener
import app.core.common.navigation.BottomNavSyncListener
import app.navigation.BottomNavigationHelper
import app.di.fragment.MainActivityFirebaseInitializer
import app.di.fragment.NavigationBinder
import app.health.QuaneRiaUri
import app.ui.dialog.StaticContentViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import jp.quaneria.R
import jp.quaneria.data.network.ApiPath
import jp.quaneria.ui.adam.AdamChatBotActivity
import jp.quaneria.ui.metaversioninfo.ForceUpdateDialogFragment
import jp.quaneria.ui.metaversioninfo.MaintenanceDialogFragment
import jp.quaneria.ui.metaversioninfo.showForceUpdate
import jp.quaneria.ui.metaversioninfo.showMaintenance
import jp.quaneria.ui.main.InAppMessageFragment.InAppMessageListener
import jp.quaneria.ui.timeline.TimelineDetailActivity
import kotlin.jvm.internal.Ref
import timber.log.Timber

class MainActivity : BaseActivity<MainActivityFirebaseInitializer>(), InAppMessageListener,
    ForceUpdateDialogFragment.Listener, MaintenanceDialogFragment.Listener {

    override fun getViewModelClass() = MainActivityFirebaseInitializer::class.java

    override fun getLayoutId() = R.layout.activity_main

    lateinit var bottomNavigationView: BottomNavigationView

    lateinit var bottomNavigationManager: BottomNavigationHelper

    /**
     * Called for any result carrying PERMISSION_REQUEST_CODE; reading it before assignment throws.
     */
    lateinit var permissionListener: () -> Unit

    private val PERMISSION_REQUEST_CODE : Int = 1

    override fun onViewModelReady(bundle: Bundle?, viewModel: MainActivityFirebaseInitializer) {
        val mainActivityFirebaseInitializer = viewModel as MainActivityFirebaseInitializer

        Timber.d(intent.data?.toString())
        bottomNavigationView = findViewById(R.id.navigation)
        // The helper needs the view before setupNavigation reads its selectedItemId.
        bottomNavigationManager.bottomNavigationView = bottomNavigationView

        // setup BottomNavigator
        if (bundle == null) {
            // With a saved bundle, onRestoreInstanceState builds navigation instead; isFirstLoad
            // in the helper also stops a second build.
            setupNavigation()
        }

        // destination ids handed to the navigation observer
        val idsForBottomNavBar = listOf(
            R.id.timelinefragment,
            R.id.kitListFragment,
            R.id.mycoach,
            R.id.myCoachWelcomeFragment,
            R.id.dalvilorFragment,
            R.id.genebankrewardonboard
        )

        // NavigationBinder receives each NavController the helper publishes, together with these
        // destination ids.
        bottomNavigationManager.navControllerLiveData.observe(this, NavigationBinder(this, idsForBottomNavBar))

        // the forced-update and maintenance notices of the static version info
        val versionInfo = ViewModelProvider(this, viewModelFactory).get(StaticContentViewModel::class.java)
        // Language "ja" picks the Japanese text, "zh-Hant" the traditional Chinese one and
        // anything else English; for maintenance a null message object yields a null message.
        versionInfo.showForceUpdate().observe(this) { showNotice(ForceUpdateDialogFragment(), ForceUpdateDialogFragment.TAG,
            when (versionInfo.getLocaleManager().getLanguage()) { "ja" -> it.ja; "zh-Hant" -> it.zhHant; else -> it.en }) }
        versionInfo.showMaintenance().observe(this) { showNotice(MaintenanceDialogFragment(), MaintenanceDialogFragment.TAG,
            when (versionInfo.getLocaleManager().getLanguage()) { "ja" -> it.message?.ja; "zh-Hant" -> it.message?.zhHant; else -> it.message?.en }) }

        // listen for in-app message clicks
        FirebaseInAppMessaging.getInstance().addClickListener(ProgressMessageHandler(this))

        // Only a signed-in user's launch intent is handled here; onNewIntent calls handleIntent
        // without this check.
        if(mainActivityFirebaseInitializer.isSignedIn){
            handleIntent(intent)
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        val navController = bottomNavigationManager.navControllerLiveData.value
        // Returns false while no controller has been published.
        return navController?.navigateUp() ?: false
    }

    override fun onBackPressed() {
        // isLoaded is true once handleIntent has seen an intent with an action; back then ends the
        // whole task instead of going through the dispatcher.
        if (bottomNavigationManager.isLoaded) {
            finishAndRemoveTask()
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home mirrors back only when isLoaded; otherwise it reports unhandled without
                // asking the superclass.
                return if (bottomNavigationManager.isLoaded) {
                    onBackPressed()
                    true
                } else {
                    false
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The listener runs for this request code whatever the grant results are.
        if (requestCode == PERMISSION_REQUEST_CODE)
        {
            for(item in grantResults)
            {
            }
            permissionListener()
         }
        }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        setupNavigation()
    }

    /**
     * Builds the tabs once per helper: each graph gets a host fragment tagged
     * "bottomNavigation#index", its graph id is mapped to that tag, and only the host matching the
     * selected menu item is attached and published, the rest detached. commitNow settles each
     * transaction before the listeners are installed. Example: with three graphs and the second
     * selected, tags #0 to #2 exist, #1 is attached and #0 and #2 are detached.
     */
    fun setupNavigation() {
        val intent = intent

        bottomNavigationManager.apply {

            val navControllerLiveData = navControllerLiveData

            // isFirstLoad is set true at the end, so later calls do nothing.
            if (!isFirstLoad) {
                var firstFragmentGraphId = 0
                navGraphIds.forEachIndexed { index, navGraphId ->
                    val graphId = navGraphId as Int
                    // Establish the name of the host fragment
                    val fragmentTag = "bottomNavigation#$index"

                    // Get or create the NavHostFragment for each Navigation Graph
                    val navHostFragment = attachNavHost(fragmentTag, graphId, containerId)

                    // Keys are the graph ids the controllers report, which are what the menu item
                    // ids are compared with.
                    val graphId2 = navHostFragment.navController.graph.id

                    // remember the graph ID of the first fragment
                    if (index == 0) {
                        firstFragmentGraphId = graphId2
                    }
                    // Save the IDs
                    Timber.d("Graph Id " + graphId2)
                    graphIdToTag.put(graphId2, fragmentTag)

                    // If no graph id equals the selected item, no controller is published here.
                    if ( bottomNavigationView.selectedItemId == graphId2) {
                        // Load the initial fragment set, the current fragment
                        // (tied to the default Navigation Graph)
                        navControllerLiveData.setValue(navHostFragment.navController)
                        // Ensure only the initial NavHost fragment starts attached;
                        // all other Navigation Graphs should be added in the detached state
                        fragmentManager.beginTransaction().apply {
                            attach(navHostFragment)
                            // The primary navigation fragment is set only when the selected host
                            // is the first graph's.
                            if (index == 0) {
                                setPrimaryNavigationFragment(navHostFragment)
                            }
                        }.commitNow()
                    } else {
                        fragmentManager.beginTransaction()
                            .detach(navHostFragment)
                            .commitNow()
                    }
                }


                // retrieve the current fragment tag; shared with the listeners below
                val currentFragmentTag = Ref.ObjectRef<String?>()
                // Ref boxes are shared mutable state: the value set here is only the start, and
                // the listeners read and change the same box later.
                currentFragmentTag.element = graphIdToTag[bottomNavigationView.selectedItemId]

                // create currently selected flag; shared with the listeners below
                val currentlySelected = Ref.BooleanRef()
                // True when the selected tab's tag equals the first graph's tag.
                currentlySelected.element = (currentFragmentTag.element == graphIdToTag[firstFragmentGraphId])

                // Now connect selecting the N item on BottomNavigationView to
                // selecting the associated Navigation Graph
                bottomNavigationView.setOnNavigationItemSelectedListener(BottomNavListener(this, currentFragmentTag, graphIdToTag[firstFragmentGraphId], currentlySelected))

                // keep the selection in sync when the back stack changes
                fragmentManager.addOnBackStackChangedListener(BottomNavSyncListener(this, currentlySelected, graphIdToTag[firstFragmentGraphId], firstFragmentGraphId))

                // register Current Nav Item ReSelected
                bottomNavigationView.setOnNavigationItemReselectedListener(BottomNavReselectListener(this, graphIdToTag))
                // update flag
                isFirstLoad = true


                // Logs a "login" event after the first build, with the stored user email, or ""
                // when absent, as the method parameter.
                analyticsLogger().firebaseAnalytics.logEvent("login", Bundle().apply {
                    val method = getPreferenceHelper().getUserEmail() ?: ""
                    putString("method", method)
                })
            }
        }
    }

    /**
     * Handles two independent parts of one intent: a "TYPE" extra of "InAppMessage" shows the
     * message dialog, then the data URI is routed either as an https product link or as a
     * navigation deep link.
     */
    fun handleIntent(intent: Intent?) {
        intent?.extras?.let { bundle ->
            val msgTypeKey = "TYPE"
            when (bundle.getString(msgTypeKey)) {
                "InAppMessage" -> {
                    // Reuses a dialog already in the fragment manager so no second copy appears;
                    // only a new instance gets this intent's extras as arguments.
                    val fragment = (supportFragmentManager.findFragmentByTag(InAppMessageFragment.TAG) as? InAppMessageFragment) ?: InAppMessageFragment().apply {
                        this.arguments = bundle
                    }
                    fragment.listener = this
                    fragment.isCancelable = false
                    // An existing, added dialog gets the listener but is not shown again.
                    if (!fragment.isAdded) {
                        fragment.show(supportFragmentManager, InAppMessageFragment.TAG)
                    }
                }
                else ->  Unit
            }
        }

        intent?.let {
            // A null dataString fails this check and goes to the deep-link branch.
            if(URLUtil.isHttpsUrl(intent.dataString) ){
                Timber.d("Launch by dashboard")
                // The last path segment selects the product code; e.g. ".../diet" gives "DIET" and
                // the deep link product_code=DIET. "myself" and "myself2" both give "Myself2.0"; a
                // missing or unlisted segment leaves product_code null.
                val product = intent.data?.pathSegments?.lastOrNull()

                var product_code: String? = null

                if(product != null) {
                    when (product) {
                        "myself" -> {
                            product_code = "Myself2.0"
                        }
                        "sports" -> {
                            product_code = "SPORTS"
                        }
                        "diet" -> {
                            product_code = "DIET"
                        }
                        "skin" -> {
                            product_code = "SKIN"
                        }
                        "generations" -> {
                            product_code = "Generations"
                        }
                        "myself2" -> {
                            product_code = "Myself2.0"
                        }
                        "genesis2" -> {
                            product_code = "GE2.0"
                        }
                    }
                }


                navigator().openDeepLink(this, "quaneria://dna/result?product_code=" + product_code)

            }else {

                bottomNavigationManager.apply {

                    // Now attempt a deep link directly to the content.
                    if (!(intent.action == null && intent.data == null)) {
                        try {
                            // Loop through each Navigation Graph
                            navGraphIds.forEachIndexed { index, navGraphId ->
                                // Specify the unique tag name for the Fragment managing this Navigation Graph
                                val fragmentTag = "bottomNavigation#$index"
                                // Find or create the Navigation host fragment
                                val navHostFragment = attachNavHost(fragmentTag, navGraphId, containerId)
                                // Pass the deep link intent to the NavHostFragment's NavController, which
                                // will check to see if the deep link matches any destinations
                                // in that controller's navigation graph
                                if (navHostFragment.navController.handleDeepLink(
                                        intent
                                    )
                                ) {
                                    if (bottomNavigationView.selectedItemId != navHostFragment.navController.graph.id) {
                                        navControllerLiveData.setValue(navHostFragment.navController)
                                        // Setting selectedItemId also fires the item-selected
                                        // listener installed in setupNavigation.
                                        bottomNavigationView.selectedItemId = navHostFragment.navController.graph.id
                                        currentNavController = navControllerLiveData.value?.currentDestination
                                    }
                                }

                            }
                        } catch (exception: Exception) {
                            // An exception from any graph is logged and the remaining graphs are
                            // skipped.
                            Timber.e(exception)
                        }
                    }
                    // Handle deep link intents
                    isLoaded = intent.action != null
                }
            }
        }
    }

    override fun onAction(inAppMessageFragment: InAppMessageFragment, action: String?) {
        Timber.d("onAction")
        inAppMessageFragment.dismiss()
        if (QuaneRiaUri.isQuaneRiaUrl(action)) {
            if (action?.startsWith("quaneria://chatbot") == true) {
                startActivity(Intent(this, AdamChatBotActivity::class.java))
            } else if (action?.startsWith("quaneria://dna") == true) {
                navigator().openDeepLink(this, action)
            }else if(action?.startsWith("quaneria://timeline") == true){
                val bundle = Bundle()
                var url = Uri.parse(action).getQueryParameter("url")
                bundle.putString("BUNDLE_URL",url)
                bundle.putString("CONTENT_TYPE","timeline_content_push")
                val intent = Intent(this, TimelineDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
            }
        } else if (URLUtil.isHttpsUrl(action)) {
            val bundle = bundleOf(Pair("BUNDLE_URL", action))
            navigator().openBrowser(this, bundle)
        }

    }

    /**
     * Each call shows a new, non-cancelable dialog with the possibly null "message" argument, so
     * every emission from an observed notice adds another dialog.
     */
    private fun showNotice(notice: androidx.fragment.app.DialogFragment, tag: String, message: String?) {
        notice.arguments = bundleOf("message" to message)
        notice.isCancelable = false
        notice.show(supportFragmentManager, tag)
    }

    override fun onForceUpdate() {
        // Opens the store URI from ApiPath.
        navigator().openUrl(this, ApiPath.GOOGLE_PLAY_MARKET_URI)
    }

    override fun onLeave() {
        // Leaving finishes this activity and all below it in the task.
        finishAffinity()
    }

    override fun onOther(inAppMessageFragment: InAppMessageFragment) {
        Timber.d("onOther")
        // The other button only dismisses the dialog.
        inAppMessageFragment.dismiss()
    }
}
