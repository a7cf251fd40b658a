/*
 * Runnable that holds a file, a t1_2 config and a flag; run hands a non-null file and the config's
 * d field to r1_2.a.
 */
package io.realm;

import java.io.File;

public final class q1_2 implements Runnable {

    public final File a;
    public final boolean c;
    public final t1_2 b;

    public q1_2(File file, t1_2 config, boolean deleteTempFile) {
        this.a = file;
        this.b = config;
        this.c = deleteTempFile;
    }

    @Override
    public final void run() {
        final t1_2 rc = b;

        if (a != null) {
            r1_2.a(a, rc.d);
        }

        if (c) {
            r1_2.a(new File((String) null), null);
        }
    }
}
