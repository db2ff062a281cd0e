// Stand-in for MagicIndicator (net.lucode.hackware.magicindicator), not served by Maven Central: only the members this app calls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * A rounded line along the bottom under the selected title, of a fixed width (setLineWidth)
 * centred on the title (MODE_EXACTLY). While the pager scrolls it slides to the next title.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    /**
     * setMode ignores its argument, unlike MagicIndicator, whose default mode spans each title
     * edge to edge; here the line is always lineWidth wide, zero until setLineWidth.
     */
    public static final int MODE_EXACTLY = 2;

    private float lineWidth;
    private final float lineHeight;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private final List<PositionData> positionDataList = new ArrayList<>();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
    }

    /** MODE_EXACTLY is the only mode. */
    public void setMode(int mode) {
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int next = Math.min(position + 1, positionDataList.size() - 1);
        float[] from = span(positionDataList.get(position));
        float[] to = span(positionDataList.get(next));
        float left = from[0] + (to[0] - from[0]) * positionOffset;
        float right = from[1] + (to[1] - from[1]) * positionOffset;
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        // Corners are always rounded by half the line height here; MagicIndicator takes the radius
        // from setRoundRadius, zero until set.
        canvas.drawRoundRect(lineRect, lineHeight / 2, lineHeight / 2, paint);
    }

    private float[] span(PositionData data) {
        float left = data.mLeft + (data.width() - lineWidth) / 2;
        return new float[]{left, left + lineWidth};
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        if (positionOffset == 0f) {
            this.position = position;
            invalidate();
        }
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList.clear();
        positionDataList.addAll(dataList);
        invalidate();
    }
}
