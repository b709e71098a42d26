/*
 * Groups a title, a description, an integer type and a list of ImgTextSingleInfo entries into one
 * section.
 */
package tai.mengzhu.circle.entity;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public final class ImgTextInfo {
    private String title;
    private String desc;
    private int type;
    private List<ImgTextSingleInfo> list;

    public ImgTextInfo(@NotNull String title, @NotNull String desc, int type, @NotNull List<ImgTextSingleInfo> list) {
        this.title = title;
        this.desc = desc;
        this.type = type;
        this.list = list;
    }

    public ImgTextInfo() {
        // The no-arg constructor gives a fresh empty ArrayList, so getList is non-null and entries
        // can be added to it directly.
        this("", "", 0, new ArrayList());
    }

    @NotNull
    public final String getTitle() {
        return this.title;
    }

    public final void setTitle(@NotNull String title) {
        this.title = title;
    }

    @NotNull
    public final String getDesc() {
        return this.desc;
    }

    public final void setDesc(@NotNull String desc) {
        this.desc = desc;
    }

    public final int getType() {
        return this.type;
    }

    public final void setType(int type) {
        this.type = type;
    }

    @NotNull
    public final List<ImgTextSingleInfo> getList() {
        // Returns the stored list itself, so entries added or removed through it change this
        // object.
        return this.list;
    }

    public final void setList(@NotNull List<ImgTextSingleInfo> list) {
        // Only setList checks for null, through the Kotlin Intrinsics check, which throws before
        // the field changes. setTitle, setDesc and setType store whatever they are given.
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.list = list;
    }
}
