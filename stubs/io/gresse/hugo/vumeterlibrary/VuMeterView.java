// Stand-in for the VU meter library's VuMeterView (not served on any registry here): a plain view
// that inflates from the layout; the app only shows and hides it.
package io.gresse.hugo.vumeterlibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class VuMeterView extends View {

    public VuMeterView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
