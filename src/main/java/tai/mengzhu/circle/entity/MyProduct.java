/*
 * A LitePal-backed record of a title and an image path. Extending LitePalSupport gives it the
 * library's save and delete operations.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.litepal.crud.LitePalSupport;

public final class MyProduct extends LitePalSupport {

    private String title;
    private String imgPath;

    public MyProduct(@NotNull String title, @NotNull String imgPath) {
        // Both arguments go through Kotlin Intrinsics null checks, which throw before either field
        // is assigned.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imgPath, "imgPath");
        this.title = title;
        this.imgPath = imgPath;
    }

    /**
     * Starts both fields as empty strings, so the getters never return null.
     */
    public MyProduct() {
        this("", "");
    }

    @NotNull
    public final String getImgPath() {
        return imgPath;
    }

    public final void setImgPath(@NotNull String imgPath) {
        // The setters repeat the constructor's null check for each field, and a failed check
        // leaves the old value in place.
        Intrinsics.checkNotNullParameter(imgPath, "<set-?>");
        this.imgPath = imgPath;
    }

    @NotNull
    public final String getTitle() {
        return title;
    }

    public final void setTitle(@NotNull String title) {
        Intrinsics.checkNotNullParameter(title, "<set-?>");
        this.title = title;
    }
}
