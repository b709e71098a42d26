/*
 * Holds a title and an image resource id for one tab, and getData builds the eight fixed image and
 * title pairs in a set order.
 */
package tai.mengzhu.circle.entity;

import com.gxnaau.aefnhu.bnanm.R;

import java.util.ArrayList;
import java.util.List;

public class TabModel {
    public String title;
    public int img;

    public TabModel(int img, String title) {
        this.img = img;
        this.title = title;
    }

    /**
     * Returns a fresh ArrayList on each call, with img01 to img08 matched to the titles in
     * sequence.
     */
    public static List<TabModel> getData(){
        List<TabModel> tabModels = new ArrayList<>();
        tabModels.add(new TabModel(R.mipmap.img01, "波士顿复古风"));
        tabModels.add(new TabModel(R.mipmap.img02,"古巴复古风" ));
        tabModels.add(new TabModel(R.mipmap.img03,"暗调质感" ));
        tabModels.add(new TabModel(R.mipmap.img04, "花椿胶片"));
        tabModels.add(new TabModel(R.mipmap.img05, "昭和胶片"));
        tabModels.add(new TabModel(R.mipmap.img06, "KCP2胶片"));
        tabModels.add(new TabModel(R.mipmap.img07, "5207胶片"));
        tabModels.add(new TabModel(R.mipmap.img08, "小京都滤镜"));
        return tabModels;
    }
}
