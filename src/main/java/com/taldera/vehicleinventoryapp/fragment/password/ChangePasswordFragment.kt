/*
 * Checks the two password fields, sends them through UserViewModel and reacts to
 * changePasswordResult. While a request is loading, the llUpdate label gives way to a progress
 * bar. Success toasts the server's message and leaves; an error toasts its text and stays. The
 * close button, system back and success all leave through navigateBack, which picks the
 * destination from the KEY argument.
 */
package com.taldera.vehicleinventoryapp.fragment.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.ChangePasswordRequest
import com.taldera.vehicleinventoryapp.data.viewmodel.UserViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentChangePasswordBinding
import com.taldera.vehicleinventoryapp.utils.Ext

/**
 * Changes the user's password. Opened from the admin's Home ("KEY" 1) or the driver's dashboard
 * ("KEY" 2), and returns there.
 */
class ChangePasswordFragment : Fragment() {
    private var _binding: FragmentChangePasswordBinding? = null
    private val binding get() = _binding!!

    private val viewModel: UserViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentChangePasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only emptiness is checked before sending.
        binding.llUpdate.setOnClickListener {
            val oldPassword = binding.edtOldPassword.text.toString()
            val newPassword = binding.edtNewPassword.text.toString()
            when {
                // The old password is checked first, so with both fields blank only its toast
                // appears.
                oldPassword.isEmpty() -> Ext.message(requireContext(), "Password lama tidak boleh kosong")
                newPassword.isEmpty() -> Ext.message(requireContext(), "Password baru tidak boleh kosong")
                else -> viewModel.changePasswordUser(requireContext(), ChangePasswordRequest(oldPassword, newPassword))
            }
        }
        viewModel.changePasswordResult.observe(viewLifecycleOwner) {
            val loading = it is BaseResponse.Loading
            // Label and spinner swap, so exactly one of them shows in every state.
            binding.tvUpdate.visibility = if (loading) View.GONE else View.VISIBLE
            binding.pbUpdate.visibility = if (loading) View.VISIBLE else View.GONE
            when (it) {
                is BaseResponse.Success -> {
                    Ext.message(requireContext(), it.data?.message)
                    // Leaves on success only; an error keeps the screen with the typed values.
                    navigateBack()
                }
                is BaseResponse.Error -> Ext.message(requireContext(), it.msg)
                else -> {}
            }
        }
        binding.btnClose.setOnClickListener { navigateBack() }
        // Enabled from the start and removed with the view, so system back always goes through
        // navigateBack, never a plain pop.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = navigateBack()
        })
    }

    private fun navigateBack() {
        // getInt gives 0 when KEY is absent, so a missing KEY, 1 or any value but 2 goes home.
        if (arguments?.getInt("KEY") == 2) {
            findNavController().navigate(R.id.action_changePasswordFragment2_to_driverFragment)
        } else {
            findNavController().navigate(R.id.action_changePasswordFragment_to_homeFragment)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so no view outlives onDestroyView through this field.
        _binding = null
    }
}
