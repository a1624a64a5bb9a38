/*
 * Lists service records newest first, with at most 25 rows. setData sorts the given list by
 * serviceDate in descending order and stores the result in place of the old list. bind writes each
 * record's plate, name, dates, cost and image. A row click passes its DataItemService to the
 * listener set through setOnItemClick.
 */
package com.taldera.vehicleinventoryapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemService
import com.taldera.vehicleinventoryapp.databinding.ItemVehicleServiceBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class VehicleServiceAdapter : RecyclerView.Adapter<VehicleServiceAdapter.MyViewHolder>() {

    private val listData = ArrayList<DataItemService>()
    var onItemClick: ((DataItemService) -> Unit)? = null

    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (DataItemService) -> Unit) {
        onItemClick = listener
    }

    // Untuk mengatur data list, diurutkan dari tanggal servis terbaru
    fun setData(newListData: List<DataItemService>?) {
        if (newListData == null) return

        // sortedByDescending returns a new list and leaves the caller's list unchanged. The sort
        // is stable, so records with the same serviceDate keep their input order.
        val listFilter = newListData.sortedByDescending { it.serviceDate }


        listData.clear()
        listData.addAll(listFilter)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vehicle_service, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    /**
     * Only the first 25 sorted records are shown: with 40 records the rows are the 25 newest, and
     * positions stay within 0 to 24.
     */
    override fun getItemCount(): Int = listData.take(25).size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemVehicleServiceBinding.bind(itemView)

        fun bind(data: DataItemService) {
            // If cars is null, both template parts print the text null, so the row shows "null -
            // null".
            binding.tvVehicleNamePlate.text = "${data.cars?.carPlate} - ${data.cars?.carName}"
            binding.tvVehicleServiceDate.text = "${Ext.convertDate("${data.serviceDate}")}"
            if (data.servicePlanningDate != null){
                binding.tvVehiclePlanningServiceDate.text = "${Ext.convertDate("${data.servicePlanningDate}")}"
            } else{
                binding.tvVehiclePlanningServiceDate.text = "-"
            }
            // The cost appears as is after the prefix, with no grouping of digits.
            binding.tvVehicleServiceCost.text = "Rp. ${data.cost}"
            Ext.loadImage("kendaraan", data.cars?.carImage, binding.ivReport)
        }

        // Menangani item yang diklik
        init {
            binding.llItemService.setOnClickListener {
                // A click before the refreshed list is laid out has NO_POSITION and is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(listData[adapterPosition])
            }
        }
    }
}
