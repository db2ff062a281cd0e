/*
 * Runs one step of a fling each time it executes. On the first run it clamps the starting speed to
 * ±2000. Each later step shifts the wheel's total scroll by speed/100, bounces back at either end
 * when b() is false, decays the speed by 20 toward zero and posts MSG_INVALIDATE. Once the speed
 * is within 20 of zero, it calls a() and posts MSG_FLING instead.
 */
package wheel.scroll;

import com.contrarywind.view.WheelView;

import java.util.TimerTask;

/**
 * 滑动速度任务
 *
 */
public final class WheelScrollTask extends TimerTask {
    private final float initialVelocity;

    /**
     * 每次执行时速度衰减的幅度
     */
    private final static int VELOCITY_FLING = 20;

    private final WheelView wheelView;
    /**
     * The sign gives the direction. A positive speed lowers totalScrollY by speed/100 per run,
     * truncated, so 2000 moves 20 and anything under 100 in size moves 0 while still decaying.
     */
    private float velocity;

    public WheelScrollTask(WheelView wheelView, float velocity) {
        this.wheelView = wheelView;
        this.initialVelocity = velocity;
        // MAX_VALUE marks "not started", so run() copies the clamped starting speed on its first
        // call only.
        this.velocity = Integer.MAX_VALUE;
    }

    @Override
    public final void run() {
        // 首次执行时赋值速度
        if (velocity == Integer.MAX_VALUE) {
            // 超过速度上限
            if ((Math.abs(initialVelocity) > 2000F)) {
                // 方向，大于0 -> 2000    否则 -> -2000
                velocity = initialVelocity > 0 ? 2000F : -2000F;
            } else {
                // 未超过上限，直接使用初始速度
                velocity = initialVelocity;
            }
        }

        // 低速度运动
        if (Math.abs(velocity) >= 0F && Math.abs(velocity) <= VELOCITY_FLING) {
            wheelView.a();
            // 发送 MSG_FLING 消息
            wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_FLING);
            return;
        }

        // 速度转换为距离
        int offset = (int) (velocity / 100F);
        // 更新滚动距离
        wheelView.setTotalScrollY(wheelView.getTotalScrollY() - offset);

        // 滑动到边界后跳回
        if (!wheelView.b()) {
            // 获取ItemHeight
            float itemHeight = wheelView.getItemHeight();
            // 顶部边界
            float top = -wheelView.getInitPosition() * itemHeight;
            // 底部边界
            float bottom = (wheelView.getItemsCount() - 1 - wheelView.getInitPosition()) * itemHeight;
            // 边界缓冲距离(四分之一个 item 高度)
            double extra = (double) itemHeight * 0.25f;
            // 超出缓冲距离时以本次滚动前的位置作为边界
            if (wheelView.getTotalScrollY() - extra < top) {
                // Example: itemHeight 40 and initPosition 2 give top -80 and extra 10. With speed
                // 500 (offset 5), moving from -70 to -75 puts -85 below top, so top becomes -70.
                // The wheel is then set back to -70 with speed 40.
                top = wheelView.getTotalScrollY() + offset;
            } else if (wheelView.getTotalScrollY() + extra > bottom) {
                bottom = wheelView.getTotalScrollY() + offset;
            }
            // 到达顶部边界后反向回弹
            if (wheelView.getTotalScrollY() <= top) {
                // Speed 40 decays to 20 at the end of this run, so the next run takes the stop
                // path and the wheel stays at the edge.
                velocity = 40;
                wheelView.setTotalScrollY((int) top);
            } else if (wheelView.getTotalScrollY() >= bottom) {
                // 到达底部边界后反向回弹
                wheelView.setTotalScrollY((int) bottom);
                velocity = -40;
            }
        }

        // 速度向零衰减
        if (velocity < 0F) {
            // Decay is linear: a clamped 2000 needs 99 runs of -20 to reach 20.
            velocity += VELOCITY_FLING;
        } else {
            velocity -= VELOCITY_FLING;
        }
        wheelView.getHandler().sendEmptyMessage(WheelMessageHandler.MSG_INVALIDATE);
    }
}
