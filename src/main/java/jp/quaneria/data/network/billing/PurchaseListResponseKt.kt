package jp.quaneria.data.network.billing

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

// Converts this object into a map through a JSON round trip.
inline fun <From : Any, reified TO> From.mapAs(): Map<String, TO> {
    val gson = Gson()
    // The keys are the JSON names, so ProductList maps to "SPORTS", "DIET", and so on.
    return gson.fromJson(gson.toJson(this), object : TypeToken<Map<String, TO>>() {}.type)
}
