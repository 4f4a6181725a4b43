// Stand-in for the app framework's file helper: unique file paths under the internal files dir.
package stark.common.basic.utils;

import com.blankj.utilcode.util.PathUtils;

import java.io.File;
import java.util.UUID;

public class FileUtil {
    /** internal files dir + dir + "/" + unique name + ext; creates the folder. */
    public static String generateFilePath(String dir, String ext) {
        File folder = new File(PathUtils.getInternalAppFilesPath() + dir);
        folder.mkdirs();
        return new File(folder, System.currentTimeMillis() + "_" + UUID.randomUUID().toString().substring(0, 8) + ext).getPath();
    }
}
