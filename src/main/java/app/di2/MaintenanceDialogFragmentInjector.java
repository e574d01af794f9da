package app.di2;

import jp.quaneria.ui.metaversioninfo.MaintenanceDialogFragment;

/**
 * The Builder's type argument must stay MaintenanceDialogFragment, matching this interface.
 */
public interface MaintenanceDialogFragmentInjector extends r0.a.a<MaintenanceDialogFragment> {

    interface Builder extends r0.a.a.a_2<MaintenanceDialogFragment> {}
}
