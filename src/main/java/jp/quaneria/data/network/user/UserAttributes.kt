/*
 * Holds a user record whose JSON keys are mapped by Gson's SerializedName, and derives values from
 * it: age, a protein/fat/carb split and yes/no checks on products, profile, lifestyle and country.
 * Products, SampleStatus and SampleMetadata use the same product keys, each giving a different
 * fact per product. Several nested types are Parcelable, and the var fields can change after
 * parsing, so the checks reflect whatever they hold when called.
 */
package jp.quaneria.data.network.user

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import jp.quaneria.data.network.norlador.DietResult
import kotlinx.android.parcel.Parcelize
import org.joda.time.DateTime
import org.joda.time.Years
import org.joda.time.format.DateTimeFormat

data class UserAttributes(
    var agreements: Agreements?,
    @SerializedName("dynamo_dummy")val dynamoDummy: Boolean,
    var lifestyle: Lifestyle?,
    @SerializedName("personal_information")val personalInformation: PersonalInformation,
    val products: Products,
    var profile: Profile?,
    @SerializedName("user_id")val userId: String,
    val gene: Gene?,
    val membership: Membership?,
    @SerializedName("entry_systems")val entrySystems: EntrySystems?,
    @SerializedName("sample_status")val sampleStatus: SampleStatus,
    @SerializedName("sample_metadata")val sampleMetadata: SampleMetadata?,
    @SerializedName("updated_at") val updatedAt: DateTime
){
    /**
     * Returns whole years from the birthdate to at, or to the current time when at is null.
     */
    fun getAge(at: DateTime? = null): Int {
        val dateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd")
        // An empty birthdate is replaced by a fixed fallback date so parsing still yields an age
        // instead of failing.
        val birthdayString = if(personalInformation.birthdate == "") "1990-04-01" else personalInformation.birthdate
        // Joda's parse throws IllegalArgumentException when the string does not match yyyy-MM-dd,
        // so a malformed non-empty birthdate fails here.
        val birthday = DateTime.parse(birthdayString, dateTimeFormatter)
        val now = at?.toDateTime() ?: DateTime.now()

        // Counts only completed years, so a day before the birthday anniversary still gives the
        // lower age.
        return Years.yearsBetween(birthday, now).years
    }

    @Parcelize
    data class Profile(
        var height: Int = 0,
        var language: String? = "",
        @SerializedName("latest_weight") var latestWeight: Float = 0f,
        @SerializedName("latest_weight_measured_at") var latestWeightMeasuredAt : DateTime? = null
    ): Parcelable

    data class PersonalInformation(
        val birthdate: String,
        val country: String,
        @SerializedName("first_name")val firstName: String,
        val gender: String,
        @SerializedName("last_name")val lastName: String,
        val zipcode: String?
    )

    @Parcelize
    data class Lifestyle(
        @SerializedName("activity_level") var activityLevel: Int? = null,
        @SerializedName("days_off") var daysOff: List<String> = arrayListOf()
    ): Parcelable

    @Parcelize
    data class Agreements(
        @SerializedName("agree_application")var agreeApplication: Boolean = false,
        @SerializedName("agree_gene")var agreeGene: Boolean = false,
        @SerializedName("agree_survey")var agreeSurvey: Boolean = false,
        var participation: Boolean = false,
        @SerializedName("prefer_academic")var preferAcademic: Boolean = false,
        @SerializedName("prefer_other")var preferOther: Boolean = false,
        @SerializedName("prefer_r_and_d")var preferRAndD: Boolean = false
    ): Parcelable

    /**
     * Each field is non-null when the user holds that product; the checks below only test
     * presence, never the string's content.
     */
    data class Products(
        @SerializedName("GE2.0")val gE20: String?,
        @SerializedName("Myself2.0")val myself20: String?,
        @SerializedName("Premium")val premium: String?,
        @SerializedName("SKIN")val skin: String?,
        @SerializedName("DIET")val diet: String?,
        @SerializedName("SPORTS")val sports: String?,
        @SerializedName("Generations")val generations: String?
    )

    @Parcelize
    data class Membership(
        @SerializedName("premium_valid_since") var premiumValidSince: String,
        @SerializedName("premium_valid_until")val premiumValidUntil: String
    ): Parcelable

    data class Gene(
        @SerializedName("diet_type")val dietType: DietResult.Type
    )

    @Parcelize
    data class EntrySystems(
        var ecc: Boolean,
        var deep: Boolean,
        var yebisu: Boolean
    ): Parcelable

    /**
     * Finish state per product under the same keys as Products; both the entry and its finishedAt
     * can be null.
     */
    data class SampleStatus(
        @SerializedName("GE2.0")val gE20: FinishedAt?,
        @SerializedName("Myself2.0")val myself20: FinishedAt?,
        @SerializedName("Premium")val premium: FinishedAt?,
        @SerializedName("SKIN")val skin: FinishedAt?,
        @SerializedName("DIET")val diet: FinishedAt?,
        @SerializedName("SPORTS")val sports: FinishedAt?,
        @SerializedName("Generations")val generations: FinishedAt?
    ){
        data class FinishedAt(@SerializedName("finished_at") val finishedAt: String?)
    }

    data class SampleMetadata(
        @SerializedName("GE2.0")val gE20: ChipVersion?,
        @SerializedName("Myself2.0")val myself20: ChipVersion?,
        @SerializedName("Generations")val generations: ChipVersion?
    )
    {
        data class ChipVersion(
            @SerializedName("chip_version")val chipVersion: String,
            val void: Boolean
        )
    }

    /**
     * Fractions of intake per macronutrient; every case below sums to 1.0, for example 0.2 + 0.25
     * + 0.55.
     */
    data class TypeRatio(val proteinRatio: Double, val fatRatio: Double, val carbRatio: Double)

    /**
     * Computed on each access; a null gene or any type not listed falls to the same split as
     * ADAM_EVE.
     */
    val typeRatio get() = when(gene?.dietType) {
        DietResult.Type.ADAM_EVE -> TypeRatio(0.15, 0.25, 0.6)
        DietResult.Type.APPLE ->  TypeRatio(0.2, 0.25, 0.55)
        DietResult.Type.BANANA -> TypeRatio(0.25, 0.25, 0.5)
        DietResult.Type.PEAR -> TypeRatio(0.2, 0.2, 0.6)
        else -> TypeRatio(0.15, 0.25, 0.6)
    }

    fun hasPremium(): Boolean = products.premium != null
    /**
     * True when holding either GE2.0 or Premium, so a Premium-only user also counts.
     */
    fun hasGE20(): Boolean = products.gE20 != null || products.premium != null
    /**
     * Lifestyle counts as filled only once activityLevel is set; the daysOff list is not checked.
     */
    private fun hasLifeStyle(): Boolean = lifestyle?.activityLevel != null
    /**
     * Requires a profile with positive height and weight, so the default zeros from Profile's
     * constructor count as missing.
     */
    fun hasUserProfile(): Boolean = profile != null && profile!!.height > 0 && profile!!.latestWeight > 0
    fun hasUserProfileAndLifeStyle(): Boolean { return hasUserProfile() && hasLifeStyle() }

    /**
     * Null entrySystems counts as false.
     */
    val isAsiaMember: Boolean get() = entrySystems?.deep ?: false
    /**
     * Checks six product fields; generations is not among them, so a user holding only that
     * product still yields true.
     */
    fun hasNotAnyKits(): Boolean = products.gE20 == null && products.myself20 == null && products.premium == null && products.diet == null && products.skin == null && products.sports == null
    /**
     * Exact, case-sensitive match against lowercase codes, so "JP" returns false.
     */
    val isAvailableGRP: Boolean get() = listOf("jp", "sg", "tw").contains(personalInformation.country)
}
