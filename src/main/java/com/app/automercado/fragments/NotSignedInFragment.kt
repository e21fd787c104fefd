/*
 * Inflates a sign-in prompt and wires its login button to open LoginActivity; MyPurchaseFragment
 * places it in its container for guest users.
 */
package com.app.automercado.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.fragment.app.Fragment
import com.app.automercado.R
import com.app.automercado.activities.LoginActivity
import kotlin.jvm.JvmStatic

/**
 * [NotSignedInFragment] Fragment class that displays a login button
 * when the user is not signed in. Allows the user to navigate to the login screen.
 */
class NotSignedInFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_not_signed_in, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is bound here because btnLogin can only be looked up once the layout has
        // been inflated into the view.
        setupListeners(view)
    }

    private fun setupListeners(view: View) {
        val btnLogin: Button = view.findViewById(R.id.btnLogin)
        btnLogin.setOnClickListener {
            // activity is null while the fragment is detached, in which case a tap does nothing.
            activity?.let {
                // A plain intent with no extras, started from the fragment.
                val intent = Intent(it, LoginActivity::class.java)
                startActivity(intent)
            }
        }
    }

    companion object {
        /**
         * Takes no arguments, so every instance behaves the same.
         */
        @JvmStatic
        fun newInstance() = NotSignedInFragment()
    }
}
