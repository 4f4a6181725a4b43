// Stand-in for the app framework's work-path helper: new output video paths.
package stark.common.basic.utils;

public class WorkPathUtil {
    /** A new unique .mp4 path under the internal files dir (srcPath only names the source). */
    public static String generateVideoFilePath(String srcPath) {
        return FileUtil.generateFilePath("/myTemp", ".mp4");
    }
}
