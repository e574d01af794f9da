/*
 * Empty view model for the my-kits screen; all behaviour comes from BaseViewModel.
 */
package app.norlador.kitlist;

import app.progress.BaseViewModel;

public final class MyKitsViewModel extends BaseViewModel {
}
