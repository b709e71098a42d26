/*
 * Fills the three view fields of an XzDetailActivity from a root view by calling c.c once per
 * field with the view id, a description of the field and the expected class. unbind is empty, so
 * the fields stay set after unbinding.
 */
package tai.mengzhu.circle.activty;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.b.c;

import com.gxnaau.aefnhu.bnanm.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

public class XzDetailActivity_ViewBinding implements Unbinder {
  @UiThread
    public XzDetailActivity_ViewBinding(XzDetailActivity t, View source) {
    t.topBar = c.c(source, R.id.topbar, "field 'topBar'", QMUITopBarLayout.class);
    t.img = c.c(source, androidx.media.R.id.icon, "field 'img'", QMUIRadiusImageView2.class);
    t.desView = c.c(source, R.id.des, "field 'desView'", TextView.class);
  }

  @Override
  public void unbind() {
  }

}
