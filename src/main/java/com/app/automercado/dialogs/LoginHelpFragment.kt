package com.app.automercado.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import androidx.fragment.app.DialogFragment
import com.app.automercado.R

/**
 * A simple [Fragment] subclass.
 * Use the [LoginHelpFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LoginHelpFragment : DialogFragment() {

    var btnClose:ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment


        val view = inflater.inflate(R.layout.fragment_login_help, container, false)


        // Inicializa el botón
        btnClose = view.findViewById(R.id.btnClose)


        // Configura el ClickListener para cerrar el fragmento
        btnClose?.setOnClickListener {
            dismiss()
        }

        // Fondo transparente y sin título
        val dialogWindow = dialog?.window
        // Clears the default window background so only the layout's own background shows.
        dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
        // requestFeature must be called before the window gets its content, which the dialog
        // receives only after this view is returned.
        dialogWindow?.requestFeature(Window.FEATURE_NO_TITLE)

        return view

    }


    /**
     * The size is set here because the window is laid out once the dialog is shown. For example, a
     * 1080×2400 px screen gives 864×720.
     */
    override fun onStart() {
        super.onStart()
        // Configura el tamaño del fragmento
        val dialog = dialog
        if (dialog != null) {
            val width = (resources.displayMetrics.widthPixels * 0.80).toInt() // 80% del ancho de la pantalla
            val height =(resources.displayMetrics.heightPixels * 0.3).toInt()
            dialog.window!!.setLayout(width, height)
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment LoginHelpFragment.
         */
        fun newInstance() =
            LoginHelpFragment()
    }
}
