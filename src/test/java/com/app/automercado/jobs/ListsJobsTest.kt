package com.app.automercado.jobs

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.Bundle
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.activities.MainActivity
import com.app.automercado.activities.NoInternetActivity
import com.app.automercado.bgservices.MessagingService
import com.app.automercado.utils.ANDROID_APP_VERSION_CODE
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.ktx.remoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Lists, recipes, messaging, links and the static screens, driven from the program's start. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ListsJobsTest {

    private fun home(): Activity {
        AppDriver.signIn()
        return AppDriver.start().also { AppDriver.waitForText(it, "Listas") }
    }

    @Test
    fun job22_createShoppingList_legacy() {
        val activity = home()
        AppDriver.click(activity, "Listas")
        AppDriver.waitForText(activity, "Despensa")
        AppDriver.click(activity, "Crear lista")
        val started = shadowOf(activity).peekNextStartedActivityForResult()
        val form = AppDriver.followStarted(activity)
        AppDriver.type(form, R.id.nameTextView, "Semana")
        AppDriver.click(form, "Guardar lista")
        AppDriver.waitFor("the form closes") { form.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent())
        AppDriver.waitForText(activity, "Semana")
    }

    @Test
    fun job27_pushOpensTheAppAndTheTokenIsSent() {
        AppDriver.signIn()
        AppDriver.start()
        val service = Robolectric.buildService(MessagingService::class.java).create().get()
        service.onNewToken("push-token-1")
        AppDriver.waitFor("the token reaches the backend") { "push-token-1" in BackendServer.pushTokens() }
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("google.message_id", "m1")
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "Tu pedido va en camino")
        }))
        val manager = AppDriver.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Tu pedido va en camino", shadowOf(notification).contentText)
        val opened = AppDriver.launch(shadowOf(notification.contentIntent).savedIntent)
        AppDriver.waitForText(opened, "Inicio")
    }

    @Test
    fun job28_recipeLinkOpensTheRecipe() {
        AppDriver.signIn()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/recetas/detalle/R1"))
            .setPackage(AppDriver.app.packageName)
        val resolved = AppDriver.app.packageManager.resolveActivity(link, 0)!!
        assertEquals(MainActivity::class.java.name, resolved.activityInfo.name)
        val activity = AppDriver.launch(link.setClassName(AppDriver.app, resolved.activityInfo.name))
        AppDriver.waitForText(activity, "Arroz con pollo")
        AppDriver.waitForText(activity, "Ingredientes")
    }

    @Test
    fun job29_noConnectionShowsTheNoInternetScreenUntilRetryFindsANetwork() {
        home()
        val connectivity = AppDriver.app.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))
        shadowOf(connectivity).networkCallbacks.forEach { it.onLost(ShadowNetwork.newInstance(1)) }
        AppDriver.settle(500)
        val started = generateSequence { shadowOf(AppDriver.app).nextStartedActivity }
            .first { it.component?.className == NoInternetActivity::class.java.name }
        val noInternet = AppDriver.launch(started)
        AppDriver.click(noInternet, "Reintentar")
        assertEquals(noInternet.getString(R.string.no_tenes_conexion_a_internet), ShadowToast.getTextOfLatestToast())
        assertTrue(!noInternet.isFinishing)
        shadowOf(connectivity).setActiveNetworkInfo(online)
        AppDriver.click(noInternet, "Reintentar")
        assertTrue(noInternet.isFinishing)
    }

    @Test
    fun job29_newerVersionShowsTheUpdatePrompt() {
        Firebase.remoteConfig.setDefaultsAsync(mapOf(ANDROID_APP_VERSION_CODE to 9999))
        try {
            home()
            AppDriver.waitFor("the update prompt") { AppDriver.dialogTexts().any { "nueva versión" in it } }
        } finally {
            Firebase.remoteConfig.setDefaultsAsync(mapOf(ANDROID_APP_VERSION_CODE to 0))
        }
    }
}
