/*
 * A BaseViewModel subclass that declares no members of its own.
 */
package app.analysis.args;

public final class AnalysisViewModel extends app.progress.BaseViewModel {

}
