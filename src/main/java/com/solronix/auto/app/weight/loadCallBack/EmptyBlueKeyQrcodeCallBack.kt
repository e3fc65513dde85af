/*
 * Gives LoadSir the layout resource for the empty Bluetooth key state that offers adding by code.
 */
package com.solronix.auto.app.weight.loadCallBack

import com.kingja.loadsir.callback.Callback
import com.solronix.auto.R

/**
 * LoadSir 页面状态: 蓝牙钥匙为空, 可扫码或输入添加
 */
class EmptyBlueKeyQrcodeCallBack : Callback() {

    override fun onCreateView(): Int = R.layout.layout_load_empty_blue_key_qrcode
}
