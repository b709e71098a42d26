/*
 * Drives the private album screen under Robolectric against real files in App's folders. Each test
 * writes files with chosen sizes and modified times and starts AlbumPrivateActivity2. It then runs
 * the main thread until the RecyclerView's AlbumAdapter2 holds the expected rows. Next it taps
 * rows, menu entries and dialog texts, and checks the adapter data, the files on disk and the tips
 * shown. In every test the first row is the add tile, an empty path that names() shows as "+". The
 * helpers share the activity field set by start() and the dir field set by folders().
 */
package tai.mengzhu.circle.activty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.gxnaau.aefnhu.bnanm.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.App;
import tai.mengzhu.circle.TestHosts;
import tai.mengzhu.circle.adapter.AlbumAdapter2;

/** The private album on real files in App's folders. */
@RunWith(RobolectricTestRunner.class)
public class AlbumTest {
    /**
     * The all-files permission that start(true) grants. The first test shows that without it the
     * screen shows a prompt instead of images.
     */
    private static final String MANAGE = "android.permission.MANAGE_EXTERNAL_STORAGE";
    private AlbumPrivateActivity2 activity;
    private String dir;

    @Before
    public void folders() {
        // The private folder. The album lists its ".p" files, and the sort test checks that
        // other.txt stays out.
        dir = App.getContext().getPrivatePath();
    }

    /**
     * Writes size zero bytes, so the size sorts have distinct lengths. It then sets the modified
     * time in milliseconds, which the time sorts use, and returns the file for later existence
     * checks.
     */
    private File image(String folder, String name, int size, long modified) throws Exception {
        File f = new File(folder, name);
        Files.write(f.toPath(), new byte[size]);
        f.setLastModified(modified);
        return f;
    }

    /**
     * Grants before setup() runs create, start and resume, so the permission holds from the first
     * lifecycle call. Each call builds a new activity and stores it in the field.
     */
    private void start(boolean granted) {
        if (granted) shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MANAGE);
        activity = Robolectric.buildActivity(AlbumPrivateActivity2.class).setup().get();
    }

    private AlbumAdapter2 adapter() {
        return (AlbumAdapter2) ((RecyclerView) activity.findViewById(R.id.recycler_album)).getAdapter();
    }

    /**
     * A row's holder exists only after the RecyclerView has laid out on the main thread, so this
     * waits for it and then returns its item view for taps.
     */
    private View row(int position) throws Exception {
        RecyclerView rv = activity.findViewById(R.id.recycler_album);
        TestHosts.waitFor(() -> rv.findViewHolderForAdapterPosition(position) != null);
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Runs the main thread for about 300 ms, so popups and dialogs posted by a tap can open.
     */
    private static void idle() throws Exception {
        long end = System.currentTimeMillis() + 300;
        TestHosts.waitFor(() -> System.currentTimeMillis() > end);
    }

    /**
     * The latest dialog Robolectric saw: after a long press this is the action dialog, after a
     * delete choice the confirm dialog.
     */
    private static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Searches every dialog shown so far, not only the latest, because a tip may already have been
     * followed by another dialog.
     */
    private static boolean tipShown(String text) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (TestHosts.texts(d.getWindow().getDecorView()).contains(text)) return true;
        }
        return false;
    }

    private List<String> names() {
        List<String> out = new java.util.ArrayList<>();
        // Maps the adapter's paths to file names. For example, data "" and ".../new.jpg.p" give
        // "+" and "new.jpg.p".
        for (String p : adapter().getData()) out.add(p.isEmpty() ? "+" : new File(p).getName());
        return out;
    }

    /**
     * One private image exists but no permission is granted. The loading view offers 去授权, and
     * tapping it opens the all-files settings page for a result. After the grant and the result
     * arrive, the image loads behind the add tile and the prompt goes away.
     */
    @Test
    public void withoutPermissionThePromptAsksForItThenShowsTheAlbum() throws Exception {
        image(dir, "a.jpg.p", 10, 1000);
        start(false);
        View loading = activity.findViewById(R.id.loading_view);
        assertTrue(TestHosts.texts(loading).contains("去授权"));
        TestHosts.clickText(loading, "去授权");
        // The settings page was started for a result. receiveResult below sends the answer back,
        // as when the user returns from that page.
        IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(android.provider.Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, settings.intent.getAction());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(MANAGE);
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // Two rows: the add tile plus a.jpg.p.
        TestHosts.waitFor(() -> adapter().getItemCount() == 2);
        assertEquals(View.GONE, loading.getVisibility());
    }

    /**
     * Sizes 300, 100 and 200 and times 1000, 3000 and 2000 belong to old, new and mid, so each
     * order has a single answer. By default the newest comes first, and other.txt is not listed.
     */
    @Test
    public void opensNewestFirstAfterTheAddTileAndSortsFromTheMenu() throws Exception {
        image(dir, "old.jpg.p", 300, 1000);
        image(dir, "new.jpg.p", 100, 3000);
        image(dir, "mid.jpg.p", 200, 2000);
        image(dir, "other.txt", 1, 4000);
        start(true);
        TestHosts.waitFor(() -> adapter().getItemCount() == 4);
        assertEquals(Arrays.asList("+", "new.jpg.p", "mid.jpg.p", "old.jpg.p"), names());
        // Each row gives a menu entry's id name and the order it must produce. For example, size
        // descending (300, 200, 100) gives old, mid, new.
        String[][] orders = {{"tv_menu_size_desc", "old.jpg.p", "mid.jpg.p", "new.jpg.p"},
                {"tv_menu_size_asc", "new.jpg.p", "mid.jpg.p", "old.jpg.p"},
                {"tv_menu_time_asc", "old.jpg.p", "mid.jpg.p", "new.jpg.p"}};
        for (String[] order : orders) {
            View menu = openMenu();
            // The id is looked up by name at run time, because the names come from the table.
            menu.findViewById(activity.getResources().getIdentifier(order[0], "id", activity.getPackageName())).performClick();
            TestHosts.waitFor(() -> names().equals(Arrays.asList("+", order[1], order[2], order[3])));
            // the menu marks the current order only
            View marks = openMenu();
            // Each tv_ entry has an iv_ mark with the same suffix. For example, after
            // tv_menu_size_asc only iv_menu_size_asc may be visible.
            String mark = order[0].replace("tv_", "iv_");
            for (String id : new String[]{"iv_menu_time_desc", "iv_menu_time_asc", "iv_menu_size_desc", "iv_menu_size_asc"}) {
                assertEquals(id, id.equals(mark) ? View.VISIBLE : View.GONE,
                        marks.findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).getVisibility());
            }
        }
    }

    /**
     * Taps the top bar's right image, lets the popup open, and returns the content of the latest
     * popup window. Each call opens a new popup.
     */
    private View openMenu() throws Exception {
        activity.findViewById(R.id.top_bar_right_image).performClick();
        idle();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /**
     * Adds p1.jpg from the public folder through the picker. The test expects a 50-byte p1.jpg.p
     * in the private folder, the original gone, p1.jpg.tmp in the parent folder gone, and q.jpg
     * there untouched.
     */
    @Test
    public void addCopiesEachPickedImageInAndRemovesTheOriginal() throws Exception {
        String parent = App.getContext().getParentPath();
        File picked = image(App.getContext().getPublicPath(), "p1.jpg", 50, 1000);
        File leftover = image(parent, "p1.jpg.tmp", 5, 1000);
        File unrelated = image(parent, "q.jpg", 5, 1000);
        start(true);
        TestHosts.waitFor(() -> adapter().getItemCount() == 1);
        row(0).performClick();
        idle();
        IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        // Answers the pick with a file URI of p1.jpg.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        TestHosts.waitFor(() -> adapter().getItemCount() == 2);
        // 50 bytes: the copy has the full length of the original.
        assertEquals(50, new File(dir, "p1.jpg.p").length());
        assertFalse(picked.exists());
        assertFalse(leftover.exists());
        assertTrue(unrelated.exists());
    }

    /**
     * x is newer (2000 against 1000), so the rows are +, x, y. Tapping row 2 (y) must open a
     * preview of just the two images, on page 1, because the add tile is not in the list.
     */
    @Test
    public void tapPreviewsTheImage() throws Exception {
        image(dir, "x.jpg.p", 10, 2000);
        image(dir, "y.jpg.p", 10, 1000);
        start(true);
        TestHosts.waitFor(() -> adapter().getItemCount() == 3);
        row(2).performClick();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Robolectric does not start the next screen by itself, so the test builds the preview
        // from the captured intent.
        ImgPreviewActivity screen = Robolectric.buildActivity(ImgPreviewActivity.class, preview).setup().get();
        androidx.viewpager2.widget.ViewPager2 pager = screen.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getItemCount());
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Row 1 is m, the newer file. Moving it out leaves a 20-byte m.jpg in the public folder,
     * removes m.jpg.p and shows 移出成功. After that, row 1 is d: deleting it asks 确定删除？, and 确定
     * removes both the file and the row.
     */
    @Test
    public void longPressMovesOutOrDeletesAfterConfirm() throws Exception {
        image(dir, "m.jpg.p", 20, 2000);
        image(dir, "d.jpg.p", 30, 1000);
        start(true);
        TestHosts.waitFor(() -> adapter().getItemCount() == 3);
        row(1).performLongClick();
        TestHosts.clickText(dialog().getWindow().getDecorView(), "移出私密相册");
        TestHosts.waitFor(() -> adapter().getItemCount() == 2);
        assertEquals(20, new File(App.getContext().getPublicPath(), "m.jpg").length());
        assertFalse(new File(dir, "m.jpg.p").exists());
        assertTrue(tipShown("移出成功"));

        row(1).performLongClick();
        TestHosts.clickText(dialog().getWindow().getDecorView(), "彻底删除图片");
        assertTrue(TestHosts.texts(dialog().getWindow().getDecorView()).contains("确定删除？"));
        TestHosts.clickText(dialog().getWindow().getDecorView(), "确定");
        // This is checked right after the click and one idle pass, without waiting, so the row
        // must be gone by then.
        assertEquals(1, adapter().getItemCount());
        assertFalse(new File(dir, "d.jpg.p").exists());
        assertTrue(tipShown("删除成功"));
        resortShowsTheAddTileOnly();
    }

    /** A re-sort brings back no image that was moved out or deleted. */
    private void resortShowsTheAddTileOnly() throws Exception {
        // Any sort would do. With both images gone, only the add tile may come back.
        openMenu().findViewById(R.id.tv_menu_size_desc).performClick();
        idle();
        assertEquals(Arrays.asList("+"), names());
    }

    /**
     * A non-empty folder named f.jpg sits where the move would put the image. The move must then
     * show 移出失败 and keep f.jpg.p.
     */
    @Test
    public void aFailedMoveTellsSoAndHidesTheLoading() throws Exception {
        image(dir, "f.jpg.p", 20, 2000);
        File blocking = new File(App.getContext().getPublicPath(), "f.jpg");
        blocking.mkdirs();
        image(blocking.getPath(), "inside", 1, 1000);
        start(true);
        TestHosts.waitFor(() -> adapter().getItemCount() == 2);
        row(1).performLongClick();
        TestHosts.clickText(dialog().getWindow().getDecorView(), "移出私密相册");
        TestHosts.waitFor(() -> tipShown("移出失败"));
        assertTrue(new File(dir, "f.jpg.p").exists());
        // Any dialog still showing must be the failure tip. A loading dialog left open fails here.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            assertTrue(!d.isShowing() || TestHosts.texts(d.getWindow().getDecorView()).contains("移出失败"));
        }
    }

    /**
     * With no images, 选择 only shows the tip 暂无可选择图片. With two images, picking one shows the op
     * bar, and sharing sends ACTION_SEND and hides the bar. 全选 then shares two streams, and
     * deleting all after confirming leaves only the add tile.
     */
    @Test
    public void selectModeSelectsSharesAndDeletesTheImagesOnly() throws Exception {
        start(true);
        TestHosts.waitFor(() -> adapter().getItemCount() == 1);
        TestHosts.clickText(openMenu(), "选择");
        idle();
        assertTrue(tipShown("暂无可选择图片"));

        image(dir, "s1.jpg.p", 10, 2000);
        image(dir, "s2.jpg.p", 10, 1000);
        // A second activity reads the new files, and the activity field now points to it.
        start(true);
        TestHosts.waitFor(() -> adapter().getItemCount() == 3);
        TestHosts.clickText(openMenu(), "选择");
        idle();
        View bar = activity.findViewById(R.id.ll_album_op);
        row(1).performClick();
        assertEquals(View.VISIBLE, bar.getVisibility());
        assertEquals(1, adapter().getSelectedCount());
        activity.findViewById(R.id.qib_share).performClick();
        // The started intent is the chooser; the send intent sits in its EXTRA_INTENT.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
        // Sharing ends select mode, so below the menu is opened and 选择 is tapped again.
        assertEquals(View.GONE, bar.getVisibility());

        TestHosts.clickText(openMenu(), "选择");
        idle();
        TestHosts.clickText(activity.findViewById(R.id.topBar), "全选");
        // The count is 2, not 3: 全选 counts only the images, not the add tile.
        assertEquals(2, adapter().getSelectedCount());
        activity.findViewById(R.id.qib_share).performClick();
        Intent many = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(2, many.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        TestHosts.clickText(openMenu(), "选择");
        idle();
        TestHosts.clickText(activity.findViewById(R.id.topBar), "全选");
        activity.findViewById(R.id.qib_delete).performClick();
        // The confirm text carries the number of selected images, here 2.
        assertTrue(TestHosts.texts(dialog().getWindow().getDecorView()).contains("确定删除选中的2张图片吗？"));
        TestHosts.clickText(dialog().getWindow().getDecorView(), "确定");
        TestHosts.waitFor(() -> adapter().getItemCount() == 1);
        // The row left is the add tile, whose path is the empty string.
        assertEquals("", adapter().getData().get(0));
        assertFalse(new File(dir, "s1.jpg.p").exists());
        resortShowsTheAddTileOnly();
    }
}
