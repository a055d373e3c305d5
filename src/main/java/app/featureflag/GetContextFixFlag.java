/*
 * Decides whether the getContext fix is on by reading a Set of Boolean bindings from the
 * application's Hilt entry point; an empty set means enabled, otherwise the single bound value is
 * returned.
 */
package app.featureflag;

import android.content.Context;

import dagger.hilt.android.EntryPointAccessors;

import java.util.Set;

import dagger.hilt.internal.Preconditions;

public final class GetContextFixFlag {

    public interface FlagEntryPoint {
        Set<Boolean> getFlags();
    }

    public static boolean isGetContextFixEnabled(Context context) {
        Set<Boolean> flags =
                EntryPointAccessors.fromApplication(context, FlagEntryPoint.class)
                        .getFlags();
        // A second binding fails here with IllegalStateException.
        Preconditions.checkState(flags.size() <= 1,
                "Cannot bind the flag @DisableFragmentGetContextFix more than once.");
        if (flags.isEmpty()) {
            return true;
        } else {
            return flags.iterator().next();
        }
    }
}
