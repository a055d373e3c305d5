/*
 * Abstract base whose static factory b builds a b_2 from an owner that is both a LifecycleOwner
 * and a ViewModelStoreOwner, handing it the owner and that owner's view-model store.
 */
package f1;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.FileDescriptor;
import java.io.PrintWriter;

public abstract class a_2 {
    public interface a_3<D> {

    }
    public static <T extends LifecycleOwner & ViewModelStoreOwner> a_2 b(T owner) {
        return new b_2(owner,owner.getViewModelStore());
    }
    @Deprecated
    public abstract void a(String prefix, FileDescriptor fd,
                              PrintWriter writer, String[] args);

}
