package app.recipe.handlers;

import android.content.SharedPreferences;
import app.consent.CookiePrefs;
import app.reminder.CategoryLoader;
import app.reminder.SaveCategoriesJob;
import com.google.android.gms.internal.ads.qk1;
import java.util.List;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sk.talberel.recipe.search.api.ApiResponse;
import sk.talberel.recipe.search.ui.activities.SplashActivity;

/**
 * Handles the splash-screen settings request; success and failure both end by starting
 * SplashProceedCoroutine, so the splash never waits on the network.
 */
public final class SplashResponseCallback implements Callback<ApiResponse> {
    public final SplashActivity activity;

    public SplashResponseCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        qk1.m("call", call);
        qk1.m("t", th);
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        qk1.z(splashActivity, null, new SplashProceedCoroutine(splashActivity), 3);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        qk1.m("call", call);
        qk1.m("response", response);
        ApiResponse apiResponse = (ApiResponse) response.body();
        SplashActivity splashActivity = this.activity;
        // A missing body or missing data skips saving, loading and the timestamp, but the screen
        // still proceeds.
        if (apiResponse != null) {
            ApiResponse.Data data = apiResponse.getData();
            if (data != null) {
                data.getAppSettings().save();
                h.c_2 viewModelProvider = new h.c_2(splashActivity);
                CategoryLoader categoryLoader = (CategoryLoader) viewModelProvider.m(CategoryLoader.class);
                List<ApiResponse.ApiCategory> categories = data.getCategories();
                qk1.m("apiCategories", categories);
                // Categories are loaded in a background job on the category loader's scope, so the
                // splash screen does not wait for it.
                qk1.z(m5.a_2.x(categoryLoader), f9.e0_2.b, new SaveCategoriesJob(categoryLoader, categories), 2);
                SharedPreferences sharedPreferences = CookiePrefs.PREFS;
                Long valueOf = Long.valueOf(System.currentTimeMillis());
                SharedPreferences sharedPreferences2 = CookiePrefs.PREFS;
                // last_update is written only after a response with data, so failed calls leave
                // the previous time in place.
                sharedPreferences2.edit().putLong("last_update", valueOf.longValue()).apply();
            }
        }
        splashActivity.getClass();
        qk1.z(splashActivity, null, new SplashProceedCoroutine(splashActivity), 3);
    }
}
