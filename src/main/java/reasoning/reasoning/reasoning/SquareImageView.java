/*
 * An ImageView that measures itself square: after the normal measure pass it sets its height to
 * its measured width, so a view measured 300 pixels wide becomes 300 by 300 whatever height the
 * layout asked for.
 */
package reasoning.reasoning.reasoning;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SquareImageView extends ImageView {

	    public SquareImageView (Context context) {
	        super(context);
	    }

	    public SquareImageView (Context context, AttributeSet attrs) {
	        super(context, attrs);
	    }

	    public SquareImageView (Context context, AttributeSet attrs, int defStyle) {
	        super(context, attrs, defStyle);

	    }

	    @Override
	    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	        setMeasuredDimension(getMeasuredWidth(), getMeasuredWidth()); //Snap to width
	    }

	}
