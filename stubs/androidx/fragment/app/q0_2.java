/*
 * Stand-in for AndroidX FragmentTransaction.Op (outside code): one queued step of a
 * transaction: 1 add, 6 detach, 7 attach.
 */
package androidx.fragment.app;

public final class q0_2 {
    public final int a;
    public final q_2 b;

    public q0_2(int cmd, q_2 fragment) {
        this.a = cmd;
        this.b = fragment;
    }
}
