/*
 * Shows a bike's ride history for the lock id passed in the intent: a horizontal time-range
 * selector, summary totals, and a vertical list of days, each holding a nested list of rides that
 * open a detail screen when tapped. onInitView reads the lock id and builds both lists. Every
 * request (initial load, time-range tap, reload) shows the loading state and asks the view model
 * for page 1. Results arrive through historyData and go to handleViewState, which fills the
 * totals, closes refresh or load-more, and replaces or appends the day models. initData uses
 * recyclerLoadService, which only initRecycler assigns, so it must run after onInitView.
 */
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
import app.databinding.ItemBikeTrajectoryDateBinding
import app.databinding.ItemBikeTrajectoryTimeBinding
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ConvertUtils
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
import decoration.ItemDividerBuilder
import state.ResultState
import util.DialogUtils
import androidx.core.content.ContextCompat

class BikeTrajectoryActivity : BaseActivity<BikeTrajectoryViewModel, ActivityBikeTrajectoryBinding>() {
    /**
     * Every history request dereferences this with !!, so it must be set before any load starts.
     */
    var lockId: String? = null

    //懒加载创建RecyclerView
    val recycler by lazy { RecyclerView(this) }
    /**
     * Reading this before initRecycler runs throws UninitializedPropertyAccessException.
     */
    private lateinit var recyclerLoadService: LoadService<Any>
    override fun isTransparentStatusBar(): Boolean {
        return false
    }

    override fun initData() {
        DialogUtils.showLoading(recyclerLoadService)
        // Always requests page 1; the selected time range reaches the view model only through
        // applyTimeRangePreset.
        viewModel.getBikeJourneyHistory(lockId!!, 1)
    }

    override fun initImmersionBar() {
        ImmersionBar.with(this)
            .titleBar(binding.mTitleBar)
            .transparentStatusBar()
            .navigationBarColorInt(Color.TRANSPARENT)
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .init()
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        // The !! makes the screen crash when the "lockId" extra is missing.
        lockId = intent.getStringExtra("lockId")!!
        initTime()
        initRecycler()
    }

    private fun initRecycler() {
        //初始化并注册加载服务
        recyclerLoadService = LoadSir.getDefault().register(recycler, { })
        // LoadSir wraps the recycler in its load layout, so that layout, not the recycler, becomes
        // the refresh layout's only child.
        binding.mRefreshLayout.removeAllViews()
        binding.mRefreshLayout.addView(
            recyclerLoadService.loadLayout,
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
        // Day models are attached later, in handleViewState.
        recycler.linear().setup {
            addType<BikeTrajectoryDataEntity>(R.layout.item_bike_trajectory_date);
            onBind {
                val binding = getBinding<ItemBikeTrajectoryDateBinding>()
                val data = getModel<BikeTrajectoryDataEntity>(layoutPosition)
                // Builds the date label, for example day 5 of month 3 gives "5/" at 19sp followed
                // by "3月" at 16sp.
                SpanUtils.with(binding.dateText)
                    .append("${DateTimeUtils.getDayOfMonth(data.date)}/").setFontSize(19, true)
                    .append("${DateTimeUtils.getMonth(data.date)}月").setFontSize(16, true).create()

                // SpanUtils applies a style to the piece appended just before it, and each val
                // here is the same builder, so the labels and values are colored alternately.
                val rideLabelSpan = SpanUtils.with(binding.countText).append("总骑行：")
                rideLabelSpan.setForegroundColor(ContextCompat.getColor(this@BikeTrajectoryActivity, R.color.text_color_hint))
                val mileageSpan = rideLabelSpan.append("${data.mileage}km")
                mileageSpan.setForegroundColor(ContextCompat.getColor(this@BikeTrajectoryActivity, R.color.text_color_secondary))
                // Inserts a 10dp gap between the mileage part and the carbon part.
                val carbonLabelSpan = mileageSpan.appendSpace(ConvertUtils.dp2px(10f), 0).append("减少碳排放：")
                carbonLabelSpan.setForegroundColor(ContextCompat.getColor(this@BikeTrajectoryActivity, R.color.text_color_hint))
                val carbonSpan = carbonLabelSpan.append("${data.reduceCarbon}kg")
                carbonSpan.setForegroundColor(ContextCompat.getColor(this@BikeTrajectoryActivity, R.color.text_color_secondary))
                carbonSpan.create()

                //绑定子项
                initSubRecycler(binding, data.journeyList)
            };
        }

    }

    // 额外的函数来设置子 RecyclerView
    fun initSubRecycler(binding: ItemBikeTrajectoryDateBinding, models: List<BikeTrajectoryDetailEntity>) {
        // Runs on every day bind, so a recycled row gets a fresh adapter setup and that day's
        // journeyList.
        binding.bikeTrajectoryDateRecycler.linear().setup {
            addType<BikeTrajectoryDetailEntity>(R.layout.item_bike_trajectory_date_sub)
            onBind {
                val binding2 = getBinding<BikeTrajectoryDateSubBinding>()
                val data = getModel<BikeTrajectoryDetailEntity>()
                binding2.trajectoryDetail = data
                SpanUtils.with(binding2.tvSix).append("${data.mileage}").setFontSize(18, true)
                    .append("km").setFontSize(10, true).create()

                // When duration is null, the duration text is not set on this bind. Otherwise the
                // three parts of the triple are shown with the labels 时, 分 and 秒.
                data.duration?.let {
                    val triple = DateTimeUtils.parseDuration(it)
                    SpanUtils.with(binding2.tvEight).append("${triple.first}").setFontSize(18, true).append("时").setFontSize(10, true)
                        .append("${triple.second}").setFontSize(18, true).append("分").setFontSize(10, true)
                        .append("${triple.third}").setFontSize(18, true).append("秒").setFontSize(10, true)
                        .create()
                }


                SpanUtils.with(binding2.tvFive).append("${data.reduceCarbon}").setFontSize(18, true)
                    .append("kg").setFontSize(10, true).create()
            };
            // Passes this screen's lockId and the ride's bikeJourneyId, under the key "id", to the
            // detail screen.
            onFastClick(R.id.bike_trajectory_date_sub_root_layout) {
                val trajectoryDetailEntity: BikeTrajectoryDetailEntity = getModel(layoutPosition)
                val intent = Intent(this@BikeTrajectoryActivity, BikeTrajectoryDetailActivity::class.java)
                intent.putExtra("lockId", lockId)
                intent.putExtra("id", trajectoryDetailEntity.bikeJourneyId)
                startActivity(intent)
            }
        }.models = models
    }

    fun initTime() {
        binding.mRecyclerView.addItemDecoration(ItemDividerBuilder(this).setSpace(10f).build())
        // Horizontal selector of three presets whose ids 0, 1 and 2 are passed to
        // applyTimeRangePreset.
        binding.mRecyclerView.linear(RecyclerView.HORIZONTAL).setup {
            addType<TrajectoryTimeEntity>(R.layout.item_bike_trajectory_time)
            onBind {
                val binding = getBinding<ItemBikeTrajectoryTimeBinding>()
                val entity = getModel<TrajectoryTimeEntity>(layoutPosition)
                binding.timeText.text = entity.name
                setSelectColor(binding, entity)
                // Lets a change to the entity repaint this row, for example when onChecked flips
                // select.
                entity.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
                    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                        setSelectColor(binding, entity)
                    }
                })
            };
            // Stores the checked flag on the model, and notifyChange triggers the callback
            // registered in onBind to recolor the row.
            onChecked { position, isChecked, allChecked ->
                val entity = getModel<TrajectoryTimeEntity>(position)
                entity.select = isChecked
                entity.notifyChange()
            }

            onFastClick(R.id.bike_trajectory_time_text) {
                val entity = getModel<TrajectoryTimeEntity>(layoutPosition)
                // Because singleMode is on, checking this row also unchecks the row that was
                // selected before.
                setChecked(layoutPosition, true)
                // The preset must be applied before the reload so that the page 1 request uses the
                // new range.
                viewModel.applyTimeRangePreset(entity.id)
                DialogUtils.showLoading(recyclerLoadService)
                this@BikeTrajectoryActivity.viewModel.getBikeJourneyHistory(lockId!!, 1)
            }
        }.models =
            listOf(
                TrajectoryTimeEntity(0, "全部时间", "1小时", false),
                TrajectoryTimeEntity(1, "近一周", "2小时", false),
                TrajectoryTimeEntity(2, "近一月", "3小时", false)
            )
        // singleMode is set before the first setChecked so that any later check clears the others.
        // Index 0 ("全部时间") starts out selected.
        binding.mRecyclerView.bindingAdapter.singleMode = true
        binding.mRecyclerView.bindingAdapter.setChecked(0, true)
    }

    private fun setSelectColor(
        binding: ItemBikeTrajectoryTimeBinding, entity: TrajectoryTimeEntity
    ) {
        val select = entity.select
        // Selected rows use the primary color and the others use the hint color, for both the text
        // and the outline.
        val color = if (select) ContextCompat.getColor(this, R.color.color_primary)
        else ContextCompat.getColor(this, R.color.text_color_hint)

        binding.timeText.setTextColor(color)

        // Draws a 1dp outline with 3dp corners in the same color as the text.
        binding.timeText.setBackgroundDrawable(
            DrawableCreator.Builder()
                .setStrokeWidth(ConvertUtils.dp2px(1f).toFloat())
                .setStrokeColor(color)
                .setCornersRadius(SizeUtils.dp2px(3f).toFloat())
                .build()
        )
    }

    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        DialogUtils.showLoading(recyclerLoadService)
        // The retry from the load layout restarts at page 1, like the initial load.
        viewModel.getBikeJourneyHistory(lockId!!, 1)
    }

    override fun createObserver() {
        // The !! throws if a null value is posted.
        viewModel.historyData.observe(this) { handleViewState(it!!) }
    }


    private fun handleViewState(it: ResultState<BikeTrajectoryListEntity>) {
        // parseState calls the first lambda with the data on success and the second with the error
        // state on failure.
        parseState(it, { data ->
            // 总里程
            val mileageSpan = SpanUtils.with(binding.mText2).append(data?.totalMileage!!).setFontSize(25, true)
                .appendSpace(ConvertUtils.dp2px(5f), 0).append("km").setFontSize(15, true)
            // Following the same rule as the list rows, this color applies only to the last
            // appended piece, "km".
            mileageSpan.setForegroundColor(Color.parseColor("#B3FFFFFF"))
            mileageSpan.create()
            // 节省碳排放
            val carbonSpan = SpanUtils.with(binding.mText1).append(data.totalReduceCarbon).setFontSize(25, true)
                .appendSpace(SizeUtils.dp2px(5f), 0).append("kg").setFontSize(15, true)
            carbonSpan.setForegroundColor(Color.parseColor("#B3FFFFFF"))
            carbonSpan.create()
            // setNoMoreData(false) clears a no-more-data state left over from an earlier page, so
            // load-more works again after a refresh.
            if (binding.mRefreshLayout.isRefreshing) {
                binding.mRefreshLayout.finishRefresh()
                binding.mRefreshLayout.setNoMoreData(false)
            }
            if (binding.mRefreshLayout.isLoading) {
                binding.mRefreshLayout.finishLoadMore()
            }
            // A short page ends paging. For example, with a pageSize of 10, a response holding 7
            // days marks no more data. A null list counts as size 0.
            if ((data.dateJourneyList?.isEmpty() == true) ||
                ((data.dateJourneyList?.size ?: 0) < viewModel.pageSize)
            ) {
                binding.mRefreshLayout.finishLoadMoreWithNoMoreData()
            }
            // Page 1 replaces the day list and any later page is appended.
            if (viewModel.pageNumber == 1) {
                recycler.models = data.dateJourneyList
            } else recycler.addModels(data.dateJourneyList)
            // The state is chosen from the accumulated models, not the latest page, so an empty
            // later page still shows the list.
            if (recycler.models.isNullOrEmpty()) DialogUtils.showEmpty(recyclerLoadService) else recyclerLoadService.showSuccess()
        }, {
            if (binding.mRefreshLayout.isRefreshing) {
                // Passing false ends the refresh or load-more as failed.
                binding.mRefreshLayout.finishRefresh(false)
            }
            if (binding.mRefreshLayout.isLoading) {
                binding.mRefreshLayout.finishLoadMore(false)
            }
            // Replaces the list area with the error view showing the server's message.
            DialogUtils.showError(recyclerLoadService, it.errorMsg)
        })
    }

}
