/*
 * Holds a single image address in a mutable url field. The no-arg constructor starts it as an
 * empty string, and no host prefix is added on read.
 */
package tai.mengzhu.circle.entity;

import org.jetbrains.annotations.NotNull;

public final class ImgInfo {
    private String url;

    public ImgInfo(@NotNull String url) {
        this.url = url;
    }

    public ImgInfo() {
        this("");
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@NotNull String url) {
        this.url = url;
    }
}
