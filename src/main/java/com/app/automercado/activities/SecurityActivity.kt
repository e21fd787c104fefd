/*
 * Shows the security settings: a link to the password change screen and a switch for biometric
 * payment authentication. The switch starts checked when SessionManager holds the biometric flag.
 * It is disabled on devices below Android M or without fingerprint hardware. Each tap runs a
 * fingerprint prompt. Success stores or removes the flag to match the new switch position. Failure
 * puts the switch back to the stored state and shows the error text.
 */
package com.app.automercado.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.app.automercado.R
import com.app.automercado.databinding.ActivitySecurityBinding
import com.app.automercado.network.SessionManager
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.ui.fragments.components.dialogs.BiometricPromptDialog
import com.app.automercado.utils.IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION
import java.util.concurrent.Executor

class SecurityActivity : AppCompatActivity() {

    lateinit var binding: ActivitySecurityBinding
    private lateinit var executor: Executor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySecurityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setupView()
        setupListeners()
    }

    /**
     * The executor is set here before any click can build the prompt, because the lateinit field
     * would throw if read unset.
     */
    fun setupView() {
        executor = ContextCompat.getMainExecutor(this)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
            // Only the presence of a stored value counts, so any non-null value checks the switch.
            val biometricSetting = SessionManager[this, IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION]
            biometricSetting?.let {
                binding.activeFingerPrintSwitchMaterial.isChecked = true
            }
        } else {
            // On unsupported devices the switch also stays unchecked, since the stored flag is
            // never read.
            binding.activeFingerPrintSwitchMaterial.isEnabled = false
        }
    }

    fun setupListeners() {
        binding.changePasswordContainer.setOnClickListener {
            startActivity(Intent(this, ChangePasswordActivity::class.java))
        }
        binding.topAppBar.setNavigationOnClickListener {
            onBackPressed()
        }
        // The click has already flipped the switch, so checked holds the requested new state, not
        // the old one.
        binding.activeFingerPrintSwitchMaterial.setOnClickListener {

            // Obtenemos el valor actual del switch; la activación de la autenticación
            // digital depende del éxito de la biometría.
            val checked = binding.activeFingerPrintSwitchMaterial.isChecked
            // Diálogo de autenticación por huella digital
            val bioDialog = BiometricPromptDialog
                .newInstance(
                    this,
                    executor,
                    getString(R.string.autenticacion_de_huellas),
                    getString(R.string.confirma_la_huella_digital_para_continuar),
                    object : ApiResponse<Any, String> {
                    // Turning the switch on stores true. Turning it off removes the key for the
                    // user, which setupView then reads as disabled.
                    override fun onSuccess(data: Any?) {
                        if (checked) {
                            SessionManager[this@SecurityActivity, IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION] = true
                        } else {
                            SessionManager.removeForUser(this@SecurityActivity, IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION)
                        }
                    }

                    // Because the switch already flipped, the stored flag decides the rollback.
                    // For example, a failed attempt to disable it while the flag exists re-checks
                    // the switch.
                    override fun onError(exception: String) {
                        val biometricSetting = SessionManager[this@SecurityActivity, IS_USING_BIOMETRIC_PAYMENT_AUTHENTICATION]
                        if (biometricSetting != null) {
                            binding.activeFingerPrintSwitchMaterial.isChecked = true
                        } else {
                            binding.activeFingerPrintSwitchMaterial.isChecked = false
                        }
                        Toast.makeText(applicationContext, exception, Toast.LENGTH_SHORT).show()
                    }

                })
            // Nothing is saved until the prompt reports back through the callback above.
            bioDialog.authenticate()
        }
    }
}
