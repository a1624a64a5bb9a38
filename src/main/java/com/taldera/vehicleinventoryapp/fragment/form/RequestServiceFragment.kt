/*
 * Shows a list of service requests that it loads through a fragment-scoped view model. On view
 * creation it starts the fetch, attaches an empty adapter and then observes the view model's
 * result. Each result toggles the sflRequestService loading view and then either fills the
 * adapter, shows the Lottie empty-state view, or toasts an error. Tapping a row navigates to a
 * detail screen with the session level and the row's id. The binding exists only between
 * onCreateView and onDestroyView.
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
import com.taldera.vehicleinventoryapp.databinding.FragmentRequestServiceBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager

class RequestServiceFragment : Fragment() {

    private var _binding: FragmentRequestServiceBinding? = null
    /**
     * Throws if read before onCreateView or after _binding is cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * The viewModels() delegate scopes the view model to this fragment, so it survives
     * configuration changes but not removal of the fragment.
     */
    private val viewModel: AllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false for attachToParent leaves it to the fragment manager to add the returned
        // view to the container.
        _binding = FragmentRequestServiceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRequestService()
        // The adapter must be attached before any Success result is handled. Otherwise the type
        // check in processRequest fails and the data is silently dropped.
        setupRecyclerView()
        observerData()
    }

    // Level "4" users load only their own requests
    private fun getRequestService() {
        if (SessionManager.getLevel(requireContext()) == "4") viewModel.getAllRequestServiceByUser(
            requireContext()
        )
        else viewModel.getAllRequestService(requireContext())
    }

    private fun setupRecyclerView() {
        val adapter = RequestServiceAdapter()
        binding.rvRequestService.adapter = adapter
        binding.rvRequestService.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun observerData() {
        // Tying the observer to viewLifecycleOwner stops callbacks once onDestroyView runs, so
        // they never read the cleared binding.
        viewModel.requestServiceResult.observe(viewLifecycleOwner) {
            when (it) {
                is BaseResponse.Loading -> showLoading(true)
                is BaseResponse.Success -> {
                    showLoading(false)
                    // A null payload is ignored by processRequest.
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
                else -> showLoading(false)
            }
        }
    }

    private fun processRequest(data: RequestServiceResponse?) {
        data?.let {
            // Both a null list and an empty list show the empty-state animation instead of rows.
            if (data.data == null || data.data.isEmpty()) binding.lottieAnimationView.visibility =
                View.VISIBLE
            else {
                binding.lottieAnimationView.visibility = View.GONE
                binding.rvRequestService.visibility = View.VISIBLE
                val adapter = binding.rvRequestService.adapter

                if (adapter is RequestServiceAdapter) {
                    adapter.setData(data.data, "#E1E1E1")
                    // The level is read once per result and captured by the click lambda, and each
                    // Success replaces the previous listener.
                    val level = SessionManager.getLevel(requireContext())
                    adapter.setOnItemClick {
                        val bundle = Bundle()
                        bundle.putString("LEVEL_ID", level)
                        bundle.putString("ID", it.id.toString())
                        // Level "4" users open the driver's detail screen, other levels the admin's.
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
        // Because of toString, a null message is shown as the text "null".
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun processErrorHttp(msg: String?) {
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun showLoading(isLoading: Boolean) {
        if (isLoading) binding.sflRequestService.visibility = View.VISIBLE
        else binding.sflRequestService.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding here avoids holding the
        // destroyed view hierarchy.
        _binding = null
    }
}
