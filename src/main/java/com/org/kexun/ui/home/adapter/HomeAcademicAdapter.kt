/*
 * Shows SortBean titles in a RecyclerView and highlights at most one row. Callers choose the
 * highlighted row through setSelectedPosition, which rebinds all rows, and may register a click
 * listener. A click only reports the row to that listener; the adapter does not move the highlight
 * itself, so the listener has to call setSelectedPosition.
 */
package com.org.kexun.ui.home.adapter

import android.content.Context
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.org.kexun.R
import com.org.kexun.model.bean.SortBean

class HomeAcademicAdapter(private val items: List<SortBean>, private var context: Context) : RecyclerView.Adapter<HomeAcademicAdapter.MyViewHolder>() {

    private var onItemClickListener: OnItemClickListener? = null
    /**
     * -1 matches no position, so no row is highlighted until a selection is set.
     */
    private var selectedPosition = -1//选中的position

    fun setSelectedPosition(pos: Int){
        selectedPosition = pos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        holder.titleView.text = items[position].title
        // The click handler is attached only when a listener exists at bind time, so a listener
        // set after rows are bound takes effect when those rows are bound again.
        if (null != onItemClickListener) {
            holder.itemView.setOnClickListener {
                // The position is read when the click happens rather than captured at bind time,
                // so the reported index follows the row's current layout.
                val pos = holder.layoutPosition
                onItemClickListener!!.onItemClick(holder.itemView, pos)
            }
        }
        // Both branches set colour and background, because a recycled view would otherwise keep
        // the styling of the row it showed before.
        if (selectedPosition == position) {
            holder.titleView.setTextColor(context.resources.getColor(R.color.white))
            holder.titleView.setBackgroundResource(R.drawable.shape_homeacademic_bg)
        } else {
            holder.titleView.setTextColor(context.resources.getColor(R.color.font_3))
            holder.titleView.setBackgroundResource(R.drawable.shape_homeacademic_gray_bg)
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        onItemClickListener = listener
    }

    override fun getItemCount(): Int {
        return if (items.size != 0) items.size else 0
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): MyViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.homeacademic_layout, viewGroup, false)
        return MyViewHolder(view)
    }

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val titleView : TextView = itemView.findViewById(R.id.home_academic_tvname)
    }

}
