/*
 * Robolectric tests that drive the app's start, login, registration, password recovery, session,
 * security and profile screens through AppDriver, the way a user would: type into fields, click
 * visible texts and wait for texts to appear. A test that needs an account calls AppDriver.signIn
 * before AppDriver.start, because start restores a stored session and opens home instead of login.
 * When a click starts a new activity, AppDriver.followStarted returns it, and the next steps act
 * on that activity. One-time codes and recovery tokens are read from BackendServer rather than
 * from the screens. NATIVE graphics mode lets the drawer test draw real frames into a bitmap.
 */
package com.app.automercado.jobs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.ImageButton
import androidx.core.view.GravityCompat
import androidx.core.view.children
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.RecyclerView
import com.app.automercado.AppDriver
import com.app.automercado.R
import com.app.automercado.activities.LoginActivity
import com.app.automercado.network.SessionManager
import com.google.android.material.appbar.MaterialToolbar
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendServer

/** Start and session, log in, register, recover password, sessions and security, personal data. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AuthJobsTest {

    /**
     * Waiting for "Iniciar sesión" only succeeds when no session is stored, so callers must not
     * sign in first.
     */
    private fun loginScreen(): Activity = AppDriver.start().also { AppDriver.waitForText(it, "Iniciar sesión") }

    /**
     * AppDriver.start runs before LoginActivity is launched with an explicit intent, so the legacy
     * screen opens directly whichever screen start would show.
     */
    private fun legacyLogin(): Activity {
        AppDriver.start()
        return AppDriver.launch(Intent(AppDriver.app, LoginActivity::class.java))
    }

    /** The legacy login with [email] and [password] typed and the terms accepted, before "Iniciar sesión". */
    private fun legacyLoginTyped(email: String, password: String): Activity = legacyLogin().also { login ->
        AppDriver.type(login, R.id.layoutEmail, email)
        // Callers then click "Iniciar sesión" themselves, some with a zero settle.
        AppDriver.type(login, R.id.layoutPassword, password)
        // The terms are accepted through the "Terminos y condiciones." link and then its
        // "Aceptar".
        AppDriver.click(login, "Terminos y condiciones.")
        AppDriver.click(login, "Aceptar")
    }

    /**
     * Every profile account uses the shared password "Clave123!". Signing in before start makes
     * start open home, and the "Perfil" tab is then opened there.
     */
    private fun profile(email: String): Activity {
        AppDriver.signIn(email, "Clave123!")
        return AppDriver.start().also {
            AppDriver.waitForText(it, "Perfil")
            AppDriver.click(it, "Perfil")
            // Waiting for this entry means callers can click profile actions straight away.
            AppDriver.waitForText(it, "Editar datos personales")
        }
    }

    /**
     * For controls that are reached by id because they have no text to click by; the click goes
     * straight to the view.
     */
    private fun tap(activity: Activity, id: Int) {
        activity.findViewById<View>(id).performClick()
        // The pause lets the screen react before the next step.
        AppDriver.settle(300)
    }

    /** Clicks the [words] of [from] and follows the activity that it starts once the answer is in. */
    private fun next(from: Activity, words: String): Activity {
        AppDriver.click(from, words)
        // A permission request the screen makes on the way is the system's, not a screen of the app.
        AppDriver.waitFor("a screen started") {
            // Each poll pops at most one pending intent that names no component, so an implicit
            // intent at the head of the queue cannot hide the activity started behind it.
            shadowOf(from).peekNextStartedActivity()?.takeIf { it.component == null }?.let { shadowOf(from).nextStartedActivity }
            // The poll succeeds once the head of the queue names a component, and that is the one
            // followStarted takes.
            shadowOf(from).peekNextStartedActivity()?.component != null
        }
        return AppDriver.followStarted(from)
    }

    /** Opens the side menu from the home app bar's menu icon and picks [item]; the activity it starts. */
    private fun sideMenu(email: String, item: String): Activity {
        // Like profile, this signs in with the shared password before start so that home, not
        // login, opens.
        AppDriver.signIn(email, "Clave123!")
        val main = AppDriver.start().also { AppDriver.waitForText(it, "Productos destacados") }
        val bar = main.findViewById<MaterialToolbar>(R.id.materialToolbar)
        // The toolbar's navigation icon is its ImageButton child; first throws if the bar has
        // none.
        bar.children.first { it is ImageButton }.performClick()
        // The drawer slides in as frames are drawn, which Robolectric doesn't do by itself.
        val drawer = main.findViewById<DrawerLayout>(R.id.drawerLayout)
        // The bitmap takes the drawer's laid-out size; createBitmap throws if either size is zero.
        val frame = Canvas(Bitmap.createBitmap(drawer.width, drawer.height, Bitmap.Config.ARGB_8888))
        // Each poll draws the whole window into the same bitmap, moving the slide forward until
        // the START drawer reports open.
        AppDriver.waitFor("the side menu") { main.window.decorView.draw(frame); drawer.isDrawerOpen(GravityCompat.START) }
        AppDriver.click(main, item)
        return AppDriver.followStarted(main)
    }

    @Test
    fun startRestoresStoredSessionAndShowsHome() {
        // Without arguments, signIn stores AppDriver's default session, which start then restores.
        AppDriver.signIn()
        val activity = AppDriver.start()
        AppDriver.waitForText(activity, "Productos destacados")
        assertFalse(AppDriver.texts(activity).contains("Iniciar sesión"))
    }

    @Test
    fun startWithoutSessionShowsLogin() {
        // The guest entry is only on the login screen, so finding it shows login opened.
        assertTrue(AppDriver.texts(loginScreen()).contains("Entrar como invitado"))
    }

    @Test
    fun logInWithEmailAndPassword() {
        val activity = loginScreen()
        AppDriver.type(activity, R.id.emailTextInputEditText, "ana@example.com")
        AppDriver.type(activity, R.id.passwordTextInputEditText, "Clave123!")
        AppDriver.click(activity, "Iniciar sesión")
        // A member not yet enrolled in the campaign is offered its registration first.
        AppDriver.waitForText(activity, "Colección de cocina")
    }

    @Test
    fun continueAsGuestShowsHome() {
        val activity = loginScreen()
        AppDriver.click(activity, "Entrar como invitado")
        AppDriver.waitForText(activity, "Perfil")
        // The long pause gives any delayed redirect to login time to show before the negative
        // check.
        AppDriver.settle(2000)
        assertFalse(AppDriver.texts(activity).contains("Iniciar sesión"))
    }

    @Test
    fun wrongPasswordAndEmptyFieldShowErrors() {
        val activity = loginScreen()
        AppDriver.type(activity, R.id.emailTextInputEditText, "ana@example.com")
        AppDriver.type(activity, R.id.passwordTextInputEditText, "Otra999!")
        AppDriver.click(activity, "Iniciar sesión")
        // The failure arrives as a toast, so the wait reads ShadowToast instead of the view texts.
        AppDriver.waitFor("the error message") { ShadowToast.getTextOfLatestToast() == "Correo o contraseña incorrectos" }
        // Clearing the password must both show the required-field error and disable the button;
        // both are checked at once after typing.
        AppDriver.type(activity, R.id.passwordTextInputEditText, "")
        assertTrue(AppDriver.texts(activity).contains("Este campo es obligatorio"))
        assertFalse(activity.findViewById<View>(R.id.loginButton).isEnabled)
    }

    @Test
    fun legacyLoginShowsTheErrorThenHome() {
        val login = legacyLoginTyped("luis@example.com", "Otra999!")
        // The message bar shows for a short while only: touched without AppDriver's long settle.
        AppDriver.click(login, "Iniciar sesión", 0)
        AppDriver.waitForText(login, "Usuario no existe")
        // Only the password is retyped: the email and the accepted terms stay from the failed try.
        AppDriver.type(login, R.id.layoutPassword, "Secreto456")
        AppDriver.click(login, "Iniciar sesión")
        // A successful login starts a new activity, so home is looked for in the followed one.
        AppDriver.waitForText(AppDriver.followStarted(login), "Productos destacados")
    }

    @Test
    fun legacyLoginOfACancelledAccountShowsAnError() {
        // Nora registers and asks to cancel her account beforehand through the app's own API; the server then refuses her with a 403.
        val api = AppDriver.signUp("109870654", "nora@example.com", "Nora", "Nora1234")
        // cancelAccount is called inside runBlocking, and getOrThrow fails the test here if the
        // request does not succeed.
        runBlocking { api.cancelAccount(mapOf("reason" to "Otro motivo")).getOrThrow() }
        val login = legacyLoginTyped("nora@example.com", "Nora1234")
        // As with Luis, the short-lived message is waited for without the long settle.
        AppDriver.click(login, "Iniciar sesión", 0)
        AppDriver.waitForText(login, "Algo salio mal")
    }

    @Test
    fun registerFromLoginShowsTheAccount() {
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
        AppDriver.signIn("carla@example.com", "Nueva123!")
    }

    @Test
    fun registerWithAPhoneOfWordsShowsThePhoneError() {
        val activity = loginScreen()
        AppDriver.click(activity, "Registrate")
        AppDriver.type(activity, R.id.documentTextInputLayout, "304560789")
        AppDriver.click(activity, "Continuar")
        AppDriver.waitForText(activity, "Solís Vega")
        // Every other field holds a valid value, so the phone is the only field left to fail.
        AppDriver.type(activity, R.id.phoneNumberTextInputLayout, "No tengo")
        AppDriver.type(activity, R.id.passwordTextInputLayout, "Nueva123!")
        AppDriver.type(activity, R.id.confirmPasswordTextInputLayout, "Nueva123!")
        AppDriver.click(activity, "Terminos y condiciones.")
        AppDriver.click(activity, "Aceptar")
        AppDriver.click(activity, "Crear cuenta")
        AppDriver.waitForText(activity, "El teléfono no es válido")
    }

    @Test
    fun registerDocumentTooShortForTheTypePickedAfterItCannotContinue() {
        val activity = loginScreen()
        AppDriver.click(activity, "Registrate")
        AppDriver.type(activity, R.id.documentTextInputLayout, "304560789")
        // Nine digits are enough for the document type picked by default.
        assertTrue(activity.findViewById<View>(R.id.confirmButton).isEnabled)
        // A DIMEX has 12 digits, so the 9 typed before no longer pass.
        AppDriver.touch(activity.findViewById(R.id.documentTypeAutoCompleteTextView))
        AppDriver.click(activity, "DIMEX")
        assertFalse(activity.findViewById<View>(R.id.confirmButton).isEnabled)
    }

    /** Opens the legacy register's identity step from the legacy login, with "Cédula física" picked. */
    private fun legacyIdentityStep(): Activity = next(legacyLogin(), "Registrate").also {
        // Touching the dropdown opens its list so that the option text can be clicked.
        AppDriver.touch(it.findViewById(R.id.documentType))
        AppDriver.click(it, "Cédula física")
    }

    @Test
    fun legacyRegisterWithOneTimeCodeShowsHome() {
        val validation = legacyIdentityStep()
        // A customer on record without an online password confirms the identity with a code first.
        AppDriver.type(validation, R.id.documentLayout, "304560791")
        // next follows the activity that "Continuar" starts once the lookup answers.
        val selection = next(validation, "Continuar")
        assertTrue(AppDriver.texts(selection).contains("Valida tu identidad"))
        // The channel is picked by id through tap, since the radio button is found by id rather
        // than by text.
        tap(selection, R.id.emailRadioButton)
        val verification = next(selection, "Continuar")
        // The code exists only after the verification screen has asked for it, so the test waits
        // until BackendServer has recorded one for this document.
        AppDriver.waitFor("the code") { BackendServer.lastSentCode("304560791") != null }
        val code = BackendServer.lastSentCode("304560791")!!
        val boxes = listOf(R.id.code1EditText, R.id.code2EditText, R.id.code3EditText, R.id.code4EditText)
        // Each digit is moved up by one modulo 10, so every box differs from the real code: "4079"
        // becomes "5180".
        val wrong = code.map { ((it - '0' + 1) % 10).toString() }
        boxes.forEachIndexed { i, id -> AppDriver.type(verification, id, wrong[i]) }
        // The screen reads top to bottom: the four code fields, then "Continuar".
        val texts = AppDriver.texts(verification)
        // The four texts just before "Continuar" must equal the wrong digits in box order; if
        // "Continuar" is missing, indexOf gives -1 and subList throws. The message prints all the
        // texts.
        assertEquals(texts.toString(), wrong, texts.subList(0, texts.indexOf("Continuar")).takeLast(4))
        AppDriver.click(verification, "Continuar")
        AppDriver.waitForText(verification, "El código no coincide con el que te enviamos")
        // The real code overwrites the same four boxes, one digit per box.
        boxes.forEachIndexed { i, id -> AppDriver.type(verification, id, code[i].toString()) }
        val register = next(verification, "Continuar")
        // The phone number goes into searchProductLayout on this form.
        listOf(R.id.fullNameLayout to "Rosa", R.id.lastNameLayout to "Jiménez", R.id.searchProductLayout to "88885555",
            R.id.emailLayout to "rosa@example.com", R.id.passwordLayout to "Rosa1234", R.id.confirmPasswordLayout to "Rosa1234")
            .forEach { (id, value) -> AppDriver.type(register, id, value) }
        AppDriver.click(register, "Terminos y condiciones.")
        AppDriver.click(register, "Aceptar")
        // On a phone-sized screen the form scrolls to the whole "Crear cuenta".
        val create = register.findViewById<View>(R.id.btnCreateAccount)
        create.requestRectangleOnScreen(Rect(0, 0, create.width, create.height), true)
        val shown = Rect().also { create.getGlobalVisibleRect(it) }
        // The button must be at least its minimum height and shown in full, not cut off by the
        // screen edge.
        assertTrue("\"Crear cuenta\" shows $shown of ${create.height}", create.height >= create.minimumHeight && shown.height() == create.height)
        AppDriver.waitForText(next(register, "Crear cuenta"), "Productos destacados")
        // Signing in afterwards shows that the account created here accepts the typed email and
        // password.
        AppDriver.signIn("rosa@example.com", "Rosa1234")
    }

    @Test
    fun legacyRegisterTakesAPhoneTypedWithASpace() {
        val validation = legacyIdentityStep()
        // A person on record without an account goes straight to the form.
        AppDriver.type(validation, R.id.documentLayout, "304560790")
        val register = next(validation, "Continuar")
        // The phone holds a space, and the form must still go through to home.
        listOf(R.id.fullNameLayout to "Diego", R.id.lastNameLayout to "Mora Castro", R.id.searchProductLayout to "8888 9999",
            R.id.emailLayout to "diego@example.com", R.id.passwordLayout to "Diego1234", R.id.confirmPasswordLayout to "Diego1234")
            .forEach { (id, value) -> AppDriver.type(register, id, value) }
        AppDriver.click(register, "Terminos y condiciones.")
        AppDriver.click(register, "Aceptar")
        val create = register.findViewById<View>(R.id.btnCreateAccount)
        // The button is scrolled into view as in the one-time-code test, without checking how much
        // of it shows.
        create.requestRectangleOnScreen(Rect(0, 0, create.width, create.height), true)
        AppDriver.waitForText(next(register, "Crear cuenta"), "Productos destacados")
        AppDriver.signIn("diego@example.com", "Diego1234")
    }

    @Test
    fun forgotPasswordThenRecoveryLinkRestoresIt() {
        val activity = loginScreen()
        AppDriver.click(activity, "Olvide clave")
        AppDriver.type(activity, R.id.emailLayout, "marta@example.com")
        AppDriver.click(activity, "Continuar")
        AppDriver.waitForText(activity, "Confirma tu identidad")
        // The token comes from the recovery request just made for this email.
        val token = BackendServer.lastRecoveryToken("marta@example.com")
        assertNotNull(token)
        // The link is delivered to the activity that is already open, carrying the token as a
        // query parameter.
        AppDriver.newIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/recovery?token=$token")))
        AppDriver.waitForText(activity, "Restablecer clave")
        // These fields are found by their labels instead of by ids.
        AppDriver.type(activity, "Contraseña nueva", "Marta789!")
        AppDriver.type(activity, "Confirmar contraseña", "Marta789!")
        AppDriver.click(activity, "Confirmar")
        AppDriver.waitForText(activity, "Tu contraseña fue restaurada")
        AppDriver.signIn("marta@example.com", "Marta789!")
    }

    @Test
    fun legacyForgotPasswordSendsTheLink() {
        val login = legacyLogin()
        AppDriver.click(login, "Olvide clave")
        AppDriver.type(login, R.id.emailLayout, "pablo@example.com")
        AppDriver.click(login, "Continuar")
        AppDriver.waitForText(login, "Confirma tu identidad")
        // Reaching the confirmation screen alone is not enough: a token must also exist for the
        // email.
        assertNotNull(BackendServer.lastRecoveryToken("pablo@example.com"))
    }

    @Test
    fun legacyForgotPasswordForAnEmailWithoutAccountShowsTheError() {
        val login = legacyLogin()
        AppDriver.click(login, "Olvide clave")
        AppDriver.type(login, R.id.emailLayout, "nadie@example.com")
        AppDriver.click(login, "Continuar")
        // The email has no account, so the request fails and the screen shows its generic error.
        AppDriver.waitForText(login, "Ups ocurrio un error")
    }

    @Test
    fun newPasswordChangedAfterItsConfirmationShowsTheMismatch() {
        val activity = loginScreen()
        AppDriver.click(activity, "Olvide clave")
        AppDriver.type(activity, R.id.emailLayout, "pablo@example.com")
        AppDriver.click(activity, "Continuar")
        AppDriver.waitForText(activity, "Confirma tu identidad")
        val token = BackendServer.lastRecoveryToken("pablo@example.com")
        AppDriver.newIntent(activity, Intent(Intent.ACTION_VIEW, Uri.parse("https://market.example/recovery?token=$token")))
        AppDriver.waitForText(activity, "Restablecer clave")
        AppDriver.type(activity, "Contraseña nueva", "Pablo789!")
        AppDriver.type(activity, "Confirmar contraseña", "Pablo789!")
        // Changing the first field after the confirmation is filled must run the match check
        // again.
        AppDriver.type(activity, "Contraseña nueva", "Pablo790!")
        AppDriver.waitForText(activity, "Las contraseñas no coinciden")
    }

    @Test
    fun deleteAccountFromProfile() {
        val activity = profile("sofia@example.com")
        AppDriver.click(activity, "Eliminar cuenta Cliente Plus")
        AppDriver.click(activity, "Continuar")
        AppDriver.click(activity, "Dropdown menu")
        AppDriver.click(activity, "Ya no uso la aplicación")
        AppDriver.click(activity, "Eliminar")
        AppDriver.waitForText(activity, "Se ha solicitado la eliminación de tu cuenta")
        // After the deletion request the app goes back to login.
        AppDriver.waitForText(activity, "Iniciar sesión")
    }

    @Test
    fun logOutFromProfileShowsLoginAndDropsTheToken() {
        val activity = profile("eva@example.com")
        AppDriver.click(activity, "Cerrar sesión")
        AppDriver.waitForText(activity, "Entrar como invitado")
        // The stored access token must be gone, not just the home screen.
        assertNull(SessionManager.getAccessToken(AppDriver.app))
    }

    @Test
    fun sessionsListedAndOneClosed() {
        // Together with the sign-in inside sideMenu, this makes two sign-ins for the account; the
        // wait below needs at least two listed sessions.
        AppDriver.signIn("eva@example.com", "Clave123!")
        val sessions = sideMenu("eva@example.com", "Seguridad")
        val list = sessions.findViewById<RecyclerView>(R.id.recyclerView)
        // A list with no adapter yet counts as zero rows.
        AppDriver.waitFor("the sessions") { (list.adapter?.itemCount ?: 0) >= 2 }
        val before = list.adapter!!.itemCount
        // The oldest session is another device's: closing it reloads the list.
        list.getChildAt(0).findViewById<View>(R.id.deleteImageView).performClick()
        AppDriver.settle()
        // The row icon does not close the session by itself; "Cerrar sesión" is clicked before the
        // list is expected to shrink.
        AppDriver.click(sessions, "Cerrar sesión")
        // Exactly one row fewer than before the close.
        AppDriver.waitFor("the list without it") { list.adapter!!.itemCount == before - 1 }
    }

    @Test
    fun changePasswordFromSecurityRefusesAWrongOneThenShowsDone() {
        val security = sideMenu("pablo@example.com", "Métodos de autenticación")
        AppDriver.click(security, "Cambiar contraseña")
        // "Cambiar contraseña" starts its own activity, which the rest of the test acts on.
        val change = AppDriver.followStarted(security)
        AppDriver.type(change, R.id.currentPasswordLayout, "Otra123!")
        AppDriver.type(change, R.id.newPasswordLayout, "Pablo456!")
        AppDriver.type(change, R.id.confirmPasswordLayout, "Pablo456!")
        AppDriver.click(change, "Cambiar")
        // The activity passes no texts: the error dialog shows its layout's own.
        AppDriver.waitFor("the error dialog") { AppDriver.dialogTexts() == listOf("Ups ocurrio un error", "Algo salio mal") }
        // The dialog is dismissed so that the next typing and clicks reach the activity.
        ShadowDialog.getLatestDialog().dismiss()
        // Only the current password is retyped; the new and confirm fields keep "Pablo456!" from
        // the first try.
        AppDriver.type(change, R.id.currentPasswordLayout, "Clave123!")
        AppDriver.click(change, "Cambiar")
        AppDriver.waitForText(change, "Listo")
        // After success the form is emptied, and its empty fields must not raise validation
        // errors.
        assertTrue("the emptied form shows no errors", AppDriver.texts(change).none { it == "Este campo es obligatorio" || it == "La contraseña no es válida" })
        // Signing in with the new password shows that the change was saved.
        AppDriver.signIn("pablo@example.com", "Pablo456!")
    }

    @Test
    fun personalDataEditedFromProfileIsSaved() {
        val activity = profile("ana@example.com")
        AppDriver.click(activity, "Editar datos personales")
        val personal = AppDriver.followStarted(activity)
        // Waiting for the stored email makes sure the data has loaded before a field is
        // overwritten.
        AppDriver.waitForText(personal, "ana@example.com")
        // The phone is edited through searchProductLayout, as on the register form.
        AppDriver.type(personal, R.id.searchProductLayout, "87654321")
        AppDriver.click(personal, "Guardar")
        // The screen finishes after saving, which is the signal that the save went through.
        AppDriver.waitFor("the screen to close") { personal.isFinishing }
        AppDriver.click(activity, "Editar datos personales")
        // Reopening the screen reads the saved phone back.
        AppDriver.waitForText(AppDriver.followStarted(activity), "87654321")
    }
}
