/*
 * Lists service requests with plate, vehicle name, vehicle image and estimated cost, and passes
 * tapped rows to a callback. setData replaces the whole list and redraws every row, and it also
 * stores a colour string given by the caller. Unlike some other list adapters, this one shows
 * every row with no cap. Clicks resolve their row from listData by adapterPosition when the tap
 * happens.
 */
package com.taldera.vehicleinventoryapp.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemRequestService
import com.taldera.vehicleinventoryapp.databinding.ItemVehicleFormBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class RequestServiceAdapter : RecyclerView.Adapter<RequestServiceAdapter.MyViewHolder>() {

    private val listData = ArrayList<DataItemRequestService>()
    var onItemClick: ((DataItemRequestService) -> Unit)? = null

    /**
     * A different JVM name is needed because the onItemClick property's generated setter already
     * has the signature setOnItemClick.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (DataItemRequestService) -> Unit) {
        onItemClick = listener
    }

    private var colorString: String? = null

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newListData: List<DataItemRequestService>?, colorString: String) {
        // A null list returns early, so neither the rows nor the stored colour string change.
        if (newListData == null) return
        listData.clear()
        listData.addAll(newListData)
        notifyDataSetChanged()
        this.colorString = colorString
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_vehicle_form, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        // Every item in listData is shown.
        return listData.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemVehicleFormBinding.bind(itemView)

        init {
            binding.llItemForm.setOnClickListener {
                // A click before the refreshed list is laid out has NO_POSITION and is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(listData[adapterPosition])
            }
        }

        fun bind(data: DataItemRequestService) {
            binding.apply {
                // If cars is null, the safe calls give null and these text views are left empty.
                tvVehiclePlate.text = data.cars?.carPlate
                tvVehicleName.text = data.cars?.carName

                // The string template turns a missing cars object or image into the text "null"
                // before it is passed to the image loader.
                Ext.loadImage("kendaraan", "${data.cars?.carImage}", ivVehicle)

                // The cost is printed as it is after the "Rp. " prefix, with no digit grouping or
                // decimal formatting.
                tvEstimatedCost.text = "Rp. ${data.estimatedCosts}"

            }
        }
    }

}
