package bc;

import java.util.concurrent.atomic.AtomicReference;
import qb.g_2;
import qb.h_2;
import qb.i_2;
import vb.e_2;

public final class c_2<T> extends h_2<T> {

    public final h_2 a;
    public final g_2 b;

    public c_2(h_2 source, g_2 scheduler) {
        this.a = source;
        this.b = scheduler;
    }

    @Override
    public void c(final i_2<? super T> observer) {
        // The parent goes to the observer before anything is scheduled, so disposing it also
        // covers the scheduled task.
        final a_2<T> parent = new a_2<T>(observer, a);
        observer.c(parent);

        sb.b_2 f = b.b(parent);

        // The task handle is kept in parent.r so that d() can clear it along with the upstream.
        vb.b_2.f(parent.r, f);
    }

    public static final class a_2<T> extends AtomicReference<sb.b_2> implements i_2<T>, sb.b_2, Runnable {

        public final i_2<? super T> q;
        public final h_2 s;
        public final e_2 r;

        public a_2(i_2<? super T> downstream, h_2 source) {
            this.q = downstream;
            this.s = source;
            this.r = new e_2();
        }

        @Override
        public void c(sb.b_2 d) {
            // Only the upstream handle is stored here, because the downstream observer already
            // received the parent.
            vb.b_2.h(this, d);
        }

        @Override
        public void b(T value) {
            q.b(value);
        }

        @Override
        public void a(Throwable e) {
            q.a(e);
        }

        @Override
        public void d() {
            vb.b_2.e(this);
            vb.b_2.e(r);
        }

        @Override
        public void run() {
            // The source is subscribed only when the scheduler runs this task.
            s.b(this);
        }
    }
}
