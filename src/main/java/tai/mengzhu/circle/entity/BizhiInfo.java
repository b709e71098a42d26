/*
 * Holds a wallpaper's relative path and builds its full image address by adding the fixed media
 * host prefix in front of it.
 */
package tai.mengzhu.circle.entity;

import org.jetbrains.annotations.NotNull;

public final class BizhiInfo {
    private String path;

    public BizhiInfo(@NotNull String path) {
        this.path = path;
    }

    public BizhiInfo() {
        this("");
    }


    @NotNull
    public final String getPath() {
        return this.path;
    }

    public final void setPath(@NotNull String path) {
        this.path = path;
    }

    /**
     * The path is appended exactly as stored, with no separator added and no encoding done.
     */
    @NotNull
    public final String getRealImgUrl() {
        return "http://media.example/" + this.path;
    }
}
