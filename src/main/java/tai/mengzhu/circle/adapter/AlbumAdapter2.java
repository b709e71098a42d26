/*
 * Shows a grid of image paths in which position 0 is an add tile and every later position is an
 * image that can be picked while select mode is on. Clicks on the add tile, or on any tile outside
 * select mode, go to the AlbumListener. In select mode a click toggles that path in selectedList,
 * redraws the row and reports the new count. selectAll and setSelectMode replace the selection in
 * bulk and report the count as well.
 */
package tai.mengzhu.circle.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.gxnaau.aefnhu.bnanm.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class AlbumAdapter2 extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Selection is tracked by path string rather than by position, so equal paths in the data show
     * the same check state.
     */
    private final ArrayList<String> selectedList;
    private final AlbumListener listener;
    private boolean isSelectMode;

    public AlbumAdapter2(AlbumListener listener) {
        super(R.layout.item_album);
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.selectedList = new ArrayList<>();
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                Intrinsics.checkNotNullParameter(adapter, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 1>");
                // The add tile can never be selected; a click on it is always passed to the
                // listener, even in select mode.
                if (position == 0 || !isSelectMode) {
                    AlbumAdapter2.this.listener.onItemClick(position);
                } else {
                    String item = AlbumAdapter2.this.getItem(position);
                    // remove returns false when the path was not selected, so a single call both
                    // unselects and, failing that, selects: the first click adds a path and the
                    // second removes it.
                    if (!selectedList.remove(item)) {
                        selectedList.add(item);
                    }
                    AlbumAdapter2.this.notifyItemChanged(position);
                    AlbumAdapter2.this.listener.onSelectCountChange(selectedList.size());
                }
            }
        });
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Intrinsics.checkNotNullParameter(item, "item");
        // The item at getItemPosition(item) 0 gets the add icon and no check mark, whatever the mode.
        if (getItemPosition(item) == 0) {
            holder.setImageResource(R.id.iv_item1, R.mipmap.ic_album_add);
            holder.setVisible(R.id.iv_item2, false);
            return;
        }
        Glide.with(getContext()).load(item).into((ImageView) holder.getView(R.id.iv_item1));
        holder.setVisible(R.id.iv_item2, isSelectMode);
        // Only reached for image rows; the marker is shown only in select mode, and its image
        // depends on whether selectedList holds the path.
        holder.setImageResource(R.id.iv_item2, selectedList.contains(item) ? R.mipmap.ic_img_picker_sel : R.mipmap.ic_img_picker_nor);
    }

    public AlbumListener getListener() {
        return listener;
    }

    /**
     * Selects every image (all but the add tile), redraws all rows and reports the
     * new count.
     */
    public void selectAll() {
        selectedList.clear();
        // subList(1, size) skips the add tile at position 0; with the add tile alone the range is
        // empty and the count reported is 0.
        selectedList.addAll(getData().subList(1, getData().size()));
        notifyItemRangeChanged(0, getItemCount());
        listener.onSelectCountChange(selectedList.size());
    }

    /**
     * Returns the live list rather than a copy, so changes made through it are not reported to the
     * listener.
     */
    public ArrayList< String > getSelectedList() {
        return selectedList;
    }

    public int getSelectedCount() {
        return selectedList.size();
    }

    /**
     * Setting the current value does nothing; a real switch clears the selection in either
     * direction, redraws every row so the markers appear or vanish, and reports a count of 0.
     */
    public void setSelectMode(boolean z) {
        if (isSelectMode == z) {
            return;
        }
        isSelectMode = z;
        selectedList.clear();
        notifyItemRangeChanged(0, getItemCount());
        listener.onSelectCountChange(selectedList.size());
    }
}
