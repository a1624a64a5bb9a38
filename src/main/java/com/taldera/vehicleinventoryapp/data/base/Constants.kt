/*
 * Holds the relative endpoint paths that the app's requests are built from. Because they are const
 * val, they are compile-time constants and can be used as annotation arguments. Names in braces,
 * such as {id}, {carPlate} and {username}, mark the part of the path that changes per request.
 */
package com.taldera.vehicleinventoryapp.data.base

object Constants {
    const val LOGIN = "login"
    /**
     * The {id} segment must be filled in before the path can be used, and the same holds for every
     * braced name below.
     */
    const val USER = "user/{id}"
    const val UPDATE_PASSWORD = "update-password"
    /**
     * VEHICLE and VEHICLE_BY_TYPE have no placeholder, unlike VEHICLE_DETAIL.
     */
    const val VEHICLE = "cars-all"
    const val VEHICLE_BY_TYPE = "cars-by"
    const val VEHICLE_DETAIL = "car/{carPlate}"
    const val VEHICLE_KIR = "mobil-data-alert-kir"
    const val VEHICLE_TAX = "mobil-data-alert-tax"
    const val CREATE_SCHEDULE = "create-schedule"
    const val SCHEDULE_PENDING = "schedules-pending"
    const val LOGOUT = "logout"
    const val CREATE_DATA_VEHICLE = "car"
    const val UPDATE_VEHICLE = "car-update/{carPlate}"
    const val UPDATE_IMAGE_VEHICLE = "upload-photo-car/{carPlate}"
    const val REQUEST_SERVICE = "cars-request-accepted"
    const val REQUEST_SERVICE_BY_USER = "cars-request-accepted-by-user"
    const val NOT_ACCEPTED_REQUEST_SERVICE = "cars-nonaccepted"
    const val NOT_ACCEPTED_REQUEST_SERVICE_BY_USER = "cars-nonaccepted-by-user"
    const val ACCEPTED_REQUEST_SERVICE = "cars-accepted"
    const val ACCEPTED_REQUEST_SERVICE_BY_USER = "cars-accepted-by-user"
    const val CREATE_REQUEST_SERVICE = "car-repair"
    const val DETAIL_REQUEST_SERVICE = "car-repair/{id}"
    const val DETAIL_SERVICE = "car-service/{id}"
    const val UPDATE_SERVICE = "car-service-update/{id}"
    const val CREATE_SERVICE = "car-service"
    const val ALL_SERVICE = "cars-service"
    const val REPORT = "cars-report"
    const val CREATE_REPORT = "car-report"
    const val CREATE_REPORT_NEW = "car-report-new"
    const val DETAIL_REPORT = "car-report/{id}"
    const val UPDATE_REPORT = "car-update-report/{id}"
    const val REPORT_BY_USERNAME = "car-report-user/{username}"
    /**
     * These last three paths are complete and have no braced segment.
     */
    const val REKAP_ARMADA = "show-armada-reports"
    const val REKAP_ARMADA_BY_PLATE = "show-car-reports"
    const val REPORT_ARMADA_BY_USER = "show-car-reports-by-user"
}
