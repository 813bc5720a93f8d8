/*
 * Base RecyclerView adapter that keeps its items in its own ArrayList and leaves layout choice and
 * binding to subclasses. The create callback inflates the layout from getLayoutId and hands the
 * view to the subclass's onCreateViewHolder. The bind callback looks up the item and passes it to
 * the overridable three-argument, then two-argument onBindViewHolder. Holders cache child views by
 * id.
 */
package com.jalnolia.live.adapter

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class LiveBaseAdapter<T>(protected val context: Context) : RecyclerView.Adapter<LiveBaseAdapter.LiveViewHolder>() {
    val dataSource: ArrayList<T> = ArrayList()

    constructor(
        context: Context,
        dataSource: List<T>?
    ): this(context){
        // A null list leaves the adapter empty; otherwise the items are copied into the adapter's
        // own list.
        if(dataSource != null){
            this.dataSource.addAll(dataSource)
        }
    }

    protected abstract fun onCreateViewHolder(itemView: View): LiveViewHolder
    protected abstract fun getLayoutId(viewType: Int): Int

    fun setDataSource(dataSource: List<T>) {
        // Appends to the items already held instead of replacing them; updateDataSource is the
        // replacing path.
        this.dataSource.addAll(dataSource)
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter's own list, not a copy, so later changes show through it.
     */
    fun getDataSourceList(): List<T> = dataSource

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LiveViewHolder {
        // Passing parent with attach false gives the view the RecyclerView's layout params without
        // adding it; RecyclerView attaches it later.
        val itemView = LayoutInflater.from(context).inflate(
            getLayoutId(viewType),
            parent,
            false
        )
        return onCreateViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: LiveViewHolder, position: Int) {
        // An out-of-range position, or a null item when T is nullable, skips binding.
        val item = getItem(position) ?: return
        onBindViewHolder(holder, item, position)
    }

    protected open fun onBindViewHolder(holder: LiveViewHolder, itemData: T, position: Int) {
        onBindViewHolder(holder,itemData)
    }

    protected open fun onBindViewHolder(holder: LiveViewHolder, itemData: T) {

    }

    fun updateDataSource(newDataSource: List<T>?) {
        dataSource.clear()
        if (newDataSource != null && newDataSource.isNotEmpty()) {
            dataSource.addAll(newDataSource)
        }
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = dataSource.size

    protected fun getItem(position: Int): T? {
        // With 3 items, positions 0 to 2 return items, while -1 or 3 return null.
        return if (position >= 0 && position < getItemCount()) {
            dataSource[position]
        } else {
            null
        }
    }

    class LiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val viewCache = SparseArray<View>()

        // Looks the view up once and serves later calls from the cache
        fun <T : View?> getView(viewId: Int): T {
            return (viewCache.get(viewId) ?: itemView.findViewById<View>(viewId).also {
                viewCache.put(viewId, it)
            }) as T
        }
    }
}
