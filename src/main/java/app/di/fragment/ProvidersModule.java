package app.di.fragment;

import android.app.Activity;

import jp.quaneria.R;
import jp.quaneria.data.network.billing.BillingApi;
import jp.quaneria.data.network.billing.BillingRepository;
import jp.quaneria.data.network.user.UserAttributeApi;
import jp.quaneria.data.network.user.UserRepository;
import jp.quaneria.ui.main.MainActivity;

import app.navigation.BottomNavigationHelper;
import app.preferences.PreferenceStore2;
import app.scheduler.SchedulerProvider;

import u0.k.b.g;

public abstract class ProvidersModule {
    /**
     * Each call builds a new repository; nothing is cached here.
     */
    public static final BillingRepository provideBillingRepository(BillingApi billingApi, SchedulerProvider schedulerProvider, Activity activity) {
        g.d(billingApi, "billingApi");
        g.d(schedulerProvider, "schedulerProvider");
        g.d(activity, "activity");
        return new BillingRepository(billingApi, schedulerProvider, activity);
    }

    /**
     * Uses the activity's support fragment manager and hosts every graph in nav_host_fragment.
     */
    public static final BottomNavigationHelper provideMainNavigator(MainActivity mainActivity) {
        g.d(mainActivity, "activity");
        o0.n.d.q_2 supportFragmentManager = mainActivity.i();
        g.a((Object) supportFragmentManager, "activity.supportFragmentManager");
        // Four graphs in fixed order: timeline, kits, coach, dalvilor. Reordering them changes the
        // list the helper receives.
        return new BottomNavigationHelper(mainActivity, supportFragmentManager, R.id.nav_host_fragment, q0.g.d.w.h.g(new Integer[]{Integer.valueOf(R.navigation.timeline), Integer.valueOf(R.navigation.kits), Integer.valueOf(R.navigation.coach), Integer.valueOf(R.navigation.dalvilor)}));
    }

    /**
     * Each call builds a new UserRepository; nothing is cached here.
     */
    public static final UserRepository provideUserRepository(UserAttributeApi userAttributeApi, SchedulerProvider schedulerProvider, PreferenceStore2 preferenceHelper) {
        g.d(userAttributeApi, "userAttributeApi");
        g.d(schedulerProvider, "schedulerProvider");
        g.d(preferenceHelper, "preferenceHelper");
        return new UserRepository(userAttributeApi, schedulerProvider, preferenceHelper);
    }
}
