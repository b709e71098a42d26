/*
 * Holds a game's image path, name and tag as mutable fields. The no-arg constructor fills all
 * three with empty strings. getRealImgUrl joins the fixed media host prefix with imgUrl.
 */
package tai.mengzhu.circle.entity;

import org.jetbrains.annotations.NotNull;

public final class GameInfo {
    private String imgUrl;
    private String name;
    private String tag;

    public GameInfo(@NotNull String imgUrl, @NotNull String name, @NotNull String tag) {
        this.imgUrl = imgUrl;
        this.name = name;
        this.tag = tag;
    }

    public GameInfo() {
        this("", "", "");
    }

    @NotNull
    public final String getImgUrl() {
        return imgUrl;
    }

    public final void setImgUrl(@NotNull String imgUrl) {
        this.imgUrl = imgUrl;
    }

    @NotNull
    public final String getName() {
        return name;
    }

    public final void setName(@NotNull String name) {
        this.name = name;
    }

    @NotNull
    public final String getTag() {
        return tag;
    }

    public final void setTag(@NotNull String tag) {
        this.tag = tag;
    }

    /**
     * Only imgUrl is expanded this way, and getImgUrl still returns the bare stored value. The
     * path is added after the prefix as is, with no separator inserted.
     */
    @NotNull
    public final String getRealImgUrl() {
        return "http://media.example/" + this.imgUrl;
    }
}
