package tai.mengzhu.circle.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import tai.mengzhu.circle.base.BaseActivity;

/**
 * Base of the fragments that show ads: shows getLayoutId(), binds the fragment's _ViewBinding and
 * runs init(). The ad part is a stand-in, as no ad SDK is in this code: the banner stays empty and
 * the interstitial closes at once, calling onAdClosed().
 */
public abstract class AdFragment extends Fragment {
    protected Context mContext;
    protected Activity mActivity;

    protected abstract int getLayoutId();

    protected abstract void init();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        mContext = getContext();
        mActivity = getActivity();
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        init();
    }

    protected void showBannerAd(FrameLayout container) {
    }

    protected void showAd() {
        onAdClosed();
    }

    protected void onAdClosed() {
    }

    protected void showLoading(String msg) {
        ((BaseActivity) mActivity).showLoading(msg);
    }

    protected void hideLoading() {
        ((BaseActivity) mActivity).hideLoading();
    }
}
