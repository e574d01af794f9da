/*
 * Thin layer over the static-content API that turns a provider name into its path suffix.
 */
package jp.quaneria.data.network.staticcontent

class StaticContentRepository(
    private val staticContentApi: StaticContentApi,
) {
    /**
     * "Rakuten" uses the default grp path; any other name, such as "Foo", is sent as "-Foo".
     */
    suspend fun getGRPSteps(lang: String, provider: String = "Rakuten") =
        if (provider == "Rakuten") staticContentApi.getGRPSteps(lang)
        else staticContentApi.getGRPSteps(lang, "-" + provider)

    suspend fun getVersionInfo() = staticContentApi.getVersionInfo()
}
