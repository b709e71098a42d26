/*
 * Shows one PhoneModel as an article. start() puts the model into the intent under "model".
 * initView runs after the base screen has set and bound the layout, reads the model back, fills
 * the title, text and image views, and gives the top bar a back button that closes the screen.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import tai.mengzhu.circle.ad.AdActivity;
import tai.mengzhu.circle.entity.PhoneModel;

/** One article: its title, image and text. */
public class ArticleDetailActivity extends AdActivity {
    public static void start(Context context, PhoneModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article_detail;
    }

    @Override
    protected void initView() {
        // Reads back the model that start() stored. The screen needs this extra, because every
        // line below calls into the model.
        PhoneModel model = (PhoneModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.title)).setText(model.getTitle());
        ((TextView) findViewById(R.id.des)).setText(model.getDes());
        // The launcher icon shows until Glide has loaded the article image.
        Glide.with(this).load(model.getImg()).placeholder(R.mipmap.ic_launcher).into((ImageView) findViewById(R.id.img));
    }
}
