// Stand-in for Kotlin's kotlin.io file helpers (scrambled name): readBytes (z) and copyTo with overwrite (x).
package pd;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public final class a_2 {

    private a_2() {
    }

    /** File.readBytes(). */
    public static byte[] z(File file) throws IOException {
        return Files.readAllBytes(file.toPath());
    }

    /** File.copyTo(target, overwrite = true): replaces target with source's bytes; returns target. */
    public static File x(File source, File target) throws IOException {
        File parent = target.getAbsoluteFile().getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        Files.copy(source.toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        return target;
    }
}
