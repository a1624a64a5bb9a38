/*
 * Shows a fixed list of service forms given to the constructor, one text row per form displaying
 * its name, and passes the tapped form to the onItemClick lambda. The list cannot be replaced
 * later because the adapter has no setData method.
 */
package com.taldera.vehicleinventoryapp.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldera.vehicleinventoryapp.R
import com.taldera.vehicleinventoryapp.data.model.ServiceForm

class TypeVehicleAdapter(
    private val serviceForms: List<ServiceForm>,
    private val onItemClick: (ServiceForm) -> Unit
) : RecyclerView.Adapter<TypeVehicleAdapter.ViewHolder>() {

    /**
     * Inflates item_layout, and the holder then finds tv_item inside it, so that layout must
     * contain a view with that id.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val transportMode = serviceForms[position]
        holder.textView.text = transportMode.name
    }

    override fun getItemCount(): Int {
        return serviceForms.size
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textView: TextView = itemView.findViewById(R.id.tv_item)!!

        init {
            itemView.setOnClickListener {
                // The position is read when the tap happens and checked against NO_POSITION, so a
                // tap on a row that is being removed or has not been laid out yet is ignored.
                val position = adapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    val clickedItem = serviceForms[position]
                    onItemClick(clickedItem) // Panggil lambda onClick dengan item yang diklik
                }
            }
        }
    }
}
