package app.files;

import java.io.File;

/**
 * File checks shared by the app's file helpers.
 */
public class FileUtils {

    /**
     * A valid file is an existing, readable regular file; null is not valid.
     */
    public static boolean isValidFile(File file) {
        return file != null && file.isFile() && file.canRead();
    }
}
