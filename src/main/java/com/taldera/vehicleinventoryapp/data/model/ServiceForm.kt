package com.taldera.vehicleinventoryapp.data.model

/**
 * One choice in the vehicle type picker.
 */
data class ServiceForm(val name: String)
