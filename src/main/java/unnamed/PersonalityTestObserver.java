/*
 * Drives the personality test screen from three streams, and kind chooses which one this instance
 * handles. Kind 0 binds a question. Kind 1 reacts to a saved answer by showing a success dialog
 * and scheduling the move onward. Kind 2 navigates to the completed screen when it receives true.
 * Any other kind throws a NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

import jp.quaneria.model.norlador.PersonalityTestAnswer;
import jp.quaneria.model.norlador.PersonalityTestQuestion;
import jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalityTestObserver<T> implements Observer<T> {
    public final int kind;
    public final Object target;
    public PersonalityTestObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
    @Override
    public final void onChanged(T value) {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                if (kind != 2) {
                    throw null;
                }
                // Only true navigates, and false is ignored, so the completed screen is reached
                // only once the stream reports completion.
                if (((Boolean)value).booleanValue()) {
                    ((PersonalityTestFragment)target).navigateToCompleted();
                }
            } else {
                PersonalityTestAnswer.Answer answer = (PersonalityTestAnswer.Answer)value;
                ((PersonalityTestFragment)target).showSuccessDialog();
                // The current question is read from the view model at the time the answer arrives.
                // If it is null, no advance is scheduled and only the dialog shows.
                PersonalityTestQuestion ques = ((PersonalityTestQuestion)((PersonalityTestFragment)target).getViewModel().getCurrentQuestion().getValue());
                if (ques != null) {
                    // Ids are compared as strings. When the answer belongs to the last item of the
                    // question's data, advance is scheduled with false, and any other item gets
                    // true. Kotlin's last() throws on an empty data list.
                    if (Intrinsics.areEqual((Object)String.valueOf(kotlin.collections.CollectionsKt.last(ques.getData()).getId()), (Object)String.valueOf(answer.getQuestionId()))) {
                        ((PersonalityTestFragment)target).scheduleQuestionAdvance((Boolean)false);
                    } else {
                        ((PersonalityTestFragment)target).scheduleQuestionAdvance((Boolean)true);
                    }
                }
            }
        } else {
            PersonalityTestQuestion question = (PersonalityTestQuestion)value;
            ((PersonalityTestFragment)target).bindData(question);
        }
    }
}
