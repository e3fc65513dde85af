/*
 * Shows the device's phone contacts in a pull-to-refresh list and hands the tapped number back to
 * the screen that opened it. `start` launches the screen for a result. First display,
 * pull-to-refresh and retry all run `checkPermissionAndLoad`, which requests contacts permission
 * and, inside its callback, loads the contacts, binds them to the list and switches the load state
 * to empty or success. Tapping a row returns the number under the "result" extra and closes the
 * screen.
 */
package com.solronix.auto.ui.bike.share

import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds
import android.view.View
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.bar.TitleBar
import com.solronix.auto.R
import com.solronix.auto.app.base.BaseActivity
import com.solronix.auto.app.util.PermissionManager
import com.solronix.auto.data.model.bike.share.PhoneBookEntity
import app.databinding.PhoneBookActivityBinding
import app.databinding.PhoneBookItemBinding
import com.solronix.baselib.base.viewmodel.BaseViewModel
import util.DialogUtils

class PhoneBookActivity : BaseActivity<BaseViewModel, PhoneBookActivityBinding>() {

    companion object {
        /**
         * The caller should compare this with the request code it receives in onActivityResult to
         * recognise the picked number.
         */
        val requestCode = 10001
        fun start(context: Activity) {
            context.startActivityForResult(
                Intent(
                    context,
                    PhoneBookActivity::class.java
                ), requestCode
            )
        }

    }

    override fun initData() {
        DialogUtils.showLoading(loadService)
        checkPermissionAndLoad()
    }

    override fun initTitleBar(titleBar: TitleBar?) {
        super.initTitleBar(titleBar)
        titleBar?.title = "手机通讯录"
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.refreshLayout.setOnRefreshListener { checkPermissionAndLoad() }
        setupRecycler()
    }

    /**
     * Reads each phone row sorted by display name and skips rows whose name or number column is
     * missing or empty. Numbers are cleaned before they are stored, and only the first entry for
     * each cleaned number is kept.
     */
    fun loadContacts(context: Context): List<PhoneBookEntity> {
        val contactList = mutableListOf<PhoneBookEntity>()
        val contentResolver: ContentResolver = context.contentResolver
        val contactsUri = CommonDataKinds.Phone.CONTENT_URI
        val projection = arrayOf(
            CommonDataKinds.Phone.DISPLAY_NAME, // 姓名
            CommonDataKinds.Phone.NUMBER       // 手机号码
        )

        // If the query returns null, nothing is added and an empty list is returned.
        contentResolver.query(
            contactsUri,
            projection,
            null,
            null,
            "${CommonDataKinds.Phone.DISPLAY_NAME} ASC" // 按姓名排序
        )?.use { cursor ->
            while (cursor.moveToNext()) {
                val nameIndex = cursor.getColumnIndex(CommonDataKinds.Phone.DISPLAY_NAME)
                val phoneIndex = cursor.getColumnIndex(CommonDataKinds.Phone.NUMBER)

                val name = if (nameIndex != -1) cursor.getString(nameIndex) else ""
                var phoneNumber = if (phoneIndex != -1) cursor.getString(phoneIndex) else ""

                if (name.isNotEmpty() && phoneNumber.isNotEmpty()) {
                    val cleanedNumber = cleanPhoneNumber(phoneNumber)
                    contactList.add(PhoneBookEntity(cleanedNumber, name))
                }
            }
        }

        // Deduplication goes by the cleaned number, so with the sort above the alphabetically
        // first name wins. For example, "Ann" and "Bob" both holding 138-0013 keep only Ann.
        val set: HashSet<String> = HashSet()
        val list: ArrayList<PhoneBookEntity> = ArrayList()
        contactList.forEach {
            if (set.add(it.phoneNumber)) {
                list.add(it)
            }
        }
        return list
    }

    private fun setupRecycler() {
        binding.phoneBookRecycler.linear().setup {
            addType<PhoneBookEntity>(R.layout.item_phone_book)
            onBind {
                val binding =
                    getBinding<PhoneBookItemBinding>()
                binding.phoneBookEntity = getModel<PhoneBookEntity>()
            }
            // The result carries the cleaned number, not the name.
            onClick(R.id.phone_book_layout) {
                //item 点击
                val model = getModel<PhoneBookEntity>()
                val intent = Intent()
                intent.putExtra("result", model.phoneNumber)
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun cleanPhoneNumber(phoneNumber: String): String {
        // Keeps only digits and plus signs, so "+86 (138) 0013-8000" becomes "+8613800138000".
        return phoneNumber.replace(Regex("[^+0-9]"), "")
    }

    private fun checkPermissionAndLoad() {
        // Loading and binding run only inside this callback, so the list is filled only from here.
        PermissionManager.requestContactsPermission(this) {
            val loadContacts = loadContacts(this)
            binding.phoneBookRecycler.models = loadContacts
            if (loadContacts.isEmpty()) {
                DialogUtils.showEmpty(loadService)
            } else {
                loadService.showSuccess()
            }
            // The refresh indicator is stopped in both the empty and non-empty cases.
            binding.refreshLayout.finishRefresh()
        }
    }

    /**
     * Shows the loading state again before reloading, just as `initData` does.
     */
    override fun onReloadListener(v: View) {
        super.onReloadListener(v)
        DialogUtils.showLoading(loadService)
        checkPermissionAndLoad()
    }
}
