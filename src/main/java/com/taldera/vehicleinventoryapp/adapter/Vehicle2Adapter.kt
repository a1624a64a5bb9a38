package com.taldera.vehicleinventoryapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemVehicle
import com.taldera.vehicleinventoryapp.databinding.ItemLayoutBinding

class Vehicle2Adapter : RecyclerView.Adapter<Vehicle2Adapter.MyViewHolder>() {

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
            .inflate(R.layout.item_layout, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int = listData.size

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ItemLayoutBinding.bind(itemView)

        fun bind(data: DataItemVehicle) {
            // Both fields are joined with " - ", e.g. name "Truk A" and plate "B 1 X" give "Truk A
            // - B 1 X". A null field prints as "null".
            binding.tvItem.text = "${data.carName + " - " + data.carPlate}"
        }

        // Menangani item yang diklik
        init {
            binding.llService.setOnClickListener {
                // adapterPosition is read when the click happens, so the item looked up is the
                // row's current position, not the one it had when first bound. It is NO_POSITION
                // until the refreshed list is laid out, and such a click is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(listData[adapterPosition])
            }
        }
    }
}
