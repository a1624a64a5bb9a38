/*
 * Shows vehicles with their KIR date in a RecyclerView, at most three rows, and marks each row by
 * how close that date is. setData replaces the whole stored list and redraws it. Each bind fills
 * the row's text and image, then colours an info label by comparing the date with the current
 * time. A click on a row passes its DataItemKir to the listener set through setOnItemClick.
 */
package com.taldera.vehicleinventoryapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemKir
import com.taldera.vehicleinventoryapp.databinding.ItemVehicleKirBinding
import com.taldera.vehicleinventoryapp.utils.Ext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class VehicleKirAdapter : RecyclerView.Adapter<VehicleKirAdapter.MyViewHolder>() {

    /**
     * Holds the whole list given to setData, including items past the third, which are stored but
     * never bound.
     */
    private val listData = ArrayList<DataItemKir>()
    var onItemClick: ((DataItemKir) -> Unit)? = null

    /**
     * The var onItemClick already has a JVM setter named setOnItemClick with the same parameter
     * type, so this function needs another JVM name to avoid a signature clash.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (DataItemKir) -> Unit) {
        onItemClick = listener
    }

    // Untuk mengatur data list
    fun setData(newListData: List<DataItemKir>?) {
        // A null list leaves the current rows in place, while an empty list clears them.
        if (newListData == null) return

        listData.clear()
        listData.addAll(newListData)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vehicle_kir, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    /**
     * With 5 items this gives 3 rows, and with 2 items it gives 2, so bound and clicked positions
     * stay within 0 to 2.
     */
    override fun getItemCount(): Int = listData.size.coerceAtMost(3)

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemVehicleKirBinding.bind(itemView)

        fun bind(data: DataItemKir) {
            binding.tvVehiclePlate.text = data.carPlate
            binding.tvVehicleName.text = data.carName

            if (data.carKirDate.isNullOrEmpty()) {
                binding.tvVehicleKirDate.text = "-"
            } else {
                binding.tvVehicleKirDate.text = "${Ext.convertDate("${data.carKirDate}")}"
            }

            Ext.loadImage("kendaraan", data.carImage, binding.ivVehicle)

            val currentDateStr = "${data.carKirDate}"

            // SimpleDateFormat is lenient by default, so an out-of-range field such as month 13
            // rolls over into the next year instead of failing.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // Tanpa tanggal KIR tidak ada info kadaluarsa
            val currentDate = if (data.carKirDate.isNullOrEmpty()) null else dateFormat.parse(currentDateStr)
            val currentDateTime = Calendar.getInstance().time
            binding.tvInfo.visibility = if (currentDate != null) View.VISIBLE else View.GONE

            // Every branch sets the text, colour and tint, so a recycled holder never keeps the
            // look of the row it showed before.
            if (currentDate != null) {
                // The parsed date is midnight at the start of that day, so a KIR date equal to
                // today already counts as expired.
                if (currentDate.before(currentDateTime)) {
                    // Change text color to red

                    binding.tvInfo.text = "Tanggal KIR Kadaluarsa"
                    binding.tvInfo.setTextColor(Color.RED)
                    binding.tvInfo.backgroundTintList = itemView.context.getColorStateList(R.color.red_light)
                } else {
                    // Calculate time difference in days
                    val timeDiff = currentDate.time - currentDateTime.time
                    // toDays truncates: with 29 days and 23 hours left the label says 29 and turns
                    // yellow, and with 12 hours left it says 0.
                    val daysRemaining = TimeUnit.MILLISECONDS.toDays(timeDiff)

                    // Update the TextView with the remaining days
                    binding.tvInfo.text = "$daysRemaining Hari Lagi KIR Kadaluarsa"

                    // Change text color based on remaining days
                    if (daysRemaining < 30) {
                        binding.tvInfo.setTextColor(itemView.context.getColor(R.color.yellow))
                        binding.tvInfo.backgroundTintList = itemView.context.getColorStateList(R.color.yellow_light)
                    } else {
                        binding.tvInfo.setTextColor(itemView.context.getColor(R.color.green))
                        binding.tvInfo.backgroundTintList = itemView.context.getColorStateList(R.color.green_light)
                    }
                }
            }
        }

        // Menangani item yang diklik
        init {
            binding.llItem.setOnClickListener {
                // A click before the refreshed list is laid out has NO_POSITION and is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(listData[adapterPosition])
            }
        }
    }
}
