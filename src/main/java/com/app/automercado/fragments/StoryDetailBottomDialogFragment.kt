/*
 * Bottom sheet that shows the products of one department. onCreate reads the department JSON from
 * the arguments. setupView parses it and adds the department id as a speciality filter on the
 * activity-scoped MainActivityFilterViewModel. It then embeds a ProductSearchFragment in
 * frameLayout and a CartButtonFragment in btnCartContainer. Because the view model is shared with
 * the host activity, the added filter is visible to anything else observing it. The relativeLayout
 * stays visible until the search fragment reports success. Tapping the toolbar dismisses the
 * sheet, and every dismissal is forwarded to listener.
 */
package com.app.automercado.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.lifecycle.ViewModelProvider
import com.app.automercado.R
import com.app.automercado.models.Department
import com.app.automercado.models.Filter
import com.app.automercado.network.intefaces.ApiResponse
import com.app.automercado.viewmodels.MainActivityFilterViewModel
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class StoryDetailBottomDialogFragment : BottomSheetDialogFragment() {

    private lateinit var filterViewModel: MainActivityFilterViewModel
    private var departamentJsonString: String? = null
    private var param2: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoping to requireActivity gives the same view model instance the activity and its other
        // fragments use. It must be set here, before setupView adds the filter.
        filterViewModel = ViewModelProvider(requireActivity()).get(MainActivityFilterViewModel::class.java)
        arguments?.let {
            // When no arguments are given, this stays null and setupView adds neither the filter
            // nor the search fragment.
            departamentJsonString = it.getString(ARG_PARAM1)

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_story_detail_bottom_dialog, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView(view)
        setListeners(view)
    }

    private fun setupView(view: View) {
        val layout = view.findViewById<RelativeLayout>(R.id.relativeLayout)
        // The cart button is set up whether or not a department was passed.
        setupCartContainer()

      departamentJsonString?.let{ safeJson->
            val departament= Department.fromJson(safeJson)!!
            // The id becomes the uuid of a Filter with an empty name, which is sent as a
            // one-element list to onAddSpeciality.
            val departmentId= departament.idDepartment
              filterViewModel.onAddSpeciality(arrayListOf(Filter("").also { it.uuid = departmentId }))

            // The search fragment is added through childFragmentManager, so it belongs to this
            // dialog and is removed along with it.
            childFragmentManager.beginTransaction().apply {
                add(R.id.frameLayout, ProductSearchFragment().also {
                    it.onResponse = object : ApiResponse<Any, Any?> {
                        override fun onSuccess(data: Any?) {
                            // Only success hides the layout; onError does nothing, so
                            // relativeLayout stays visible after an error.
                            layout.visibility = View.GONE

                        }

                        override fun onError(exception: Any?) {
                        }

                    }
                })
                commit()
            }
        }


    }

    private fun setListeners(view: View) {
        val appBar = view.findViewById<MaterialToolbar>(R.id.topAppBar)
        appBar.setOnClickListener {
            dismiss()
        }
    }

    private fun setupCartContainer(){
        // Child fragments are restored after recreation, so this tag check keeps a second cart
        // button from being added.
        if (childFragmentManager.findFragmentByTag("CartButtonFragment") != null) return
        childFragmentManager.beginTransaction().apply {
            add(R.id.btnCartContainer, CartButtonFragment.newInstance(false), "CartButtonFragment")
            commit()
        }
    }

    interface StoryDetailBottomDialogFragmentListener {
        fun onDismiss()
    }
    /**
     * This is a plain field, not part of the arguments, so after the fragment is recreated it is
     * null until the caller sets it again.
     */
    var listener: StoryDetailBottomDialogFragmentListener? = null
    override fun onDismiss(dialog: DialogInterface) {
        // super runs first so normal dismissal handling finishes before the listener is told.
        super.onDismiss(dialog)
        listener?.onDismiss()
    }
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param departmentJson Department JSON.
         * @return A new instance of fragment StoryDetailBottomDialogFragment.
         */
        @JvmStatic
        fun newInstance(departmentJson: String) =
            StoryDetailBottomDialogFragment().apply {
                // Stored under ARG_PARAM1, which onCreate reads back into departamentJsonString.
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, departmentJson)

                }
            }
    }
}
