/*
 * Drives a bottom sheet drag through ViewDragHelper. It decides whether a touch may capture the
 * sheet and clamps each move. It passes each new top to the behavior, and on release it picks a
 * target state from velocity and position and hands that to the behavior. All state is read from
 * BottomSheetBehavior fields, and this class keeps nothing else.
 */
package sheet;

import android.view.View;

import androidx.core.math.MathUtils;
import androidx.customview.widget.ViewDragHelper;
import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.Reference;

public final class SheetDragCallback extends ViewDragHelper.Callback {
    public final BottomSheetBehavior sheet;

    public SheetDragCallback(BottomSheetBehavior sheet) {
        this.sheet = sheet;
    }

    @Override
    public final int clampViewPositionHorizontal(View child, int left) {
        // Returning the current left keeps the sheet from moving sideways.
        return child.getLeft();
    }

    @Override
    public final int clampViewPositionVertical(View child, int top) {
        int min = sheet.x();
        int verticalDragRange = getViewVerticalDragRange();
        return MathUtils.clamp(top, min, verticalDragRange);
    }

    @Override
    public final int getViewVerticalDragRange() {
        final int sheetIsHideable;
        final BottomSheetBehavior behavior = sheet;
        if (behavior.I) {
            sheetIsHideable = behavior.T;
        } else {
            sheetIsHideable = behavior.G;
        }
        return sheetIsHideable;
    }

    @Override
    public final void onViewDragStateChanged(int state) {
        // State 1 is ViewDragHelper.STATE_DRAGGING, and the behavior is only told C(1) when K is
        // set.
        if (state == 1) {
            final BottomSheetBehavior behavior = sheet;
            if (behavior.K) {
                behavior.C(1);
            }
        }
    }

    @Override
    public final void onViewPositionChanged(View changedView, int left, int top) {
        // Every move passes the sheet's new top to the behavior through u.
        sheet.u(top);
    }

    @Override
    public final void onViewReleased(View releasedChild, float xvel, float yvel) {
        // targetState stays 6 unless a branch below picks 3, 4 or 5. The choice goes to E along
        // with the released view.
        int targetState = 6;
        final BottomSheetBehavior behavior = sheet;
        // An upward fling gives 3 when b is set. Otherwise it gives 3 only if the top is at or
        // above E: with E = 600, a top of 550 gives 3 and 650 leaves 6.
        if (yvel < 0.0f) {
            if (behavior.b) {
                targetState = 3;
            } else {
                int top = releasedChild.getTop();
                System.currentTimeMillis();
                if (top <= behavior.E) {
                    targetState = 3;
                }
            }
        } else {
            if (behavior.I && behavior.D(releasedChild, yvel)) {
                if (!(Math.abs(xvel) < Math.abs(yvel)) || !(yvel > behavior.d)) {
                    int top2 = releasedChild.getTop();
                    final int bottomSheetTopInset = behavior.T;
                    final int sheetHiddenThreshold = behavior.x();
                    if (top2 > (sheetHiddenThreshold + bottomSheetTopInset) / 2) {
                        targetState = 5;
                    } else {
                        // Above the midpoint the result is 3 when b is set or the top is nearer
                        // x() than E, and 6 otherwise.
                        boolean sheetFitToContents = behavior.b;
                        boolean closerToFitted = true;
                        if (!sheetFitToContents) {
                            int top3 = releasedChild.getTop();
                            final int fitted = behavior.x();
                            final int top4 = releasedChild.getTop();
                            final int expanded = behavior.E;
                            if (Math.abs(top3 - fitted) >= Math.abs(top4 - expanded)) {
                                closerToFitted = false;
                            }
                        }
                        if (closerToFitted) {
                            targetState = 3;
                        }
                    }
                } else {
                    targetState = 5;
                }
            } else {
                // A still or mostly sideways release with b set picks whichever of D and G is
                // nearer, giving 3 or 4. Without b, a top above E gives 3 when the top is less
                // than its distance to G, for example a top of 300 with G = 1400. A top at or
                // below E gives 4 when it is not nearer E than G.
                if (yvel == 0.0f || Math.abs(xvel) > Math.abs(yvel)) {
                    int top5 = releasedChild.getTop();
                    if (behavior.b) {
                        targetState = Math.abs(top5 - behavior.D) < Math.abs(top5 - behavior.G) ? 3 : 4;
                    } else {
                        int i = behavior.E;
                        if (top5 < i) {
                            if (top5 < Math.abs(top5 - behavior.G)) {
                                targetState = 3;
                            }
                        } else if (Math.abs(top5 - i) >= Math.abs(top5 - behavior.G)) {
                            targetState = 4;
                        }
                    }
                } else {
                    // A plain downward fling gives 4 when b is set or the top is not nearer E than
                    // G, and 6 otherwise.
                    boolean closerToCollapsed = true;
                    if (!behavior.b) {
                        int top6 = releasedChild.getTop();
                        final int half = behavior.E;
                        final int collapsed = behavior.G;
                        if (Math.abs(top6 - half) < Math.abs(top6 - collapsed)) {
                            closerToCollapsed = false;
                        }
                    }
                    if (closerToCollapsed) {
                        targetState = 4;
                    }
                }
            }
        }
        behavior.E(targetState, releasedChild, true);
    }

    @Override
    public final boolean tryCaptureView(View child, int pointerId) {
        final int currentState = sheet.L;
        int state = currentState;
        // No capture while the state is 1 or a0 is set.
        if (state == 1 || sheet.a0) {
            return false;
        }
        // In state 3, for the pointer stored in Y, the drag is refused while the view held by V
        // can still scroll up.
        if (currentState == 3 && sheet.Y == pointerId) {
            Reference reference = sheet.V;
            View scroll;
            if (reference != null) {
                scroll = (View)reference.get();
            } else {
                scroll = null;
            }
            if (scroll != null) {
                if (scroll.canScrollVertically(-1)) {
                    return false;
                }
            }
        }
        System.currentTimeMillis();
        Reference sheetIsViewHandleRef = sheet.U;
        if (sheetIsViewHandleRef != null) {
            // Only the view held in U is captured. With U null or holding another view, the result
            // is false.
            return sheetIsViewHandleRef.get() == child;
        }
        return false;
    }
}
