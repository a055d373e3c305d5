package bc;

import java.util.concurrent.atomic.AtomicReference;
import qb.g_2;
import qb.h_2;
import qb.i_2;

public final class b_2<T> extends h_2<T> {

    public final h_2 a;
    public final g_2 b;

    public b_2(h_2 source, g_2 scheduler) {
        this.a = source;
        this.b = scheduler;
    }

    @Override
    public void c(i_2<? super T> observer) {
        a.b(new a_2<T>(observer, b));
    }

    /**
     * One object plays three roles: the observer given to the source, the handle given downstream,
     * and the task handed to the scheduler.
     */
    public static final class a_2<T> extends AtomicReference<sb.b_2> implements i_2<T>, sb.b_2, Runnable {

        public final i_2<? super T> q;
        public final g_2 r;

        public T s;
        public Throwable t;

        public a_2(i_2<? super T> downstream, g_2 scheduler) {
            this.q = downstream;
            this.r = scheduler;
        }

        @Override
        public void c(sb.b_2 d) {
            // The downstream observer gets this wrapper, not d, and only when vb.b_2.h returns
            // true.
            if (vb.b_2.h(this, d)) {
                q.c(this);
            }
        }

        @Override
        public void b(T value) {
            // The value is stored before scheduling because run reads it from the field.
            this.s = value;
            vb.b_2.f(this, r.b(this));
        }

        @Override
        public void a(Throwable e) {
            this.t = e;
            vb.b_2.f(this, r.b(this));
        }

        @Override
        public void d() {
            vb.b_2.e(this);
        }

        @Override
        public void run() {
            // The error field is read first, so an error takes precedence over a stored value.
            Throwable ex = t;
            if (ex != null) {
                q.a(ex);
            } else {
                q.b(s);
            }
        }
    }
}
