/*
 * Handles the two buttons of the personality test question pager. Id 1 moves the pager back one
 * page and stops at the first page. Id 0 takes the question for the page before the current one
 * and merges its answer into the question list cached in preferences. It then saves that list and
 * publishes the answer as a single event on the view model. When no such question exists, id 0
 * does nothing.
 */
package unnamed;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.util.Iterator;
import java.util.List;

import app.binding.ViewIds;

import app.ui.personalitytest.adapter.PersonalityTestViewModel;

import app.common.SingleEventLiveData;

import jp.quaneria.common.widget.CustomViewPager;
import jp.quaneria.model.norlador.PersonalityTestAnswer;
import jp.quaneria.model.norlador.PersonalityTestQuestion;
import jp.quaneria.ui.norlador.myself.personalitytest.PersonalityTestFragment;

public final  class PersonalityTestPagerClickListener implements View.OnClickListener {
    public final int id;
    public final Object target;

    public PersonalityTestPagerClickListener(int id, Object obj) {
        this.id = id;
        this.target = obj;
    }

    @Override
        public final void onClick(View view) {
        if (this.id != 0) {
            if (this.id != 1) {
                throw null;
            }
            ViewPager viewpager_questions = (CustomViewPager) ((PersonalityTestFragment) this.target).requireView().findViewById(ViewIds.viewpager_questions);
            ViewPager viewpager_questions2 = (CustomViewPager) ((PersonalityTestFragment) this.target).requireView().findViewById(ViewIds.viewpager_questions);
            int currentItem = viewpager_questions2.getCurrentItem();
            // For example, page 3 moves to page 2, while page 0 stays at 0 instead of going
            // negative.
            viewpager_questions.setCurrentItem(currentItem > 0 ? currentItem - 1 : 0);
            return;
        }
        ViewPager viewpager_questions3 = (CustomViewPager) ((PersonalityTestFragment) this.target).requireView().findViewById(ViewIds.viewpager_questions);
        // The answered question sits one page behind the current one, so page 3 maps to index 2;
        // on page 0 the index is -1 and the bounds check below leaves question null.
        int questionIndex = viewpager_questions3.getCurrentItem() - 1;
        PersonalityTestQuestion value = ((PersonalityTestFragment) this.target).getViewModel().getQuestions().getValue();
        PersonalityTestQuestion.Question question = null;
        List<PersonalityTestQuestion.Question> data = value != null ? value.getData() : null;
        if (data != null && questionIndex >= 0 && questionIndex < data.size()) {
            question = data.get(questionIndex);
        }
        if (question != null) {
            PersonalityTestViewModel viewModel = ((PersonalityTestFragment) this.target).getViewModel();
            PersonalityTestQuestion cachedQuestions = viewModel.getPreferences().getPersonalityTestQuestion();
            if (cachedQuestions != null) {
                // A linear search by question id; when no entry matches, the loop ends with cached
                // set to null.
                Iterator<PersonalityTestQuestion.Question> it = cachedQuestions.getData().iterator();
                PersonalityTestQuestion.Question cached;
                while (true) {
                    if (!it.hasNext()) {
                        cached = null;
                        break;
                    }
                    cached = it.next();
                    if (cached.getId() == question.getId()) {
                        break;
                    }
                }
                if (cached != null) {
                    // A matching entry only gets its answer index replaced, so answering the same
                    // question again adds no second entry.
                    cached.setAnswerIndex(question.getAnswerIndex());
                } else {
                    cachedQuestions.getData().add(question);
                }
            } else {
                // With no cached list yet, a new mutable list is started with just this question,
                // so later answers can be appended to it.
                cachedQuestions = new PersonalityTestQuestion(kotlin.collections.CollectionsKt.mutableListOf(new PersonalityTestQuestion.Question[]{question}));
            }
            // Saving comes before the answer check below, so the cache is written even when the
            // answer index is null.
            viewModel.getPreferences().saveTestQuestion(cachedQuestions);
            SingleEventLiveData<PersonalityTestAnswer.Answer> singleEventLiveData = viewModel.getAnswer();
            int questionId = question.getId();
            Integer answerIndex = question.getAnswerIndex();
            if (answerIndex != null) {
                int intValue = answerIndex.intValue();
                singleEventLiveData.setValue(new PersonalityTestAnswer.Answer(questionId, intValue));
                return;
            }
            // A question without an answer index throws here instead of publishing an answer.
            throw new NullPointerException();
        }
    }
    }
