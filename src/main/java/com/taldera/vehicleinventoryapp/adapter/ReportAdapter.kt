/*
 * Lists vehicle reports, at most 250 of them, each with plate, vehicle name, a formatted report
 * time, the reporting user and a report image, and sends tapped rows to a callback. setData swaps
 * in a whole new list and redraws every row, while a null list is ignored. Click handlers read
 * listData by adapterPosition at tap time. The timestamp is cut into date and time slices, and the
 * date slice is passed through Ext.convertDate.
 */
package com.taldera.vehicleinventoryapp.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemReport
import com.taldera.vehicleinventoryapp.databinding.ItemReportVehicleBinding
import com.taldera.vehicleinventoryapp.utils.Ext
import com.taldera.vehicleinventoryapp.utils.Ext.convertDate
import com.taldera.vehicleinventoryapp.utils.Ext.subString

class ReportAdapter : RecyclerView.Adapter<ReportAdapter.MyViewHolder>() {

    private val listData = ArrayList<DataItemReport>()
    var onItemClick: ((DataItemReport) -> Unit)? = null

    /**
     * Renamed for the JVM because the onItemClick property's setter already has the name
     * setOnItemClick and the same parameter type.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (DataItemReport) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newListData: List<DataItemReport>?) {
        if (newListData == null) return
        listData.clear()
        listData.addAll(newListData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_report_vehicle, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        // Lists longer than 250 are cut short: with 300 reports, only positions 0 to 249 are ever
        // bound.
        return minOf(listData.size, 250)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemReportVehicleBinding.bind(itemView)

        init {
            binding.llItemReport.setOnClickListener {
                // A click before the refreshed list is laid out has NO_POSITION and is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(listData[adapterPosition])
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: DataItemReport) {
            binding.apply {
                // When cars is null, the safe call yields null and the plate and name views show
                // no text.
                tvVehiclePlate.text = data.cars?.carPlate
                tvVehicleName.text = data.cars?.carName
                // The timestamp is read as text laid out like yyyy-MM-ddTHH:mm, so characters 0 to
                // 10 are the date and characters 11 to 16 are the HH:mm time. A null reportDate
                // becomes the text "null" before slicing.
                val date = "${data.reportDate}".subString(0, 10)
                val hours = "${data.reportDate}".subString(11, 16)

                // The displayed value is the converted date, then a space, then the hour and
                // minute slice taken unchanged.
                val reportDate = "${date.convertDate()} $hours"
                tvVehicleReportDate.text = reportDate
                tvDriverReportDate.text = data.byUsername

                Ext.loadImage(
                    "report", data.reportImage,
                    ivReport
                )
            }
        }
    }

}
