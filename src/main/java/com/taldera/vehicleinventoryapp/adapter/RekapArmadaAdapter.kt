/*
 * Shows fleet summary rows (plate, name, final km and a vehicle image) in a RecyclerView, capped
 * at the constructor's count, and passes tapped rows to a callback. setData replaces the whole
 * backing list and redraws every row. Each view holder looks up its row in listData by
 * adapterPosition when clicked, so a tap reports the row from the list as it was last set. The
 * callback is set either by assigning onItemClick or by calling setOnItemClick.
 */
package com.taldera.vehicleinventoryapp.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.response.DataItemRekapArmada
import com.taldera.vehicleinventoryapp.databinding.ItemRekapArmadaBinding
import com.taldera.vehicleinventoryapp.utils.Ext

class RekapArmadaAdapter(private val count: Int) : RecyclerView.Adapter<RekapArmadaAdapter.MyViewHolder>() {

    private val listData = ArrayList<DataItemRekapArmada>()
    var onItemClick: ((DataItemRekapArmada) -> Unit)? = null

    /**
     * The property onItemClick already produces a JVM setter named setOnItemClick with the same
     * parameter type, so this function needs another JVM name to avoid a signature clash; Java
     * callers see it as setOnItemClickListener.
     */
    @JvmName("setOnItemClickListener")
    fun setOnItemClick(listener: (DataItemRekapArmada) -> Unit) {
        onItemClick = listener
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(newListData: List<DataItemRekapArmada>?) {
        // A null list leaves the current rows as they are instead of clearing them.
        if (newListData == null) return
        listData.clear()
        listData.addAll(newListData)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_rekap_armada, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val data = listData[position]
        holder.bind(data)
    }

    override fun getItemCount(): Int {
        // Only the first count rows are shown: with 12 items and count 5, positions 0 to 4 are
        // bound and the other seven are never displayed.
        return minOf(listData.size, count)
    }

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemRekapArmadaBinding.bind(itemView)

        init {
            binding.llItem.setOnClickListener {
                // A click before the refreshed list is laid out has NO_POSITION and is ignored.
                if (adapterPosition != RecyclerView.NO_POSITION) onItemClick?.invoke(listData[adapterPosition])
            }
        }

        @SuppressLint("SetTextI18n")
        fun bind(data: DataItemRekapArmada) {
            binding.apply {
                tvVehiclePlate.text = data.carPlate
                tvVehicleName.text = data.carName
                // The km value goes through a string template, so it is shown through its toString
                // form.
                tvKm.text = "${data.kmAkhir}"

                Ext.loadImage(
                    "kendaraan", data.carImage,
                    ivVehicle
                )
            }
        }
    }

}
