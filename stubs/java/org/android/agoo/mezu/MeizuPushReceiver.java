// Stand-in for the push SDK's Meizu channel receiver (org.android.agoo.mezu.MeizuPushReceiver),
// which no registry serves (the push SDK itself resolves without this channel). Push is not
// registered here, so the broadcasts it would take are ignored.
package org.android.agoo.mezu;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class MeizuPushReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
