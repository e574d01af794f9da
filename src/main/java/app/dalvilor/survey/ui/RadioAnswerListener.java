/*
 * Mirrors a radio group choice into the question's items. The item whose id equals the checked id
 * is marked selected, with its answer created if needed; every other item's existing answer is
 * unselected; then the button is enabled.
 */
package app.dalvilor.survey.ui;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import jp.quaneria.model.dalvilor.Answer;
import jp.quaneria.model.dalvilor.Item;
import jp.quaneria.model.dalvilor.Question;

public final class RadioAnswerListener implements RadioGroup.OnCheckedChangeListener {
    public final Button button;
    public final Question question;

    /**
     * view and questionRadio are accepted but not stored.
     */
    public RadioAnswerListener(View view, RadioGroup questionRadio, Button button, Question question) {
        this.button = button;
        this.question = question;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        // getItems() must be non-null here, unlike in selectedAnswers, which tolerates null items.
        for (Item item : this.question.getItems()) {
            if (item.getId() == checkedId) {
                if (item.getAnswer() == null) {
                    item.setAnswer(new Answer(true, null, null));
                }
                Answer answer = item.getAnswer();
                if (answer != null) {
                    answer.setSelected(true);
                }
            } else {
                // Items without an answer keep none; only existing answers are cleared.
                Answer answer2 = item.getAnswer();
                if (answer2 != null) {
                    answer2.setSelected(false);
                }
            }
        }
        this.button.setEnabled(true);
    }
}
