/*
 * Binds each adapter to a RecyclerView built on the app theme and lays it out at 1080 by 20000
 * pixels, so every row of these short lists exists as a child. Rows are then read back by child
 * index. The assertions check which row shows a selection marker, which drawable resource a view
 * was created from, and the texts bound from model objects. Where a test changes adapter state
 * after binding, it calls layout again, because the measure and layout pass is what makes the
 * RecyclerView rebind its children.
 */
package tai.mengzhu.circle.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.gxnaau.aefnhu.bnanm.R;
import com.quexin.pickmedialib.model.MediaModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import tai.mengzhu.circle.TestHosts;
import tai.mengzhu.circle.entity.JwtModel;
import tai.mengzhu.circle.entity.JwxsModel;
import tai.mengzhu.circle.entity.LocalVideoInfo;

/** The adapters that the larger app's screens hand data to, each binding rows in a RecyclerView. */
@RunWith(RobolectricTestRunner.class)
public class AdaptersTest {
    /**
     * The ContextThemeWrapper supplies the app theme so item layouts using theme attributes
     * inflate; with a vertical linear layout manager and every row visible, child index equals
     * adapter position.
     */
    private static RecyclerView bind(RecyclerView.Adapter<?> adapter) {
        RecyclerView rv = new RecyclerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        rv.setLayoutManager(new LinearLayoutManager(rv.getContext()));
        rv.setAdapter(adapter);
        return layout(rv);
    }

    /**
     * Exact specs give the RecyclerView a fixed size with no window attached; until measure and
     * layout run it has no child views, and getChildAt returns null.
     */
    private static RecyclerView layout(RecyclerView rv) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        return rv;
    }

    private static List<String> texts(RecyclerView rv, int row) {
        return TestHosts.texts(rv.getChildAt(row));
    }

    private static boolean shown(RecyclerView rv, int row, int id) {
        return rv.getChildAt(row).findViewById(id).getVisibility() == View.VISIBLE;
    }

    /**
     * For an ImageView this reads its image drawable, for any other view its background; the
     * shadow records the resource each drawable was loaded from, so it only answers for drawables
     * created from resources.
     */
    private static int res(RecyclerView rv, int row, int id) {
        View v = rv.getChildAt(row).findViewById(id);
        return shadowOf(v instanceof ImageView ? ((ImageView) v).getDrawable() : v.getBackground()).getCreatedFromResId();
    }

    @Test
    public void checkPositionAdaptersMarkTheCheckedRowOnly() {
        RecyclerView camera = bind(new CameraFilterAdapter(2));
        assertEquals(4, camera.getChildCount());   // the plain "none" filter is left out
        assertEquals(Arrays.asList("暖色"), texts(camera, 0));
        // With 2 passed in, only child 2 of the four shows iv_item2.
        for (int i = 0; i < 4; i++) assertEquals(i == 2, shown(camera, i, R.id.iv_item2));

        RecyclerView filters = bind(new FilterAdapter());
        assertEquals(Arrays.asList("原图"), texts(filters, 0));
        // A fresh FilterAdapter marks row 0 with the bg1 background, while the other rows get the
        // plain one.
        assertEquals(R.mipmap.ic_filter_item_bg1, res(filters, 0, R.id.fl_item));
        assertEquals(R.mipmap.ic_filter_item_bg, res(filters, 1, R.id.fl_item));

        // FilterAdapter1 also marks row 0 by default, with its iv_item visible there and hidden on
        // row 1.
        RecyclerView filters1 = bind(new FilterAdapter1(Arrays.asList(com.zero.magicshow.a.b.a.a)));
        assertTrue(shown(filters1, 0, R.id.iv_item));
        assertFalse(shown(filters1, 1, R.id.iv_item));

        // FrameAdapter and GraffitiColorAdapter both start with row 1 checked, not row 0.
        RecyclerView frames = bind(new FrameAdapter());
        assertFalse(shown(frames, 0, R.id.iv_item2));
        assertTrue(shown(frames, 1, R.id.iv_item2));
        assertFalse(shown(frames, 2, R.id.iv_item2));

        RecyclerView colors = bind(new GraffitiColorAdapter());
        assertFalse(shown(colors, 0, R.id.riv_item1));
        assertTrue(shown(colors, 1, R.id.riv_item1));

        PictureEditAdapter edit = new PictureEditAdapter();
        RecyclerView tools = bind(edit);
        assertEquals(R.mipmap.ic_picture_edit1, res(tools, 0, R.id.qib_item));
        // checkPosition is a public field, so the test sets it directly; notifyDataSetChanged and
        // another layout pass make the row rebind with the _sel icon.
        edit.checkPosition = 0;
        edit.notifyDataSetChanged();
        layout(tools);
        assertEquals(R.mipmap.ic_picture_edit1_sel, res(tools, 0, R.id.qib_item));

        // The checked font row gets white text and the others black; row 0 is the one checked by
        // default.
        TypefaceAdapter faces = new TypefaceAdapter();
        faces.setList(Arrays.asList(Typeface.DEFAULT, Typeface.MONOSPACE));
        RecyclerView fonts = bind(faces);
        assertEquals(Color.WHITE, ((TextView) fonts.getChildAt(0).findViewById(R.id.tv_item)).getCurrentTextColor());
        assertEquals(Color.BLACK, ((TextView) fonts.getChildAt(1).findViewById(R.id.tv_item)).getCurrentTextColor());
    }

    /**
     * updateSelection returns true only when the value differs from the current one: frame1 gives
     * true then false, and frame2 gives true and moves the mark from row 0 to row 1.
     */
    @Test
    public void specialEffectsSelectionMovesAndRefusesTheSameValue() {
        SpecialEffectsAdapter effects = new SpecialEffectsAdapter(Arrays.asList(R.mipmap.frame1, R.mipmap.frame2));
        RecyclerView rv = bind(effects);
        assertFalse(shown(rv, 0, R.id.iv_item2));
        assertTrue(effects.updateSelection(R.mipmap.frame1));
        assertFalse(effects.updateSelection(R.mipmap.frame1));
        assertTrue(effects.updateSelection(R.mipmap.frame2));
        // Laid out again so the rows rebind after the selection change.
        layout(rv);
        assertFalse(shown(rv, 0, R.id.iv_item2));
        assertTrue(shown(rv, 1, R.id.iv_item2));
    }

    @Test
    public void mediaRowsShowNameSizeAndDurationOrCreateTime() {
        TransmissionMediaAdapter transfer = new TransmissionMediaAdapter();
        // The second model's last argument is null, and its row hides tv_item4; the video row
        // shows name and duration, with the size 2048 absent from its texts.
        transfer.setList(Arrays.asList(new MediaModel("/v.mp4", "v.mp4", 2048, 2, "0:42"),
                new MediaModel("/p.jpg", "p.jpg", 1024, 1, null)));
        RecyclerView rv = bind(transfer);
        assertEquals(Arrays.asList("v.mp4", "0:42"), texts(rv, 0));
        assertFalse(shown(rv, 1, R.id.tv_item4));

        CompressAdapter compress = new CompressAdapter();
        compress.setList(Arrays.asList(new com.quexin.pickmedialib.b.b("/c.jpg", "c.jpg", "1.2MB", 640, 480)));
        // Size and dimensions share one text, joined by a full-width comma, with the dimensions
        // written as 640*480.
        assertEquals(Arrays.asList("c.jpg", "1.2MB，640*480"), texts(bind(compress), 0));

        long created = 1_700_000_000_000L;
        // Row 0's third argument, 65000, shows as 1:05 (65 seconds) and 3*1024*1024 bytes as
        // 3.0MB. Row 1, whose flag is true, shows that argument as a creation time in yyyy-MM-dd
        // HH:mm:ss in the default time zone, and shows 512 bytes as 512B.
        RecyclerView album = bind(new AlbumAdapter(Arrays.asList(new LocalVideoInfo("clip", "/clip.mp4", 65_000, 3 * 1024 * 1024, false),
                new LocalVideoInfo("made", "/made.mp4", created, 512, true))));
        assertEquals(Arrays.asList("clip", "1:05", "3.0MB"), texts(album, 0));
        assertEquals(Arrays.asList("made", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(created)), "512B"),
                texts(album, 1));
    }

    @Test
    public void forecastAndStickerRows() {
        // Forecast rows append °C to each temperature string, so 23 shows as 23°C.
        assertEquals(Arrays.asList("14:00", "23°C"),
                texts(bind(new Time5Adapter(Arrays.asList(new JwxsModel(R.mipmap.weather_sunny, "14:00", "23")))), 0));
        RecyclerView days = bind(new TimeDayAdapter(Arrays.asList(new JwtModel(R.mipmap.weather_rain, "周三", "12-16", "30", "18"))));
        assertEquals(Arrays.asList("周三", "12-16", "30°C", "18°C"), texts(days, 0));
        // The day row's icon is read back as the resource passed in the model.
        assertEquals(R.mipmap.weather_rain, res(days, 0, R.id.iv_tq));
        RecyclerView stickers = bind(new StickerAdapter());
        // StickerAdapter takes no arguments and yields three rows, and row 1 uses sticker2.
        assertEquals(3, stickers.getChildCount());
        assertEquals(R.mipmap.sticker2, res(stickers, 1, R.id.iv_item));
    }
}
