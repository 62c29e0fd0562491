// Stand-in for Play services' TaskExecutors (R8 name): a is the main thread.
package e.f.b.c.p;

import com.google.android.gms.tasks.TaskExecutors;

import java.util.concurrent.Executor;

public final class j_2 {
    public static final Executor a = TaskExecutors.MAIN_THREAD;
}
