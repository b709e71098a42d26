package tai.mengzhu.circle.util;

import android.graphics.Color;

import com.gxnaau.aefnhu.bnanm.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The frames (the first is "no frame") and the graffiti colours to choose from. */
public class DataUtils {
    public static List<Integer> getFrameList() {
        return new ArrayList<>(Arrays.asList(R.mipmap.frame_none, R.mipmap.frame1, R.mipmap.frame2, R.mipmap.frame3));
    }

    public static List<Integer> getColorList() {
        return new ArrayList<>(Arrays.asList(Color.BLACK, Color.WHITE, Color.RED, Color.YELLOW, Color.GREEN,
                Color.BLUE, Color.MAGENTA));
    }
}
