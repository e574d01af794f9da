package app.norlador.kitlist

import android.net.Uri

/** The kit registration page's address in the app's language: the language goes in as the `lang` query parameter. */
fun String.withLanguage(language: String): String =
    Uri.parse(this).buildUpon().appendQueryParameter("lang", language).build().toString()
