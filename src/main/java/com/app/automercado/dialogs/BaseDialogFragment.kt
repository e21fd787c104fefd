/*
 * Shows a centered dialog on a transparent window with a title, message, optional icon, confirm
 * button, opt-in checkbox and cancel link. newInstance stores title and message as arguments,
 * which onCreate reads back. setListener, setOnCheckBoxSelected and hideIcon must be called before
 * the view is created, because setupView reads their state only once. Cancel notifies onClose and
 * dismisses. Confirm notifies onConfirm, runs the checkbox callback only when the box is ticked,
 * then dismisses.
 */
package com.app.automercado.dialogs

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.app.automercado.R
import com.app.automercado.utils.DialogListener

private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_MESSAGE = "ARG_MESSAGE"

class BaseDialogFragment : DialogFragment() {

	private var title: String? = null
	private var message: String? = null
	public var buttonText: String? = null

	private lateinit var btnConfirm: Button
	private lateinit var cancelTextView: TextView
	private lateinit var checkboxButton: CheckBox
	private var listener: DialogListener? = null
	private var onCheckBoxSelected: OnCheckBoxSelected? = null

	private var hideIcon: Boolean = false

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		arguments?.let {
			title = it.getString(ARG_TITLE)
			message = it.getString(ARG_MESSAGE)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {

		// Fondo transparente para la ventana del diálogo
		dialog?.let {
			// Window.requestFeature must be called before the window's content is added, so the
			// title bar is removed here, before the inflated view is attached.
			it.window?.let {
				it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
				it.requestFeature(Window.FEATURE_NO_TITLE) //Removes the toolbar of the dialog
			}
		}

		// Infla el layout del diálogo
		return inflater.inflate(R.layout.fragment_base_dialog, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupView(view)
		setupListeners()
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun setupView(view: View) {

		val titleTextView = view.findViewById<TextView>(R.id.titleTextView)
		val messageTextView = view.findViewById<TextView>(R.id.messageTextView)
		val iconImageView = view.findViewById<ImageView>(R.id.iconImageView)
		btnConfirm = view.findViewById<Button>(R.id.btnConfirm)
		checkboxButton = view.findViewById<CheckBox>(R.id.checkboxButton)
		cancelTextView = view.findViewById(R.id.cancelTextView)

		// Valores predeterminados
		titleTextView.visibility = View.GONE
		messageTextView.visibility = View.GONE

		title?.let {
			titleTextView.text = it
			titleTextView.visibility = View.VISIBLE
		}

		message?.let {
			messageTextView.text = it
			messageTextView.visibility = View.VISIBLE
		}

		// Without a listener, the confirm button keeps the layout's visibility and text, and
		// buttonText is not applied.
		listener?.let{
			buttonText?.let{
				btnConfirm.text = it
			}
			btnConfirm.visibility = View.VISIBLE
		}

		// The checkbox is shown only when there is a callback to receive its choice.
		if(onCheckBoxSelected == null){
			checkboxButton.visibility = View.GONE
		}

		// This only hides the icon; otherwise the icon keeps whatever visibility the layout gives
		// it.
		if(hideIcon){
			iconImageView.visibility = View.GONE
		}

	}

	private fun setupListeners() {
		cancelTextView.setOnClickListener {
			listener?.let {
				it?.onClose()
			}
			dismiss()
		}

		// onConfirm runs first, then the checkbox callback, so both run before dismiss is
		// requested.
		btnConfirm.setOnClickListener {
			listener?.let {
				it?.onConfirm()
			}
			if(checkboxButton.isChecked){
				onCheckBoxSelected?.toDo()
			}
			dismiss()
		}
	}

	/**
	 * Must be called before the view is created, since the confirm button's visibility is decided
	 * only in setupView.
	 */
	public fun setListener(listener: DialogListener? = null){
		this.listener = listener
	}

	public fun setOnCheckBoxSelected(onCheckBoxSelected: OnCheckBoxSelected? = null){
		this.onCheckBoxSelected = onCheckBoxSelected
	}

	/**
	 * The flag cannot be cleared, and it takes effect only if set before setupView runs.
	 */
	public fun hideIcon(){
		hideIcon = true
	}

	// Interfaces
	interface OnCheckBoxSelected{
		/**
		 * Called with no argument when confirm is pressed while the box is checked.
		 */
		public fun toDo(data: Any? = null)
	}

	companion object {
		@JvmStatic
		fun newInstance(title: String, message: String) =
			BaseDialogFragment().apply {
				arguments = Bundle().apply {
					putString(ARG_TITLE, title)
					putString(ARG_MESSAGE, message)
				}
			}
	}
}
