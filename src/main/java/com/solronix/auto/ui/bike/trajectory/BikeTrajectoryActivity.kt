package com.solronix.auto.ui.bike.trajectory

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ActivityBikeTrajectoryBinding
import app.databinding.BikeTrajectoryDateSubBinding
import databinding.ItemBikeTrajectoryDateBinding
import databinding.ItemBikeTrajectoryTimeBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.d1_2
import com.blankj.utilcode.util.y_2
import com.drake.brv.utils.*
import com.gyf.immersionbar.ImmersionBar
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.noober.background.drawable.DrawableCreator
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.DateTimeUtils
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDataEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryDetailEntity
import com.solronix.auto.data.model.bike.trajectory.BikeTrajectoryListEntity
import com.solronix.auto.data.model.bike.trajectory.TrajectoryTimeEntity
import com.solronix.auto.viewmodel.bike.BikeTrajectoryViewModel
import com.solronix.baselib.ext.parseState
import divider.ItemDividerBuilder
import state.ResultState
import unnamed.showEmpty
import unnamed.showError
import unnamed.showLoading
import z.d_2

class BikeTrajectoryActivity : BaseActivity<BikeTrajectoryViewModel, ActivityBikeTrajectoryBinding>() {
    var lockId: String? = null

    //懒加载创建RecyclerView
    val recycler by lazy { RecyclerView(this) }
    /**
     * Assigned only in initRecycler; any showLoading call before onInitView has run would throw an
     * uninitialized-property error.
     */
    private lateinit var recyclerLoadService: LoadService<Any>
    override fun isTransparentStatusBar(): Boolean {
        return false
    }

    override fun loadData() {
        showLoading(recyclerLoadService)
        this.getViewModel().loadBikeJourneyHistory(lockId!!, 1)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(getDataBinding().mTitleBar)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The double-bang throws if the "lockId" extra is missing, so every later load can rely on
        // lockId being non-null.
        lockId = intent.getStringExtra("lockId")!!
        initTime()
        initRecycler()
    }

    private fun initRecycler() {
        //初始化并注册加载服务
        recyclerLoadService = LoadSir.getDefault().register(recycler, { })
        // The refresh layout's existing children are dropped, so its only content is the LoadSir
        // wrapper holding the lazily created recycler. This is what lets loading, empty and error
        // states replace the list in place.
        getDataBinding().mRefreshLayout.removeAllViews()
        getDataBinding().mRefreshLayout.addView(
            recyclerLoadService.loadLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        recycler.linear().setup {
            addType<BikeTrajectoryDataEntity>(R.layout.item_bike_trajectory_date);
            onBind {
                val binding = getBinding<ItemBikeTrajectoryDateBinding>()
                val data = getModel<BikeTrajectoryDataEntity>(layoutPosition)
                // The date is shown as day/month, with the day in a larger font than the month.
                SpanUtils.with(binding.dateText)
                    .a("${DateTimeUtils.getDayOfMonth(data.date)}/").setFontSize(19, true)
                    .a("${DateTimeUtils.getMonth(data.date)}月").setFontSize(16, true).p()

                val rideLabelSpan = SpanUtils.with(binding.summaryText).a("总骑行：")
                rideLabelSpan.d = d_2.f(this@BikeTrajectoryActivity, R.color.text_color_hint)
                val mileageSpan = rideLabelSpan.a("${data.mileage}km")
                mileageSpan.d = d_2.d_3.a(this@BikeTrajectoryActivity, R.color.text_color_secondary)
                val carbonLabelSpan = mileageSpan.m(y_2.w(10f), 0).a("减少碳排放：")
                carbonLabelSpan.d = d_2.d_3.a(this@BikeTrajectoryActivity, R.color.text_color_hint)
                val carbonSpan = carbonLabelSpan.a("${data.reduceCarbon}kg")
                carbonSpan.d = d_2.d_3.a(this@BikeTrajectoryActivity, R.color.text_color_secondary)
                carbonSpan.p()

                //绑定子项
                initSubRecycler(binding, data.journeyList)
            };
        }

    }

    // 额外的函数来设置子 RecyclerView
    fun initSubRecycler(binding: ItemBikeTrajectoryDateBinding, models: List<BikeTrajectoryDetailEntity>) {
        binding.bikeTrajectoryDateRecycler.linear().setup {
            addType<BikeTrajectoryDetailEntity>(R.layout.item_bike_trajectory_date_sub)
            onBind {
                val binding2 = getBinding<BikeTrajectoryDateSubBinding>()
                val data = getModel<BikeTrajectoryDetailEntity>()
                binding2.trajectoryDetail = data
                SpanUtils.with(binding2.tvSix).a("${data.mileage}").setFontSize(18, true)
                    .a("km").setFontSize(10, true).p()

                // When duration is null, the hours/minutes/seconds text is not written in this
                // bind.
                data.duration?.let {
                    // The returned triple is used in order as hours, minutes and seconds.
                    val triple = DateTimeUtils.parseDuration(it)
                    SpanUtils.with(binding2.tvEight).a("${triple.first}").setFontSize(18, true).a("时").setFontSize(10, true)
                        .a("${triple.second}").setFontSize(18, true).a("分").setFontSize(10, true)
                        .a("${triple.third}").setFontSize(18, true).a("秒").setFontSize(10, true)
                        .p()
                }


                SpanUtils.with(binding2.tvFive).a("${data.reduceCarbon}").setFontSize(18, true)
                    .a("kg").setFontSize(10, true).p()
            };
            F0(R.id.bike_trajectory_date_sub_root_layout) {
                // The detail screen needs both the lock id and this journey's bikeJourneyId.
                val trajectoryDetailEntity: BikeTrajectoryDetailEntity = getModel(layoutPosition)
                val intent = Intent(this@BikeTrajectoryActivity, BikeTrajectoryDetailActivity::class.java)
                intent.putExtra("lockId", lockId)
                intent.putExtra("id", trajectoryDetailEntity.bikeJourneyId)
                startActivity(intent)
            }
        }.q1(models)
    }

    fun initTime() {
        getDataBinding().mRecyclerView.addItemDecoration(ItemDividerBuilder(this).setSpace(10f).build())
        getDataBinding().mRecyclerView.linear(RecyclerView.HORIZONTAL).setup {
            addType<TrajectoryTimeEntity>(R.layout.item_bike_trajectory_time)
            onBind {
                val binding = getBinding<ItemBikeTrajectoryTimeBinding>()
                val entity = getModel<TrajectoryTimeEntity>(layoutPosition)
                binding.timeText.text = entity.name
                setSelectColor(binding, entity)
                entity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        setSelectColor(binding, entity)
                    }
                })
            };
            D0 { position, isChecked, allChecked ->
                val entity = getModel<TrajectoryTimeEntity>(position)
                // The change notification triggers the callback registered in onBind, which
                // recolors the item without rebinding it.
                entity.select = isChecked
                entity.notifyChange()
            }

            F0(R.id.bike_trajectory_time_text) {
                val entity = getModel<TrajectoryTimeEntity>(layoutPosition)
                e1(layoutPosition, true)
                // The preset must be applied before the reload, because the request always
                // restarts at page 1 and reads the current range from the view model.
                getViewModel().applyTimeRangePreset(entity.id)
                showLoading(recyclerLoadService)
                this@BikeTrajectoryActivity.getViewModel().loadBikeJourneyHistory(lockId!!, 1)
            }
        }.q1(
            listOf(
                TrajectoryTimeEntity(0, "全部时间", "1小时", false),
                TrajectoryTimeEntity(1, "近一周", "2小时", false),
                TrajectoryTimeEntity(2, "近一月", "3小时", false)
            )
        )
        getDataBinding().mRecyclerView.bindingAdapter.w1(true)
        getDataBinding().mRecyclerView.bindingAdapter.e1(0, true)
    }

    /**
     * The stroke and the text share one color, so the selected preset is marked by both its
     * outline and its label.
     */
    private fun setSelectColor(
        binding: ItemBikeTrajectoryTimeBinding, entity: TrajectoryTimeEntity
    ) {
        val select = entity.select
        // Selected presets use the primary color and the others use the hint color.
        val color = if (select) d_2.f(this, R.color.color_primary)
        else d_2.f(this, R.color.text_color_hint)

        binding.timeText.setTextColor(color)

        binding.timeText.setBackgroundDrawable(
            DrawableCreator.Builder()
                .setStrokeWidth(y_2.w(1f).toFloat())
                .setStrokeColor(color)
                .setCornersRadius(d1_2.b(3f).toFloat())
                .build()
        )
    }

    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        showLoading(recyclerLoadService)
        this.getViewModel().loadBikeJourneyHistory(lockId!!, 1)
    }

    override fun createObserver() {
        getViewModel().historyData.observe(this) { handleViewState(it!!) }
    }


    private fun handleViewState(it: ResultState<BikeTrajectoryListEntity>) {
        parseState(it, { data ->
            // 总里程
            val mileageSpan = SpanUtils.with(getDataBinding().mText2).a(data?.totalMileage!!).setFontSize(25, true)
                .m(y_2.w(5f), 0).a("km").setFontSize(15, true)
            // ARGB value: white at alpha 0xB3, which is about 70% opacity.
            mileageSpan.d = Color.parseColor("#B3FFFFFF")
            mileageSpan.p()
            // 节省碳排放
            val carbonSpan = SpanUtils.with(getDataBinding().mText1).a(data.totalReduceCarbon).setFontSize(25, true)
                .m(d1_2.b(5f), 0).a("kg").setFontSize(15, true)
            carbonSpan.d = Color.parseColor("#B3FFFFFF")
            carbonSpan.p()
            // Any running pull-to-refresh or load-more is finished before the list changes, so the
            // indicator does not stay visible after a result arrives.
            if (getDataBinding().mRefreshLayout.t()) {
                getDataBinding().mRefreshLayout.T()
                getDataBinding().mRefreshLayout.a(false)
            }
            if (getDataBinding().mRefreshLayout.P()) {
                getDataBinding().mRefreshLayout.g()
            }
            // A page shorter than pageSize is treated as the last one. For example, 7 items with a
            // pageSize of 10 ends further loading.
            if ((data.dateJourneyList?.isEmpty() == true) ||
                (data.dateJourneyList?.size!! < getViewModel().pageSize)
            ) {
                getDataBinding().mRefreshLayout.E()
            }
            // Page 1 replaces the whole list, so a new time preset or a reload never mixes with
            // rows from an earlier query. Later pages are appended.
            if (getViewModel().pageNumber == 1) {
                recycler.models = data.dateJourneyList
            } else recycler.addModels(data.dateJourneyList)
            // This is checked after the merge, so an empty later page keeps existing rows visible.
            // The empty view appears only when nothing has been loaded at all.
            if (recycler.models?.isEmpty()!!) showEmpty(recyclerLoadService) else recyclerLoadService.showSuccess()
        }, {
            // Errors show only the error page. The previous list and totals are left as they were.
            showError(recyclerLoadService, it.errorMsg)
        })
    }

}
