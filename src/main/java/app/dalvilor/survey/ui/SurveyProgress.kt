package app.dalvilor.survey.ui

import android.content.SharedPreferences

// The pager page a reward survey was left at, kept per survey name until the survey is finished.
private const val SURVEY_INDEX_KEY_PREFIX = "dalvilorSurveyIndex_"

fun SharedPreferences.saveDalvilorSurveyIndex(surveyName: String, index: Int) {
    edit().putInt(SURVEY_INDEX_KEY_PREFIX + surveyName, index).apply()
}

fun SharedPreferences.getDalvilorSurveyIndex(surveyName: String): Int =
    getInt(SURVEY_INDEX_KEY_PREFIX + surveyName, 0)

fun SharedPreferences.clearDalvilorSurvey(surveyName: String) {
    edit().remove(SURVEY_INDEX_KEY_PREFIX + surveyName).apply()
}
