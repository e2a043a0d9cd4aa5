package render;

import android.graphics.Paint;

/**
 * Anti-aliased {@link Paint} with {@link Paint.Style#STROKE} for style 1 and
 * {@link Paint.Style#FILL} otherwise.
 */
public final class StyledPaint extends Paint {

    public StyledPaint(int style) {
        super(Paint.ANTI_ALIAS_FLAG);
        switch (style) {
            case 1:
                setStyle(Paint.Style.STROKE);
                break;
            default:
                setStyle(Paint.Style.FILL);
                break;
        }
    }
}
