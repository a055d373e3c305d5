/*
 * Accepts entries whose names end with the decimal hashCode of sessionId. The entry must also pass
 * FileChecks.b, which for a file checks its own name and for a directory checks any child's name.
 * An entry is rejected as empty when it is a zero-length file, or a directory holding a
 * zero-length child whose name contains "data". Any exception yields false.
 */
package app.encoder;

import java.io.File;
import java.io.FilenameFilter;

public final class SessionDirFilter implements FilenameFilter {
    public final String sessionId;

    @Override
    public final boolean accept(File dir, String name) {
        boolean result = false;
        try {
            boolean accepted = true;
            // This is a plain suffix test. Example: "abc" hashes to 96354, so both "s96354" and
            // "1096354" match. Negative hashes include the minus sign.
            if (name.endsWith(String.valueOf(sessionId.hashCode()))) {
                File entry = new File(dir, name);
                String[] ignored = ActivityTracker.a;
                boolean hasMatch = false;
                if (!entry.isDirectory()) {
                    hasMatch = FileChecks.b(entry.getName());
                } else {
                    File[] children = entry.listFiles();
                    // A null listing leaves hasMatch false, so the entry is rejected.
                    if (children != null) {
                        int i = 0;
                        while (true) {
                            if (i >= children.length) {
                                break;
                            } else if (FileChecks.b(children[i].getName())) {
                                hasMatch = true;
                                break;
                            } else {
                                i++;
                            }
                        }
                    }
                }
                if (hasMatch) {
                    boolean hasEmptyData = false;
                    File checkedEntry = new File(dir, name);
                    if (!checkedEntry.isDirectory()) {
                        hasEmptyData = checkedEntry.length() == 0;
                    } else {
                        File[] checkedChildren = checkedEntry.listFiles();
                        // A null listing here finds no empty data, so the entry is accepted.
                        if (checkedChildren != null) {
                            int length = checkedChildren.length;
                            int i2 = 0;
                            while (true) {
                                if (i2 >= length) {
                                    break;
                                }
                                File child = checkedChildren[i2];
                                if (child.getName().contains("data") && child.length() == 0) {
                                    hasEmptyData = true;
                                    break;
                                }
                                i2++;
                            }
                        }
                    }
                    if (hasEmptyData) {
                        accepted = false;
                    }
                } else {
                    accepted = false;
                }
            } else {
                accepted = false;
            }
            // Reached only without an exception. An exception falls through with result still
            // false.
            Logger2.a("val72");
            result = accepted;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public SessionDirFilter(String sessionId) {
        this.sessionId = sessionId;
    }

}
