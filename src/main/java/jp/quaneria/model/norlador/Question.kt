/*
 * Holds one questionnaire question mapped from JSON by Gson's SerializedName keys; the user's
 * answer is kept in the two var fields, freeFormAnswer or each Choice's isSelected.
 */
package jp.quaneria.model.norlador

import com.google.gson.annotations.SerializedName

// アンケートを構造化する
data class Question constructor(
    // 質問のID
    @SerializedName("id") val id: String,
    // 質問形式
    @SerializedName("type") val type: Int,
    // 質問文
    @SerializedName("question_sentence") val sentence: String? = null,
    // 回答取得用の選択肢
    @SerializedName("choices") val choices: List<Choice>? = null,
    // 自由形式の回答
    @SerializedName("free_form_answer") var freeFormAnswer: String? = null
) {

    /**
     * A choice's id and text are fixed after parsing; only isSelected changes.
     */
    data class Choice constructor(
        // 選択肢のID
        @SerializedName("id") val id: String,
        // 選択肢のテキスト
        @SerializedName("text") val text: String,
        // ユーザが選択した/しないを保持
        @SerializedName("is_selected") var isSelected: Boolean
    )
}
