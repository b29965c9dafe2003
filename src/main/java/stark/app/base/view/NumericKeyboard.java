/*
 * Draws a numeric keypad with digits 1 to 9, a 0 and a 取消 key, at positions computed once from the
 * screen size, and turns touches into key presses. A down event maps the touch point to a key and
 * its circle centre, stores them in shared fields and marks the key as pressed. The up event
 * reports that key to the listener, then onDraw paints a release ring and clears the stored
 * position. A cancel event drops the pending key, and each of these steps also sends an
 * accessibility announcement.
 */
package stark.app.base.view;

import app.util.AppUtils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import yue.xiao.diary.R;

// 自定义数字键盘
public class NumericKeyboard extends View {

    // 屏幕宽度
    public int screenWidth = 0;
    // 按键间距与键盘纵向偏移
    public float keyWidth = 0;
    public float keyOffsetY = 0;

    /**
     * Receives released keys; while it is null, presses are only drawn and announced.
     */
    public NumericKeyboard.OnNumberClickListener numberClickListener;

    // 按键 列中心（x轴坐标）
    public float columnX[] = new float[3];
    // 按键 行中心（y轴坐标）
    public float rowY[] = new float[4];
    // 键盘按键值
    public int pressedKey = -1;
    // 记录键盘按下位置
    public float selectedX;
    /**
     * A 0 in selectedX or selectedY means there is nothing to highlight, which onDraw checks;
     * touchState below is -1 when idle, 0 while pressed (filled circle) and 1 after release
     * (ring).
     */
    public float selectedY;
    // 记录按键当前点击状态
    public int touchState = -1;


    /**
     * Index 0 of the screen size is used as the width and index 1 as the height; keyWidth and
     * keyOffsetY are computed in int arithmetic, so they hold whole numbers, for example 270 and
     * (1920 - 640) / 9 = 142 on a 1080x1920 screen.
     */
    public NumericKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);

        //屏幕宽度
        screenWidth = AppUtils.instance.getScreenSize(context)[0];
        //计算数字按钮的间距
        keyWidth = screenWidth / 4;
        // 键盘纵向偏移：去掉屏幕高度的三分之一后再九等分
        keyOffsetY = (AppUtils.instance.getScreenSize(context)[1] - AppUtils.instance.getScreenSize(context)[1] / 3) / 9;

        // Circle centres sit 10 px right of and 15 px above the text origins used in onDraw, so on
        // 1080x1920 the columns are 280, 550 and 820 and the rows are 167, 437, 707 and 977.
        columnX[0] = keyWidth + 10;
        columnX[1] = keyWidth * 2 + 10;
        columnX[2] = keyWidth * 3 + 10;

        rowY[0] = keyOffsetY + 40 - 15;
        rowY[1] = keyOffsetY + 40 + keyWidth - 15;
        rowY[2] = keyOffsetY + 40 + keyWidth * 2 - 15;
        rowY[3] = keyOffsetY + 40 + keyWidth * 3 - 15;
    }

    /**
     * 响应触摸事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP: {
                // The listener is called before the key is reset, so pressedKey still holds the
                // released key. selectedX, selectedY and touchState stay for the redraw, which
                // draws the release ring and then clears the position.
                touchState = 1;
                invalidate();
                if (numberClickListener != null) {
                    // -1 here means the down event hit no key box, so no callback fires.
                    if (pressedKey != -1) {
                        // 10 代表“取消”键
                        if (pressedKey == 10) {
                            numberClickListener.onLeftAuxBtnClicked();
                        } else {
                            numberClickListener.onNumberClicked(pressedKey);
                        }
                    }
                }
                // Reset so that a later up event whose down missed every key reports nothing.
                pressedKey = -1;
                announceResource(R.string.numeric_keyboard_up);
            }
            return true;
            case MotionEvent.ACTION_DOWN: {
                float x = event.getX();
                float y = event.getY();

                // Hit boxes are squares reaching 70 px each way from a centre, matching the 70 px
                // circle radius; the left column has no fourth-row key, so only three rows are
                // tested there.
                if (columnX[0] - 70 <= x && x <= columnX[0] + 70) {
                    selectedX = columnX[0];
                    if (rowY[0] - 70 <= y && rowY[0] + 70 >= y) {
                        selectedY = rowY[0];
                        pressedKey = 1;
                    } else if (rowY[1] - 70 <= y && rowY[1] + 70 >= y) {
                        selectedY = rowY[1];
                        pressedKey = 4;
                    } else if (rowY[2] - 70 <= y && rowY[2] + 70 >= y) {
                        selectedY = rowY[2];
                        pressedKey = 7;
                    }
                } else if (columnX[1] - 70 <= x && x <= columnX[1] + 70) {
                    selectedX = columnX[1];
                    if (rowY[0] - 70 <= y && rowY[0] + 70 >= y) {
                        selectedY = rowY[0];
                        pressedKey = 2;
                    } else if (rowY[1] - 70 <= y && rowY[1] + 70 >= y) {
                        selectedY = rowY[1];
                        pressedKey = 5;
                    } else if (rowY[2] - 70 <= y && rowY[2] + 70 >= y) {
                        selectedY = rowY[2];
                        pressedKey = 8;
                    } else if (rowY[3] - 70 <= y && rowY[3] + 70 >= y) {
                        selectedY = rowY[3];
                        pressedKey = 0;
                    }
                } else if (columnX[2] - 70 <= x && x <= columnX[2] + 70) {
                    selectedX = columnX[2];
                    if (rowY[0] - 70 <= y && rowY[0] + 70 >= y) {
                        selectedY = rowY[0];
                        pressedKey = 3;
                    } else if (rowY[1] - 70 <= y && rowY[1] + 70 >= y) {
                        selectedY = rowY[1];
                        pressedKey = 6;
                    } else if (rowY[2] - 70 <= y && rowY[2] + 70 >= y) {
                        selectedY = rowY[2];
                        pressedKey = 9;
                    } else if (rowY[3] - 70 <= y && rowY[3] + 70 >= y) {
                        selectedY = rowY[3];
                        // 10 stands for the 取消 key drawn in the bottom-right position.
                        pressedKey = 10;
                    }
                }
                touchState = 0;
                invalidate();
                announceResource(R.string.numeric_keyboard_down);
            }
            return true;

            case MotionEvent.ACTION_CANCEL: {
                // Clears the pending key so a cancelled gesture never reaches the listener, and
                // redraws the key without its pressed fill.
                selectedX = 0;
                selectedY = 0;
                touchState = -1;
                pressedKey = -1;
                invalidate();
                announceResource(R.string.numeric_keyboard_cancel);
            }
            return true;
            // Move and other actions are not handled, so the key chosen on down stays selected
            // even if the finger slides away before lifting.
            default:
                return false;
        }
    }

    /**
     * 播报
     */
    public final void announceResource(int resId) {
        // The description is set only for as long as the TYPE_VIEW_SELECTED event needs to carry
        // the text, then cleared so the view keeps no lasting description.
        setContentDescription(getContext().getString(resId));
        sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED);
        setContentDescription(null);
    }

    /**
     * 绘制键盘界面
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setTextSize(56);
        paint.setStrokeWidth(2);
        // 绘制第一行数字
        canvas.drawText("1", keyWidth, keyOffsetY + 40, paint);
        canvas.drawText("2", keyWidth * 2, keyOffsetY + 40, paint);
        canvas.drawText("3", keyWidth * 3, keyOffsetY + 40, paint);
        // 绘制第二行数字
        canvas.drawText("4", keyWidth, keyOffsetY + 40 + keyWidth, paint);
        canvas.drawText("5", keyWidth * 2, keyOffsetY + 40 + keyWidth, paint);
        canvas.drawText("6", keyWidth * 3, keyOffsetY + 40 + keyWidth, paint);
        // 绘制第三行数字
        canvas.drawText("7", keyWidth, keyOffsetY + 40 + keyWidth * 2, paint);
        canvas.drawText("8", keyWidth * 2, keyOffsetY + 40 + keyWidth * 2, paint);
        canvas.drawText("9", keyWidth * 3, keyOffsetY + 40 + keyWidth * 2, paint);
        // 绘制第四行数字
        canvas.drawText("0", keyWidth * 2, keyOffsetY + 40 + keyWidth * 3, paint);
        canvas.drawText("取消", keyWidth * 3, keyOffsetY + 40 + keyWidth * 3, paint);


        paint.setColor(Color.BLACK);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        // 绘制第一行小圈
        canvas.drawCircle(keyWidth + 10, keyOffsetY + 40 - 15, 70, paint);
        canvas.drawCircle(keyWidth * 2 + 10, keyOffsetY + 40 - 15, 70, paint);
        canvas.drawCircle(keyWidth * 3 + 10, keyOffsetY + 40 - 15, 70, paint);
        // 绘制第二行小圈
        canvas.drawCircle(keyWidth + 10, keyOffsetY + 40 + keyWidth - 15, 70, paint);
        canvas.drawCircle(keyWidth * 2 + 10, keyOffsetY + 40 + keyWidth - 15, 70, paint);
        canvas.drawCircle(keyWidth * 3 + 10, keyOffsetY + 40 + keyWidth - 15, 70, paint);
        // 绘制第三行小圈
        canvas.drawCircle(keyWidth + 10, keyOffsetY + 40 + keyWidth * 2 - 15, 70, paint);
        canvas.drawCircle(keyWidth * 2 + 10, keyOffsetY + 40 + keyWidth * 2 - 15, 70, paint);
        canvas.drawCircle(keyWidth * 3 + 10, keyOffsetY + 40 + keyWidth * 2 - 15, 70, paint);
        // 绘制第四行小圈
        canvas.drawCircle(keyWidth * 2 + 10, keyOffsetY + 40 + keyWidth * 3 - 15, 70, paint);

        // 绘制按下数字的效果
        if (selectedX > 0 && selectedY > 0) {
            // Once the ring is drawn, the cleared position means any later redraw shows the plain
            // keypad until the next down event.
            if (touchState == 0) {
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.FILL_AND_STROKE);
                canvas.drawCircle(selectedX, selectedY, 70, paint);
            } else if (touchState == 1) {
                paint.setColor(Color.WHITE);
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(selectedX, selectedY, 70, paint);
                selectedX = 0;
                selectedY = 0;
            }
        }
    }

    public void setOnNumberClick(OnNumberClickListener l) {
        numberClickListener = l;
    }

    /**
     * onNumberClicked receives 0 to 9, and onLeftAuxBtnClicked is called for key 10, the 取消 key.
     */
    public interface OnNumberClickListener {
        void onNumberClicked(int number);

        void onLeftAuxBtnClicked();
    }
}
