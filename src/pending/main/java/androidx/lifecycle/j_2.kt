package androidx.lifecycle

import adconfig.ClientConfig
import adloading.AppOpenAdCallback
import adrequest.AdRequestData
import adrequest.RequestBuilder
import ads.AdResultListener
import ads.RemoveAdsActivity
import android.database.sqlite.SQLiteOpenHelper
import android.os.Build
import android.os.Bundle
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.NavHostFragment
import binding.RemoveAdsBinding
import com.google.android.gms.internal.ads.ae
import com.google.android.gms.internal.ads.ch
import com.google.android.gms.internal.ads.ei
import com.google.android.gms.internal.ads.mu
import com.google.android.material.button.MaterialButton
import java.io.File
import navigation.BackStackEntryState
import navigation.Controller
import navigation.ControllerViewModel
import navigation.GraphInflater
import navigation.HostController
import navigators.DialogDestinationNavigator
import navigators.FragmentDestinationNavigator
import persistence.BaseDatabase
import refs.Holder
import savedstate.NavStateProvider
import sk.talberel.christmas.carols.R
import sk.talberel.recipe.search.FlavorAndroidApp
import sk.talberel.recipe.search.ui.activities.MainActivity
import sk.talberel.recipe.search.ui.activities.SplashActivity
import sk.talberel.recipe.search.ui.fragments.SettingsFragment
import sqlite.LazyOpenHelper
import sqlite.OpenHelperImpl
import support.AdLoadRunnable
import support.SharedStatement
import util.AppInstance
import viewmodel.ModelProvider
import views.ViewFinder

/** Several zero-argument callbacks sharing one class; [A] selects the body, [B] is its captured value. */
class j_2(@JvmField val A: Int, @JvmField val B: Any?) : () -> Any? {

    /**
     * These are the bodies with no result; invoke() sends A = 0, 8 and 9 here and returns Unit.
     */
    fun a() {
        val o = B
        when (A) {
            // With m cleared, later f() and g() calls on this l_2 do nothing.
            0 -> (o as l_2).m = null
            8 -> {
                val activity = o as SplashActivity
                // When app-open ads are off, the splash continues at once; otherwise proceed() is
                // not called here.
                if (FlavorAndroidApp.appOpenAdEnabled) {
                    val app = AppInstance.get()
                    val listener = AdResultListener(activity, 1)
                    val adUnitId = app.getString(R.string.app_open_app_ad_id)
                    val builder = RequestBuilder(5)
                    val request = AdRequestData(builder)
                    val callback = AppOpenAdCallback(app, listener)
                    com.bumptech.glide.d_2.m(adUnitId, "adUnitId cannot be null.")
                    com.bumptech.glide.d_2.g("#008 Must be called on the main UI thread.")
                    ch.a(app)
                    // If both flags are true, the load goes to the mu.b executor and returns;
                    // otherwise ae loads on this thread.
                    if (ei.d.k() as Boolean) {
                        val flag = ch.K9
                        if (ClientConfig.instance.flags.get(flag) as Boolean) {
                            mu.b.execute(AdLoadRunnable(app, adUnitId, request, callback, 3, 0))
                            return
                        }
                    }
                    ae(app, adUnitId, request.data, 3, callback).b()
                } else {
                    activity.proceed()
                }
            }
            else -> {
                // The reference may be cleared; if the activity is gone, refresh is skipped.
                val activity = (o as SettingsFragment).activityReference.get() as MainActivity?
                activity?.refresh(true)
            }
        }
    }

    override fun invoke(): Any? {
        val o = B
        return when (A) {
            0 -> {
                a()
                Unit
            }
            // The fixed key makes every call on the same owner resolve to the same stored entry.
            1 -> ModelProvider(o as u1_2, d1_2(0))
                .getKeyed(g1_2::class.java, "androidx.lifecycle.internal.SavedStateHandlesVM") as g1_2
            2 -> {
                val controller = o as Controller
                GraphInflater(controller.context, controller.navigatorProvider)
            }
            3 -> {
                val fragment = o as NavHostFragment
                // o() is null until the fragment is attached, so creation fails there.
                val context = fragment.o()
                if (context == null) {
                    throw IllegalStateException("NavController cannot be created before the fragment is attached")
                }
                val controller: Controller = HostController(context)
                // Moves the observer off any previous owner before adding it to the fragment, so
                // only one owner holds it.
                if (fragment != controller.lifecycleOwner) {
                    val owner = controller.lifecycleOwner
                    val observer = controller.lifecycleObserver
                    if (owner != null) {
                        owner.j()?.f(observer)
                    }
                    controller.lifecycleOwner = fragment
                    fragment.n0.a(observer)
                }
                val store = fragment.h()
                val factory = ControllerViewModel.FACTORY
                // The view model can be replaced only while the back queue is empty; otherwise
                // this throws.
                if (controller.viewModel != ModelProvider(store, factory, 0).get(ControllerViewModel::class.java) as ControllerViewModel) {
                    if (!controller.backQueue.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    controller.viewModel = ModelProvider(store, factory, 0).get(ControllerViewModel::class.java) as ControllerViewModel
                }
                val context1 = fragment.Q()
                val fragmentManager = fragment.n()
                val dialogNavigator = DialogDestinationNavigator(context1, fragmentManager)
                val provider = controller.navigatorProvider
                provider.addNavigator(dialogNavigator)
                val context2 = fragment.Q()
                val fragmentManager1 = fragment.n()
                val containerId = fragment.W
                // 0 or -1 means no id was set, e.g. W = 0 uses R.id.nav_host_fragment_container.
                val viewId = if (containerId == 0 || containerId == -1) R.id.nav_host_fragment_container else containerId
                provider.addNavigator(FragmentDestinationNavigator(context2, fragmentManager1, viewId))
                // This is saved by the provider registered below; it is absent on first creation.
                val state = fragment.r0.b.a("android-support-nav:fragment:navControllerState")
                if (state != null) {
                    // The class loader must be set before the parcelable entries below are read.
                    state.classLoader = context.classLoader
                    controller.navigatorStateToRestore = state.getBundle("android-support-nav:controller:navigatorState")
                    controller.backStackToRestore = state.getParcelableArray("android-support-nav:controller:backStack")
                    val backStackStates = controller.backStackStates
                    backStackStates.clear()
                    val destIds = state.getIntArray("android-support-nav:controller:backStackDestIds")
                    val stackIds = state.getStringArrayList("android-support-nav:controller:backStackIds")
                    // The two lists pair up by position: destIds[i] maps to stackIds[i].
                    if (destIds != null && stackIds != null) {
                        var index = 0
                        for (destId in destIds) {
                            controller.backStackMap.put(destId, stackIds[index])
                            index++
                        }
                    }
                    val stateIds = state.getStringArrayList("android-support-nav:controller:backStackStates")
                    if (stateIds != null) {
                        for (stateId in stateIds) {
                            // Each id has its own key, e.g. id "a" reads
                            // "android-support-nav:controller:backStackStates:a"; ids whose array
                            // is missing are skipped.
                            val parcelableArray = state.getParcelableArray("android-support-nav:controller:backStackStates:$stateId")
                            if (parcelableArray != null) {
                                val entries = ArrayDeque<BackStackEntryState>(parcelableArray.size)
                                for (parcelable in parcelableArray) {
                                    entries.add(parcelable as BackStackEntryState)
                                }
                                backStackStates.put(stateId, entries)
                            }
                        }
                    }
                    controller.deepLinkHandled = state.getBoolean("android-support-nav:controller:deepLinkHandled")
                }
                // Registered after restoring, so the next save writes this controller's current
                // state.
                fragment.r0.b.d("android-support-nav:fragment:navControllerState", NavStateProvider(3, controller))
                // A saved graph id overrides x0 before x0 is read below.
                val graphState = fragment.r0.b.a("android-support-nav:fragment:graphId")
                if (graphState != null) {
                    fragment.x0 = graphState.getInt("android-support-nav:fragment:graphId")
                }
                fragment.r0.b.d("android-support-nav:fragment:graphId", NavStateProvider(4, fragment))
                val graphId = fragment.x0
                val inflater = controller.graphInflater
                // Order of choice: a saved or preset x0, then the graph id in the arguments with
                // its start args; if both are 0, no graph is set.
                if (graphId != 0) {
                    controller.setGraph((inflater.value as GraphInflater).inflate(graphId), null)
                } else {
                    val args = fragment.F
                    var startGraphId = 0
                    var startArgs: Bundle? = null
                    if (args != null) {
                        startGraphId = args.getInt("android-support-nav:fragment:graphId")
                    }
                    if (args != null) {
                        startArgs = args.getBundle("android-support-nav:fragment:startDestinationArgs")
                    }
                    if (startGraphId != 0) {
                        controller.setGraph((inflater.value as GraphInflater).inflate(startGraphId), startArgs)
                    }
                }
                controller
            }
            4 -> {
                val statement = o as SharedStatement
                val sql = statement.createQuery()
                val database = statement.database as BaseDatabase
                // Both checks run before the writable database is opened to compile the statement.
                database.assertNotMainThread()
                database.assertNotSuspendingTransaction()
                database.openHelper().writableDatabase().compileStatement(sql)
            }
            5 -> {
                val config = o as LazyOpenHelper
                val helper: SQLiteOpenHelper
                // The no-backup directory needs API 23; a null name and older devices keep the
                // name as given.
                if (Build.VERSION.SDK_INT >= 23 && config.name != null && config.useNoBackupDirectory) {
                    val noBackupFilesDir = config.context.noBackupFilesDir
                    val file = File(noBackupFilesDir, config.name)
                    helper = OpenHelperImpl(
                        config.context,
                        file.absolutePath,
                        Holder(13, null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                } else {
                    helper = OpenHelperImpl(
                        config.context,
                        config.name,
                        Holder(13, null),
                        config.callback,
                        config.allowDataLossOnRecovery
                    )
                }
                // Write-ahead logging is set on both paths before the helper is returned.
                helper.setWriteAheadLoggingEnabled(config.writeAheadLoggingEnabled)
                helper
            }
            6 -> o
            7 -> {
                val view = (o as RemoveAdsActivity).layoutInflater.inflate(R.layout.activity_remove_ads, null, false)
                // missingId follows each lookup, so the exception names the first required view
                // not found.
                var missingId = com.karumi.dexter.R.id.content
                if (ViewFinder.find(view, com.karumi.dexter.R.id.content) as LinearLayout? != null) {
                    missingId = com.karumi.dexter.R.id.image
                    if (ViewFinder.find(view, com.karumi.dexter.R.id.image) as AppCompatImageView? != null) {
                        missingId = R.id.remove_ads
                        val button = ViewFinder.find(view, R.id.remove_ads) as MaterialButton?
                        if (button != null) {
                            missingId = R.id.toolbar
                            val toolbar = ViewFinder.find(view, R.id.toolbar) as Toolbar?
                            if (toolbar != null) {
                                missingId = R.id.watch_ad
                                val button1 = ViewFinder.find(view, R.id.watch_ad) as MaterialButton?
                                if (button1 != null) {
                                    val layout = view as ConstraintLayout
                                    return RemoveAdsBinding(layout, button, toolbar, button1)
                                }
                            }
                        }
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
            8 -> {
                a()
                Unit
            }
            // A = 9 falls to the else branch of a() and refreshes the settings activity.
            9 -> {
                a()
                Unit
            }
            // o is a factory function; its result must be a u1_2.
            10 -> (o as () -> Any?).invoke() as u1_2
            else -> ((o as Lazy<*>).value as u1_2).h()
        }
    }
}
