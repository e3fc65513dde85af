// Stands in for BRV's BindingAdapter (com.drake.brv), which no registry here serves: a RecyclerView
// adapter whose item layouts are picked by model type, with bind and click hooks and checked state.
package com.drake.brv

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import java.lang.reflect.InvocationTargetException

open class BindingAdapter : RecyclerView.Adapter<BindingAdapter.BindingViewHolder>() {

    /** Model class -> the item layout for a model of it at a position. */
    @PublishedApi
    internal val typePool = LinkedHashMap<Class<*>, Any?.(Int) -> Int>()

    private var onBind: (BindingViewHolder.() -> Unit)? = null
    private val clickListeners = LinkedHashMap<Int, BindingViewHolder.(Int) -> Unit>()
    private var onChecked: ((position: Int, checked: Boolean, allChecked: Boolean) -> Unit)? = null
    private val checkedPositions = LinkedHashSet<Int>()

    /** Only one position is checked at a time: checking one unchecks the others. */
    var singleMode = false

    var models: List<Any?>? = null
        set(value) {
            field = if (value == null) null else ArrayList(value)
            checkedPositions.clear()
            notifyDataSetChanged()
        }

    /** The models as a list that can be edited in place. */
    val mutable: ArrayList<Any?>
        get() {
            if (models == null) models = ArrayList()
            return models as ArrayList<Any?>
        }

    inline fun <reified M : Any> addType(@LayoutRes layout: Int) {
        typePool[M::class.javaObjectType] = { layout }
    }

    @Suppress("UNCHECKED_CAST")
    inline fun <reified M : Any> addType(noinline block: M.(Int) -> Int) {
        typePool[M::class.javaObjectType] = block as Any?.(Int) -> Int
    }

    fun onBind(block: BindingViewHolder.() -> Unit) {
        onBind = block
    }

    /**
     * Every click runs the block here, while BRV's onClick drops clicks repeated within its
     * throttle interval.
     */
    fun onClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        for (i in id) clickListeners[i] = block
    }

    infix fun @receiver:IdRes Int.onClick(block: BindingViewHolder.(viewId: Int) -> Unit) {
        clickListeners[this] = block
    }

    /**
     * Same as onClick here; in BRV this is the form that skips the click throttle.
     */
    fun onFastClick(@IdRes vararg id: Int, block: BindingViewHolder.(viewId: Int) -> Unit) {
        onClick(*id, block = block)
    }

    fun onChecked(block: (position: Int, checked: Boolean, allChecked: Boolean) -> Unit) {
        onChecked = block
    }

    /** Checks or unchecks a position and reports it to onChecked; no change, no report. */
    fun setChecked(position: Int, checked: Boolean) {
        if (checked == position in checkedPositions) return
        if (checked && singleMode) {
            for (other in checkedPositions.toList()) setChecked(other, false)
        }
        if (checked) checkedPositions.add(position) else checkedPositions.remove(position)
        onChecked?.invoke(position, checked, checkedPositions.size == itemCount)
    }

    @Suppress("UNCHECKED_CAST")
    fun <M> getModel(position: Int): M = models!![position] as M

    fun addModels(models: List<Any?>?) {
        if (models.isNullOrEmpty()) return
        val list = mutable
        val start = list.size
        list.addAll(models)
        notifyItemRangeInserted(start, models.size)
    }

    override fun getItemCount(): Int = models?.size ?: 0

    override fun getItemViewType(position: Int): Int {
        val model = models!![position]
        for ((type, layout) in typePool) {
            if (type.isInstance(model)) return model.layout(position)
        }
        throw IllegalStateException("no addType for ${model?.javaClass?.name} at position $position")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder {
        val holder = BindingViewHolder(LayoutInflater.from(parent.context).inflate(viewType, parent, false))
        for ((id, block) in clickListeners) {
            holder.itemView.findViewById<View>(id)?.setOnClickListener {
                if (holder.layoutPosition != RecyclerView.NO_POSITION) holder.block(id)
            }
        }
        return holder
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        holder.model = models!![position]
        onBind?.invoke(holder)
    }

    inner class BindingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var model: Any? = null

        @PublishedApi
        internal var viewBinding: Any? = null

        @Suppress("UNCHECKED_CAST")
        fun <M> getModel(): M = model as M

        inline fun <reified B : ViewBinding> getBinding(): B = bind(B::class.java) as B

        /** The binding when the item's layout is B's, else null (for adapters of several types). */
        inline fun <reified B : ViewBinding> getBindingOrNull(): B? =
            try {
                bind(B::class.java) as? B
            } catch (e: RuntimeException) {
                null
            }

        /** Binds DataBinding classes through DataBindingUtil, ViewBinding classes through bind(View). */
        @PublishedApi
        internal fun bind(type: Class<*>): Any? {
            if (type.isInstance(viewBinding)) return viewBinding
            val binding = if (ViewDataBinding::class.java.isAssignableFrom(type)) {
                DataBindingUtil.bind<ViewDataBinding>(itemView)
            } else try {
                type.getMethod("bind", View::class.java).invoke(null, itemView)
            } catch (e: InvocationTargetException) {
                throw e.targetException
            }
            if (type.isInstance(binding)) viewBinding = binding
            return binding
        }
    }
}
