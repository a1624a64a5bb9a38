/*
 * Drives the driver's home screen. When the view is created it sets a time-of-day greeting and
 * asks two view models for the signed-in user, that user's reports and the fleet recap. Observers
 * then turn each BaseResponse state into loading indicators, list data, toasts or a forced return
 * to login. The session id and username from SessionManager decide which user and which reports
 * are requested. Report and fleet-recap results share one RecyclerView and one progress bar, and
 * each result handler fills the list only when the adapter on it has the matching type.
 */
package com.taldera.vehicleinventoryapp.fragment.driver

import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.activity.LoginActivity
import com.taldera.vehicleinventoryapp.adapter.RekapArmadaAdapter
import com.taldera.vehicleinventoryapp.adapter.ReportAdapter
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.response.RekapArmadaResponse
import com.taldera.vehicleinventoryapp.data.model.response.ReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.UserResponse
import com.taldera.vehicleinventoryapp.data.viewmodel.AllViewModel
import com.taldera.vehicleinventoryapp.data.viewmodel.UserViewModel
import com.taldera.vehicleinventoryapp.databinding.FragmentDriverBinding
import com.taldera.vehicleinventoryapp.utils.SessionManager
import java.util.Calendar

class DriverFragment : Fragment() {

    /**
     * Holds the binding only between onCreateView and onDestroyView; outside that span the binding
     * getter throws through !!, so no code may read it after the view is destroyed.
     */
    private var _binding: FragmentDriverBinding? = null
    private val binding get() = _binding!!

    /**
     * Both view models are scoped to this fragment through viewModels(), so they and their results
     * are kept across a configuration change.
     */
    private val viewModel: UserViewModel by viewModels()
    private val allViewModel: AllViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentDriverBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // setupRecyclerView runs last, but the process* methods read the adapter back from
        // rvRekapArmada, so it must be installed before any Success result is handled. Observers
        // bound to viewLifecycleOwner are only called once that lifecycle has started, which is
        // after this method returns.
        greeting()
        refreshLayout()
        getUser()
        getReport()
        getRekapArmada()
        observerData()
        onClickMenu()
        setupRecyclerView()
    }

    private fun greeting() {
        val calendar = Calendar.getInstance()
        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)

        val greeting: String

        // Use `if` as an expression and follow a clear structure
        greeting = if (hour in 0 until 11) {
            "Selamat pagi,"
        } else if (hour in 11 until 15) {
            "Selamat siang,"
        } else if (hour in 15 until 18) {
            "Selamat sore,"
        } else {
            "Selamat malam,"
        }

        // Set the greeting to your TextView
        binding.tvSay.text = greeting
    }

    private fun refreshLayout(){
        // Pull-to-refresh reloads only the fleet recap; the user and report requests are not
        // repeated. The spinner set here is cleared by showLoadingRA(false) once the recap request
        // settles, whatever the outcome.
        binding.srlDriver.setOnRefreshListener {
            binding.srlDriver.isRefreshing = true
            getRekapArmada()
        }
    }

    private fun getUser(){
        // With no stored id no request is made, so llPerson keeps whatever visibility the layout
        // gives it.
        val id = SessionManager.getId(requireContext())

        if (id != null){
            viewModel.getUser(requireContext(), id)
        }
    }

    private fun getReport(){
        // Reports are fetched by the session username; a null username skips the request, so the
        // report observer gets no new result.
        val username = SessionManager.getUsername(requireContext())

        if (username != null){
            allViewModel.getReportByUsername(requireContext(), username)
        }
    }

    private fun getRekapArmada(){
        allViewModel.getRekapArmada(requireContext())
    }

    private fun observerData(){
        // Each of the four observers maps the states the same way: Loading shows its indicator,
        // Success hides it and hands the payload on, Error shows a toast, ErrorHttp ends the
        // session, and any other state just hides the indicator.
        viewModel.userResult.observe(viewLifecycleOwner) { result ->
            when (result) {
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

        // Logout takes effect only here, on Success; the menu item only starts the request.
        viewModel.logoutResult.observe(viewLifecycleOwner) { result ->
            when (result) {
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

        // Report results use showLoadingReport, which switches only the progress bar, while recap
        // results below also hide the list and drive the swipe spinner.
        allViewModel.reportResult.observe(viewLifecycleOwner) { result ->
            when (result) {
                is BaseResponse.Loading -> {
                    showLoadingReport(true)
                }

                is BaseResponse.Success -> {
                    showLoadingReport(false)
                    processReport(result.data)
                }

                is BaseResponse.Error -> {
                    showLoadingReport(false)
                    processError(result.msg)
                }

                is BaseResponse.ErrorHttp -> {
                    showLoadingReport(false)
                    processErrorHttp(result.msg)
                }

                else -> {
                    showLoadingReport(false)
                }
            }
        }

        allViewModel.rekapArmadaResult.observe(viewLifecycleOwner) { result ->
            when (result) {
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

                is BaseResponse.ErrorHttp -> {
                    showLoadingRA(false)
                    processErrorHttp(result.msg)
                }

                else -> {
                    showLoadingRA(false)
                }
            }
        }
    }

    /**
     * Each entry in data.data writes tvFullname in turn, so with several entries the last one's
     * fullname stays; a null or empty list still makes llPerson visible with its text unchanged.
     */
    private fun processUser(data: UserResponse?){
        if (data != null) {
            binding.llPerson.visibility = View.VISIBLE
            data.data?.forEach {
                binding.tvFullname.text = it.fullname
            }
        }
    }

    private fun processLogout(){
        SessionManager.clearData(requireContext())
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        // finishAffinity closes this activity and any below it in the same task, so Back from
        // LoginActivity does not return to this screen.
        requireActivity().finishAffinity()
    }

    private fun onClickMenu(){
        binding.btnMore.setOnClickListener {
            showPopupMenu(it)
        }

        binding.btnReport.setOnClickListener {
            val bundle = Bundle()
            // This button sends RA = BTN with KEY 2 and no PLATE, while a recap item click sends
            // RA = RA plus the chosen PLATE to the same destination, so the two navigations differ
            // only in those extras.
            bundle.putInt("KEY", 2)
            bundle.putString("RA", "BTN")
            findNavController().navigate(R.id.action_driverFragment_to_laporanArmadaDriverFragment, bundle)
        }

        binding.btnForm.setOnClickListener {
            findNavController().navigate(R.id.action_driverFragment_to_requestServiceDriverFragment)
        }
    }

    private fun showPopupMenu(view: View) {
        // The popup is built on a ContextThemeWrapper so the MyPopupMenu style applies to it
        // rather than the plain fragment context theme.
        val wrapper = ContextThemeWrapper(requireContext(), R.style.MyPopupMenu)
        val popupMenu = PopupMenu(wrapper, view)
        popupMenu.menuInflater.inflate(R.menu.menu_main_driver, popupMenu.menu)

        // Menambahkan aksi untuk item menu
        popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
            when (menuItem.itemId) {
                // Each handled branch returns true; the else branch returns false so other item
                // ids are not consumed. The change-password branch passes KEY 2, as the report
                // button does.
                R.id.change_password_driver_menu -> {
                    val bundle = Bundle()
                    bundle.putInt("KEY", 2)
                    findNavController().navigate(R.id.action_driverFragment_to_changePasswordFragment2, bundle)
                    true
                }
                R.id.logout_driver_menu -> {
                    // Only starts the logout request. The session is cleared and login shown by
                    // processLogout once logoutResult reports Success, or by processErrorHttp on
                    // an HTTP error.
                    viewModel.logoutUser(requireContext())
                    true
                }
                else -> {
                    false
                }
            }

        }

        // Menampilkan menu popup
        popupMenu.show()
    }

    private fun setupRecyclerView() {
        // The list starts with a RekapArmadaAdapter, the type processRekapArmada checks for before
        // filling it.
        val recyclerAdapter = RekapArmadaAdapter(100)
        binding.rvRekapArmada.adapter = recyclerAdapter
        binding.rvRekapArmada.layoutManager = LinearLayoutManager(requireContext())
    }

    private fun processReport(data: ReportResponse?){
        if (data != null){
            // Visibility is set before, and independent of, the adapter type check below.
            binding.rvRekapArmada.visibility = View.VISIBLE

            val recyclerAdapter = binding.rvRekapArmada.adapter
            // The adapter is read back from the view and used only if it is a ReportAdapter; any
            // other adapter type leaves the list contents untouched.
            if (recyclerAdapter is ReportAdapter){
                recyclerAdapter.setData(data.data)
                recyclerAdapter.setOnItemClick {
                    val bundle = Bundle()
                    bundle.putString("ID", it.id.toString())
                    bundle.putInt("ITEM", 200)

                    findNavController().navigate(R.id.action_driverFragment_to_detailReportFragment2, bundle)
                }
            }
        }
    }

    private fun processError(msg: String?){
        // msg.toString() turns a null message into the text null instead of throwing, so a toast
        // still appears.
        Toast.makeText(requireContext(), msg.toString(), Toast.LENGTH_SHORT).show()
    }

    /**
     * Every ErrorHttp result ends the session, whichever of the four observed requests produced
     * it. The msg is not used.
     */
    private fun processErrorHttp(msg: String?){
        // Same teardown as processLogout, but reached without any logout request being sent.
        SessionManager.clearData(requireContext())
        startActivity(Intent(requireContext(), LoginActivity::class.java))
        requireActivity().finishAffinity()
    }

    /**
     * Empty body: Loading states of the user and logout requests show no indicator, and the other
     * states hide nothing.
     */
    private fun showLoading(isLoading: Boolean){

    }

    private fun showLoadingReport(isLoading: Boolean){
        // Only the progress bar is switched here; list visibility is left to processReport and
        // showLoadingRA.
        if (isLoading){
            binding.pbRekapArmada.visibility = View.VISIBLE
        } else{
            binding.pbRekapArmada.visibility = View.GONE
        }
    }

    private fun processRekapArmada(data: RekapArmadaResponse?){
        if (data != null) {
            val recyclerAdapter = binding.rvRekapArmada.adapter

            if (recyclerAdapter is RekapArmadaAdapter) {
                // setData and setOnItemClick run on every Success, so each refresh passes new data
                // and installs the click handler again.
                recyclerAdapter.setData(data.data)
                recyclerAdapter.setOnItemClick {
                    val bundle = Bundle()
                    bundle.putString("PLATE", it.carPlate)
                    bundle.putString("RA", "RA")

                    // Navigation goes through view?.findNavController(), so a click arriving after
                    // the view is gone does nothing instead of throwing.
                    view?.findNavController()?.navigate(R.id.action_driverFragment_to_laporanArmadaDriverFragment, bundle)
                }
            }
        }
    }

    private fun showLoadingRA(isLoading: Boolean){
        // Setting isRefreshing to false here ends the spinner started in refreshLayout whatever
        // the outcome. The list is hidden while loading and shown again after success or failure.
        binding.srlDriver.isRefreshing = isLoading
        if (isLoading){
            binding.pbRekapArmada.visibility = View.VISIBLE
            binding.rvRekapArmada.visibility = View.GONE
        } else{
            binding.pbRekapArmada.visibility = View.GONE
            binding.rvRekapArmada.visibility = View.VISIBLE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding lets the view be collected while the fragment itself lives on, for
        // example on the back stack. The observers are bound to viewLifecycleOwner and stop
        // together with the view.
        _binding = null
    }
}
