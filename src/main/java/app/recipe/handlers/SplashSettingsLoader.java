/*
 * Loads the stored launch settings, counts this launch and decides which ad flags apply, then
 * either moves on or starts a consent-form request, as a one-shot coroutine step. Settings are
 * read as JSON from the "settings" key of CookiePrefs.PREFS, parsed with Gson, given one more
 * launch and saved back. Ad-free users go straight to proceed. Otherwise a ConsentFormTask is
 * queued on the consent engine's executor, with one SplashRouter behind both the form callbacks
 * and the failure listener.
 */
package app.recipe.handlers;

import android.content.SharedPreferences;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.util.concurrent.Executor;

import app.ads.AdsManager;
import app.ads.listeners.SplashRouter;
import app.common.CombineCallback;
import app.consent.CookiePrefs;
import app.consent.ConsentFailureListener;
import app.consent.ConsentFormDialog;
import app.consentsdk.ComponentFactory;
import app.consentsdk.ComponentHolder;
import app.consentsdk.ConsentEngine;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.executors.TaskExecutors;
import app.fragment.ConsentFormCallbacks;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.Primitives;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import app.privacy.ConsentInfo;
import app.request.ConsentRequestParameters;
import app.settings.Settings;
import app.suspend.SuspendLambda;
import app.tasks.ConsentFormTask;

import sk.talberel.recipe.search.FlavorAndroidApp;
import sk.talberel.recipe.search.ui.activities.SplashActivity;

public final class SplashSettingsLoader extends SuspendLambda implements CombineCallback {
    public final SplashActivity activity;

    public SplashSettingsLoader(SplashActivity activity, Continuation continuation) {
        super(continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        return new SplashSettingsLoader(activity, continuation);
    }

    @Override
    public final Object combine(final Object obj, final Object obj2) {
        SplashSettingsLoader create = (SplashSettingsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        create.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object obj) {
        ResultKt.throwOnFailure(obj);
        final SplashActivity splashActivity = activity;
        SharedPreferences preferences = CookiePrefs.PREFS;
        String json = "";
        String stored = preferences.getString("settings", "");
        // A null from getString leaves json as "", so it is treated like a missing key and leads
        // to default Settings.
        if (stored != null) {
            json = stored;
        }
        Settings settings;
        if (json.length() == 0) {
            settings = new Settings();
        } else {
            // Parses the stored settings leniently; an empty document yields null
            Gson gson = new Gson();
            Class<Settings> settingsClass = Settings.class;
            StringReader stringReader = new StringReader(json);
            JsonReader reader = new JsonReader(stringReader);
            // Lenient mode accepts non-standard JSON such as unquoted names or single-quoted
            // strings; the finally block switches it off whatever happens.
            reader.setLenient(true);
            boolean isEmpty = true;
            Object parsed;
            try {
                // peek forces the first token to be read. EOF here, with isEmpty still true, means
                // the text held no value, and parsed becomes null. EOF after this point means a
                // truncated document and is rethrown as JsonSyntaxException.
                reader.peek();
                isEmpty = false;
                parsed = gson.getAdapter(TypeToken.get(Settings.class)).read(reader);
            } catch (EOFException e) {
                if (!isEmpty) {
                    throw new JsonSyntaxException(e);
                }
                parsed = null;
            } catch (IllegalStateException e) {
                // Gson adapters raise IllegalStateException on mismatched tokens, for example a
                // string where a number field is expected.
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            } catch (AssertionError e) {
                throw new AssertionError("AssertionError (GSON 2.8.5): " + e.getMessage(), e);
            } finally {
                reader.setLenient(false);
            }
            try {
                // Trailing content after a value, such as {} {}, is rejected; a null result skips
                // the check.
                if (parsed != null && reader.peek() != JsonToken.END_DOCUMENT) {
                    throw new JsonSyntaxException("JSON document was not fully consumed.");
                }
            } catch (MalformedJsonException e) {
                throw new JsonSyntaxException(e);
            } catch (IOException e) {
                throw new JsonSyntaxException(e);
            }
            // The cast uses Primitives.wrap, which gives Settings itself (it only boxes primitives).
            Class wrapper = Primitives.wrap(settingsClass);
            Object result = wrapper.cast(parsed);
            // If parsed is null, as for whitespace-only text, this throws rather than falling back
            // to default Settings.
            Intrinsics.checkNotNullExpressionValue(result, "fromJson(...)");
            settings = (Settings) result;
        }
        int launchCount = settings.launchCount;
        settings.launchCount = launchCount + 1;
        settings.save();
        // The cycle length is interval plus 2, and the modulus uses the count from before the
        // increment. With interval 1 the cycle is 3, so counts 0, 3 and 6 set adsInitialized and
        // 1, 4 and 7 set adsRequested. An interval of -2 would divide by zero.
        int i = settings.interval + 2;
        boolean adFree = AdsManager.isAdFree();
        FlavorAndroidApp.adsInitialized = (!adFree && launchCount % i == 0);
        FlavorAndroidApp.adsRequested = (!adFree && launchCount % i == 1);
        if (AdsManager.isAdFree()) {
            splashActivity.proceed();
        } else {
            final ConsentInfo instance = AdsManager.getInstance().consentInfo;
            // consentInfo must already be set on the AdsManager instance, or this throws.
            if (instance == null) {
                Intrinsics.throwUninitializedPropertyAccessException("consentInfo");
                throw null;
            }
            SplashRouter handler = new SplashRouter(instance, 1, splashActivity);
            // The cast requires consentInfo to be a ConsentFormDialog at run time.
            ConsentFormDialog consentFormDialog = (ConsentFormDialog) instance;
            ConsentRequestParameters parameters = new ConsentRequestParameters();
            parameters.childDirected = false;
            parameters.debugSettings = null;
            parameters.appId = null;
            ConsentEngine engine = (ConsentEngine) ((ComponentHolder) ComponentFactory.from(splashActivity).engineHolder).provide();
            ConsentFormCallbacks callbacks = new ConsentFormCallbacks(consentFormDialog, engine, splashActivity, handler);
            ConsentFailureListener failureListener = new ConsentFailureListener(handler);
            // The flag is set under engine.lock before execute is called, so the task and any code
            // reading the flag under that lock see it set.
            synchronized (engine.lock) {
                engine.consentRequested = true;
            }
            TaskExecutors executors = engine.executors;
            ConsentFormTask task = new ConsentFormTask(executors, splashActivity, parameters, callbacks, failureListener, 3);
            ((Executor) executors.executor).execute(task);
        }
        return Unit.INSTANCE;
    }
}
