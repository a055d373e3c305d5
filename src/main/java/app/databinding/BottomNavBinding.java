/*
 * Abstract data-binding base for a bottom-navigation layout that keeps only two of the views it is
 * handed, for subclasses and callers to reach directly.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class BottomNavBinding extends ViewDataBinding {

    public final FloatingActionButton fab;

    public final ConstraintLayout rootLayout;

    public BottomNavBinding(Object obj, View v, int i, BottomAppBar babMain, ConstraintLayout consCenter
    , FloatingActionButton fab, ConstraintLayout mainLayout, BottomNavigationView navigation
    , CoordinatorLayout myCoordinatorLayout) {
        super(obj, v, i);
        // rootLayout holds the consCenter argument, not mainLayout. The bottom app bar, navigation
        // view and coordinator arguments are accepted but not kept.
        this.rootLayout = consCenter;
        this.fab = fab;
    }
}
