/*
 * LiveData observer that takes each emitted value as a String URL and opens it from
 * KitRegistrationActivity through the companion's openUrl.
 */
package app.norlador.kitlist;

import androidx.lifecycle.Observer;

import jp.quaneria.ui.norlador.kitlist.KitRegistrationActivity;

public final class KitRegistrationObserver<T> implements Observer {

    public final KitRegistrationActivity activity;

    @Override
    public void onChanged(Object it) {
        // A value that is not a String fails this cast with ClassCastException.
        String url = (String) it;
        KitRegistrationActivity target = this.activity;
        KitRegistrationActivity.Companion.openUrl(target, url);
    }

    public KitRegistrationObserver(KitRegistrationActivity activity) {
        this.activity = activity;
    }
}
