package app.di2;

import dagger.android.AndroidInjector;

import jp.quaneria.ui.dalvilor.surveycategory.DalvilorBottomSheetDialogFragment;

/**
 * The Builder's type argument must stay DalvilorBottomSheetDialogFragment, matching this
 * interface.
 */
public interface DalvilorBottomSheetDialogFragmentInjector extends AndroidInjector<DalvilorBottomSheetDialogFragment> {

    interface Builder extends AndroidInjector.Factory<DalvilorBottomSheetDialogFragment> {}
}
