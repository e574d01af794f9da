/*
 * Keeps a question's item answers in step with its radio group. When the checked button changes,
 * the item whose id equals the checked id is marked selected, every other item's existing answer
 * is unselected, and the button is enabled.
 */
package app.product.survey;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import jp.quaneria.model.dalvilor.Answer;
import jp.quaneria.model.dalvilor.Item;
import jp.quaneria.model.dalvilor.Question;

public final class AnswerCheckedListener implements RadioGroup.OnCheckedChangeListener {
    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        for (Object next : this.question.getItems()) {
            boolean found = false;
            Item item = (Item) next;
            // Item ids must equal the radio buttons' view ids for any item to match.
            if (item.getId() == checkedId) {
                found = true;
            }
            if (found) {
                // Only the chosen item gets a new Answer; an unchosen item without one stays
                // without one.
                if (item.getAnswer() == null) {
                    item.setAnswer(new Answer(true, null, null));
                }
                Answer answer = item.getAnswer();
                if (answer != null) {
                    answer.setSelected(true);
                }
            } else {
                Answer answer2 = item.getAnswer();
                if (answer2 != null) {
                    answer2.setSelected(false);
                }
            }
        }
        // The button is enabled even when no item matched, such as for the -1 that RadioGroup
        // passes when its check is cleared.
        this.button.setEnabled(true);
    }

    public AnswerCheckedListener(View v, RadioGroup radioGroup, Button button, Question question) {
        this.button = button;
        this.question = question;
    }

    public final Button button;
    public final Question question;
}
