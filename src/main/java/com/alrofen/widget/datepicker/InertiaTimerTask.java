/*
 * Drives a wheel's fling deceleration: each run moves the wheel's scroll offset by the velocity
 * divided by 100, lowers the speed by 20 and posts message 1000 to the wheel's handler. When the
 * speed is 20 or less, the run cancels the wheel's future runs and posts message 2000. On a
 * non-looping wheel, reaching either end clamps the offset and reverses the velocity at 40.
 */
package com.alrofen.widget.datepicker;

import java.util.TimerTask;

public final class InertiaTimerTask extends TimerTask {

    private final float mFirstVelocityY;
    private final WheelView mWheelView;

    /**
     * Integer.MAX_VALUE marks that the first run has not yet set the starting speed.
     */
    private float mCurrentVelocityY = Integer.MAX_VALUE; // currentVelocityY;

    public InertiaTimerTask(WheelView wheelView, float velocityY) {
        super();
        this.mWheelView = wheelView;
        this.mFirstVelocityY = velocityY;

    }

    @Override
    public final void run() {
        //如果以加速度为第一次的值计算，则第一次滚动的时间太长。这里对加速度进行了修改
        if (mCurrentVelocityY == Integer.MAX_VALUE) {
            // Caps the starting speed at ±2000. E.g. a fling of 5000 starts at 2000 and moves for
            // 99 runs before the speed reaches 20 and stops.
            if (Math.abs(mFirstVelocityY) > 2000F) {
                if (mFirstVelocityY > 0.F) {
                    mCurrentVelocityY = 2000F;
                } else {
                    mCurrentVelocityY = -2000F;
                }
            } else {
                mCurrentVelocityY = mFirstVelocityY;
            }
        }
        //速度已很小时停止滚动
        if (Math.abs(mCurrentVelocityY) >= 0.0F && Math.abs(mCurrentVelocityY) <= 20.0F) {
            //停止计时器
            mWheelView.cancelFuture();
            //停止滚动，设置滚动状态为“静止”
            mWheelView.getHandler().sendEmptyMessage(2000);
            return;
        }
        //计算本次滚动的距离
        int circleCount = (int) (mCurrentVelocityY / 100.F);
        // Positive velocity lowers totalScrollY.
        mWheelView.setTotalScrollY(mWheelView.getTotalScrollY() - circleCount);

        if (!mWheelView.isLoop()) {
            float itemHeight = mWheelView.getItemHeight();
            float top = (-mWheelView.getInitPosition()) * itemHeight;
            float bottom = (mWheelView.getItemsCount() - 1 - mWheelView.getInitPosition()) * itemHeight;
            //如果滚动超出顶部或底部，改为反方向带减速效果的滚动
            if (mWheelView.getTotalScrollY() - itemHeight * 0.25D < top) {
                top = mWheelView.getTotalScrollY() + circleCount;
            } else if (mWheelView.getTotalScrollY() + itemHeight * 0.25D > bottom) {
                bottom = mWheelView.getTotalScrollY() + circleCount;
            }

            // A bounce sets speed 40, the decay below lowers it to 20, and the next run stops, so
            // reaching an end ends the inertia.
            if (mWheelView.getTotalScrollY() <= top) {
                mCurrentVelocityY = 40F;
                mWheelView.setTotalScrollY((int) top);
            } else if (mWheelView.getTotalScrollY() >= bottom) {
                mWheelView.setTotalScrollY((int) bottom);
                mCurrentVelocityY = -40F;
            }
        }
        //根据计算出的距离与理论剩余时间，发送滚动消息，实现惯性滚动
        if (mCurrentVelocityY < 0.0F) {
            mCurrentVelocityY += 20F;
        } else {
            mCurrentVelocityY -= 20F;
        }


        mWheelView.getHandler().sendEmptyMessage(1000);
    }
}
