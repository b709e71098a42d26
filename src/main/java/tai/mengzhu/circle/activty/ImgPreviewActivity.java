/*
 * Pages through a list of image paths. newIntent packs the list and a start position into an
 * intent. initView hands the list to an ImgPreviewAdapter on a ViewPager2 and then jumps to that
 * position.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager2.widget.ViewPager2;

import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.util.ArrayList;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.adapter.ImgPreviewAdapter;

/** Pages through the given images, starting at the given one. */
public class ImgPreviewActivity extends AdActivity {
    /**
     * In the album test, tapping the second of two images gives a list of two paths and position
     * 1, so the second image opens.
     */
    public static Intent newIntent(Context context, ArrayList<String> images, int position) {
        return new Intent(context, ImgPreviewActivity.class).putStringArrayListExtra("images", images)
                .putExtra("position", position);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_img_preview;
    }

    @Override
    protected void initView() {
        ((QMUITopBarLayout) findViewById(R.id.topbar)).addLeftBackImageButton().setOnClickListener(v -> finish());
        ImgPreviewAdapter adapter = new ImgPreviewAdapter();
        adapter.setList(getIntent().getStringArrayListExtra("images"));
        ViewPager2 pager = findViewById(R.id.pager);
        pager.setAdapter(adapter);
        // With false the jump happens without the scroll animation. Without a "position" extra the
        // pager opens on the first page.
        pager.setCurrentItem(getIntent().getIntExtra("position", 0), false);
    }
}
