/*
 * Stand-in for AndroidX FragmentTransaction (outside code): the queued steps of a transaction.
 */
package androidx.fragment.app;

public abstract class FragmentTransaction {
    /** One queued step of a transaction: 1 add, 6 detach, 7 attach. */
    public static final class Op {
        public final int mCmd;
        public final Fragment mFragment;

        public Op(int cmd, Fragment fragment) {
            this.mCmd = cmd;
            this.mFragment = fragment;
        }
    }
}
