package bc;

import i4.d_2;
import java.util.Objects;
import java.util.concurrent.Callable;
import qb.h_2;
import qb.i_2;

/**
 * Runs the callable once per subscriber and passes its result to that subscriber.
 */
public final class a_2<T> extends h_2<T> {

    public final Callable<? extends T> a;

    public a_2(Callable<? extends T> callable) {
        this.a = callable;
    }

    @Override
    public void c(i_2<? super T> observer) {
        sb.c_2 d = new sb.c_2(wb.a_2.a);

        // The handle goes to the observer before the callable runs, so if d.a() already returns
        // true the callable is never invoked.
        observer.c(d);

        if (d.a()) {
            return;
        }

        T t;
        try {
            // A null result becomes a NullPointerException and takes the same path as a thrown
            // exception.
            t = Objects.requireNonNull(a.call(), "The callable returned a null value");
        } catch (Throwable ex) {
            d_2.j(ex);
            // d.a() is checked again after the call; when it is true, the error goes to gc.a_2.b
            // instead of the observer.
            if (!d.a()) {
                observer.a(ex);
            } else {
                gc.a_2.b(ex);
            }
            return;
        }

        if (!d.a()) {
            observer.b(t);
        }
    }
}
