/*
 * Predicate that is true for autocomplete entries the user has not chosen: those with no answer,
 * or with an answer explicitly marked unselected.
 */
package app.dalvilor.survey.ui;

import java.util.function.Predicate;

import jp.quaneria.model.autocomplete.AutoCompleteData;
import jp.quaneria.model.dalvilor.Answer;

import kotlin.jvm.internal.Intrinsics;

public final class UnselectedAnswerFilter<T> implements Predicate<T> {
    public static final UnselectedAnswerFilter INSTANCE = new UnselectedAnswerFilter<>();

    @Override
    public final boolean test(T realType) {
        AutoCompleteData it = (AutoCompleteData) realType;
        Intrinsics.checkParameterIsNotNull(it, "it");
        if (it.getAnswer() == null) {
            return true;
        }
        Answer answer = it.getAnswer();
        // Example: a selected flag of null gives areEqual(null, false), which is false, so
        // removeIf keeps the entry; only an explicit false matches.
        return Intrinsics.areEqual(answer != null ? answer.getSelected() : null, Boolean.valueOf(false));
    }
}
