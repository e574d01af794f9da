/*
 * Response wrapper whose data may be null, so callers must check it first.
 */
package jp.quaneria.model.dalvilor

data class DalvilorSurveyQuestion(
    val data: Data?
)
