/*
 * Shows the service requests that have not been accepted yet. It picks a per-user fetch or a
 * general fetch based on the session level. onViewCreated starts the fetch, attaches an empty
 * adapter and then observes requestServiceResult. That LiveData drives the loading view, fills the
 * list or shows a toast with the error. Tapping a row opens a detail screen chosen by the same
 * level, passing the level and the item id in a Bundle.
 */
package com.taldera.vehicleinventoryapp.fragment.form

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.adapter.RequestServiceAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.RequestServiceResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentNotAcceptedRequestServiceBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager

class NotAcceptedRequestServiceFragment : Fragment() {

    private var _binding: FragmentNotAcceptedRequestServiceBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set to null; reading it
     * outside that span throws a NullPointerException.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to this fragment, so the view model and its LiveData outlive view recreation but not
     * the fragment itself.
     */
    private val viewModel: AllViewModel by viewModels()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The parent is passed only for layout params; the fragment manager attaches the returned
        // root itself.
        _binding = FragmentNotAcceptedRequestServiceBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is registered last, so the adapter already exists when processRequest casts
        // it, however soon the result arrives.
        getRequestService()
        setupRecyclerView()
        observerData()
    }

    private fun getRequestService() {
        // Level "4" takes the per-user request; any other level takes the general one.
        if(SessionManager.getLevel(requireContext()) == "4") {
            viewModel.getAllNotAcceptedRequestServiceByUser(requireContext())
        } else {
            viewModel.getAllNotAcceptedRequestService(requireContext())
        }
    }

    private fun setupRecyclerView() {
        val adapter = RequestServiceAdapter()
        binding.rvRequestService.apply {
            this.adapter = adapter
            layoutManager = LinearLayoutManager(requireContext())

        }

    }

    private fun observerData() {
        // Tied to viewLifecycleOwner, so updates stop before onDestroyView clears _binding, and a
        // recreated view receives the last stored result again.
        viewModel.requestServiceResult.observe(viewLifecycleOwner) { result ->

            when (result) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }

                is BaseResponse.Success -> {
                    showLoading(false)
                    processRequest(result.data)
                }

                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(result.msg)
                }

                is BaseResponse.ErrorHttp -> {
                    showLoading(false)
                    processErrorHttp(result.msg)
                }

                else -> {
                    // Any other BaseResponse subtype only hides the loading view.
                    showLoading(false)
                }
            }


        }
    }

    private fun processRequest(data: RequestServiceResponse?) {

        // A null response changes no view.
        if (data != null) {
            if (data.data.isNullOrEmpty()) {
                // Only the empty-state animation changes; the list's visibility and adapter
                // contents are left as they were.
                binding.lottieAnimationView.visibility = View.VISIBLE
            } else {
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvRequestService.visibility = View.VISIBLE

                (binding.rvRequestService.adapter as? RequestServiceAdapter)?.let { adp ->
                    adp.setData(
                        data.data, "#930101"
                    )
                    // Read once per result and captured by the click handler, which opens the
                    // driver's detail for level "4" and the admin's otherwise.
                    val level = SessionManager.getLevel(requireContext())
                    // Each successful result replaces the click handler, so it always carries the
                    // latest level.
                    adp.setOnItemClick { requestService ->
                        val bundle = Bundle().apply {
                            putString("LEVEL_ID", level)
                            // The id is sent as a string under "ID" next to "LEVEL_ID", so the
                            // detail screens must read both keys as strings.
                            putString("ID", requestService.id.toString())
                        }

                        if (level == "4") {
                            findNavController().navigate(
                                R.id.action_requestServiceDriverFragment_to_detailRequestServiceDriverFragment,
                                bundle
                            )
                        } else {
                            findNavController().navigate(R.id.action_formFragment_to_detailRequestServiceFragment2, bundle)
                        }
                    }
                }
            }
        }
    }

    private fun processError(msg: String?) {
        // The template turns a null message into the text "null".
        Toast.makeText(requireContext(), "$msg", Toast.LENGTH_SHORT).show()
    }

    private fun processErrorHttp(msg: String?) {
        Toast.makeText(requireContext(), "$msg", Toast.LENGTH_SHORT).show()
    }


    /**
     * Only the sflRequestService view is toggled; the list stays as it is while loading.
     */
    private fun showLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.sflRequestService.visibility = View.VISIBLE
        } else {
            binding.sflRequestService.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed, while the fragment itself may live
        // on.
        _binding = null
    }

}
