package app.di.fragment;

import app.norlador.kitlist.MyKitsFragment;

/**
 * Its type parameter is MyKitsFragment, whatever the interface name suggests.
 */
public interface SettingsFragmentSubcomponent extends r0.a.a<MyKitsFragment> {

    public interface Builder extends r0.a.a.a_2<MyKitsFragment> {
    }
}
