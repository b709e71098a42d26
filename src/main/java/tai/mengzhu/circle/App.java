package tai.mengzhu.circle;

import android.app.Application;
import android.os.Environment;

import java.io.File;

/**
 * The application. parentPath is the app's own album folder, privatePath the hidden folder of the
 * private album inside it (its ".p" files), publicPath the shared pictures folder that images are
 * moved back out to. Each folder exists once the app has started.
 */
public class App extends Application {
    private static App context;
    private String parentPath;
    private String privatePath;
    private String publicPath;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        parentPath = folder(new File(getExternalFilesDir(null), "album"));
        privatePath = folder(new File(parentPath, ".private"));
        publicPath = folder(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES));
    }

    private static String folder(File dir) {
        dir.mkdirs();
        return dir.getPath();
    }

    public static App getContext() {
        return context;
    }

    public String getParentPath() {
        return parentPath;
    }

    public String getPrivatePath() {
        return privatePath;
    }

    public String getPublicPath() {
        return publicPath;
    }
}
