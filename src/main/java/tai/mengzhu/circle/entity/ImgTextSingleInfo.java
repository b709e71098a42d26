/*
 * Pairs a title with an image url as one entry of an ImgTextInfo list. Both fields are mutable and
 * default to empty strings.
 */
package tai.mengzhu.circle.entity;

import org.jetbrains.annotations.NotNull;

public final class ImgTextSingleInfo {
    private String title;
    private String url;

    /**
     * Values are stored without a null check in this constructor and in both setters.
     */
    public ImgTextSingleInfo(@NotNull String title, @NotNull String url) {
        this.title = title;
        this.url = url;
    }

    public ImgTextSingleInfo() {
        this("", "");
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(@NotNull String url) {
        this.url =
                url;
    }
}
