// Stand-in for the BadgeView library (q.rorbin.badgeview), which no registry serves: a count badge
// drawn on the corner of a view.
package q.rorbin.badgeview;

import android.view.View;

public interface Badge {
    /** Draws the badge over target. */
    Badge bindTarget(View target);

    /** Shows number; 0 hides the badge and a negative number shows a plain dot. */
    Badge setBadgeNumber(int badgeNum);

    Badge setBadgeTextSize(float size, boolean isDpValue);

    /** Corner of the target, as Gravity flags (default top end). */
    Badge setBadgeGravity(int gravity);

    /** Distance from the corner. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    void hide(boolean animate);
}
