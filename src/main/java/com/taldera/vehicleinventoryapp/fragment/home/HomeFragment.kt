/*
 * Builds a home screen with a greeting chosen by the hour, the signed-in user's name and three
 * lists that can be folded, fed by two fragment-scoped view models. onViewCreated attaches the
 * adapters, starts the four loads and then observes each result; every observer turns Loading,
 * Success and Error states into a progress bar, adapter data or a toast. The three list sections
 * share the swipe-refresh spinner, and each keeps an arrow flag read by its toggle button. An HTTP
 * error on the user or logout result, or a successful logout, clears the session and restarts at
 * LoginActivity. Back must be pressed twice within three seconds to close the task.
 */
package com.taldera.vehicleinventoryapp.fragment.home

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.activity.LoginActivity
import com.taldera.vehicleinventoryapp.adapter.RekapArmadaAdapter
import com.taldera.vehicleinventoryapp.adapter.VehicleKirAdapter
import com.taldera.vehicleinventoryapp.adapter.VehicleTaxAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.KirResponse
import com.taldera.vehicleinventoryapp.data.model.response.RekapArmadaResponse
import com.taldera.vehicleinventoryapp.data.model.response.UserResponse
import com.taldera.vehicleinventoryapp.data.model.response.VehicleTaxResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.data.viewmodel.UserViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentHomeBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager

import java.util.Calendar

class HomeFragment : Fragment() {

    private var _binding : FragmentHomeBinding ?= null
    /**
     * Valid only between onCreateView and onDestroyView. Any access while _binding is null throws,
     * including from an observer or a click listener that fires late.
     */
    private val binding get() = _binding!!
    /**
     * True while the tax list is folded and its arrow sits at 180 degrees. Both the toggle
     * listener and showLoadingTax read it.
     */
    private var isArrowUpPajak = false
    /**
     * Makes sure the tax toggle listener is attached only on the first successful load of each
     * view. onDestroyView clears it so a recreated view wires its new button.
     */
    private var isAdapterInitialized = false
    private var isArrowUpKir = false
    private var isAdapterInitializedKir = false
    /**
     * Read only by the RA toggle listener, which flips it on each tap.
     */
    private var isArrowUpRA = false
    private var isAdapterInitializedRA = false
    /**
     * Set by the first back press and cleared by a delayed post three seconds later.
     */
    private var doubleBackToExitPressedOnce = false

    /**
     * viewModels() scopes both models to this fragment, so their LiveData outlives a recreated
     * view and replays the last result to the new observers.
     */
    private val viewModel : UserViewModel by viewModels()
    private val allViewModel : AllViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The safe call skips this step when the host activity's layout has no view with that id.
        requireActivity().findViewById<LinearLayoutCompat>(R.id.ll_nav)?.visibility = View.VISIBLE

        greeting()
        refreshLayout()
        // The adapters must exist before any observer fires, because the process functions cast
        // the current adapter and return early when it is not the expected type.
        setupRecyclerView()
        getUser()
        getVehicleTax()
        getVehicleKir()
        getRekapArmada()
        // The observers attach after the loads start. LiveData delivers its latest value once the
        // view lifecycle is started, so a result that arrives first is not lost.
        observerData()
        onClickMenu()
        handleBackPressed()
    }

    private fun greeting(){
        val calendar = Calendar.getInstance()
        // HOUR_OF_DAY runs from 0 to 23 in device time. For example, 14:59 gives 14 and the second
        // text, and 15:00 gives the third.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)

        when (hour) {
            in 0..10 -> binding.tvSay.text = "Selamat pagi,"
            in 11..14 -> binding.tvSay.text = "Selamat siang,"
            in 15..17 -> binding.tvSay.text = "Selamat sore,"
            in 18..24 -> binding.tvSay.text = "Selamat malam,"
            else -> binding.tvSay.text = "Selamat malam,"

        }
    }

    private fun refreshLayout(){
        with(binding){
            // A swipe reloads only the tax and KIR lists. Each loading handler writes
            // srlHome.isRefreshing, so the last state written decides whether the spinner keeps
            // turning.
            srlHome.setOnRefreshListener {
                srlHome.isRefreshing = true
                getVehicleTax()
                getVehicleKir()
            }
        }
    }

    private fun setupRecyclerView(){
        binding.rvVehicleTax.adapter = VehicleTaxAdapter()
        binding.rvVehicleTax.layoutManager = LinearLayoutManager(requireContext())

        binding.rvVehicleKir.adapter = VehicleKirAdapter()
        binding.rvVehicleKir.layoutManager = LinearLayoutManager(requireContext())

        binding.rvRekapArmada.adapter = RekapArmadaAdapter(25)
        binding.rvRekapArmada.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun getUser(){
        val context = requireContext()
        // With no stored id, no user request is made and processUser never runs.
        SessionManager.getId(context)?.let { viewModel.getUser(context, it) }
    }

    private fun getVehicleTax(){
        allViewModel.getVehicleTax(requireContext())
    }

    private fun getVehicleKir(){
        allViewModel.getVehicleKir(requireContext())
    }

    private fun getRekapArmada(){
        allViewModel.getRekapArmada(requireContext())
    }

    private fun observerData(){
        // Only the user and logout observers have an ErrorHttp branch. In the three list observers
        // such a result falls to else and only stops the loading state.
        allViewModel.vehicleTaxResult.observe(viewLifecycleOwner){result ->
            when(result){
                is BaseResponse.Loading -> {
                    showLoadingTax(true)
                }
                is BaseResponse.Success -> {
                    showLoadingTax(false)
                    processVehicleTax(result.data)
                }
                is BaseResponse.Error -> {
                    showLoadingTax(false)
                    processError(result.msg)
                }
                else -> {
                    showLoadingTax(false)
                }
            }
        }

        // Success fills the name. ErrorHttp clears the session and opens the login screen.
        viewModel.userResult.observe(viewLifecycleOwner){result ->
            when(result){
                is BaseResponse.Loading -> {
                    showLoading(true)
                }
                is BaseResponse.Success -> {
                    showLoading(false)
                    processUser(result.data)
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
                    showLoading(false)
                }
            }
        }
        // The logout menu item only starts the request. On Success, leaving the screen happens
        // here through processLogout.
        viewModel.logoutResult.observe(viewLifecycleOwner){result ->
            when(result){
                is BaseResponse.Loading -> {
                    showLoading(true)
                }
                is BaseResponse.Success -> {
                    showLoading(false)
                    processLogout()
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
                    showLoading(false)
                }
            }
        }

        allViewModel.vehicleKirResult.observe(viewLifecycleOwner){result ->
            when(result){
                is BaseResponse.Loading -> {
                    showLoadingKir(true)
                }
                is BaseResponse.Success -> {
                    showLoadingKir(false)
                    processVehicleKir(result.data)
                }
                is BaseResponse.Error -> {
                    showLoadingKir(false)
                    processError(result.msg)
                }
                else -> {
                    showLoadingKir(false)
                }
            }
        }

        allViewModel.rekapArmadaResult.observe(viewLifecycleOwner){result ->
            when(result){
                is BaseResponse.Loading -> {
                    showLoadingRA(true)
                }
                is BaseResponse.Success -> {
                    showLoadingRA(false)
                    processRekapArmada(result.data)
                }
                is BaseResponse.Error -> {
                    showLoadingRA(false)
                    processError(result.msg)
                }
                else -> {
                    showLoadingRA(false)
                }
            }
        }
    }

    /**
     * A null response is ignored and leaves the previous rows in place.
     */
    private fun processVehicleTax(data : VehicleTaxResponse?){
        if (data != null) {
            val adapter = binding.rvVehicleTax.adapter as? VehicleTaxAdapter ?: return
            adapter.setData(data.data)

            if (!isAdapterInitialized){
                // First tap: the flag is false, so the arrow turns from 0 to 180, the list is
                // hidden and the flag becomes true. The second tap reverses all three.
                binding.btnDownUpPajak.setOnClickListener {
                    val rotateAnimation = RotateAnimation(
                        if (isArrowUpPajak) 180f else 0f,
                        if (isArrowUpPajak) 0f else 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        duration = 300
                        // fillAfter keeps the arrow at its end angle. A view animation does not
                        // change the view's rotation property, so without it the arrow would snap
                        // back.
                        fillAfter = true
                    }
                    binding.btnDownUpPajak.startAnimation(rotateAnimation)

                    binding.rvVehicleTax.visibility = if (isArrowUpPajak) View.VISIBLE else View.GONE
                    isArrowUpPajak = !isArrowUpPajak
                }
                isAdapterInitialized = true
            }
        }
    }

    private fun processUser(data : UserResponse?){
        if (data != null) {
            binding.llPerson.visibility = View.VISIBLE
            // Each item overwrites the text, so the last person's fullname is shown. A null or
            // empty list leaves the earlier text unchanged.
            data.data?.forEach { person ->
                binding.tvFullname.text = person.fullname
            }
        }
    }

    private fun processLogout(){
        // The session is cleared before LoginActivity starts. finishAffinity then finishes this
        // activity and the ones below it in the task, so Back cannot return here.
        SessionManager.clearData(requireContext())

        startActivity(Intent(requireContext(), LoginActivity::class.java))
        requireActivity().finishAffinity()
    }

    private fun processVehicleKir(data : KirResponse?){
        if (data != null) {
            val adapter = binding.rvVehicleKir.adapter as? VehicleKirAdapter ?: return
            adapter.setData(data.data)

            if (!isAdapterInitializedKir){
                binding.btnDownUpKir.setOnClickListener {
                    val rotateAnimation = RotateAnimation(
                        if (isArrowUpKir) 180f else 0f,
                        if (isArrowUpKir) 0f else 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        duration = 300
                        fillAfter = true
                    }
                    binding.btnDownUpKir.startAnimation(rotateAnimation)

                    binding.rvVehicleKir.visibility = if (isArrowUpKir) View.VISIBLE else View.GONE
                    isArrowUpKir = !isArrowUpKir
                }
                isAdapterInitializedKir = true
            }

        }
    }

    private fun processRekapArmada(data : RekapArmadaResponse?){
        if (data != null) {
            // Every successful load makes the list visible, whatever the arrow flag holds.
            binding.rvRekapArmada.visibility = View.VISIBLE

            val adapter = binding.rvRekapArmada.adapter
            if (adapter is RekapArmadaAdapter) {
                adapter.setData(data.data)

                // setOnClickListener replaces any earlier listener, so repeated successes still
                // leave a single listener on the button.
                binding.btnDownUpRekapArmada.setOnClickListener {
                    val rotateAnimation = RotateAnimation(
                        if (isArrowUpRA) 180f else 0f,
                        if (isArrowUpRA) 0f else 180f,
                        Animation.RELATIVE_TO_SELF, 0.5f,
                        Animation.RELATIVE_TO_SELF, 0.5f
                    ).apply {
                        duration = 300
                        fillAfter = true
                    }
                    binding.btnDownUpRekapArmada.startAnimation(rotateAnimation)

                    binding.rvRekapArmada.visibility = if (isArrowUpRA) View.VISIBLE else View.GONE
                    isArrowUpRA = !isArrowUpRA
                }
                isAdapterInitializedRA = true
            }
        }
    }

    private fun processError(msg : String?){
        // For a null message, Kotlin's toString gives the text "null", and that text is shown.
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    private fun processErrorHttp(msg : String?){
        Toast.makeText(requireContext(), msg, Toast.LENGTH_SHORT).show()

        // Apart from the toast, this runs the same steps as processLogout.
        SessionManager.clearData(requireContext())

        startActivity(Intent(requireContext(), LoginActivity::class.java))
        requireActivity().finishAffinity()
    }

    private fun showLoading(isLoading: Boolean){
        with(binding){

        }
    }

    private fun showLoadingTax(isLoading: Boolean){
        with(binding){
            // The same refresh spinner is driven by all three section handlers.
            srlHome.isRefreshing = isLoading
            if (isLoading){
                pbTax.visibility = View.VISIBLE
                rvVehicleTax.visibility = View.GONE
            }else{
                // With the flag false, the list comes back as VISIBLE. After one fold tap the flag
                // is true and the list stays GONE.
                pbTax.visibility = View.GONE
                // A list folded by its arrow stays folded after a refresh.
                rvVehicleTax.visibility = if (isArrowUpPajak) View.GONE else View.VISIBLE
            }
        }
    }

    private fun showLoadingKir(isLoading: Boolean){
        with(binding){
            srlHome.isRefreshing = isLoading
            if (isLoading){
                pbKir.visibility = View.VISIBLE
                rvVehicleKir.visibility = View.GONE
            }else{
                pbKir.visibility = View.GONE
                // A list folded by its arrow stays folded after a refresh.
                rvVehicleKir.visibility = if (isArrowUpKir) View.GONE else View.VISIBLE
            }
        }
    }

    private fun showLoadingRA(isLoading: Boolean){
        with(binding){
            srlHome.isRefreshing = isLoading
            if (isLoading){
                pbRekapArmada.visibility = View.VISIBLE
                rvRekapArmada.visibility = View.GONE
            }else{
                pbRekapArmada.visibility = View.GONE
                // This section's list is always shown after loading, without reading isArrowUpRA.
                rvRekapArmada.visibility = View.VISIBLE
            }
        }
    }

    private fun onClickMenu(){
        with(binding){
            btnMore.setOnClickListener {
                showPopupMenu(btnMore)
            }
        }
    }

    private fun showPopupMenu(view: View) {
        // The ContextThemeWrapper applies R.style.MyPopupMenu to the popup alone, leaving the
        // fragment's theme unchanged.
        val wrapper = ContextThemeWrapper(requireContext(), R.style.MyPopupMenu)
        val popupMenu = PopupMenu(wrapper, view)
        popupMenu.inflate(R.menu.menu_button_home)

        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.change_password_menu -> {
                    val bundle = Bundle().apply {
                        putInt("KEY", 1)
                    }
                    // The navigation action ids must exist in the nav graph for this destination,
                    // or navigate throws.
                    findNavController().navigate(R.id.action_homeFragment_to_changePasswordFragment, bundle)
                    true
                }

                R.id.schedule_menu -> {
                    findNavController().navigate(R.id.action_homeFragment_to_scheduleFragment)
                    true
                }

                R.id.logout_menu -> {
                    viewModel.logoutUser(requireContext())
                    true
                }
                else -> false

            }
        }
        popupMenu.show()
    }

    private fun handleBackPressed(){
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed. While it
        // is enabled it takes every back press on this screen, so the nav back stack is not popped
        // from here.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if (doubleBackToExitPressedOnce) {
                    // Reached only when the second press comes within three seconds of the first.
                    // finishAffinity closes every activity in the task.
                    requireActivity().finishAffinity()
                } else {
                    doubleBackToExitPressedOnce = true
                    Toast.makeText(requireContext(), "Press again to exit", Toast.LENGTH_SHORT).show()
                    // For example, presses at 0 s and 2 s exit. Presses at 0 s and 4 s show the
                    // toast again, because the flag was reset at 3 s.
                    Handler(Looper.getMainLooper()).postDelayed({ doubleBackToExitPressedOnce = false }, 3000)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The next view starts with its lists shown and its toggle buttons not yet wired.
        isAdapterInitialized = false
        isAdapterInitializedKir = false
        isArrowUpPajak = false
        isArrowUpKir = false
        isArrowUpRA = false
        // Releases the view hierarchy. After this the binding getter throws, so nothing may touch
        // binding until onCreateView runs again.
        _binding = null
    }
}
