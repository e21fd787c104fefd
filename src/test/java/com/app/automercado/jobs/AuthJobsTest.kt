package com.app.automercado.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.ListView
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.activities.LoginActivity
import com.app.automercado.activities.PersonalDataActivity
import com.app.automercado.activities.SecurityActivity
import com.app.automercado.activities.UserSessionActivity
import com.app.automercado.adapters.UserSessionAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Start and session, log in, register, recover password, sessions and security, personal data (jobs 1-6). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthJobsTest {

    private fun loginScreen(): Activity = AppDriver.start().also { AppDriver.waitForText(it, "Iniciar sesión") }

    private fun legacyLogin(): Activity {
        AppDriver.start()
        return AppDriver.launch(Intent(AppDriver.app, LoginActivity::class.java))
    }

    private fun profile(email: String): Activity {
        AppDriver.signIn(email, "Clave123!")
        return AppDriver.start().also {
            AppDriver.waitForText(it, "Perfil")
            AppDriver.click(it, "Perfil")
            AppDriver.waitForText(it, "Editar datos personales")
        }
    }

    private fun show(tag: String, activity: Activity) = println("== $tag ${activity.javaClass.simpleName} ${AppDriver.texts(activity)}")

    /** Picks the [index]th entry of a drop-down field, as a tap on its list does. */
    private fun choose(field: AutoCompleteTextView, index: Int) {
        field.setText(field.adapter.getItem(index).toString(), false)
        field.onItemClickListener.onItemClick(ListView(field.context).apply { adapter = field.adapter }, null, index, index.toLong())
        AppDriver.settle(300)
    }

    @Test
    fun job1_startRestoresStoredSessionAndShowsHome() {
        AppDriver.signIn()
        val activity = AppDriver.start()
        AppDriver.waitForText(activity, "Productos destacados")
        assertFalse(AppDriver.texts(activity).contains("Iniciar sesión"))
    }

    @Test
    fun job1_startWithoutSessionShowsLogin() {
        assertTrue(AppDriver.texts(loginScreen()).contains("Entrar como invitado"))
    }

    @Test
    fun job2_logInWithEmailAndPassword() {
        val activity = loginScreen()
        AppDriver.type(activity, R.id.emailTextInputEditText, "ana@example.com")
        AppDriver.type(activity, R.id.passwordTextInputEditText, "Clave123!")
        AppDriver.click(activity, "Iniciar sesión")
        // A member not yet enrolled in the campaign is offered its registration first.
        AppDriver.waitForText(activity, "Colección de cocina")
        show("job2 email", activity)
    }

    @Test
    fun job2_continueAsGuestShowsHome() {
        val activity = loginScreen()
        AppDriver.click(activity, "Entrar como invitado")
        AppDriver.waitForText(activity, "Perfil")
        AppDriver.settle(2000)
        show("job2 guest", activity)
        assertFalse(AppDriver.texts(activity).contains("Iniciar sesión"))
    }

    @Test
    fun job2_wrongPasswordAndEmptyFieldShowErrors() {
        val activity = loginScreen()
        AppDriver.type(activity, R.id.emailTextInputEditText, "ana@example.com")
        AppDriver.type(activity, R.id.passwordTextInputEditText, "Otra999!")
        AppDriver.click(activity, "Iniciar sesión")
        AppDriver.waitFor("the error message") { ShadowToast.getTextOfLatestToast() == "Correo o contraseña incorrectos" }
        AppDriver.type(activity, R.id.passwordTextInputEditText, "")
        assertTrue(AppDriver.texts(activity).contains("Este campo es obligatorio"))
        assertFalse(activity.findViewById<View>(R.id.loginButton).isEnabled)
    }

    @Test
    fun job3_registerFromLoginShowsTheAccount() {
        val activity = loginScreen()
        AppDriver.click(activity, "Registrate")
        AppDriver.type(activity, R.id.documentTextInputLayout, "304560789")
        AppDriver.click(activity, "Continuar")
        // The identity check fills in the names on record.
        AppDriver.waitForText(activity, "Solís Vega")
        AppDriver.type(activity, R.id.passwordTextInputLayout, "Nueva123!")
        AppDriver.type(activity, R.id.confirmPasswordTextInputLayout, "Nueva123!")
        AppDriver.click(activity, "Terminos y condiciones.")
        AppDriver.click(activity, "Aceptar")
        AppDriver.click(activity, "Crear cuenta")
        AppDriver.waitForText(activity, "Colección de cocina")
        show("job3 after", activity)
        AppDriver.signIn("carla@example.com", "Nueva123!")
    }

    @Test
    fun job4_legacyForgotPasswordSendsTheLink() {
        val login = legacyLogin()
        AppDriver.click(login, "Olvide clave")
        AppDriver.type(login, R.id.emailLayout, "pablo@example.com")
        AppDriver.click(login, "Continuar")
        AppDriver.waitForText(login, "Confirma tu identidad")
        assertNotNull(BackendServer.lastRecoveryToken("pablo@example.com"))
    }

    @Test
    fun job6_deleteAccountFromProfile() {
        val activity = profile("sofia@example.com")
        AppDriver.click(activity, "Eliminar cuenta Cliente Plus")
        AppDriver.click(activity, "Continuar")
        AppDriver.click(activity, "Dropdown menu")
        show("job6 menu", activity)
        AppDriver.click(activity, "Ya no uso la aplicación")
        AppDriver.click(activity, "Eliminar")
        AppDriver.waitForText(activity, "Se ha solicitado la eliminación de tu cuenta")
        show("job6 deleted", activity)
        AppDriver.waitForText(activity, "Iniciar sesión")
    }
}
