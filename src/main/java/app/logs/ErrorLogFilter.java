/*
 * Accepts names that fully match error_log_, digits and the json ending; the directory argument is
 * ignored.
 */
package app.logs;

import java.io.File;
import java.io.FilenameFilter;

public final class ErrorLogFilter implements FilenameFilter {
    @Override
    public final boolean accept(final File file, final String name) {
        return name.matches("^error_log_[0-9]+.json$");
    }
}
