/*
 * Publishes a static file check that delegates to FileUtils.
 */
package app.files;

import java.io.File;

public final class FileValidator extends FileUtils {

    public static boolean isValidFile(File file) {
        // The qualifier is needed, because an unqualified call would recurse into this method.
        return FileUtils.isValidFile(file);
    }
}
