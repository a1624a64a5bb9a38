/*
 * Lists vehicle tax entries in a RecyclerView, showing at most the first three, each with plate,
 * name, formatted tax date, image and a colored status label. setData replaces the backing list
 * and refreshes every row. onBindViewHolder hands each row's item to MyViewHolder.bind, which
 * compares the tax date with the current time to pick expired, under-30-days or later styling. A
 * row tap passes the item at the holder's current position to onItemClick, which is set directly
 * or through setOnItemClick.
 */
package com.taldera.vehicleinventoryapp.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemVehicleTax
import com.taldera.vehicleinventoryapp.databinding.ItemVehicleTaxBinding
import com.taldera.vehicleinventoryapp.utils.Ext
import java.text.SimpleDateFormat
import java.util.Calendar

class VehicleTaxAdapter : RecyclerView.Adapter<VehicleTaxAdapter.MyViewHolder>(){

    private val listData = ArrayList<DataItemVehicleTax>()

    /**
     * Null until a caller sets it, so taps do nothing until then.
     */
    var onItemClick: ((DataItemVehicleTax) -> Unit)? = null

    /**
     * Renamed for the JVM because the onItemClick property already generates a setter with this
     * same signature.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (DataItemVehicleTax) -> Unit) {
        onItemClick = listener
    }

    fun setData(newListData: List<DataItemVehicleTax>?) {
        // A null list leaves the current rows unchanged.
        if (newListData == null) return
        listData.clear()
        listData.addAll(newListData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val view = layoutInflater.inflate(R.layout.item_vehicle_tax, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    // Shows at most three items
    override fun getItemCount(): Int = if (listData.size > 3) 3 else listData.size

    inner class MyViewHolder(view: View): RecyclerView.ViewHolder(view) {
        private val binding = ItemVehicleTaxBinding.bind(itemView)
        init {
            binding.llItem.setOnClickListener {
                // A click before the refreshed list is laid out has NO_POSITION and is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(listData[adapterPosition])
            }
        }

        fun bind(data: DataItemVehicleTax) {
            binding.tvVehiclePlate.text = data.carPlate
            binding.tvVehicleName.text = data.carName
            binding.tvVehicleTaxDate.text = Ext.convertDate(data.carTaxDate.toString())
            Ext.loadImage("kendaraan", data.carImage, binding.ivVehicle)
            // Parsing gives local midnight of the tax day, so a tax date of today is already
            // before the current time and shows as expired.
            val format = SimpleDateFormat("yyyy-MM-dd")
            val date = format.parse(data.carTaxDate.toString())
            val currentDateTime = Calendar.getInstance().time
            if (date != null) {
                if (date.before(currentDateTime)) {
                    binding.tvInfo.text = "Tanggal Pajak Kadaluarsa"
                    binding.tvInfo.setTextColor(Color.RED)
                    binding.tvInfo.backgroundTintList = itemView.context.getColorStateList(R.color.red_light)
                } else {
                    val diff = date.time - currentDateTime.time
                    // Integer division drops partial days: a date 36 hours ahead gives 129,600,000
                    // ms, which becomes 1 day.
                    val days = diff / (24 * 60 * 60 * 1000)
                    binding.tvInfo.text = "$days Hari Lagi Pajak Kadaluarsa"
                    // 29 remaining days gets the yellow colors, and 30 or more gets green.
                    if (days < 30) {
                        binding.tvInfo.setTextColor(itemView.context.getColor(R.color.yellow))
                        binding.tvInfo.backgroundTintList = itemView.context.getColorStateList(R.color.yellow_light)
                    } else {
                        binding.tvInfo.setTextColor(itemView.context.getColor(R.color.green))
                        binding.tvInfo.backgroundTintList = itemView.context.getColorStateList(R.color.green_light)
                    }
                }
            }
        }
    }
}
