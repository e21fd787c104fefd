/*
 * Shows a Material bottom sheet with an optional icon, title, message, confirm button and back
 * link. The newInstance factories store title and message as arguments, and onCreate reads them
 * back. onViewCreated then binds the views and sets their visibility once, with modalData taking
 * precedence over those strings. All public properties, including listener and modalData, must be
 * set before the view is created. The confirm button hands off to the listener when one exists and
 * otherwise dismisses; the close icon and back link always dismiss.
 */
package com.app.automercado.dialogs

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.app.automercado.R
import com.app.automercado.models.BaseModal
import com.app.automercado.models.ErrorResponse
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.internal.LinkedTreeMap

private const val ARG_TITLE = "ARG_TITLE"
private const val ARG_MESSAGE = "ARG_MESSAGE"

class BaseBottomDialogFragment : BottomSheetDialogFragment() {

	public var title: String? = null
	public var message: String? = null
	public var buttonText: String? = null
	public var showingIcon: Boolean = true
	/**
	 * The icon shows by default, but the back link stays hidden unless this is true when setupView
	 * runs.
	 */
	public var showingBottomButton: Boolean = false

	/**
	 * When non-null at view creation, this makes the confirm button visible and routes its clicks
	 * to onConfirm instead of dismissing.
	 */
	public var listener: BaseBottomDialogListener? = null

	private lateinit var titleTextView: TextView
	private lateinit var messageTextView: TextView
	private lateinit var iconImageView: ImageView
	private lateinit var backTextView: TextView
	private lateinit var btnConfirm: Button
	private lateinit var btnClose: ImageView


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Arguments overwrite any title or message assigned directly to the properties; a key
		// stored with null yields null.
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
		// Infla el layout del diálogo
		return inflater.inflate(R.layout.fragment_base_bottom_dialog, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		setupView(view)
		setupListeners()
	}

	@SuppressLint("ClickableViewAccessibility")
	private fun setupView(view: View) {

		titleTextView = view.findViewById(R.id.titleTextView)
		messageTextView = view.findViewById(R.id.messageTextView)
		iconImageView = view.findViewById(R.id.iconImageView)
		backTextView = view.findViewById(R.id.backTextView)
		btnConfirm = view.findViewById(R.id.btnConfirm)
		btnClose = view.findViewById(R.id.btnClose)

		// Valores predeterminados
		titleTextView.visibility = View.GONE
		messageTextView.visibility = View.GONE
		iconImageView.visibility = View.GONE
		backTextView.visibility = View.GONE

		if(showingIcon){
			iconImageView.visibility = View.VISIBLE
		}

		if(showingBottomButton){
			backTextView.visibility = View.VISIBLE
		}

		// Establece el título y el mensaje
		modalData?.let{
			titleTextView.visibility = View.VISIBLE
			messageTextView.visibility = View.VISIBLE
			titleTextView.text = it.title
			messageTextView.text = it.message
		} ?: run{
			title?.let {
				titleTextView.text = it
				titleTextView.visibility = View.VISIBLE
			}

			message?.let {
				messageTextView.text = it
				messageTextView.visibility = View.VISIBLE
			}
		}

		if(listener != null){
			btnConfirm.visibility = View.VISIBLE
			// The default label is filled in only when a listener exists, but a caller-set
			// buttonText is applied to the button below even without a listener.
			if(buttonText == null){buttonText = getString(R.string.entendido)}
		}



		buttonText?.let {
			btnConfirm.text = it
		}

	}

	private fun setupListeners() {
		btnClose.setOnClickListener {
			dismiss()
		}

		btnConfirm.setOnClickListener {
			// With a listener, only onConfirm runs and the sheet stays open; without one, the
			// click just dismisses.
			listener?.let {
				it?.onConfirm()
			} ?: run{
				dismiss()
			}
		}

		backTextView.setOnClickListener {
			dismiss()
		}
	}

	/**
	 * This is read once, in setupView, so it must be assigned before the view is created.
	 */
	public var modalData: BaseModal? = null

	companion object {
		@JvmStatic
		fun newInstance(title: String? = null, message: String? = null) =
			BaseBottomDialogFragment().apply {
				arguments = Bundle().apply {
					putString(ARG_TITLE, title)
					putString(ARG_MESSAGE, message)
				}
			}

		/**
		 * Takes title and message from errorResponse.error when it is a string-keyed map. Any
		 * failed cast, including a missing key, lands in the fallback. For example, a map with
		 * title "X" but no message keeps title "X" and takes message from errorResponse.message.
		 * An error that is not a map leaves title null.
		 */
		fun newInstance(errorResponse: ErrorResponse): BaseBottomDialogFragment {

			var title: String? = null
			var message: String? = null
			try {
				val errorObj: LinkedTreeMap<String, Any> = errorResponse.error as LinkedTreeMap<String, Any>
				title = errorObj["title"] as String
				message = errorObj["message"] as String
			} catch (e: Exception) {
				message = errorResponse.message
			}

			return BaseBottomDialogFragment().apply {
				arguments = Bundle().apply {
					putString(ARG_TITLE, title)
					putString(ARG_MESSAGE, message)
				}
			}
		}
	}

	interface BaseBottomDialogListener{
		public fun onClose(data: Any? = null)
		/**
		 * The fragment calls this without data, so data takes its default of null.
		 */
		public fun onConfirm(data: Any? = null)
	}

}
