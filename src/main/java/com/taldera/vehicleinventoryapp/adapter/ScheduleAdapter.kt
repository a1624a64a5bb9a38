/*
 * Lists service schedules as a day-of-month number, a short weekday name and a description,
 * together with the vehicle plate and name, and passes tapped rows to a callback. setData replaces
 * the whole list and redraws it. bind takes the day number by slicing the serviceDate text
 * directly, and it gets the weekday by parsing the same text as yyyy-MM-dd and formatting it
 * again. Both date formats use the device's default locale and are created again on every bind.
 */
package com.taldera.vehicleinventoryapp.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemSchedule
import com.taldera.vehicleinventoryapp.databinding.ItemScheduleBinding
import com.taldera.vehicleinventoryapp.utils.Ext.subString
import java.text.SimpleDateFormat
import java.util.Date

class ScheduleAdapter : RecyclerView.Adapter<ScheduleAdapter.MyViewHolder>() {

    private val listData = ArrayList<DataItemSchedule>()
    var onItemClick: ((DataItemSchedule) -> Unit)? = null

    /**
     * The property onItemClick already owns the JVM setter name setOnItemClick, so this function
     * is exposed to the JVM as setOnItemClickListener.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (DataItemSchedule) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newListData: List<DataItemSchedule>?) {
        if (newListData == null) return
        listData.clear()
        listData.addAll(newListData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_schedule, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        return listData.size
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemScheduleBinding.bind(itemView)

        init {
            binding.llItemSchedule.setOnClickListener {
                // A click before the refreshed list is laid out has NO_POSITION and is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(listData[adapterPosition])
            }
        }

        fun bind(data: DataItemSchedule) {
            binding.apply {
                tvVehiclePlate.text = data.cars?.carPlate
                tvVehicleName.text = data.cars?.carName
                // In a yyyy-MM-dd string, characters 8 to 10 are the day of the month, so a value
                // ending in "-07" shows "07".
                val dateNumberText = "${data.serviceDate}".subString(8, 10)

                // SimpleDateFormat.parse throws ParseException when the text does not start with a
                // date in this pattern.
                val inputFormat = SimpleDateFormat("yyyy-MM-dd")
                // EEE gives the abbreviated weekday name in the default locale, so the text begins
                // with the day name.
                val outputFormat = SimpleDateFormat("EEE, dd MM yyyy")
                val date: Date? = data.serviceDate?.let { inputFormat.parse(it) }

                val formattedDate: String? = date?.let { outputFormat.format(it) }
                // The first three characters of the formatted text are kept as the weekday label,
                // for example "Mon" in an English locale. A null serviceDate carries null through
                // date and formattedDate to here.
                val dateDay: String? =
                    formattedDate?.subString(0, 3)

                tvDateNumber.text = dateNumberText
                tvDateDay.text = dateDay
                tvScheduleInfo.text = data.description
            }
        }
    }

}
