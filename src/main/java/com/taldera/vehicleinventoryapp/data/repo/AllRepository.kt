/*
 * Forwards every vehicle, tax, KIR, service, service-request, report and fleet-recap operation to
 * the API service and hands back the raw Retrofit Response. Each method first gets a fresh service
 * from ApiConfig().getApiServiceWithToken(context), then makes exactly one call on it, passing its
 * arguments through unchanged. No state is kept between calls, so the methods can run in any order
 * and on any instance. Status codes and bodies are not inspected here, so callers must check
 * isSuccessful and handle a null body themselves. Any exception the call raises reaches the caller
 * uncaught.
 */
package com.taldera.vehicleinventoryapp.data.repo

import android.content.Context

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
import com.taldera.vehicleinventoryapp.data.service.ApiConfig

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response

/**
 * Has no fields and no constructor arguments, so all instances behave the same; the Context is
 * taken per call and used only to build the service.
 */
class AllRepository {
    /**
     * The car and STNK images are required; kir_image is null for types without KIR and is then
     * left out of the request.
     */
    suspend fun createDataVehicle(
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
    ): Response<CreateDataResponse> {
        // A new ApiConfig and service are built on every call rather than held in a field, so each
        // request uses whatever getApiServiceWithToken(context) returns at that moment.
        val apiService = ApiConfig().getApiServiceWithToken(context)
        // Named arguments keep the mapping explicit.
        return apiService.createDataVehicle(
            carPlate = carPlate,
            carName = carName,
            carType = carType,
            carChassisNumber = carChassisNumber,
            carEngineNumber = carEngineNumber,
            carTaxDate = carTaxDate,
            carKirDate = carKirDate,
            stnkName = stnkName,
            car_image = car_image,
            stnk_image = stnk_image,
            kir_image = kir_image
        )
    }

    /**
     * Fetches the whole vehicle list with no filter; getVehicleByType returns the same
     * GetAllVehicleResponse type for a filtered list.
     */
    suspend fun getAllVehicle(
        context: Context
    ): Response<GetAllVehicleResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllVehicle()
    }

    /**
     * type is passed on as given, with no trimming or validation, so an empty or unknown type goes
     * to the server unchanged and the result depends on its reply.
     */
    suspend fun getVehicleByType(
        context: Context,
        type : String
    ): Response<GetAllVehicleResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getVehicleByType(type)
    }

    /**
     * Looks up one vehicle by plate. Here carPlate is a plain String, not the RequestBody part
     * that createDataVehicle takes.
     */
    suspend fun getDetailVehicle(
        context: Context,
        carPlate: String
    ): Response<DetailVehicleResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getDetailVehicle(carPlate)
    }

    /**
     * Takes no image parts, so images are changed through updateImageVehicle; the plate picks the
     * vehicle and updateVehicleRequest carries the new values.
     */
    suspend fun updateVehicle(
        context: Context,
        carPlate: String,
        updateVehicleRequest: UpdateVehicleRequest
    ): Response<UpdateVehicleResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.updateVehicle(carPlate, updateVehicleRequest)
    }

    /**
     * Only the images given are sent; a null part is left out of the request.
     */
    suspend fun updateImageVehicle(
        context: Context,
        carPlate: String,
        car_image: MultipartBody.Part?,
        stnk_image: MultipartBody.Part?,
        kir_image: MultipartBody.Part?
    ): Response<UpdateImageVehicleResponse> {
        // Nothing here checks that at least one part is given, so with all three null the call
        // still goes out carrying only the plate.
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.updateImageVehicle(
            carPlate = carPlate,
            car_image = car_image,
            stnk_image = stnk_image,
            kir_image = kir_image
        )
    }

    /**
     * The VehicleTaxResponse that comes back may have a null data list or message, so callers must
     * handle both.
     */
    suspend fun getVehicleTax(
        context: Context
    ): Response<VehicleTaxResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getVehicleTax()
    }

    /**
     * Lists all service records; getDetailService returns the same ServiceResponse type, so
     * callers read a single record out of the same wrapper.
     */
    suspend fun getAllService(
        context: Context
    ): Response<ServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllService()
    }

    /**
     * The id is a String and is forwarded without parsing, so a non-numeric or empty id is not
     * rejected here.
     */
    suspend fun getDetailService(
        context: Context,
        id: String
    ): Response<ServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getDetailService(id)
    }

    /**
     * Sends updateServiceRequest for the service record named by id; both are forwarded unchanged.
     */
    suspend fun updateService(
        context: Context,
        id: String,
        updateServiceRequest: UpdateServiceRequest
    ): Response<UpdateServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.updateService(id, updateServiceRequest)
    }

    /**
     * Forwards to apiService.createService even though this method is named createVehicleService;
     * the ServiceRequest is sent as given.
     */
    suspend fun createVehicleService(
        context: Context,
        serviceRequest: ServiceRequest
    ): Response<CreateServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.createService(serviceRequest)
    }

    /**
     * The request-service reads come in pairs: an all-records call and a ByUser call, each for
     * all, accepted and not-accepted requests. All six of these calls, and
     * getDetailRequestService, return RequestServiceResponse.
     */
    suspend fun getAllRequestService(
        context: Context
    ): Response<RequestServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllRequestService()
    }

    /**
     * Takes no user argument, so nothing in this method chooses which user's requests come back.
     */
    suspend fun getAllRequestServiceByUser(
        context: Context
    ): Response<RequestServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllRequestServiceByUser()
    }

    /**
     * Looks up one request by String id and returns it in the same RequestServiceResponse wrapper
     * as the list calls.
     */
    suspend fun getDetailRequestService(
        context: Context,
        id: String
    ): Response<RequestServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getDetailRequestService(id)
    }

    /**
     * Creation replies with CreateRequestServiceResponse, not with the RequestServiceResponse
     * wrapper that the reads use.
     */
    suspend fun createRequestService(
        context: Context,
        request: RequestServiceRequest
    ): Response<CreateRequestServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.createRequestService(request)
    }

    /**
     * Lists accepted requests without a user filter; getAllAcceptedRequestServiceByUser is the
     * per-user counterpart.
     */
    suspend fun getAllAcceptedRequestService(
        context: Context
    ): Response<RequestServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllAcceptedRequestService()
    }

    /**
     * This per-user accepted list takes no user argument, as with the other ByUser calls.
     */
    suspend fun getAllAcceptedRequestServiceByUser(
        context: Context
    ): Response<RequestServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllAcceptedRequestServiceByUser()
    }

    /**
     * Lists not-accepted requests without a user filter; getAllNotAcceptedRequestServiceByUser is
     * the per-user counterpart.
     */
    suspend fun getAllNotAcceptedRequestService(
        context: Context
    ): Response<RequestServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllNotAcceptedRequestService()
    }

    /**
     * This per-user not-accepted list also takes only the Context.
     */
    suspend fun getAllNotAcceptedRequestServiceByUser(
        context: Context
    ): Response<RequestServiceResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllNotAcceptedRequestServiceByUser()
    }

    /**
     * Uploads a report with one required image. createReportNew takes the same eight RequestBody
     * parts plus two optional images.
     */
    suspend fun createReport(
        context: Context,
        carPlate: RequestBody,
        kmService: RequestBody,
        kmAkhir: RequestBody,
        carTaxDate: RequestBody,
        carKirDate: RequestBody,
        condition: RequestBody,
        complain: RequestBody,
        username: RequestBody,
        report_image: MultipartBody.Part,
    ): Response<CreateReportResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.createReport(
            carPlate = carPlate,
            kmService = kmService,
            kmAkhir = kmAkhir,
            carTaxDate = carTaxDate,
            carKirDate = carKirDate,
            condition = condition,
            complain = complain,
            username = username,
            report_image = report_image,
        )
    }

    /**
     * The two extra image parts are optional: a null part is left out of the request.
     */
    suspend fun createReportNew(
        context: Context,
        carPlate: RequestBody,
        kmService: RequestBody,
        kmAkhir: RequestBody,
        carTaxDate: RequestBody,
        carKirDate: RequestBody,
        condition: RequestBody,
        complain: RequestBody,
        username: RequestBody,
        report_image: MultipartBody.Part,
        opt_report_image_1: MultipartBody.Part?,
        opt_report_image_2: MultipartBody.Part?,
    ): Response<CreateReportResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.createReportNew(
            carPlate = carPlate,
            kmService = kmService,
            kmAkhir = kmAkhir,
            carTaxDate = carTaxDate,
            carKirDate = carKirDate,
            condition = condition,
            complain = complain,
            username = username,
            report_image = report_image,
            opt_report_image_1 = opt_report_image_1,
            opt_report_image_2 = opt_report_image_2
        )
    }

    /**
     * Lists all reports with no filter. getReportByUsername, getDetailReport and
     * getRekapArmadaByPlate return the same ReportResponse type.
     */
    suspend fun getAllReport(
        context: Context
    ): Response<ReportResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getAllReport()
    }

    /**
     * Here username is a plain String, whereas createReport takes it as a RequestBody part.
     */
    suspend fun getReportByUsername(
        context: Context,
        username: String
    ): Response<ReportResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getReportByUsername(username)
    }

    /**
     * Looks up one report by String id and returns it in the ReportResponse wrapper used by the
     * list calls.
     */
    suspend fun getDetailReport(
        context: Context,
        id: String
    ): Response<ReportResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getDetailReport(id)
    }

    /**
     * Sends updateReportRequest for the report named by id and returns UpdateReportResponse.
     */
    suspend fun updateReport(
        context: Context,
        id: String,
        updateReportRequest: UpdateReportRequest
    ): Response<UpdateReportResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.updateReport(id, updateReportRequest)
    }

    /**
     * Fetches the KIR list as a KirResponse, with no filter.
     */
    suspend fun getVehicleKir(
        context: Context
    ): Response<KirResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getVehicleKir()
    }

    /**
     * Fetches the fleet recap without a user filter, as a RekapArmadaResponse.
     */
    suspend fun getRekapArmada(
        context: Context
    ): Response<RekapArmadaResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getRekapArmada()
    }

    /**
     * Returns the same RekapArmadaResponse type as getRekapArmada, but it forwards to
     * apiService.getReportCarByUser.
     */
    suspend fun getRekapArmadaByUser(
        context: Context
    ): Response<RekapArmadaResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getReportCarByUser()
    }

    /**
     * Unlike the other two recap calls, this one returns ReportResponse, the report wrapper, for
     * the given plate string.
     */
    suspend fun getRekapArmadaByPlate(
        context: Context,
        plate: String
    ): Response<ReportResponse> {
        val apiService = ApiConfig().getApiServiceWithToken(context)
        return apiService.getRekapArmadaByPlate(plate)
    }

}
