package com.taldera.vehicleinventoryapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemVehicle
import com.taldera.vehicleinventoryapp.databinding.ItemVehicleBinding
import com.taldera.vehicleinventoryapp.utils.Ext
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.concurrent.TimeUnit

class VehicleAdapter : RecyclerView.Adapter<VehicleAdapter.MyViewHolder>() {

    private val listData = ArrayList<DataItemVehicle>()
    var onItemClick: ((DataItemVehicle) -> Unit)? = null

    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (DataItemVehicle) -> Unit) {
        onItemClick = listener
    }

    // Untuk mengatur data list
    fun setData(newListData: List<DataItemVehicle>?) {
        // A null list is ignored and the rows already shown stay; an empty list clears them.
        if (newListData == null) return

        listData.clear()
        listData.addAll(newListData)

        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_vehicle, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int = listData.size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemVehicleBinding.bind(itemView)

        fun bind(data: DataItemVehicle) {
            binding.tvVehiclePlate.text = data.carPlate
            binding.tvVehicleName.text = data.carName
            // The date is put into a string template, so a null carTaxDate reaches convertDate as
            // the text "null", which it shows as "-".
            binding.tvVehicleTaxDate.text = "${Ext.convertDate("${data.carTaxDate}")}"
            Ext.loadImage(itemView.context.getString(R.string.kendaraan), data.carImage, binding.ivVehicle)

            val currentDateStr = "${data.carTaxDate}"

            // Tax dates are expected as yyyy-MM-dd. Non-empty text that cannot be parsed with this
            // pattern makes parse throw ParseException rather than return null.
            val dateFormat = SimpleDateFormat("yyyy-MM-dd")
            // The parsed date is midnight at the start of that day, in the default time zone.
            // Without a tax date there is no expiry info, and the row's label is hidden.
            val currentDate = if (data.carTaxDate.isNullOrEmpty()) null else dateFormat.parse(currentDateStr)
            val currentDateTime = Calendar.getInstance().time
            binding.tvInfo.visibility = if (currentDate != null) View.VISIBLE else View.GONE

            if (currentDate != null) {
                // Because the tax date is midnight, a tax date of today is already before the
                // current time and counts as expired.
                if (currentDate.before(currentDateTime)) {
                    // Change text color to red

                    binding.tvInfo.text = "Tanggal Pajak Kadaluarsa"
                    binding.tvInfo.setTextColor(Color.RED)
                    binding.tvInfo.backgroundTintList = itemView.context.getColorStateList(R.color.red_light)
                } else {
                    // Calculate time difference in days
                    val timeDiff = currentDate.time - currentDateTime.time
                    // toDays truncates. 29 days and 23 hours left shows as 29.
                    val daysRemaining = TimeUnit.MILLISECONDS.toDays(timeDiff)

                    // Update the TextView with the remaining days
                    binding.tvInfo.text = "$daysRemaining Hari Lagi Pajak Kadaluarsa"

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
