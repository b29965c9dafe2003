/*
 * Lets the user rotate a sticker image in quarter turns and drag or resize the frame that holds
 * it. Clicks on the rotate image step rotateState through four angles. Touches on the frame move
 * it, and touches on the zoom handle resize it. Both touch paths share lastRawX and lastRawY,
 * which down and move events update, so each move is measured from the previous event. maxRight
 * and maxBottom keep dragging inside the root layout.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.base.page.BaseFragment;
import app.databinding.StickerBindingBase;

import yue.xiao.diary.R;

public class StickersFragment extends BaseFragment<StickerBindingBase> implements View.OnClickListener,View.OnTouchListener {
    public Animation rotateAnimation;//动画
    public int rotateState = 1;//旋转状态
    /**
     * 手指移动事件
     */
    public int lastRawX;
    public int lastRawY;
    /**
     * These hold the right and bottom edges of rootLayout, captured on the first down on the
     * frame; zero means they have not been captured yet.
     */
    public int maxRight;
    public int maxBottom;

    @Override
    public void initData() {

    }

    @Override
    public void initViews() {
        binding.rotateImage.setOnClickListener(this);
        binding.removeLayout.setOnTouchListener(this);
        binding.zoomImage.setOnTouchListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_useless;
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.iv_stickers_rotate){
            // Each state builds an animation from 0 to the next angle, so states 1 to 4 give 90,
            // 180, 270 and back to 0 degrees, and the state then wraps to 1.
            if(rotateState == 1){
                rotateAnimation = new RotateAnimation(0.0f, 90.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateState = 2;
            }else if(rotateState == 2){
                rotateAnimation = new RotateAnimation(0.0f, 180.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateState = 3;
            }else if(rotateState == 3){
                rotateAnimation = new RotateAnimation(0.0f, 270.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateState = 4;
            }else if(rotateState == 4){
                rotateAnimation = new RotateAnimation(0.0f, 0.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
                rotateState = 1;
            }
            rotateAnimation.setFillAfter(true);
            // Zero duration with fill-after makes the image jump to the target angle and stay
            // there instead of animating.
            rotateAnimation.setDuration(0);
            rotateAnimation.setRepeatCount(0);
            rotateAnimation.setInterpolator(new LinearInterpolator());
            rotateAnimation.setDetachWallpaper(true);
            binding.stickersImage.startAnimation(rotateAnimation);

        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        int eventAction = event.getAction();
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (eventAction){
            case MotionEvent.ACTION_DOWN:
                if(view.getId() == R.id.fl_remove){
                    // The bounds are cached only once; later downs keep the first values even if
                    // the root layout changes size.
                    if(maxRight == 0){
                        maxRight = binding.rootLayout.getRight();
                        maxBottom = binding.rootLayout.getBottom();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // Down events also record the position, so the first move after a touch is
                // measured from the touch-down point.
                int dx = x - lastRawX;
                int dy = y - lastRawY;
                if(view.getId() == R.id.iv_stickers_zoom){
                    // Frame and image grow by the same delta. For example, dragging the handle 20
                    // px right and 10 px down adds 20 to each width and 10 to each height.
                    int width = binding.removeLayout.getWidth() + dx;//获取的是指移动的距离加上原来的宽度
                    int height = binding.removeLayout.getHeight() + dy;
                    int imageWidth = binding.stickersImage.getWidth() + dx;
                    int imageHeight = binding.stickersImage.getHeight() + dy;
                    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.removeLayout.getLayoutParams();
                    params.width = width;
                    params.height = height;//设置宽高
                    binding.removeLayout.setLayoutParams(params);
                    FrameLayout.LayoutParams imageParams = (FrameLayout.LayoutParams) binding.stickersImage.getLayoutParams();
                    imageParams.width = imageWidth;
                    imageParams.height = imageHeight;
                }else if(view.getId() == R.id.fl_remove){
                    int left = binding.removeLayout.getLeft() + dx;
                    int top = binding.removeLayout.getTop() + dy;
                    int right = binding.removeLayout.getRight() + dx;
                    int bottom = binding.removeLayout.getBottom() + dy;
                    // Clamping shifts the box instead of shrinking it. For example, left -5 with
                    // right 95 becomes left 0 and right 100, which keeps the width of 100.
                    if(left < 0){
                        right = right + (-left);
                        left = 0;
                    }
                    if(top < 0){
                        bottom= bottom + (-top);
                        top = 0;
                    }
                    // The same shift applies against the cached root bounds on the right and
                    // bottom edges.
                    if(right > maxRight){
                        left = left - (right - maxRight);
                        right = maxRight;
                    }
                    if(bottom > maxBottom){
                        top = top - (bottom - maxBottom);
                        bottom = maxBottom;
                    }
                    binding.removeLayout.layout(left,top,right,bottom);
                }
                break;
            default:
                // Up, cancel and other actions consume the event but skip the position update.
                return true;
        }
        lastRawX = x;
        lastRawY = y;
        return true;
    }
}
