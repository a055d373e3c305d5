/*
 * Stateless shared filter that accepts names ending in ".usid", case-sensitively and in any
 * directory.
 */
package app.encoder;

import java.io.File;
import java.io.FilenameFilter;

public final class UsidFileFilter implements FilenameFilter {

    public static final UsidFileFilter INSTANCE = new UsidFileFilter();

    @Override
    public final boolean accept(File file, String name) {

        int id = Constants.c;
        return name.endsWith(".usid");
    }
}
