package app.di2;

import jp.quaneria.ui.dalvilor.surveycategory.DalvilorBottomSheetDialogFragment;

/**
 * The Builder's type argument must stay DalvilorBottomSheetDialogFragment, matching this
 * interface.
 */
public interface DalvilorBottomSheetDialogFragmentInjector extends r0.a.a<DalvilorBottomSheetDialogFragment> {

    interface Builder extends r0.a.a.a_2<DalvilorBottomSheetDialogFragment> {}
}
