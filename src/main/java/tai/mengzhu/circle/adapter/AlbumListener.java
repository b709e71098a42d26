package tai.mengzhu.circle.adapter;

/** What AlbumAdapter2 tells its screen: a tap on a position, and the new selection count. */
public interface AlbumListener {
    void onItemClick(int position);

    void onSelectCountChange(int count);
}
