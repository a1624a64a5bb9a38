/*
 * Declares the server's HTTP endpoints as Retrofit suspend functions, which ApiConfig turns into a
 * working client. Each path has no leading slash, so it is appended to the api/ base URL. Every
 * call returns Response<T>, so HTTP error codes arrive as a response whose isSuccessful is false
 * and whose body is null, while connection failures and timeouts are thrown. Plain calls send a
 * Gson-serialized JSON body. Multipart calls send text fields as named RequestBody parts and files
 * as MultipartBody.Part values that carry their own form names.
 */
package com.taldera.vehicleinventoryapp.data.service

import com.taldera.vehicleinventoryapp.data.model.request.ChangePasswordRequest
import com.taldera.vehicleinventoryapp.data.model.request.LoginRequest
import com.taldera.vehicleinventoryapp.data.model.request.RequestServiceRequest
import com.taldera.vehicleinventoryapp.data.model.request.ScheduleRequest
import com.taldera.vehicleinventoryapp.data.model.request.ServiceRequest
import com.taldera.vehicleinventoryapp.data.model.request.UpdateReportRequest
import com.taldera.vehicleinventoryapp.data.model.request.UpdateServiceRequest
import com.taldera.vehicleinventoryapp.data.model.request.UpdateVehicleRequest
import com.taldera.vehicleinventoryapp.data.model.response.ChangePasswordResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateDataResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateRequestServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateScheduleResponse
import com.taldera.vehicleinventoryapp.data.model.response.CreateServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.DetailVehicleResponse
import com.taldera.vehicleinventoryapp.data.model.response.GetAllVehicleResponse
import com.taldera.vehicleinventoryapp.data.model.response.KirResponse
import com.taldera.vehicleinventoryapp.data.model.response.LoginResponse
import com.taldera.vehicleinventoryapp.data.model.response.LogoutResponse
import com.taldera.vehicleinventoryapp.data.model.response.RekapArmadaResponse
import com.taldera.vehicleinventoryapp.data.model.response.ReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.RequestServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.ScheduleResponse
import com.taldera.vehicleinventoryapp.data.model.response.ServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateImageVehicleResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateReportResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateServiceResponse
import com.taldera.vehicleinventoryapp.data.model.response.UpdateVehicleResponse
import com.taldera.vehicleinventoryapp.data.model.response.UserResponse
import com.taldera.vehicleinventoryapp.data.model.response.VehicleTaxResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

interface ApiService {
    @POST("login")
    suspend fun loginAsync(@Body loginRequest: LoginRequest): Response<LoginResponse>

    @POST("create-schedule")
    suspend fun createSchedule(@Body scheduleRequest : ScheduleRequest): Response<CreateScheduleResponse>

    /**
     * GET with no argument or body, so nothing in the request itself says which session ends; that
     * rests on what the OkHttp client attaches.
     */
    @GET("logout")
    suspend fun logoutUser(): Response<LogoutResponse>

    @POST("update-password")
    suspend fun changePasswordUser(@Body changePasswordRequest: ChangePasswordRequest): Response<ChangePasswordResponse>

    /**
     * Retrofit URL-encodes the id before putting it into the path, so a slash or space in it
     * cannot change which endpoint is called.
     */
    @GET("user/{id}")
    suspend fun getUser(
        @Path("id") id: String
    ): Response<UserResponse>

    @POST("car-repair")
    suspend fun createRequestService(@Body request: RequestServiceRequest): Response<CreateRequestServiceResponse>

    /**
     * The six list calls from here to getAllNotAcceptedRequestService all return
     * RequestServiceResponse. The by-user variants take no user argument, so the only per-user
     * input is what the client attaches, such as the AuthInterceptor added by
     * getApiServiceWithToken.
     */
    @GET("cars-request-accepted-by-user")
    suspend fun getAllRequestServiceByUser(): Response<RequestServiceResponse>

    @GET("cars-request-accepted")
    suspend fun getAllRequestService(): Response<RequestServiceResponse>

    @GET("cars-accepted-by-user")
    suspend fun getAllAcceptedRequestServiceByUser(): Response<RequestServiceResponse>

    @GET("cars-accepted")
    suspend fun getAllAcceptedRequestService(): Response<RequestServiceResponse>

    @GET("cars-nonaccepted-by-user")
    suspend fun getAllNotAcceptedRequestServiceByUser(): Response<RequestServiceResponse>

    @GET("cars-nonaccepted")
    suspend fun getAllNotAcceptedRequestService(): Response<RequestServiceResponse>

    /**
     * Returns the same RequestServiceResponse type as the list calls, so a detail and a list are
     * parsed into one type.
     */
    @GET("car-repair/{id}")
    suspend fun getDetailRequestService(
        @Path("id") id: String
    ): Response<RequestServiceResponse>

    @Multipart
    @POST("car-report")
    suspend fun createReport(
        @Part("car_plate") carPlate: RequestBody,
        @Part("km_service") kmService: RequestBody,
        @Part("km_akhir") kmAkhir: RequestBody,
        @Part("car_tax_date") carTaxDate: RequestBody,
        @Part("car_kir_date") carKirDate: RequestBody,
        @Part("kondisi_information") condition : RequestBody,
        @Part("keluhan_information") complain : RequestBody,
        @Part("created_by_username") username : RequestBody,
        @Part report_image: MultipartBody.Part,
    ): Response<CreateReportResponse>

    /**
     * The two optional image parts may be null; Retrofit then leaves them out.
     */
    @Multipart
    @POST("car-report-new")
    suspend fun createReportNew(
        @Part("car_plate") carPlate: RequestBody,
        @Part("km_service") kmService: RequestBody,
        @Part("km_akhir") kmAkhir: RequestBody,
        @Part("car_tax_date") carTaxDate: RequestBody,
        @Part("car_kir_date") carKirDate: RequestBody,
        @Part("kondisi_information") condition : RequestBody,
        @Part("keluhan_information") complain : RequestBody,
        @Part("created_by_username") username : RequestBody,
        @Part report_image: MultipartBody.Part,
        @Part opt_report_image_1: MultipartBody.Part?,
        @Part opt_report_image_2: MultipartBody.Part?,
    ): Response<CreateReportResponse>

    @GET("car-report/{id}")
    suspend fun getDetailReport(
        @Path("id") id: String
    ): Response<ReportResponse>

    /**
     * Unfiltered list of reports; getReportByUsername narrows it by a URL-encoded username in the
     * path, and both share ReportResponse with getDetailReport.
     */
    @GET("cars-report")
    suspend fun getAllReport(): Response<ReportResponse>

    @GET("car-report-user/{username}")
    suspend fun getReportByUsername(
        @Path("username") username: String
    ): Response<ReportResponse>

    /**
     * Shares RekapArmadaResponse with getRekapArmada, while the plate-filtered
     * getRekapArmadaByPlate returns ReportResponse instead.
     */
    @GET("show-car-reports-by-user")
    suspend fun getReportCarByUser(): Response<RekapArmadaResponse>
    /**
     * The plate goes into the query string as carPlate, encoded by Retrofit, rather than into a
     * path segment.
     */
    @GET("show-car-reports")
    suspend fun getRekapArmadaByPlate(@Query("carPlate") plate: String): Response<ReportResponse>
    @GET("show-armada-reports")
    suspend fun getRekapArmada(): Response<RekapArmadaResponse>

    /**
     * Both alert calls take no arguments, so which vehicles are listed as due is decided entirely
     * by the server.
     */
    @GET("mobil-data-alert-kir")
    suspend fun getVehicleKir(): Response<KirResponse>

    @GET("mobil-data-alert-tax")
    suspend fun getVehicleTax(): Response<VehicleTaxResponse>

    /**
     * PATCH with the report id in the path and the request object as the JSON body; Gson leaves
     * null fields out by default, so unset fields are not sent at all.
     */
    @PATCH("car-update-report/{id}")
    suspend fun updateReport(
        @Path("id") id: String,
        @Body updateReportRequest: UpdateReportRequest
    ): Response<UpdateReportResponse>

    /**
     * Creates a service record from a JSON body; getDetailService and updateService then address
     * records by an id string in the path.
     */
    @POST("car-service")
    suspend fun createService(@Body serviceRequest : ServiceRequest): Response<CreateServiceResponse>

    @GET("cars-service")
    suspend fun getAllService(): Response<ServiceResponse>

    @GET("car-service/{id}")
    suspend fun getDetailService(
        @Path("id") id: String
    ): Response<ServiceResponse>

    /**
     * Same shape as updateReport: id in the path, request object as the JSON body, null fields
     * omitted.
     */
    @PATCH("car-service-update/{id}")
    suspend fun updateService(
        @Path("id") id: String,
        @Body updateServiceRequest: UpdateServiceRequest
    ): Response<UpdateServiceResponse>

    /**
     * The car and STNK images are always sent; kir_image may be null for types without KIR.
     */
    @Multipart
    @POST("car")
    suspend fun createDataVehicle(
        @Part("car_plate") carPlate: RequestBody,
        @Part("car_name") carName: RequestBody,
        @Part("car_type") carType: RequestBody,
        @Part("car_chassis_number") carChassisNumber : RequestBody,
        @Part("car_engine_number") carEngineNumber : RequestBody,
        @Part("car_tax_date") carTaxDate: RequestBody,
        @Part("car_kir_date") carKirDate: RequestBody,
        @Part("stnk_name") stnkName: RequestBody,
        @Part car_image: MultipartBody.Part,
        @Part stnk_image: MultipartBody.Part,
        @Part kir_image: MultipartBody.Part?,
    ): Response<CreateDataResponse>

    /**
     * The only schedule listing in this interface returns pending schedules; createSchedule adds
     * new ones.
     */
    @GET("schedules-pending")
    suspend fun getAllSchedulePending() : Response<ScheduleResponse>
    /**
     * Vehicles are keyed by plate rather than an id in these paths; Retrofit encodes it, so a
     * plate with spaces is sent with %20.
     */
    @PATCH("car-update/{carPlate}")
    suspend fun updateVehicle(
        @Path("carPlate") carPlate: String,
        @Body updateVehicleRequest: UpdateVehicleRequest
    ): Response<UpdateVehicleResponse>

    /**
     * Kotlin defaults let callers pass only the images that changed, and null parts are dropped
     * from the form. If all three are null the form is empty, and OkHttp refuses to build a
     * multipart body with no parts, so the call fails with IllegalStateException before anything
     * is sent.
     */
    @Multipart
    @POST("upload-photo-car/{carPlate}")
    suspend fun updateImageVehicle(
        @Path("carPlate") carPlate: String,
        @Part car_image: MultipartBody.Part? = null,
        @Part stnk_image: MultipartBody.Part? = null,
        @Part kir_image: MultipartBody.Part? = null,
    ): Response<UpdateImageVehicleResponse>

    /**
     * Unfiltered vehicle list; getVehicleByType returns the same GetAllVehicleResponse type
     * narrowed by the car_type query.
     */
    @GET("cars-all")
    suspend fun getAllVehicle() : Response<GetAllVehicleResponse>

    @GET("car/{carPlate}")
    suspend fun getDetailVehicle(
        @Path("carPlate") carPlate: String
    ): Response<DetailVehicleResponse>

    /**
     * The type is sent as a URL-encoded car_type query parameter; the value is not checked on the
     * client side.
     */
    @GET("cars-by")
    suspend fun getVehicleByType(
        @Query("car_type") type: String
    ): Response<GetAllVehicleResponse>


}
