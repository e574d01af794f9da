/*
 * Wraps the list of SurveyAnswer entries that a response carries under data.
 */
package jp.quaneria.model.dalvilor

data class DalvilorSurveyAnswer(
    val data: List<SurveyAnswer>
)
