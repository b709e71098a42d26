/*
 * Lists the three stickers by resource id. Each call returns a new ArrayList, so a caller may
 * change its own copy.
 */
package tai.mengzhu.circle.util;

import com.gxnaau.aefnhu.bnanm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The stickers to choose from. */
public class DataProvider {
    public static List<Integer> getStickerList() {
        return new ArrayList<>(Arrays.asList(R.mipmap.sticker1, R.mipmap.sticker2, R.mipmap.sticker3));
    }
}
