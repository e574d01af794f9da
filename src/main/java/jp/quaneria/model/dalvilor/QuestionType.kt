/*
 * Lists the question kinds that Gson maps from the JSON type strings.
 */
package jp.quaneria.model.dalvilor

import com.google.gson.annotations.SerializedName

enum class QuestionType {
    @SerializedName("radio")
    RADIO,

    @SerializedName("checkbox")
    CHECKBOX,

    @SerializedName("dropdown")
    DROPDOWN,

    @SerializedName("autocomplete-multi")
    AUTOCOMPLETE_MULTI;

    /**
     * Each enum constant is a singleton, so a URL set here is shared by all users of that type.
     */
    var bindedURL : String? = null

}
