package api

import com.google.gson.JsonObject
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import sk.talberel.recipe.search.api.ApiResponse

/** The app's data server. */
interface ApiService {
    /** The settings and categories of the app named by the request's "app". */
    @POST("app_data")
    fun fetchAppData(@Body request: JsonObject): Call<ApiResponse>
}
