package tai.mengzhu.circle.adapter;

/** AlbumListener as the album screen implements it: the count arrives as onSelectCountChanged. */
public interface OnSelectCountListener extends AlbumListener {
    void onSelectCountChanged(int count);

    @Override
    default void onSelectCountChange(int count) {
        onSelectCountChanged(count);
    }
}
