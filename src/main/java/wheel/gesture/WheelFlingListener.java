/*
 * Passes only the vertical fling velocity from a GestureDetector to the wheel view's a(float). The
 * horizontal component is ignored, and the method returns true so the fling counts as consumed.
 */
package wheel.gesture;

import android.view.GestureDetector;
import android.view.MotionEvent;

import com.contrarywind.view.WheelView;

/**
 * 滑动速度检测，见 {@link WheelView#a(float) }
 *
 */
public final class WheelFlingListener extends GestureDetector.SimpleOnGestureListener {
    private final WheelView wheelView;

    public WheelFlingListener(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        wheelView.a(velocityY);
        return true;
    }
}
