package com.app.automercado.dialogs

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.DialogFragment
import com.app.automercado.R

/**
 * A simple [Fragment] subclass.
 * Use the [ModalitiesFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ModalitiesFragment : DialogFragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val dialog = dialog
        // The dialog is null when the fragment is not shown as a dialog, and window setup is then
        // skipped.
        if (dialog != null) {
            // This runs before the layout is returned, because requestFeature fails once the
            // window has content.
            val dialogWindow = dialog.window
            dialogWindow?.setBackgroundDrawable(ColorDrawable(0))
            dialogWindow?.requestFeature(Window.FEATURE_NO_TITLE)
        }


        return inflater.inflate(R.layout.fragment_modalities, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners(view)

    }

    override fun onStart() {
        super.onStart()
        // Configura el tamaño del fragmento
        val dialog = dialog
        if (dialog != null) {
            // For example, a 1080×2400 px screen gives a 972×2160 window. It is set in onStart so
            // it applies to the dialog being shown.
            val width = (resources.displayMetrics.widthPixels * 0.90).toInt() // 90% del ancho de la pantalla
            val height = (resources.displayMetrics.heightPixels * 0.90).toInt()
            dialog.window!!.setLayout(width, height)
        }
    }

    private fun setupListeners(view: View) {
        // If the layout has no view with this id, no close handler is attached.
        view.findViewById<Button>(R.id.topAppBar)?.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment ModalitiesFragment.
         */
        @JvmStatic
        fun newInstance() =
            ModalitiesFragment()
    }
}
