/*
 * Gson adapters that implement JsonDeserializer and JsonSerializer for the question type enum and
 * for Joda DateTime. A question type string containing "autocomplete-multi" is mapped by hand, and
 * the text after its first colon is kept as the bound URL. Any other question type falls back to a
 * fresh Gson's enum mapping. DateTime values are read with DateTime.parse and written as ISO
 * strings through toISOString.
 */
package app.di2

import com.google.gson.Gson
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonParseException
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import app.util.toISOString
import jp.quaneria.model.dalvilor.QuestionType
import org.joda.time.DateTime
import timber.log.Timber
import java.lang.reflect.Type
import java.text.ParseException

class JsonTypeAdapters {

    class QuestionTypeDeserializer : JsonDeserializer<QuestionType> {
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): QuestionType? {
            return parseQuestionType(json)
        }

        @Suppress("SAFE_CALL_WILL_CHANGE_NULLABILITY")
        @Synchronized
        fun parseQuestionType(json: JsonElement?): QuestionType? {
            try {
                val questionTypeString = json?.asString
                if (questionTypeString?.contains("autocomplete-multi") == true) {
                    // The bound URL follows the first ':' of the value
                    val questionType = QuestionType.AUTOCOMPLETE_MULTI
                    // With no ':' indexOf gives -1, so the substring starts at 0 and the whole
                    // value is kept; "autocomplete-multi:abc" yields "abc".
                    val url = questionTypeString.substring(questionTypeString.indexOf(":") + 1)
                    questionType.bindedURL = url
                    return questionType
                } else {
                    // A plain Gson maps the string by enum constant name or @SerializedName, and
                    // this adapter is not used again for it.
                    val gson = Gson()
                    return gson.fromJson(json, QuestionType::class.java)
                }
            } catch (e: ParseException) {
                throw JsonParseException(e)
            }
        }
    }

    class DateTimeDeserializer : JsonDeserializer<DateTime> {
        @Synchronized
        override fun deserialize(jsonElement: JsonElement, type: Type,
                                 jsonDeserializationContext: JsonDeserializationContext): DateTime? {
            return try {
                // Any failure is logged and becomes null, so the target field ends up null and
                // parsing of the rest of the document goes on.
                DateTime.parse(jsonElement.asString)
            } catch (e: Throwable) {
                Timber.e(e)
                null
            }
        }

    }

    internal class DateTimeSerializer : JsonSerializer<DateTime> {
        override fun serialize(src: DateTime?, typeOfSrc: Type?, context: JsonSerializationContext?): JsonElement {
            val dateTimeString = src?.toISOString()
            // A null src gives a null string, which toJsonTree turns into a JSON null.
            return Gson().toJsonTree(dateTimeString, String::class.java)
        }
    }
}
