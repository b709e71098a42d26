package tai.mengzhu.circle.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;

import butterknife.ButterKnife;

/**
 * Base of every screen: shows getLayoutId(), binds the screen's _ViewBinding, then runs the init
 * hook (initView, or initViews for the Kotlin screen). onResumeCheck runs each time the screen comes
 * back, for instance from a settings page.
 */
public abstract class BaseActivity extends AppCompatActivity {
    protected Context mContext;
    protected Activity mActivity;
    protected BaseActivity activity;
    private QMUITipDialog loading;

    protected abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = mActivity = activity = this;
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
    }

    protected void initView() {
        initViews();
    }

    protected void initViews() {
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        onResumeCheck();
    }

    protected void onResumeCheck() {
    }

    protected void openImagePicker() {
    }

    public void showLoading(String msg) {
        hideLoading();
        loading = new QMUITipDialog.Builder(this).setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                .setTipWord(msg).create();
        loading.show();
    }

    public void hideLoading() {
        if (loading != null) loading.dismiss();
        loading = null;
    }

    /** A tip with a success mark that closes by itself; v is the view that posts the close. */
    protected void showTip(View v, String msg) {
        showTip(v, msg, QMUITipDialog.Builder.ICON_TYPE_SUCCESS);
    }

    protected void showNormalTip(View v, String msg) {
        showTip(v, msg, QMUITipDialog.Builder.ICON_TYPE_NOTHING);
    }

    private void showTip(View v, String msg, int icon) {
        QMUITipDialog tip = new QMUITipDialog.Builder(this).setIconType(icon).setTipWord(msg).create();
        tip.show();
        v.postDelayed(tip::dismiss, 1500);
    }
}
