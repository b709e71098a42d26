/*
 * Pairs a normal and a selected image resource id for each picture-edit option, and hands out a
 * fixed list of four such pairs through a Companion object; the static loadData simply delegates
 * to it.
 */
package tai.mengzhu.circle.entity;

import com.gxnaau.aefnhu.bnanm.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;

public final class PictureEditModel {
    public static final Companion Companion = new Companion(null);
    private final int norRes;
    private final int selRes;

    public PictureEditModel(int nor, int sel) {
        this.norRes = nor;
        this.selRes = sel;
    }

    public static final ArrayList<PictureEditModel> loadData() {
        return Companion.loadData();
    }

    public final int getNorRes() {
        return this.norRes;
    }

    public final int getSelRes() {
        return this.selRes;
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is unused; this constructor only forwards to the private one so the
         * outer class can create the single Companion instance.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Builds a new list on every call, in the order edit1, edit2, edit5, edit7, so a caller
         * can change its copy without affecting others.
         */
        public final ArrayList<PictureEditModel> loadData() {
            ArrayList<PictureEditModel> data = new ArrayList<>();
            data.add(new PictureEditModel(R.mipmap.ic_picture_edit1, R.mipmap.ic_picture_edit1_sel));
            data.add(new PictureEditModel(R.mipmap.ic_picture_edit2, R.mipmap.ic_picture_edit2_sel));
            data.add(new PictureEditModel(R.mipmap.ic_picture_edit5, R.mipmap.ic_picture_edit5_sel));
            data.add(new PictureEditModel(R.mipmap.ic_picture_edit7, R.mipmap.ic_picture_edit7_sel));
            return data;
        }
    }
}
