/*
 * Shows a private album as a three-column grid whose first cell is an add tile (an empty string)
 * followed by the paths of ".p" files in the private directory. Picked images are copied into that
 * directory with ".p" appended, their originals and any same-prefixed files in the parent
 * directory are removed, and the list is rebuilt from disk. The shared list imagePaths is filled
 * and sorted on a worker thread, then copied behind the add tile and handed to the adapter on the
 * UI thread. Deleting or moving an image removes it from both the adapter and imagePaths, and
 * select mode swaps the top bar buttons until it is exited.
 */
package tai.mengzhu.circle.activty

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.quexin.pickmedialib.FileUtils
import com.quexin.pickmedialib.entity.MediaPickerParameter
import com.quexin.pickmedialib.result.contract.MediaPickerContract
import com.quexin.pickmedialib.utils.MediaUtils
import com.quexin.pickmedialib.utils.permission.PermissionUtils
import com.quexin.pickmedialib.widget.LoadingView

import e.c.a.j0

import java.io.File

import kotlin.concurrent.thread

import kotlinx.coroutines.launch

import tai.mengzhu.circle.App
import tai.mengzhu.circle.R
import tai.mengzhu.circle.util.ShareHelper
import tai.mengzhu.circle.ad.AdActivity
import tai.mengzhu.circle.adapter.AlbumAdapter2
import tai.mengzhu.circle.adapter.OnSelectCountListener

/**
 * AlbumAdapter2 is built with this activity, which receives its selection-count changes and item
 * taps.
 */
class AlbumPrivateActivity2 : AdActivity(), OnSelectCountListener {
    private lateinit var mAdapter: AlbumAdapter2
    /**
     * Launched only from openImagePicker; its callback imports the picked media into the private
     * directory.
     */
    private lateinit var mPickerImg: ActivityResultLauncher<MediaPickerParameter>
    /**
     * Opens the image preview; a RESULT_OK return reloads the whole list from disk.
     */
    private lateinit var mTurnPreview: ActivityResultLauncher<Intent>

    /**
     * 排序类型: 1=时间降序(最新在前, 默认), 2=时间升序(最早在前), 3=大小升序(最小在前), 4=大小降序(最大在前)
     */
    private var sortType = 1
    /**
     * Full paths of the private images, without the add tile; after each setList, adapter position
     * p holds imagePaths[p - 1].
     */
    private val imagePaths = ArrayList<String>()

    override fun getLayoutId(): Int {
        return R.layout.activity_album_private2
    }

    /**
     * Both result launchers are registered here, during creation, because Android requires
     * registration before the activity is started.
     */
    override fun initViews() {
        findViewById<QMUITopBarLayout>(R.id.topBar).setTitle("私密相册")
        findViewById<QMUITopBarLayout>(R.id.topBar).addLeftBackImageButton().setOnClickListener { finish() }
        setupMoreButton()

        mPickerImg = registerForActivityResult(MediaPickerContract()) { it ->
            if (it.isPicker) {
                showLoading("正在添加")
                // File copies and directory scans run on a plain thread; every view update goes
                // back through runOnUiThread.
                thread {
                    val path = App.getContext().privatePath
                    //勾选的媒体文件
                    it.mediaList.forEach {
                        //先复制
                        if (FileUtils.tryCopyFile(it.path, "$path/${it.name}.p")) {
                            MediaUtils.deleteMedia(mContext, it.path)
                        }
                        //删除父目录中以该媒体名开头的文件
                        val parent = FileUtils.getFilePaths(App.getContext().parentPath)
                        parent.forEach { childpath ->
                            if (File(childpath).name.startsWith(it.name)) {
                                FileUtils.deleteFile(childpath)
                                MediaUtils.deleteMedia(mContext, childpath)
                                Log.i("8989", "init: " + it.name + "path:" + childpath)
                            }
                        }
                    }
                    // The list is rebuilt from the directory instead of being appended to, so it
                    // also holds images that were already private.
                    imagePaths.clear()
                    File(path).list()?.forEach { f ->
                        if (f.endsWith(".p")) {
                            imagePaths.add("$path/${f}")
                        }
                    }
                    sortImagePaths()
                    runOnUiThread {
                        hideLoading()
                        val images = ArrayList<String?>()
                        // The empty string at index 0 is the add tile that onItemClick and the
                        // long-click handler treat as position 0.
                        images.add("")
                        images.addAll(imagePaths)
                        mAdapter.setList(images)
                    }
                }
            }
        }
        mTurnPreview = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
               loadLocalImages()
            }
        }
        mAdapter = AlbumAdapter2(this)
        // Long-pressing an image offers to move it out of the private album or to delete it.
        mAdapter.setOnItemLongClickListener { adapter, view, position ->
            // The add tile at position 0 holds no image to move or delete.
            if (position == 0) return@setOnItemLongClickListener true
            val item = mAdapter.getItem(position)
            val dialogBuilder = QMUIDialog.MenuDialogBuilder(mContext)
            dialogBuilder
                .addItems(
                    arrayOf<CharSequence?>("移出私密相册", "彻底删除图片"),
                    DialogInterface.OnClickListener { dialog, which ->
                        dialog.dismiss()
                        // Index 0 moves the image back to the public directory; index 1 asks for
                        // confirmation before deleting.
                        if (which == 0) {
                            movePrivate(item)
                        } else {
                            showDeleteDialog(item)
                        }
                    })
            dialogBuilder.show()
            // Returning true consumes the long press so no click follows it.
            true
        }
        findViewById<RecyclerView>(R.id.recycler_album).apply {
            layoutManager = GridLayoutManager(mContext, 3)
            (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            adapter = mAdapter
        }
        // 根据权限状态显示内容/提示
        if (j0.f(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            loadLocalImages()
        } else {
            // 未授权: 展示权限提示
            findViewById<LoadingView>(R.id.loading_view).showPermission()
        }
        findViewById<LoadingView>(R.id.loading_view).setPermissionBtnColor(Color.WHITE)
        findViewById<LoadingView>(R.id.loading_view).setPermissionBtnBorderColor(Color.WHITE)
        // The permission button requests the permission again, and on grant shows loading and
        // reloads the images.
        findViewById<LoadingView>(R.id.loading_view).setBtnClickListener {
            PermissionUtils.requestPermission(
                mActivity, "获取私密相册图片",
                object : PermissionUtils.OnPermissionListener {
                    override fun onGranted() {
                        findViewById<LoadingView>(R.id.loading_view).showLoading()
                        loadLocalImages()
                    }
                },
                Manifest.permission.MANAGE_EXTERNAL_STORAGE
            )
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_share).setOnClickListener {
            // A single selection is shared as one image path; two or more go through the
            // multi-image share, and select mode ends either way.
            if (mAdapter!!.getSelectedList().size == 1) {
                ShareHelper.shareImage(mContext, mAdapter!!.getSelectedList()[0] as String)
            } else {
                ShareHelper.shareImages(mContext, mAdapter!!.getSelectedList(), "分享多张图片")
            }
            exitSelectMode()
        }
        findViewById<QMUIAlphaImageButton>(R.id.qib_delete).setOnClickListener {
            val dialogBuilder = QMUIDialog.MessageDialogBuilder(mContext)
            // The message shows how many images are selected, for example 3 gives a prompt about 3
            // images.
            dialogBuilder.setMessage("确定删除选中的" + mAdapter!!.getSelectedCount() + "张图片吗？")
            dialogBuilder.addAction("取消", CancelDeleteListener)
            dialogBuilder.addAction(
                "确定",
                QMUIDialogAction.ActionListener { dialog, index ->
                    dialog.dismiss()
                    // The operation bar is hidden before deleting, because the selection it acts
                    // on is about to be removed.
                    findViewById<LinearLayout>(R.id.ll_album_op).setVisibility(View.GONE)
                    lifecycleScope.launch {
                        showLoading("")
                        // Each selected path is deleted from disk and then removed from the
                        // adapter and from imagePaths, keeping the two lists aligned.
                        for (path in mAdapter!!.getSelectedList()) {
                            FileUtils.deleteFile(path)
                            mAdapter!!.remove(path)
                            imagePaths.remove(path)
                        }
                        hideLoading()
                        exitSelectMode()
                    }
                })
            dialogBuilder.show()
        }
    }

    /**
     * 打开媒体选择器, 选中的图片在返回时加入私密相册
     */
    override fun openImagePicker() {
        super.openImagePicker()
        // The launch is posted to the top bar's queue, so it runs after the current UI work; the
        // picker allows images only, at most 50.
        findViewById<QMUITopBarLayout>(R.id.topBar).post {
            mPickerImg.launch(
                MediaPickerParameter().apply {
                    onlyImage()
                    max(50)
                }
            )
        }
    }

    override fun onSelectCountChanged(count: Int) {
        // The bar with share and delete is visible only while at least one image is selected.
        findViewById<LinearLayout>(R.id.ll_album_op).setVisibility(
            if (count > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
        )
    }

    override fun onItemClick(position: Int) {
        // Position 0 is the add tile and opens the picker.
        if (position == 0) {
            openImagePicker()
        } else {
            //预览图片
            val images = mAdapter!!.data.subList(1, mAdapter!!.data.size)
            val arrayList = ArrayList<String?>(images)
            //预览图片
            mTurnPreview.launch(
                ImgPreviewActivity.newIntent(
                    mContext,
                    arrayList, position - 1
                )
            )
        }
    }

    /**
     * Select mode removes all right-side views, so exitSelectMode calls this again to restore the
     * more button.
     */
    private fun setupMoreButton() {
        findViewById<QMUITopBarLayout>(R.id.topBar).addRightImageButton(R.mipmap.ic_album_more, R.id.top_bar_right_image)
            .setOnClickListener { v -> showMoreMenu(v) }
    }

    @SuppressLint("InflateParams")
    private fun showMoreMenu(anchor: View) {
        val root = LayoutInflater.from(mContext).inflate(R.layout.menu_album_more, null)
        // The popup is 140 dp wide, drawn without arrow or background, preferring to open below
        // the anchor.
        val popup = QMUIPopups.popup(mContext, QMUIDisplayHelper.dp2px(mContext, 140))
        popup.bgColorAttr(0)
        popup.bgColor(0)
        popup.arrow(false)
        popup.preferredDirection(QMUIPopup.DIRECTION_BOTTOM)
        popup.view(root)
        popup.skinManager(QMUISkinManager.defaultInstance(mContext))
        popup.edgeProtection(QMUIDisplayHelper.dp2px(mContext, 12))
        popup.offsetYIfBottom(-QMUIDisplayHelper.dp2px(mContext, 10))
        popup.animStyle(QMUIPopup.ANIM_GROW_FROM_CENTER)

        root.findViewById<TextView>(R.id.tv_menu_select).setOnClickListener {
            popup.dismiss()
            // Each menu action runs 200 ms after the popup is dismissed.
            anchor.postDelayed({ enterSelectMode() }, 200)
        }
        root.findViewById<TextView>(R.id.tv_menu_add).setOnClickListener {
            popup.dismiss()
            anchor.postDelayed({ openImagePicker() }, 200)
        }
        root.findViewById<TextView>(R.id.tv_menu_time_desc).setOnClickListener {
            popup.dismiss()
            anchor.postDelayed({ setSortType(1) }, 200)
        }
        root.findViewById<TextView>(R.id.tv_menu_time_asc).setOnClickListener {
            popup.dismiss()
            anchor.postDelayed({ setSortType(2) }, 200)
        }
        root.findViewById<TextView>(R.id.tv_menu_size_desc).setOnClickListener {
            popup.dismiss()
            // The "size descending" entry maps to sortType 4 and "size ascending" to 3, matching
            // the values documented on sortType.
            anchor.postDelayed({ setSortType(4) }, 200)
        }
        root.findViewById<TextView>(R.id.tv_menu_size_asc).setOnClickListener {
            popup.dismiss()
            anchor.postDelayed({ setSortType(3) }, 200)
        }

        // 先隐藏全部排序图标, 再显示当前排序对应的图标
        root.findViewById<ImageView>(R.id.iv_menu_time_desc).visibility = View.GONE
        root.findViewById<ImageView>(R.id.iv_menu_time_asc).visibility = View.GONE
        root.findViewById<ImageView>(R.id.iv_menu_size_desc).visibility = View.GONE
        root.findViewById<ImageView>(R.id.iv_menu_size_asc).visibility = View.GONE
        when (sortType) {
            1 -> root.findViewById<ImageView>(R.id.iv_menu_time_desc).visibility = View.VISIBLE
            2 -> root.findViewById<ImageView>(R.id.iv_menu_time_asc).visibility = View.VISIBLE
            3 -> root.findViewById<ImageView>(R.id.iv_menu_size_asc).visibility = View.VISIBLE
            4 -> root.findViewById<ImageView>(R.id.iv_menu_size_desc).visibility = View.VISIBLE
        }

        popup.show(anchor)
    }

    private fun enterSelectMode() {
        // An item count of 1 means the grid holds only the add tile, so there is nothing to
        // select.
        if (mAdapter!!.itemCount == 1) {
            showNormalTip(findViewById<QMUITopBarLayout>(R.id.topBar), "暂无可选择图片")
            return
        }
        mAdapter!!.setSelectMode(true)
        // Select mode replaces the top bar buttons with "select all" on the left and "cancel" on
        // the right.
        findViewById<QMUITopBarLayout>(R.id.topBar).removeAllLeftViews()
        findViewById<QMUITopBarLayout>(R.id.topBar).removeAllRightViews()
        val selectT = findViewById<QMUITopBarLayout>(R.id.topBar).addLeftTextButton("全选", R.id.top_bar_left_text)
        selectT.setTextColor(ContextCompat.getColorStateList(mContext, R.color.topbar_btn_color_light))
        selectT.setOnClickListener { mAdapter!!.selectAll() }
        findViewById<QMUITopBarLayout>(R.id.topBar).addRightTextButton("取消", R.id.top_bar_right_text)
            .setOnClickListener { exitSelectMode() }
    }

    private fun exitSelectMode() {
        // Leaving select mode clears both sides of the top bar and restores only the more button.
        mAdapter!!.setSelectMode(false)
        findViewById<QMUITopBarLayout>(R.id.topBar).removeAllLeftViews()
        findViewById<QMUITopBarLayout>(R.id.topBar).removeAllRightViews()
        setupMoreButton()
    }

    /**
     * Dismisses the dialog and does nothing else; used as the cancel action of the single-image
     * delete dialog.
     */
    private object DismissDialogListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }

    /**
     * Same behaviour as DismissDialogListener; used as the cancel action of the multi-select
     * delete dialog.
     */
    private object CancelDeleteListener : QMUIDialogAction.ActionListener {
        override fun onClick(dialog: QMUIDialog?, index: Int) {
            dialog!!.dismiss()
        }
    }


    /**
     * Deletes one private image after confirmation, removing it from disk, the adapter and
     * imagePaths; no media scan follows.
     */
    private fun showDeleteDialog(path: String) {
        val dialogBuilder = QMUIDialog.MessageDialogBuilder(mContext)
        dialogBuilder.setMessage("确定删除？")
        dialogBuilder.addAction("取消", DismissDialogListener)
        dialogBuilder.addAction(
            "确定",
            QMUIDialogAction.ActionListener { dialog, index ->
                dialog.dismiss()
                //删除private文件夹下文件
                FileUtils.deleteFile(path)
                mAdapter!!.remove(path)
                imagePaths.remove(path)
                showTip(findViewById<QMUITopBarLayout>(R.id.topBar), "删除成功")
            }
        )
        dialogBuilder.show()
    }

    /**
     * 从文件系统加载 .p 文件列表, 并按当前排序类型排序
     */
    private fun loadLocalImages() {
        // imagePaths is cleared on the calling thread before the worker starts refilling it.
        imagePaths.clear()
        thread {
            val path = App.getContext().privatePath
            File(path).list()?.forEach { f ->
                if (f.endsWith(".p")) {
                    imagePaths.add("$path/${f}")
                }
            }
            sortImagePaths()
            runOnUiThread {
                // Hiding the loading view reveals the grid once the sorted list has been set.
                findViewById<LoadingView>(R.id.loading_view).hide()
                val images = ArrayList<String?>()
                images.add("")
                images.addAll(imagePaths)
                mAdapter.setList(images)
            }
        }
    }

    /** 按 sortType 排序 imagePaths */
    private fun sortImagePaths() {
        // With zero or one path there is nothing to sort.
        if (imagePaths.size <= 1) return
        when (sortType) {
            1 -> imagePaths.sortWith(TimeDescComparator())
            2 -> imagePaths.sortWith(TimeAscComparator())
            3 -> imagePaths.sortWith(SizeAscComparator())
            4 -> imagePaths.sortWith(SizeDescComparator())
        }
    }

    /** 切换排序并刷新展示 */
    private fun setSortType(type: Int) {
        // Choosing the sort that is already active does nothing, so the list is not re-sorted or
        // reset.
        if (sortType == type) return
        sortType = type
        // Sorting runs off the UI thread because every comparison reads file metadata.
        thread {
            sortImagePaths()
            runOnUiThread {
                val images = ArrayList<String?>()
                images.add("")
                images.addAll(imagePaths)
                mAdapter.setList(images)
            }
        }
    }

    /** 时间降序 (lastModified, 最新在前) */
    private class TimeDescComparator<T> : Comparator<T> {
        /**
         * Each comparison casts both items to String and reads lastModified; comparing t2 with t1
         * reverses the order, so t1=100 and t2=200 give a positive result and the newer o2 comes
         * first.
         */
        override fun compare(o1: T, o2: T): Int {
            val t1 = File(o1 as String).lastModified()
            val t2 = File(o2 as String).lastModified()
            return compareValues(t2, t1)
        }
    }

    /** 时间升序 (最早在前) */
    private class TimeAscComparator<T> : Comparator<T> {
        /**
         * Compares t1 with t2, so older files come first.
         */
        override fun compare(o1: T, o2: T): Int {
            val t1 = File(o1 as String).lastModified()
            val t2 = File(o2 as String).lastModified()
            return compareValues(t1, t2)
        }
    }

    /** 大小升序 (最小在前) */
    private class SizeAscComparator<T> : Comparator<T> {
        /**
         * Compares lengths directly, so smaller files come first; a missing file has length 0 and
         * sorts to the front.
         */
        override fun compare(o1: T, o2: T): Int {
            val s1 = File(o1 as String).length()
            val s2 = File(o2 as String).length()
            return compareValues(s1, s2)
        }
    }

    /** 大小降序 (最大在前) */
    private class SizeDescComparator<T> : Comparator<T> {
        /**
         * Compares s2 with s1, so larger files come first.
         */
        override fun compare(o1: T, o2: T): Int {
            val s1 = File(o1 as String).length()
            val s2 = File(o2 as String).length()
            return compareValues(s2, s1)
        }
    }

    /**
     * Moves one image back out of the private album on the lifecycle scope; any exception shows
     * the failure tip and leaves the adapter and imagePaths unchanged.
     */
    private fun movePrivate(path: String) {
        lifecycleScope.launch {
            showLoading("正在移出")
            try {
                //复制
                FileUtils.copyFile(path, App.getContext().publicPath + "/" + path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")))
                // The private file is deleted only after the copy has returned without throwing.
                FileUtils.deleteFile(path)
                // The new public file is scanned so that media queries can find it.
                MediaUtils.scanFile(
                    mContext,
                    App.getContext().publicPath + "/" + path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf("."))
                )
                hideLoading()
                // The grid and imagePaths are updated only after the file work has succeeded.
                mAdapter.remove(path)
                imagePaths.remove(path)
                showTip(findViewById<QMUITopBarLayout>(R.id.topBar), "移出成功")
            } catch (e: Exception) {
                e.printStackTrace()
                hideLoading()
                showTip(findViewById<QMUITopBarLayout>(R.id.topBar), "移出失败")
            }
        }
    }
}
