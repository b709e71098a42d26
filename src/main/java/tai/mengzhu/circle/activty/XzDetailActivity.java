/*
 * Shows one XingZuoModel read from the launching intent's "model" extra, putting its name in the
 * top bar title, its icon in the round image and its des text below. The three view fields are
 * filled by XzDetailActivity_ViewBinding.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.XingZuoModel;

public class XzDetailActivity extends AdActivity {

    @BindView(R.id.des)
    TextView desView;

    @BindView(androidx.media.R.id.icon)
    QMUIRadiusImageView2 img;

    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private XingZuoModel model;

    private void onBackClicked(View view) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xz_detail;
    }

    @Override
    protected void initView() {
        // If the extra is missing, initView returns here, and the views keep their layout defaults
        // with no back button added.
        model = (XingZuoModel) getIntent().getSerializableExtra("model");
        if (model == null) {
            return;
        }

        topBar.setTitle(model.name);
        // The added button calls onBackClicked, which finishes the activity.
        topBar.addLeftImageButton(
                R.mipmap.back_white_icon,
                R.id.top_bar_left_image
        ).setOnClickListener(this::onBackClicked);

        img.setImageResource(model.icon);
        desView.setText(model.des);
    }
}
