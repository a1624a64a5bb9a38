/*
 * Shows the accepted service requests as a list. When the view is created it asks the
 * fragment-scoped view model to load them, using a per-user query when the session level is "4"
 * and a general query otherwise. It then observes requestServiceResult. Loading states toggle
 * sflRequestService, a success fills the RecyclerView's adapter or shows an empty-state animation,
 * and errors show a toast. Tapping an item navigates to a detail screen, passing the level and the
 * item id.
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
import com.taldera.vehicleinventoryapp.databinding.FragmentAcceptedRequestServiceBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager

class AcceptedRequestServiceFragment : Fragment() {
    /**
     * viewModels() scopes this view model to the fragment, so its result survives configuration
     * changes but is not shared with other fragments.
     */
    private val viewModel : AllViewModel by viewModels()


    private var _binding: FragmentAcceptedRequestServiceBinding? = null

    // This property is only valid between onCreateView and onDestroyView.
    private val binding get() = _binding!!


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentAcceptedRequestServiceBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The load starts before the observer is registered. LiveData hands the latest value to a
        // new observer, so a result is not missed, and the adapter is attached before any success
        // reaches processRequest.
        getRequestService()
        setupRecyclerView()
        observerData()


    }


    private fun getRequestService() {
        // The level is compared as a string. A null or any value other than "4" takes the general
        // query.
        if (SessionManager.getLevel(requireContext())=="4"){
            viewModel.getAllAcceptedRequestServiceByUser(requireContext())
        }else{
            viewModel.getAllAcceptedRequestService(requireContext())
        }
    }

    private fun setupRecyclerView() {
        // The adapter starts empty. processRequest later finds it through rvRequestService.adapter
        // and a type check.
        val adapter = RequestServiceAdapter()
        binding.rvRequestService.apply {
            this.adapter = adapter
            this.layoutManager = LinearLayoutManager(requireContext())
        }
    }

    private fun observerData() {
        // Observing with viewLifecycleOwner stops delivery at onDestroyView, so the callbacks
        // never touch the binding after it is cleared.
        viewModel.requestServiceResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> {
                    showLoading(true)
                }
                is BaseResponse.Success -> {
                    showLoading(false)
                    processRequest(it.data)
                }
                is BaseResponse.Error -> {
                    showLoading(false)
                    processError(it.msg)
                }
                is BaseResponse.ErrorHttp -> {
                    showLoading(false)
                    processErrorHttp(it.msg)
                }
                else -> {
                    showLoading(false)
                }
            }
        }
    }

    private fun processRequest(data: RequestServiceResponse?) {
        if (data != null) {
            // If the list is null or empty, only the animation is made visible. If the whole
            // response is null, nothing changes.
            if (data.data.isNullOrEmpty()) {
                binding.lottieAnimationView.visibility = View.VISIBLE
            } else {
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvRequestService.visibility = View.VISIBLE
                val adapter = binding.rvRequestService.adapter
                if (adapter is RequestServiceAdapter) {
                    // The listener is set again on every success, replacing the previous one.
                    adapter.setData(data.data, "#7DB9D1")
                    // The level is read once per success and captured by the click lambda, so
                    // clicks use the level as it was when the list loaded.
                    val level = SessionManager.getLevel(requireContext())
                    adapter.setOnItemClick {
                        val bundle = Bundle()
                        bundle.putString("LEVEL_ID", level)
                        bundle.putString("ID", it.id.toString())
                        // Level "4" opens the driver's detail screen, other levels the admin's.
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
        // A null message is shown as the text "null", because toString on a null String? returns
        // that.
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun processErrorHttp(msg: String?) {
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(state: Boolean) {
        if (state) {
            binding.sflRequestService.visibility = View.VISIBLE
        } else {
            binding.sflRequestService.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy. Any later access through binding
        // throws, because of the !! operator.
        _binding = null
    }
}
