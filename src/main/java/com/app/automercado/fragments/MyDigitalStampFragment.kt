/*
 * Lists digital stamps of one kind, chosen by an int argument: 1 for accumulated, 2 for redeemed
 * and 3 for transferred. The view model comes from the activity's scope, so several instances of
 * this fragment, one per kind, share its data. setupView picks an adapter for the kind and
 * observes the matching LiveData. The observers push each list into the adapter and each
 * description into infoTextView.
 */
package com.app.automercado.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.app.automercado.adapters.MyDigitalStampAdapter
import com.app.automercado.databinding.FragmentMyDigitalStampBinding
import com.app.automercado.viewmodels.MyDigitalStampViewModel
import kotlin.jvm.JvmStatic

private const val ARG_PARAM1 = "param1"

class MyDigitalStampFragment : Fragment() {

    private lateinit var binding: FragmentMyDigitalStampBinding
    private lateinit var viewModel: MyDigitalStampViewModel
    lateinit var adapter: MyDigitalStampAdapter
    /**
     * Holds 1, 2 or 3, matching the branches in setupView; it stays 1 when the fragment has no
     * arguments.
     */
    private var type = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Activity-scoped, so the fragment reads data that the activity or sibling fragments have
        // loaded.
        viewModel = ViewModelProvider(requireActivity()).get(MyDigitalStampViewModel::class.java)
        arguments?.let {
            type = it.getInt(ARG_PARAM1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentMyDigitalStampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    private fun setupView() {

        when (type) {
            1 -> {
                // The adapter's Boolean flag is false here and true for redeemed, while
                // transferred uses the adapter's default constructor.
                adapter = MyDigitalStampAdapter(false)
                // The observers follow the fragment view's lifecycle, so they keep receiving updates
                // as long as the view lives.
                viewModel.stickersAccumulated.observe(viewLifecycleOwner) { list ->
                    adapter.setList(list)
                }
                viewModel.accumulatedDescription.observe(viewLifecycleOwner) { description ->
                    binding.infoTextView.text = description
                }
            }
            2 -> {
                adapter = MyDigitalStampAdapter(true)
                viewModel.stickersRedeemed.observe(viewLifecycleOwner) { list ->
                    adapter.setList(list)
                }
                viewModel.redeemedDescription.observe(viewLifecycleOwner) { description ->
                    binding.infoTextView.text = description
                }
            }
            3 -> {
                adapter = MyDigitalStampAdapter()
                viewModel.stickersTransfered.observe(viewLifecycleOwner) { list ->
                    adapter.setList(list)
                }
                // The transferred list shows the same description LiveData as the redeemed list.
                viewModel.redeemedDescription.observe(viewLifecycleOwner) { description ->
                    binding.infoTextView.text = description
                }
            }
        }

        // LiveData delivers only once viewLifecycleOwner reaches STARTED, which happens after
        // onViewCreated returns, so the adapter is attached before the first list arrives.
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager =
            LinearLayoutManager(activity,)

    }

    companion object {
        @JvmStatic
        fun newInstance(param1: Int = 1) =
            MyDigitalStampFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, param1)
                }
            }
    }
}
