/*
 * Holds one ConstraintLayout as the layout's root, set once in the constructor from its first
 * argument.
 */
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutRootHolder {
    public final ConstraintLayout root;

    public LayoutRootHolder(ConstraintLayout mRoot, ConstraintLayout root) {
        this.root = mRoot;
    }
}
