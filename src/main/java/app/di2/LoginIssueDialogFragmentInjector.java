package app.di2;

import jp.quaneria.ui.login.LoginIssueDialogFragment;

/**
 * The Builder's type argument must stay LoginIssueDialogFragment, matching this interface.
 */
public interface LoginIssueDialogFragmentInjector extends r0.a.a<LoginIssueDialogFragment> {

    interface Builder extends r0.a.a.a_2<LoginIssueDialogFragment> {}
}
