/*
 * A singleton holding the server base URL, which is read afresh on every access, and a shared slot
 * for the ApiService instance.
 */
package api

object ApiClient {
    /** The data server's base URL: the system property api.base.url, else the app's own server. */
    val baseUrl: String
        get() = System.getProperty("api.base.url", "https://service.example:443/api/")

    /** Built on first use, then reused. */
    var apiService: ApiService? = null
}
