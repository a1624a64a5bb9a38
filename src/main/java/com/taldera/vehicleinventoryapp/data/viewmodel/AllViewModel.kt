/*
 * Exposes the vehicle, service, service-request, report and fleet-summary calls of AllRepository
 * to the UI as LiveData fields holding BaseResponse states. Every public method follows the same
 * path. It sets its target field to Loading on the caller's thread, launches a coroutine in
 * viewModelScope and awaits the matching repo call. It then posts Success with the response body
 * when the response reports success, or Error otherwise or on any exception. Several methods write
 * to the same field, so an observer of that field sees the result of whichever call finished last.
 * No method returns anything, so callers must observe the fields to get results.
 */
package com.taldera.vehicleinventoryapp.data.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.taldera.vehicleinventoryapp.data.base.BaseResponse
import com.taldera.vehicleinventoryapp.data.model.request.RequestServiceRequest
import com.taldera.vehicleinventoryapp.data.model.request.ServiceRequest
import com.taldera.vehicleinventoryapp.data.model.request.UpdateReportRequest
import com.taldera.vehicleinventoryapp.data.model.request.UpdateServiceRequest
import com.taldera.vehicleinventoryapp.data.model.request.UpdateVehicleRequest
import com.taldera.vehicleinventoryapp.data.model.response.CreateDataResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateRequestServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.DetailVehicleResponse
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.model.response.KirResponse
import com.taldera.vehicleinventoryapp.data.model.response.RekapArmadaResponse
import com.taldera.vehicleinventoryapp.data.model.response.ReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.RequestServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.ServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateImageVehicleResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateVehicleResponse
import com.taldera.vehicleinventoryapp.data.model.response.VehicleTaxResponse
import com.taldera.vehicleinventoryapp.data.repo.AllRepository
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds one repository and sixteen result fields. Pending calls run in viewModelScope, which is
 * cancelled when the ViewModel is cleared, so results only reach observers while this instance is
 * alive.
 */
class AllViewModel : ViewModel() {

    /**
     * Built directly rather than passed in, so each AllViewModel instance has its own repository
     * object, and every method below goes through this one reference.
     */
    private val repo: AllRepository = AllRepository()

    /**
     * Written only by createDataVehicle, holding Loading, then Success or Error for the upload of
     * a new vehicle.
     */
    val createDataResult : MutableLiveData<BaseResponse<CreateDataResponse>> = MutableLiveData()
    /**
     * Shared by getAllVehicle and getVehicleByType, so a screen observing it may show either the
     * full list or the filtered one, depending on which call finished last.
     */
    val getAllVehicleResult : MutableLiveData<BaseResponse<GetAllVehicleResponse>> = MutableLiveData()
    /**
     * Written only by getVehicleTax.
     */
    val vehicleTaxResult : MutableLiveData<BaseResponse<VehicleTaxResponse>> = MutableLiveData()
    /**
     * Written only by getDetailVehicle; each call replaces the previous vehicle's detail.
     */
    val getDetailVehicleResult : MutableLiveData<BaseResponse<DetailVehicleResponse>> = MutableLiveData()
    /**
     * Shared by getAllService and getDetailService, so the list and the single-item lookup both
     * arrive here as ServiceResponse.
     */
    val serviceResult : MutableLiveData<BaseResponse<ServiceResponse>> = MutableLiveData()
    /**
     * Written only by updateService; serviceResult is not touched by an update.
     */
    val updateServiceResult : MutableLiveData<BaseResponse<UpdateServiceResponse>> = MutableLiveData()
    /**
     * Written only by createVehicleService.
     */
    val createVehicleServiceResult : MutableLiveData<BaseResponse<CreateServiceResponse>> = MutableLiveData()
    /**
     * Written by seven methods, from getAllRequestService through
     * getAllNotAcceptedRequestServiceByUser and getDetailRequestService, so every filter variant
     * and the detail lookup replace each other here.
     */
    val requestServiceResult : MutableLiveData<BaseResponse<RequestServiceResponse>> = MutableLiveData()
    /**
     * Written only by createRequestService, kept apart from requestServiceResult so creating a
     * request does not overwrite a displayed list.
     */
    val createRequestServiceResult : MutableLiveData<BaseResponse<CreateRequestServiceResponse>> = MutableLiveData()
    /**
     * Shared by createReport and createReportNew, so either upload path can be observed through
     * the same field.
     */
    val createReportResult : MutableLiveData<BaseResponse<CreateReportResponse>> = MutableLiveData()
    /**
     * Written by getAllReport, getReportByUsername and getDetailReport, and also by
     * getRekapArmadaByPlate.
     */
    val reportResult : MutableLiveData<BaseResponse<ReportResponse>> = MutableLiveData()
    /**
     * Written only by updateReport.
     */
    val updateReportResult : MutableLiveData<BaseResponse<UpdateReportResponse>> = MutableLiveData()
    /**
     * Written only by updateVehicle, which sends field changes; image changes go to
     * updateImageVehicleResult instead.
     */
    val updateVehicleResult : MutableLiveData<BaseResponse<UpdateVehicleResponse>> = MutableLiveData()
    /**
     * Written only by updateImageVehicle. This is the one field whose exception branch carries the
     * exception's own message rather than the fixed text.
     */
    val updateImageVehicleResult : MutableLiveData<BaseResponse<UpdateImageVehicleResponse>> = MutableLiveData()
    /**
     * Written only by getVehicleKir.
     */
    val vehicleKirResult : MutableLiveData<BaseResponse<KirResponse>> = MutableLiveData()
    /**
     * Shared by getRekapArmada and getRekapArmadaByUser; the by-plate variant does not write here.
     */
    val rekapArmadaResult : MutableLiveData<BaseResponse<RekapArmadaResponse>> = MutableLiveData()

    /**
     * The caller must already have wrapped every text field as a RequestBody and every image as a
     * MultipartBody.Part. car_image and stnk_image are required by their types, while kir_image
     * may be null and is forwarded as it is.
     */
    fun createDataVehicle(
        context: Context,
        carPlate: RequestBody,
        carName: RequestBody,
        carType: RequestBody,
        carChassisNumber: RequestBody,
        carEngineNumber: RequestBody,
        carTaxDate: RequestBody,
        carKirDate: RequestBody,
        stnkName: RequestBody,
        car_image: MultipartBody.Part,
        stnk_image: MultipartBody.Part,
        kir_image: MultipartBody.Part?
    ) {
        // Set synchronously before the coroutine starts, so an observer sees Loading before any
        // request is made. LiveData value assignment must happen on the main thread, so this
        // method must be called from there.
        createDataResult.value = BaseResponse.Loading()
        // viewModelScope dispatches on the main thread, so the value assignments after the
        // suspending repo call also run there without an explicit thread switch.
        viewModelScope.launch {
            try {
                val response = repo.createDataVehicle(
                    context,
                    carPlate,
                    carName,
                    carType,
                    carChassisNumber,
                    carEngineNumber,
                    carTaxDate,
                    carKirDate,
                    stnkName,
                    car_image,
                    stnk_image,
                    kir_image
                )

                // The body is wrapped without a null check, so Success may carry whatever body()
                // returns for that response.
                if (response.isSuccessful) {
                    createDataResult.value = BaseResponse.Success(response.body())
                } else {
                    // A response that does not report success gets the same text as a thrown
                    // exception, so observers cannot tell a server rejection from a failed call.
                    createDataResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                // Catches anything the repo call throws and turns it into an Error state, so the
                // coroutine does not fail and the field always leaves Loading.
                createDataResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Loads the whole vehicle list into getAllVehicleResult; only the context is passed on.
     */
    fun getAllVehicle(context: Context) {
        getAllVehicleResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllVehicle(context)

                if (response.isSuccessful) {
                    getAllVehicleResult.value = BaseResponse.Success(response.body())
                } else {
                    getAllVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                getAllVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * The type string is forwarded untouched. For example, if getAllVehicle runs and then
     * getVehicleByType runs, and the filtered response returns first, the full list arrives second
     * and replaces it in getAllVehicleResult, because nothing cancels the earlier job.
     */
    fun getVehicleByType(
        context: Context,
        type: String
    ) {
        getAllVehicleResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getVehicleByType(context, type)

                if (response.isSuccessful) {
                    getAllVehicleResult.value = BaseResponse.Success(response.body())
                } else {
                    getAllVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                getAllVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Takes no arguments besides the context and posts to vehicleTaxResult, which no other method
     * writes.
     */
    fun getVehicleTax(context: Context) {
        vehicleTaxResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getVehicleTax(context)

                if (response.isSuccessful) {
                    vehicleTaxResult.value = BaseResponse.Success(response.body())
                } else {
                    vehicleTaxResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                vehicleTaxResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Here the plate is a plain String passed to the repo, unlike createDataVehicle, which
     * receives the plate already wrapped as a RequestBody.
     */
    fun getDetailVehicle(
        context: Context,
        carPlate: String
    ) {
        getDetailVehicleResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getDetailVehicle(context,carPlate)

                if (response.isSuccessful) {
                    getDetailVehicleResult.value = BaseResponse.Success(response.body())
                } else {
                    getDetailVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                getDetailVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Loads all services into serviceResult, replacing any detail that getDetailService put there.
     */
    fun getAllService(context: Context) {
        serviceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllService(context)

                if (response.isSuccessful) {
                    serviceResult.value = BaseResponse.Success(response.body())
                } else {
                    serviceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                serviceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Looks up one service by id. The result replaces any list held in serviceResult, so a list
     * screen and a detail screen observing the same instance both receive it.
     */
    fun getDetailService(
        context: Context,
        id: String
    ) {
        serviceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getDetailService(context, id)

                if (response.isSuccessful) {
                    serviceResult.value = BaseResponse.Success(response.body())
                } else {
                    serviceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                serviceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Sends the id and request object unchanged and reports only on updateServiceResult. Observers
     * of serviceResult keep their last value until getAllService or getDetailService runs again.
     */
    fun updateService(
        context: Context,
        id: String,
        updateServiceRequest: UpdateServiceRequest
    ) {
        updateServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.updateService(context, id, updateServiceRequest)

                if (response.isSuccessful) {
                    updateServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    updateServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                updateServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Reports on createVehicleServiceResult only. Like updateService, it leaves serviceResult as
     * it was, so a list needs a fresh getAllService call to include the new entry.
     */
    fun createVehicleService(
        context: Context,
        serviceRequest: ServiceRequest
    ) {
        createVehicleServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.createVehicleService(context,serviceRequest)

                if (response.isSuccessful) {
                    createVehicleServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    createVehicleServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                createVehicleServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * First of seven methods that post to requestServiceResult. Each sets Loading there first, so
     * starting any of them clears the list a screen is currently showing.
     */
    fun getAllRequestService(context: Context) {
        requestServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllRequestService(context)

                if (response.isSuccessful) {
                    requestServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Takes no user argument; only the context is passed to the repo, and the result lands in the
     * same field as the unfiltered list.
     */
    fun getAllRequestServiceByUser(context: Context) {
        requestServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllRequestServiceByUser(context)

                if (response.isSuccessful) {
                    requestServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Fetches one request by id into requestServiceResult, so the detail replaces whatever list
     * that field held, and a later list call replaces the detail.
     */
    fun getDetailRequestService(
        context: Context,
        id: String
    ) {
        requestServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getDetailRequestService(context, id)

                if (response.isSuccessful) {
                    requestServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * A RequestServiceRequest goes to repo.createRequestService and createRequestServiceResult,
     * while a ServiceRequest goes to createVehicleService and createVehicleServiceResult.
     */
    fun createRequestService(
        context: Context,
        request: RequestServiceRequest
    ) {
        // Loading here touches only createRequestServiceResult, leaving the list in
        // requestServiceResult visible while the creation runs.
        createRequestServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.createRequestService(context,request)

                if (response.isSuccessful) {
                    createRequestServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    createRequestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                createRequestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }


    /**
     * The accepted-only list shares requestServiceResult with the unfiltered and not-accepted
     * lists. When the user switches filters quickly, the field ends up holding the response that
     * completed last, not the one requested last.
     */
    fun getAllAcceptedRequestService(context: Context) {
        requestServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllAcceptedRequestService(context)

                if (response.isSuccessful) {
                    requestServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Same as getAllAcceptedRequestService except that the repo call is the by-user variant; again
     * only the context is forwarded.
     */
    fun getAllAcceptedRequestServiceByUser(context: Context) {
        requestServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllAcceptedRequestServiceByUser(context)

                if (response.isSuccessful) {
                    requestServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Not-accepted counterpart of getAllAcceptedRequestService, posting to the same
     * requestServiceResult field.
     */
    fun getAllNotAcceptedRequestService(context: Context) {
        requestServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllNotAcceptedRequestService(context)

                if (response.isSuccessful) {
                    requestServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Not-accepted, by-user variant; the last of the seven writers to requestServiceResult.
     */
    fun getAllNotAcceptedRequestServiceByUser(context: Context) {
        requestServiceResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllNotAcceptedRequestServiceByUser(context)

                if (response.isSuccessful) {
                    requestServiceResult.value = BaseResponse.Success(response.body())
                } else {
                    requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                requestServiceResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Single-image report upload. report_image is required, and all text values arrive already
     * wrapped as RequestBody, including the username.
     */
    fun createReport(
        context: Context,
        carPlate: RequestBody,
        kmService: RequestBody,
        kmAkhir: RequestBody,
        carTaxDate: RequestBody,
        carKirDate: RequestBody,
        condition: RequestBody,
        complain: RequestBody,
        username: RequestBody,
        report_image: MultipartBody.Part
    ) {
        // Shares createReportResult with createReportNew. If both are started, the field ends up
        // holding whichever response finishes last.
        createReportResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.createReport(
                    context,
                    carPlate,
                    kmService,
                    kmAkhir,
                    carTaxDate,
                    carKirDate,
                    condition,
                    complain,
                    username,
                    report_image
                )

                if (response.isSuccessful) {
                    createReportResult.value = BaseResponse.Success(response.body())
                } else {
                    createReportResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                createReportResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Differs from createReport only by two optional images, which may be null and are forwarded
     * unchanged in the order given. The result goes to the same createReportResult field.
     */
    fun createReportNew(
        context: Context,
        carPlate: RequestBody,
        kmService: RequestBody,
        kmAkhir: RequestBody,
        carTaxDate: RequestBody,
        carKirDate: RequestBody,
        condition: RequestBody,
        complain: RequestBody,
        username: RequestBody,
        report_image:MultipartBody.Part,
        opt_report_image_1:MultipartBody.Part?,
        opt_report_image_2:MultipartBody.Part?
    ) {
        // Setting Loading here also resets any earlier result posted by createReport, since both
        // use this field.
        createReportResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.createReportNew(
                    context,
                    carPlate,
                    kmService,
                    kmAkhir,
                    carTaxDate,
                    carKirDate,
                    condition,
                    complain,
                    username,
                    report_image,
                    opt_report_image_1,
                    opt_report_image_2
                )

                if (response.isSuccessful) {
                    createReportResult.value = BaseResponse.Success(response.body())
                } else {
                    createReportResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                createReportResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Loads every report into reportResult; only the context is forwarded.
     */
    fun getAllReport(context: Context) {
        reportResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getAllReport(context)

                if (response.isSuccessful) {
                    reportResult.value = BaseResponse.Success(response.body())
                } else {
                    reportResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                reportResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * The username is a plain String here, whereas createReport takes it as a RequestBody; this
     * result replaces whatever reportResult held.
     */
    fun getReportByUsername(
        context: Context,
        username: String
    ) {
        reportResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getReportByUsername(context, username)

                if (response.isSuccessful) {
                    reportResult.value = BaseResponse.Success(response.body())
                } else {
                    reportResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                reportResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Fetches one report by id into reportResult, the same field that holds the report lists.
     */
    fun getDetailReport(
        context: Context,
        id: String
    ) {
        reportResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getDetailReport(context, id)

                if (response.isSuccessful) {
                    reportResult.value = BaseResponse.Success(response.body())
                } else {
                    reportResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                reportResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Reports only on updateReportResult, so observers of reportResult keep their previous value
     * until one of the report fetch methods runs again.
     */
    fun updateReport(
        context: Context,
        id: String,
        updateReportRequest: UpdateReportRequest
    ) {
        updateReportResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.updateReport(context, id, updateReportRequest)

                if (response.isSuccessful) {
                    updateReportResult.value = BaseResponse.Success(response.body())
                } else {
                    updateReportResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                updateReportResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Identifies the vehicle by a plain-String plate and sends the request object unchanged; image
     * updates go through updateImageVehicle instead.
     */
    fun updateVehicle(
        context: Context,
        carPlate: String,
        updateVehicleRequest: UpdateVehicleRequest
    ) {
        updateVehicleResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.updateVehicle(context, carPlate, updateVehicleRequest)

                if (response.isSuccessful) {
                    updateVehicleResult.value = BaseResponse.Success(response.body())
                } else {
                    updateVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                updateVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * All three image parts are nullable and are forwarded as they are, so a caller may pass only
     * the images it wants to change.
     */
    fun updateImageVehicle(
        context: Context,
        vehiclePlate: String,
        image: MultipartBody.Part?,
        imageStnk: MultipartBody.Part?,
        imageKir: MultipartBody.Part?
    ) {
        updateImageVehicleResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.updateImageVehicle(context,vehiclePlate,image,imageStnk,imageKir)

                if (response.isSuccessful) {
                    updateImageVehicleResult.value = BaseResponse.Success(response.body())
                } else {
                    // A response that does not report success still uses the fixed text; only the
                    // exception branch below differs.
                    updateImageVehicleResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                // Uses the exception's message instead of the fixed text. Calling toString on a
                // null message yields the text "null", so an exception without a message shows
                // that word.
                updateImageVehicleResult.value = BaseResponse.Error(e.message.toString())
            }
        }
    }

    /**
     * Takes only the context and posts to vehicleKirResult, which no other method writes.
     */
    fun getVehicleKir(context: Context) {
        vehicleKirResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getVehicleKir(context)

                if (response.isSuccessful) {
                    vehicleKirResult.value = BaseResponse.Success(response.body())
                } else {
                    vehicleKirResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                vehicleKirResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Loads the fleet summary into rekapArmadaResult. getRekapArmadaByUser writes to the same
     * field, so only one of them is reflected at a time.
     */
    fun getRekapArmada(context: Context) {
        rekapArmadaResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getRekapArmada(context)

                if (response.isSuccessful) {
                    rekapArmadaResult.value = BaseResponse.Success(response.body())
                } else {
                    rekapArmadaResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                rekapArmadaResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * By-user variant of getRekapArmada. It passes only the context and shares rekapArmadaResult
     * with getRekapArmada.
     */
    fun getRekapArmadaByUser(context: Context) {
        rekapArmadaResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getRekapArmadaByUser(context)

                if (response.isSuccessful) {
                    rekapArmadaResult.value = BaseResponse.Success(response.body())
                } else {
                    rekapArmadaResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                rekapArmadaResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

    /**
     * Unlike the other rekap methods, this one posts to reportResult, which is typed as
     * ReportResponse. The by-plate body must therefore fit that type, and it reaches the report
     * screens' observers rather than rekapArmadaResult.
     */
    fun getRekapArmadaByPlate(
        context: Context,
        plate: String
    ) {
        // This Loading replaces whatever report list or detail reportResult held, even though the
        // call is a rekap lookup.
        reportResult.value = BaseResponse.Loading()
        viewModelScope.launch {
            try {
                val response = repo.getRekapArmadaByPlate(context, plate)

                if (response.isSuccessful) {
                    reportResult.value = BaseResponse.Success(response.body())
                } else {
                    reportResult.value = BaseResponse.Error("Ops, something went wrong!")
                }

            } catch (e: java.lang.Exception) {
                // Any exception ends as the fixed Error text on reportResult, the same text a
                // failed report fetch produces.
                reportResult.value = BaseResponse.Error("Ops, something went wrong!")
            }
        }
    }

}
