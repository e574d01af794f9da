/*
 * Lets dagger.android inject a LoginIssueDialogFragment; Builder is the factory that creates this
 * injector.
 */
package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.login.LoginIssueDialogFragment;

public interface LoginIssueDialogFragmentInjector extends AndroidInjector<LoginIssueDialogFragment> {

    interface Builder extends AndroidInjector.Factory<LoginIssueDialogFragment> {}
}
