/*
 * Handles the reply to the splash screen's settings request. On every path the splash flow
 * continues through a SplashProceedCoroutine. A response whose body and data are both present
 * first saves the app settings, starts saving the categories in the background and records the
 * update time. A network failure, an empty body or missing data skips only these storage steps.
 */
package app.recipe.handlers;

import android.content.SharedPreferences;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import app.consent.CookiePrefs;
import app.reminder.CategoryLoader;
import app.reminder.SaveCategoriesJob;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import sk.talberel.recipe.search.api.ApiResponse;
import sk.talberel.recipe.search.ui.activities.SplashActivity;

public final class SplashResponseCallback implements Callback<ApiResponse> {
    public final SplashActivity activity;

    public SplashResponseCallback(SplashActivity splashActivity) {
        this.activity = splashActivity;
    }

    @Override
    public final void onFailure(Call call, Throwable th) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(th, "t");
        SplashActivity splashActivity = this.activity;
        splashActivity.getClass();
        // The failure is not shown to the user; the only reaction is to continue the splash flow.
        BuildersKt.launch(splashActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashProceedCoroutine(splashActivity));
    }

    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        ApiResponse apiResponse = (ApiResponse) response.body();
        SplashActivity splashActivity = this.activity;
        if (apiResponse != null) {
            ApiResponse.Data data = apiResponse.getData();
            if (data != null) {
                data.getAppSettings().save();
                ViewModelProvider viewModelProvider = new ViewModelProvider(splashActivity);
                // The CategoryLoader is obtained from a ViewModelProvider scoped to the splash
                // activity, so it lives as long as that activity's view-model store.
                CategoryLoader categoryLoader = (CategoryLoader) viewModelProvider.get(CategoryLoader.class);
                List<ApiResponse.ApiCategory> categories = data.getCategories();
                Intrinsics.checkNotNullParameter(categories, "apiCategories");
                // The categories are saved on the IO dispatcher in the view model's scope. The
                // splash flow launched below does not wait for this job.
                BuildersKt.launch(ViewModelKt.getViewModelScope(categoryLoader), Dispatchers.getIO(), CoroutineStart.DEFAULT, new SaveCategoriesJob(categoryLoader, categories));
                SharedPreferences sharedPreferences = CookiePrefs.PREFS;
                Long valueOf = Long.valueOf(System.currentTimeMillis());
                SharedPreferences sharedPreferences2 = CookiePrefs.PREFS;
                // last_update stores the current time in milliseconds, written right after the
                // categories job starts, not after it finishes.
                sharedPreferences2.edit().putLong("last_update", valueOf.longValue()).apply();
            }
        }
        splashActivity.getClass();
        // This launch runs whether or not the body held data, so a successful response with no
        // data still continues the splash flow.
        BuildersKt.launch(splashActivity, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashProceedCoroutine(splashActivity));
    }
}
