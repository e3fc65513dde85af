/*
 * Shows a bike-trip history screen filled with fixed sample values: a summary header, a horizontal
 * row of time-filter chips and a vertical list of days, each day holding its own nested list of
 * trips. The outer list, the time chips and each inner trip list are built with BRV setup blocks,
 * so models must be assigned only after setup has installed the adapter. Chip selection runs
 * through BRV's checked state, which writes the model's select flag and calls notifyChange, and a
 * property callback added while binding then recolors the chip. Tapping a trip only shows a toast.
 */
package com.solronix.auto.ui.experience

import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.noober.background.drawable.DrawableCreator
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.DateTimeUtils
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDataEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryPointEntity
import com.solronix.auto.data.model.bike.trajectory.TrajectoryTimeEntity
import app.databinding.ExperienceBikeTrajectoryBinding
import app.databinding.ItemBikeTrajectoryDateBinding
import app.databinding.BikeTrajectoryDateSubBinding
import app.databinding.ItemBikeTrajectoryTimeBinding
import decoration.ItemDividerBuilder
import ui.loading.LoadingDialogUtils
import viewmodel.BikeDetailViewModel
import androidx.core.content.ContextCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExperienceBikeTrajectoryActivity : BaseActivity<BikeDetailViewModel, ExperienceBikeTrajectoryBinding>() {

    /**
     * Created in code rather than taken from the layout, so that LoadSir can wrap it before it is
     * placed inside the refresh layout.
     */
    private val recycler: RecyclerView by lazy { RecyclerView(this) }

    /**
     * Assigned only in initRecycler; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerLoadService: LoadService<Any>

    /**
     * 我的行程记录
     */
    private fun initRecycler() {
        // Registering wraps the recycler in LoadSir's load layout, and onReloadListener is called
        // when a reload is requested from a status page.
        recyclerLoadService = LoadSir.getDefault().register(recycler, ::onReloadListener)
        // Any existing children of the refresh layout are cleared, so it holds only the LoadSir
        // wrapper, added at match_parent (-1) in both directions.
        binding.mRefreshLayout.removeAllViews()
        binding.mRefreshLayout.addView(recyclerLoadService.loadLayout, ViewGroup.LayoutParams(-1, -1))
        recycler.linear().setup {
            addType<BikeTrajectoryDataEntity>(R.layout.item_bike_trajectory_date)
            onBind {
                val binding = getBinding<ItemBikeTrajectoryDateBinding>()
                // The model is looked up by layoutPosition from the outer adapter's list.
                val model = this@setup.getModel<BikeTrajectoryDataEntity>(layoutPosition)
                //设置日期显示
                val spanUtils = SpanUtils.with(binding.countText)
                // Builds the day followed by "/", then the month followed by "月", with the day at
                // 19sp and the month at 16sp, since SpanUtils' true flag means the size is in sp.
                spanUtils.append(DateTimeUtils.getDayOfMonth(model.date).toString() + "/")
                    .setFontSize(19, true)
                    .append(DateTimeUtils.getMonth(model.date).toString() + "月")
                    .setFontSize(16, true)
                    .create()

                //总里程
                SpanUtils.with(binding.dateText)
                    .append("总骑行：")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@ExperienceBikeTrajectoryActivity,
                            R.color.text_color_hint
                        )
                    )
                    .append(model.mileage.toString() + "km")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@ExperienceBikeTrajectoryActivity,
                            R.color.text_color_secondary
                        )
                    )
                    .appendSpace(ConvertUtils.dp2px(10f), 0)
                    .append("减少碳排放：")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@ExperienceBikeTrajectoryActivity,
                            R.color.text_color_hint
                        )
                    )
                    .append(model.reduceCarbon.toString() + "kg")
                    .setForegroundColor(
                        ContextCompat.getColor(
                            this@ExperienceBikeTrajectoryActivity,
                            R.color.text_color_secondary
                        )
                    )
                    .create()

                //内层行程数据
                initSubRecycler(binding, model.journeyList)
            }
        }
    }

    /**
     * 某天全部行程
     */
    private fun initSubRecycler(
        binding: ItemBikeTrajectoryDateBinding,
        models: List<BikeTrajectoryDetailEntity>,
    ) {
        // Every bind of a day row runs setup again on that row's inner recycler and replaces its
        // models with that day's journeyList.
        val subRecycler = binding.bikeTrajectoryDateRecycler
        subRecycler.linear().setup {
            addType<BikeTrajectoryDetailEntity>(R.layout.item_bike_trajectory_date_sub)
            onBind {
                val subBinding = getBinding<BikeTrajectoryDateSubBinding>()
                val model = getModel<BikeTrajectoryDetailEntity>()
                // Passes the trip to the layout's data-binding variable, and the spans below then
                // overwrite three of its text views.
                subBinding.trajectoryDetail = model

                //里程数
                SpanUtils.with(subBinding.tvSix).append(model.mileage.toString())
                    .setFontSize(18, true)
                    .append("km")
                    .setFontSize(10, true)
                    .create()
                //骑行时间，格式如 0h7min
                model.duration?.let {
                    // Duration must look like "<int>h<int>min". For "0h7min", 'h' is at index 1
                    // and "min" at index 3, so the hours come from substring(0, 1) = "0" and the
                    // minutes from substring(2, 3) = "7". The result is shown as "0时7分". Without
                    // an 'h' or "min", substring throws, and a non-numeric part makes toInt throw
                    // NumberFormatException.
                    val hourIndex = it.indexOf('h')
                    val minuteIndex = it.indexOf("min")
                    val presentHourStr = it.substring(startIndex = 0, hourIndex)
                    val presentHour = presentHourStr.toInt()
                    val presentMinuteStr = it.substring(hourIndex + 1, minuteIndex)
                    val presentMinute = presentMinuteStr.toInt()
                    SpanUtils.with(subBinding.tvEight)
                        .append(presentHour.toString()).setFontSize(18, true).append("时")
                        .setFontSize(10, true)
                        .append(presentMinute.toString()).setFontSize(18, true).append("分")
                        .setFontSize(10, true)
                        .create()
                }
                //减少碳排放
                SpanUtils.with(subBinding.tvFive)
                    .append(model.reduceCarbon.toString())
                    .setFontSize(18, true)
                    .append("kg")
                    .setFontSize(10, true)
                    .create()

            }

            // Clicking anywhere on a trip row only shows a short toast and opens nothing.
            onClick(R.id.bike_trajectory_date_sub_root_layout) {
                ToastUtils.showShort("虚拟体验模式下，该功能无法使用")
            }
        }.models = models

    }

    private fun initTime() {
        // Adds a 10-unit gap between the horizontal chips.
        binding.bikeTrajectoryTimeRecycler.addItemDecoration(
            ItemDividerBuilder(this).setSpace(10f).build()
        )
        binding.bikeTrajectoryTimeRecycler.linear(RecyclerView.HORIZONTAL).setup {
            addType<TrajectoryTimeEntity>(R.layout.item_bike_trajectory_time)
            onBind {
                // Uses the primary color for a selected chip and the hint color otherwise, for
                // both the text and a 1dp rounded border with a 3dp corner radius.
                fun setSelectColor(
                    binding: ItemBikeTrajectoryTimeBinding,
                    model: TrajectoryTimeEntity
                ) {
                    val color = if (model.select) {
                        ContextCompat.getColor(this@ExperienceBikeTrajectoryActivity, R.color.color_primary)
                    } else {
                        ContextCompat.getColor(this@ExperienceBikeTrajectoryActivity, R.color.text_color_hint)
                    }
                    binding.timeText.setTextColor(color)
                    val bgDrawable = DrawableCreator.Builder()
                        .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                        .setStrokeColor(color)
                        .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                        .build()
                    binding.timeText.setBackgroundDrawable(bgDrawable)
                }

                val timeBinding = getBinding<ItemBikeTrajectoryTimeBinding>()
                val model = this@setup.getModel<TrajectoryTimeEntity>(layoutPosition)
                timeBinding.timeText.text = model.name
                setSelectColor(timeBinding, model)
                // The callback repaints the chip whenever the model calls notifyChange, which is
                // how onChecked changes become visible without rebinding.
                model.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        setSelectColor(timeBinding, model)
                    }
                })
            }

            onClick(R.id.bike_trajectory_time_text) {
                val model = this@setup.getModel<TrajectoryTimeEntity>(layoutPosition)
                // setChecked goes through BRV's checked handling, which calls onChecked for this
                // position and, in single mode, unchecks the other chips.
                this@setup.setChecked(layoutPosition, true)
            }
            // Stores the checked state in the model, then notifyChange triggers the callback
            // registered in onBind.
            onChecked { position, checked, allChecked ->
                val model = getModel<TrajectoryTimeEntity>(position)
                model.apply {
                    select = checked
                    notifyChange()
                }
            }
        }.models = arrayListOf(
            TrajectoryTimeEntity(
                id = 0,
                name = "全部时间",
                value = "1小时",
                select = false
            ),
        )
        // singleMode is set before the first setChecked, so at most one chip stays selected, and
        // chip 0 ("全部时间") starts selected.
        binding.bikeTrajectoryTimeRecycler.bindingAdapter.singleMode = true
        binding.bikeTrajectoryTimeRecycler.bindingAdapter.setChecked(0, true)
    }

    override fun initData() {
    }

    override fun initImmersionBar() {
        // Pads the title bar below a transparent status bar and uses dark status-bar and
        // navigation-bar icons to suit a light background.
        ImmersionBar.with(this)
            .titleBar(binding.mTitleBar)
            .transparentStatusBar()
            .navigationBarColorInt(0)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun initViewModel() {
        // Header distance: the number at 25sp, a 5dp gap, then "km" at 15sp. The foreground color
        // applies only to the "km" span, because SpanUtils styles the most recently appended text.
        SpanUtils.with(binding.mText2)
            .append("1.27").setFontSize(25, true)
            .appendSpace(ConvertUtils.dp2px(5f), 0)
            .append("km").setFontSize(15, true)
            .setForegroundColor(Color.parseColor("#B3FFFFFF"))
            .create()
        // Header carbon figure, laid out the same way as the distance, with "kg" as the unit.
        SpanUtils.with(binding.mText1)
            .append("0.254").setFontSize(25, true)
            .appendSpace(SizeUtils.dp2px(5f), 0)
            .append("kg").setFontSize(15, true)
            .setForegroundColor(Color.parseColor("#B3FFFFFF"))
            .create()
        // Fixed start and end addresses shared by the single sample trip below.
        val mockStartData = BikeTrajectoryPointEntity(
            "示例市东城区新村镇花园苑"
        )
        val mockEndData = BikeTrajectoryPointEntity(
            "示例市东城区新村春风路100弄2号镇花园苑"
        )
        // Fills the outer list with one day, "2024-12-26", holding one trip of 1.27 km, 0.254 kg
        // and "0h7min". This needs initRecycler's setup to have run first.
        recycler.models = arrayListOf(
            BikeTrajectoryDataEntity(
                "2024-12-26",
                "1.27",
                "0.254",
                arrayListOf(
                    BikeTrajectoryDetailEntity(
                        0L,
                        "1.27",
                        "0.254",
                        "0h7min",
                        mockStartData,
                        mockEndData
                    )
                )
            )
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // Builds the chip row first, then wraps and sets up the day list.
        initTime()
        initRecycler()
    }

    override fun isTransparentStatusBar(): Boolean {
        // Returning false tells BaseActivity not to apply its transparent status bar, and
        // initImmersionBar handles the bar instead.
        return false
    }

    fun loading(okListener: (() -> Unit)? = null) {
        // Runs on the Main dispatcher. It shows the loading dialog, waits 300 ms, dismisses the
        // dialog and then calls okListener, if one is given, on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            showLoading()
            delay(300)
            LoadingDialogUtils.dismiss(this@ExperienceBikeTrajectoryActivity)
            okListener?.invoke()
        }
    }
}
