/*
 * Empty view model subclass; its behavior comes entirely from BaseViewModel.
 */
package app.migration.map;

import app.progress.BaseViewModel;

public final class MapMigrationFragmentImpl extends BaseViewModel {
}
