// Stand-in for the Curtain guide library's Shape: how a highlighted view's hole is cut.
package com.qw.curtain.lib.shape;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

public interface Shape {
    void drawShape(Canvas canvas, Paint paint, RectF bounds);
}
