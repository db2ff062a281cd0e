/*
 * Turns three message codes into calls on the wheel view it was built with: MSG_INVALIDATE redraws
 * it, MSG_FLING calls a with ACTION.FLING, and MSG_SCROLL_STOP calls c. WheelScrollTask sends the
 * first two through the view's handler.
 */
package wheel.scroll;

import android.os.Handler;
import android.os.Message;

import com.contrarywind.view.WheelView;

/**
 * 滚轮视图消息句柄
 *
 */
public final class WheelMessageHandler extends Handler {
    /**
     * 标记-滚动
     */
    public static final int MSG_INVALIDATE = 1000;
    /**
     * 标记-滑动
     */
    public static final int MSG_FLING = 2000;
    /**
     * 标记-静止
     */
    public static final int MSG_SCROLL_STOP = 3000;

    private final WheelView wheelView;

    public WheelMessageHandler(WheelView wheelView) {
        this.wheelView = wheelView;
    }

    @Override
    public final void handleMessage(Message msg) {
        switch (msg.what) {
            case MSG_INVALIDATE:
                // 刷新数据、位置
                wheelView.invalidate();
                break;
            case MSG_FLING:
                // 滑动中
                wheelView.a(WheelView.ACTION.FLING);
                break;
            case MSG_SCROLL_STOP:
                // 滑动停止
                wheelView.c();
                break;
            // Any other code is dropped without touching the view.
            default:
                break;
        }
    }


}
