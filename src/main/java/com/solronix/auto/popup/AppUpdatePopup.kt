/*
 * Shows a centered update dialog for an AppUpdateEntity and runs the download-then-install flow
 * for the APK named by its URL. One of the companion show methods must set appUpdateEntity before
 * the popup appears, because onCreate binds the views and then calls refreshViews, which reads it.
 * Button clicks go through onDownloadButtonClick, which either installs a cached file from the
 * upload folder or starts FileDownloader. The progress, completion and failure callbacks of that
 * download update the same button. The redownload and downloadInProgress flags are shared between
 * the click handler and those callbacks to choose between installing and downloading and to block
 * overlapping downloads.
 */
package com.solronix.auto.popup

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.CenterPopupView
import com.solronix.auto.R
import com.solronix.auto.app.util.FileDownloader
import com.solronix.auto.app.util.HarmonyUtils
import com.solronix.auto.app.util.SessionManager
import com.solronix.auto.app.util.StoragePaths
import com.solronix.auto.app.weight.view.DownloadProgressButton
import com.solronix.auto.data.model.base.AppUpdateEntity
import ext.gone
import ext.visible
import java.io.File

class AppUpdatePopup(context: Context) : CenterPopupView(context), View.OnClickListener {
    var version: TextView? = null
    var content: TextView? = null
    var download: DownloadProgressButton? = null
    var ignore: TextView? = null
    var tips: TextView? = null

    /**
     * Set after a cached file is installed or a download fails, so the next click downloads again
     * instead of reinstalling the existing file; cleared when a download completes.
     */
    private var redownload = false
    /**
     * True from the start of a download until its completion or failure callback; while it is set,
     * button clicks do nothing.
     */
    private var downloadInProgress = false
    var appUpdateEntity: AppUpdateEntity? = null

    override fun getImplLayoutId(): Int {
        return R.layout.popup_app_update
    }

    override fun onCreate() {
        version = findViewById(R.id.app_update_download_version)
        content = findViewById(R.id.app_update_download_content)

        download = findViewById(R.id.app_update_download_progress_btn)
        download?.setOnClickListener(this)
        ignore = findViewById(R.id.app_update_download_ignore)
        ignore?.setOnClickListener(this)
        tips = findViewById(R.id.app_update_download_tip)
        // The tip text is a click span that hands forceUpdateUrl to whatever app handles
        // ACTION_VIEW, as a fallback to the in-app download.
        SpanUtils.with(tips)
            .append("下载太慢，去浏览器下载")
            .setClickSpan(ContextCompat.getColor(context, R.color.color_primary), false) {
                val uri: Uri = Uri.parse(appUpdateEntity?.forceUpdateUrl)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                context.startActivity(intent)
            }
            .create()

        refreshViews()
    }

    private fun refreshViews() {
        val entity = appUpdateEntity ?: return

        // A forceUpdate of 1 hides the ignore option so the user can only update; any other value,
        // including null, shows it.
        ignore?.visibility = if (entity.forceUpdate == 1) GONE else VISIBLE
        version?.text = "v${entity.version}"

        val description = entity.forceUpdateDescription
        if (!description.isNullOrEmpty()) {
            // The description may carry literal backslash-n pairs, which are turned into real line
            // breaks here.
            content?.text = description.replace("\\n", "\n")
        }

        // 直接更改按钮文字
        val url = entity.forceUpdateUrl
        // The cached APK is looked up by the last path segment of the URL, e.g. a URL ending in
        // app-2.0.apk maps to the upload folder plus /app-2.0.apk; saving uses the same rule, so
        // the label offers install exactly when that file is present.
        val apkFileName = FileUtils.getFileName(url)
        val filePath = StoragePaths.getUploadPath() + File.separator + apkFileName
        if (FileUtils.isFileExists(filePath)) {
            download?.setCurrentText("立即安装")
            download?.setShowBorder(true)
            download?.postInvalidate()
        } else {
            download?.setCurrentText("立即体验")
            download?.setShowBorder(true)
            download?.postInvalidate()
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.app_update_download_progress_btn -> {
                onDownloadButtonClick()
            }
            R.id.app_update_download_ignore -> {
                SessionManager.setVersion(appUpdateEntity?.latestVersion!!)
                dismiss()
            }
            else -> {}
        }
    }

    private fun onDownloadButtonClick() {
        val entity = appUpdateEntity
        // With no entity there is nothing to install or download, so the click just closes the
        // popup.
        if (null == entity) {
            dismiss()
            return
        }

        val url = entity.forceUpdateUrl!!
        val apkFileName = FileUtils.getFileName(url)
        val filePath = StoragePaths.getUploadPath() + File.separator + apkFileName
        // An existing file is installed only on the first click; redownload then switches the
        // label to re-download so that a second click fetches a fresh copy.
        if (!redownload && FileUtils.isFileExists(filePath)) { // 文件已存在
            redownload = true
            installApk(filePath)
            download?.setCurrentText("重新下载")
            download?.setShowBorder(true)
            download?.postInvalidate()
        } else if (!downloadInProgress) {
            // 开始下载
            downloadInProgress = true
            // Saves into the upload folder under the same file name that refreshViews and this
            // method check for.
            downloadFile(url, StoragePaths.getUploadPath(), apkFileName)
        }
    }

    private fun downloadFile(url: String, targetFolder: String, fileName: String) {
        FileDownloader.download(url, targetFolder, fileName, true, { progress ->
            tips?.visible()
            // While downloading, the ignore option is hidden regardless of forceUpdate; the
            // completion or failure callback restores it.
            ignore?.gone()
            download?.setState(1)
            download?.setProgressText("下载中", progress)
        }, { file -> // 下载完成
            redownload = false
            downloadInProgress = false

            tips?.gone()
            ignore?.visibility = if (appUpdateEntity?.forceUpdate == 1) GONE else VISIBLE
            download?.setCurrentText("立即安装")
            download?.setShowBorder(true)
            download?.postInvalidate()
            // Installs straight from the downloaded path; redownload was cleared, so a later click
            // installs this cached file again rather than downloading.
            installApk(file.path)
        }, { e ->
            ToastUtils.showShort(e.message)
            // After a failure the next click always downloads again, even if a partial file now
            // sits at the target path.
            redownload = true
            downloadInProgress = false

            tips?.gone()
            ignore?.visibility = if (appUpdateEntity?.forceUpdate == 1) GONE else VISIBLE
            download?.setCurrentText("重新下载")
            download?.setShowBorder(true)
            download?.postInvalidate()
        })
    }

    private fun installApk(apkFileUrl: String) {
        // 纯净增强模式
        val pureMode: Int = HarmonyUtils.getPureEnhancedMode(context)
        // When HarmonyUtils.getPureEnhancedMode returns 0, a long toast asks the user to turn the
        // mode off in system settings and redownload is cleared, but installation is still
        // attempted afterwards.
        if (pureMode == 0) {
            redownload = false
            ToastUtils.showLong("当前已开启纯净增强模式，请在手机设置->系统和更新->纯净模式->关闭纯净增强模式，后重新安装")
        }
        AppUtils.installApp(apkFileUrl)
    }

    companion object {
        fun show(context: Context, appUpdate: AppUpdateEntity) {
            val updatePopup = AppUpdatePopup(context)
            updatePopup.appUpdateEntity = appUpdate
            // popupInfo comes from a fresh default XPopup builder, so this popup keeps the
            // library's default dismissal behaviour.
            updatePopup.popupInfo = XPopup.Builder(context).popupInfo
            updatePopup.show()
        }

        fun showWithOptions(context: Context, appUpdate: AppUpdateEntity) {
            val updatePopup = AppUpdatePopup(context)
            updatePopup.appUpdateEntity = appUpdate
            // 关闭弹窗的部分默认行为
            val popupInfo = XPopup.Builder(context).popupInfo
            // Back press, outside touch and auto-dismiss are disabled, so the popup closes only
            // through its own dismiss calls: from the ignore button, or when no entity is set.
            popupInfo.dismissOnBackPress = false
            popupInfo.dismissOnTouchOutside = false
            popupInfo.autoDismiss = false
            updatePopup.popupInfo = popupInfo
            updatePopup.show()
        }
    }
}
