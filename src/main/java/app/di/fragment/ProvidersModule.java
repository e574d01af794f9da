/*
 * Static provider methods that build a billing repository, a bottom-navigation helper for the main
 * activity, and a user repository. Each method first runs Kotlin null checks on its arguments, so
 * a null argument throws before any object is built. The arguments then go straight into the
 * constructor. None of these methods caches a result, so every call returns a new instance.
 */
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

import androidx.fragment.app.FragmentManager;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ProvidersModule {
    /**
     * The given Activity is passed into the new repository along with the billing API and the
     * scheduler provider.
     */
    public static final BillingRepository provideBillingRepository(BillingApi billingApi, SchedulerProvider schedulerProvider, Activity activity) {
        Intrinsics.checkParameterIsNotNull(billingApi, "billingApi");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        return new BillingRepository(billingApi, schedulerProvider, activity);
    }

    /**
     * Builds the helper on the main activity's support fragment manager and hosts its navigation
     * graphs in the nav_host_fragment container.
     */
    public static final BottomNavigationHelper provideMainNavigator(MainActivity mainActivity) {
        Intrinsics.checkParameterIsNotNull(mainActivity, "activity");
        FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
        // Fails fast here if the activity returns no fragment manager, instead of failing inside
        // the helper.
        Intrinsics.checkExpressionValueIsNotNull((Object) supportFragmentManager, "activity.supportFragmentManager");
        // Four graphs in fixed order: timeline, kits, coach, dalvilor. Reordering them changes the
        // list the helper receives.
        return new BottomNavigationHelper(mainActivity, supportFragmentManager, R.id.nav_host_fragment, CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.xml.timeline), Integer.valueOf(R.xml.kits), Integer.valueOf(R.xml.coach), Integer.valueOf(R.xml.dalvilor)}));
    }

    /**
     * Like the billing provider, this returns a new UserRepository on each call, built from the
     * attribute API, the scheduler provider and the preference store.
     */
    public static final UserRepository provideUserRepository(UserAttributeApi userAttributeApi, SchedulerProvider schedulerProvider, PreferenceStore2 preferenceHelper) {
        Intrinsics.checkParameterIsNotNull(userAttributeApi, "userAttributeApi");
        Intrinsics.checkParameterIsNotNull(schedulerProvider, "schedulerProvider");
        Intrinsics.checkParameterIsNotNull(preferenceHelper, "preferenceHelper");
        return new UserRepository(userAttributeApi, schedulerProvider, preferenceHelper);
    }
}
