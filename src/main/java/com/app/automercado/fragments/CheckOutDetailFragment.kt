/*
 * Runs the checkout detail step, where the user enters an order comment, picks a yes or no
 * donation option and moves on to the next step. The view model is scoped to the hosting activity
 * and fetched in onCreate, before onCreateView hands it to the binding. onViewCreated then wires
 * the views in a fixed order: it observes the stored comment, fetches payment data and attaches
 * click and text listeners. Text typed in the comment field is written back to the view model as
 * it changes. The next button saves the detail and, on success, asks the view model to navigate
 * past DETAIL.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.adapters.SubstitutionPolicyAdapter
import com.app.automercado.databinding.FragmentCheckOutDetailBinding
import com.app.automercado.dialogs.ImageDescriptionBottomDialogFragment
import com.app.automercado.models.CheckOutButtonType
import com.app.automercado.models.CheckOutPayment
import com.app.automercado.models.ErrorResponse
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.utils.Helper
import com.app.automercado.viewmodels.CheckOutActivityViewModel

class CheckOutDetailFragment : Fragment() {

    private lateinit var binding:FragmentCheckOutDetailBinding
    lateinit var checkOutViewModel: CheckOutActivityViewModel
    private var adapter: SubstitutionPolicyAdapter? = null
    private var imageDescriptionBottomDialogFragment: ImageDescriptionBottomDialogFragment? = null
    private val TAG = "CheckOutDetailFragment"
    private val paperBagInfoFragment: PaperBagInfoFragment = PaperBagInfoFragment.newInstance()

    companion object {
        fun newInstance() = CheckOutDetailFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to requireActivity(), so every fragment of the same activity gets this same
        // instance and shares checkout state through it.
        checkOutViewModel = ViewModelProvider(requireActivity()).get(CheckOutActivityViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCheckOutDetailBinding.inflate(inflater, container, false)
        binding.setCheckOuViewModel(checkOutViewModel)
        // A lifecycle owner is needed for binding expressions that read LiveData from the view
        // model to update.
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupView()
        setupListeners()
    }

    private fun setupView(){
        // Tied to viewLifecycleOwner, so the observer is removed when the view is destroyed.
        // setText also fires the TextWatcher below, which copies the same text back into
        // orderComment.
        checkOutViewModel.orderCommentLiveData.observe(
            viewLifecycleOwner,
            Observer<String> { orderCommentMessage -> binding.commentOrderLayout.editText?.setText(orderCommentMessage) })
        // Starts with the spinner hidden and the next button visible.
        showProgressBar(false)
        fetchData()
    }

    private fun setupListeners(){
        binding.paperBagInfoButtton.setOnClickListener{
            // The dialog instance is created once per fragment, so this check stops repeated taps
            // from showing it a second time.
            if (!paperBagInfoFragment.isAdded) {
                paperBagInfoFragment.showNow(requireActivity().supportFragmentManager, TAG)
            }
        }
        binding.nextButton.setOnClickListener{
            // The next button is hidden (GONE) while the save runs, so it cannot be tapped again
            // until the request finishes.
            showProgressBar(true)
            val model = checkOutViewModel
            // The safe call skips storing the comment when checkOutDetail is null, but the save
            // still runs.
            model.checkOutDetail?.orderComment = binding.commentOrderLayout.editText?.text.toString()
            model.saveCheckOutDetail(object : ApiResponse<Any?, Any?>{
                override fun onSuccess(data: Any?) {
                    showProgressBar(false)
                    model.nextNavigation(CheckOutButtonType.DETAIL)
                }
                // On failure the button is only restored; the user stays on this step.
                override fun onError(exception: Any?) {
                    showProgressBar(false)
                }
            })
        }
        binding.noRadioButton.setOnClickListener{
            checkOutViewModel.donatingMovimientoRosa = false
        }
        binding.yesRadioButton.setOnClickListener{
            checkOutViewModel.donatingMovimientoRosa = true
        }
        // The dialog stays null until fetchData succeeds, so taps before then, or after a failed
        // fetch, do nothing.
        binding.infoImageView.setOnClickListener { v -> imageDescriptionBottomDialogFragment?.show(childFragmentManager, TAG) }
        binding.commentOrderLayout.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {
                checkOutViewModel.orderComment = charSequence.toString()
                val inputLength = charSequence.toString().length
                // Character counter is only refreshed within the 300-character limit
                if (inputLength <= 300) {
                    val inputLengthText = inputLength.toString()
                    binding.maxCharactersText.text = context?.let {
                        Helper.stringResourceFormat(it, R.string.caracteres_0_300, inputLengthText)
                    }
                }
            }
            override fun afterTextChanged(editable: Editable?) {}
        })
    }

    private fun fetchData(){
        // The result is used only to build the info dialog's title, description and image; onError
        // leaves the dialog unset.
        checkOutViewModel.getCheckOutPayment(object : ApiResponse<CheckOutPayment, ErrorResponse>{
            override fun onSuccess(data: CheckOutPayment?) {
                data?.infoModal = data?.infoModal
                val textTitle: String? = data?.infoModal?.name
                val textDescription: String? = data?.infoModal?.description
                val imageUrl: String? = data?.infoModal?.image
                imageDescriptionBottomDialogFragment =
                    ImageDescriptionBottomDialogFragment.newInstance(textTitle, textDescription, imageUrl)
            }
            override fun onError(exception: ErrorResponse?) {}
        })
    }

    /**
     * true shows the spinner and removes the next button from the layout; false does the reverse.
     */
    fun showProgressBar(visibility: Boolean) {
        if (visibility) {
            binding.progressBar.visibility = View.VISIBLE
            binding.nextButton.visibility = View.GONE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.nextButton.visibility = View.VISIBLE
        }
    }
}
