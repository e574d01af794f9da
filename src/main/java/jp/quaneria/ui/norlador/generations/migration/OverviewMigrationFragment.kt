/*
 * Hosts the migration overview: a ViewPager2 filled by MigrationPagerAdapter, with tab titles
 * supplied by MigrationTabTitleStrategy through a TabLayoutMediator, a close button and a help
 * menu. The view model is obtained in onCreate before the base class runs, and onViewModelReady
 * wires the pager once the base passes the model in. The help item opens a localized web page
 * through activityNavigator without authorization, and any other item returns false so that other
 * handlers can process it.
 */
package jp.quaneria.ui.norlador.generations.migration

import android.os.Bundle
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import jp.quaneria.R

import app.binding.ViewIds
import app.progress.BaseViewModelFragment
import app.migration.MigrationPagerAdapter
import app.migration.MigrationTabTitleStrategy

class OverviewMigrationFragment : BaseViewModelFragment<MigrationViewModel>() {

    override fun getLayoutId(): Int
        = R.layout.fragment_migration_overview

    override fun getStatusBarColorOverride(): Int?
        = R.color.background

    override fun getViewModelClass(): Class<MigrationViewModel> = MigrationViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        // Assigned before super.onCreate so viewModel is set before the base onCreate runs.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
        super.onCreate(savedInstanceState)
    }

    override fun getToolbar(): Toolbar? {
        return view?.findViewById<MaterialToolbar>(ViewIds.custom_toolbar)
    }

    override fun onViewModelReady(savedInstanceState: Bundle?, viewModel: MigrationViewModel) {
        showNavBackButton(navIconRes = R.drawable.ic_outline_close_24)
        val viewPager = requireView().findViewById<ViewPager2>(ViewIds.viewpager_migrations)
        // The adapter must be set first, because TabLayoutMediator.attach throws if the ViewPager2
        // has no adapter yet.
        viewPager.adapter = MigrationPagerAdapter(this)
        val tabLayout = requireView().findViewById<TabLayout>(ViewIds.tabs_migrations)
        // attach links tab selection to page scrolling and creates one tab per adapter page.
        TabLayoutMediator(tabLayout, viewPager, MigrationTabTitleStrategy(this)).attach()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_help, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menu_help -> {
                // Uses the view model assigned in onCreate, so it is available whenever the menu
                // is shown.
                val locale = viewModel.localeManager.getLanguage()
                // The page name ends with the language code, so for example "ja" selects a page
                // ending in "_ja.html".
                val url =
                    "https://help.example/static/app/web/wp-122_$locale.html"
                val bundle = bundleOf(
                    "BUNDLE_TITLE" to item.title?.toString(),
                    "BUNDLE_URL" to url,
                    "IS_AUTHORIZATION_REQUIRED" to false
                )
                activityNavigator.openWebPage(context, bundle)
            }
            else -> return false
        }
        // Returning true marks the help selection as handled.
        return true
    }
}
