// Stand-in for the BadgeView library (q.rorbin.badgeview), which no registry serves.
package q.rorbin.badgeview;

import android.content.Context;

public class DisplayUtil {

    /** dp to whole pixels on this screen, rounded. */
    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
