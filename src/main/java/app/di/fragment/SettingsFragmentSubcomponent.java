package app.di.fragment;

import dagger.android.AndroidInjector;

import app.norlador.kitlist.MyKitsFragment;

/**
 * Its type parameter is MyKitsFragment, whatever the interface name suggests.
 */
public interface SettingsFragmentSubcomponent extends AndroidInjector<MyKitsFragment> {

    public interface Builder extends AndroidInjector.Factory<MyKitsFragment> {
    }
}
