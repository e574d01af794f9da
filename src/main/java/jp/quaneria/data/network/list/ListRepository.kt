package jp.quaneria.data.network.list

import retrofit2.Response

class ListRepository(
    var listApi: ListApi
) {

    // page is accepted but not passed on to the API
    suspend fun getRecommended(page: Int = 0): Response<Recommended> {
        // Every page value yields the same request.
        return listApi.getRecommended()
    }
}
