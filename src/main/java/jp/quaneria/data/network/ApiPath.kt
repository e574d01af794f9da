/*
 * Constant endpoint strings for the service: OAuth authorize and token addresses, custom-scheme
 * deep links, regional Japan and Asia web pages, kit registration templates and Play Store links.
 * Longer URLs are joined by plain concatenation at compile time, so each base's trailing slash
 * must agree with the suffix appended to it.
 */
package jp.quaneria.data.network

object ApiPath {
    const val AUTHORIZATION_BASE_URL = "https://auth.dnaservice.example/"
    const val AUTHORIZE_URL = AUTHORIZATION_BASE_URL + "oauth2/authorize/"
    const val ACCESS_TOKEN_URL = AUTHORIZATION_BASE_URL + "oauth2/token/"
    /**
     * The scheme part of this callback equals SCHEME_RAKUTEN_CALLBACK and the prefix in SCHEME, so
     * changing one means changing the others.
     */
    const val CALLBACK_URL = "dnaservice://oauth-callback"
    const val SCHEME_RAKUTEN_CALLBACK = "dnaservice"

    const val SHINAGAWA_URL = "https://bff.dnaservice.example"
    /**
     * Format template with two %s slots, filled in order with the key id and the kit type; the
     * base has no trailing slash, so the suffix starts with one.
     */
    const val KIT_REGISTER_JP_URL = SHINAGAWA_URL + "/mypage-tokens/?key_id=%s&redirect_url=/mypage/kitstart?kit_type=%s"

    const val QUANERIA_URL_JP = "https://dnaservice.example/"
    const val PREMIUM_COMMERCE_URL_JP = "https://dnaservice.example/premium.html"
    const val PREMIUM_COMMERCE_URL_OTHER = "https://www.dnaservice-asia.example/premium"

    const val HOST = "https://app-api.dnaservice.example/"
    const val VERSION = "api/v1/"
    const val STATIC_CONTENT_URL = HOST + "static/"

    const val ASIA_URL = "https://dnaservice-asia.example/"
    /**
     * Format template with one %s slot for the action token.
     */
    const val KIT_REGISTER_ASIA_URL = ASIA_URL + "action_tokens/kits/new?action_token=%s"
    const val PREMIUM_KIT_REGISTER_ASIA_URL = "https://www.dnaservice-asia.example/premium"
    const val PREMIUM_KIT_REGISTER_JP_URL = "https://member.dnaservice.example/transfer_member"

    const val PRIVACY_POLICY_URL_JA = "https://dnaservice.example/policy.html"
    const val PRIVACY_POLICY_URL_ASIA = "https://dnaservice-asia.example/policy"

    const val SCHEME = "dnaservice://"
    const val URL_DNA = SCHEME + "dna"
    const val URL_TIMELINE = SCHEME + "timeline"
    const val URL_CHATBOT = SCHEME + "chatbot"

    const val GOOGLE_PLAY_STORE_PACKAGE_NAME = "com.android.vending"
    /**
     * The market URI opens the listing in the Play Store app; the https address below is the web
     * form of the same listing.
     */
    const val GOOGLE_PLAY_MARKET_URI = "market://details?id=jp.quaneria"
    const val GOOGLE_PLAY_STORE_QUANERIA_URL = "https://play.google.com/store/apps/details?id=jp.quaneria"
}
