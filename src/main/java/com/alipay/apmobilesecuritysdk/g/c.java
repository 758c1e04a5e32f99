/*
 * Worker loop for b: it takes tasks from the front of b's list and runs them in turn until the
 * list is empty.
 */
package com.alipay.apmobilesecuritysdk.g;

final class c implements Runnable {
    final b a;

    c(b executor) {
        this.a = executor;
    }

    @Override
    public final void run() {
        try {
            android.os.Process.setThreadPriority(0);
            while (!this.a.c.isEmpty()) {
                Runnable r = (Runnable) this.a.c.get(0);
                this.a.c.remove(0);
                if (r != null) {
                    r.run();
                }
            }
        } catch (Exception e) {
        } finally {
            // Clearing the thread field lets b.a(Runnable) start a new worker on the next submit.
            this.a.b = null;
        }
    }
}
