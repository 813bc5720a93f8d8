/*
 * Gives home-screen fragments one shared broadcast receiver and helpers to send broadcasts to
 * their own app. A subclass calls registerBoradcastReceiver for each action it wants. Each
 * matching intent goes to one of the two doBrodEvent hooks, depending on whether it carries
 * extras. The sendBroad overloads build intents limited to this package with one to four extras.
 * logOut unregisters the receiver once and drops it.
 */
package com.example.yiyaoguan111.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.example.yiyaoguan111.util.LOG;

public abstract class BaseHomeFragment  extends Fragment {
    /**
     * One receiver instance is used for every registration, so all actions registered by a
     * fragment reach the same hooks.
     */
    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            LOG.i("2","");
            // An intent with a null or empty action is only logged and never reaches a hook.
            if (intent.getAction() != null && !intent.getAction().equals("")) {
                String action = intent.getAction();
               LOG.i("1",action);
                // Intents built by sendBroad always carry at least one extra, so they reach the
                // two-argument hook rather than the action-only one.
                if (intent.getExtras() != null) {
                    doBrodEvent(action, intent);
                } else {
                    doBrodEvent(action);
                }
            } else {
                LOG.i("广播注册失效",getClass().getName());
            }
        }
    };

    public void registerBoradcastReceiver(String action) {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(action);
        // RECEIVER_NOT_EXPORTED stops other apps from sending to this receiver, which matches the
        // package restriction set in sendBroad.
        ContextCompat.registerReceiver(getActivity(), receiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    // 都可以重写 如果有要接收广播的操作的话
    protected void doBrodEvent(String action) {

    }

    /**
     * Subclasses override this to read extras; the default does nothing.
     */
    protected void doBrodEvent(String action, Intent intent) {

    }

    /**
     * 一参
     * @param action
     * @param kay
     * @param vel
     */
    public void sendBroad(String action, String kay, String vel) {
        Intent intent = new Intent(action);
        // Setting the package limits delivery to receivers in this app, such as those registered
        // above.
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra(kay, vel);
        getActivity().sendBroadcast(intent);
    }
    /**
     * 2参
     * @param action
     * @param kay
     * @param vel
     */
    public void sendBroad(String action, String kay, String vel, String kay1, String vel1) {
        Intent intent = new Intent(action);
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra(kay, vel);
        intent.putExtra(kay1, vel1);
        getActivity().sendBroadcast(intent);
    }

    /**
     * 3参
     * @param action
     * @param kay
     * @param vel
     */
    public void sendBroad(String action, String kay, String vel, String kay1, String vel1, String kay2, String vel2) {
        Intent intent = new Intent(action);
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra(kay, vel);
        intent.putExtra(kay1, vel1);
        intent.putExtra(kay2, vel2);
        getActivity().sendBroadcast(intent);
    }

    /*
     * 3参的
     *
     * @param action
     * @param kay
     * @param vel
     */
    public void sendBroad(String action, String kay, String vel, String kay1, String vel1, String kay2, int vel2) {
        // The last value is stored as an int extra, so a receiver must read it with getIntExtra,
        // not getStringExtra.
        Intent intent = new Intent(action);
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra(kay, vel);
        intent.putExtra(kay1, vel1);
        intent.putExtra(kay2, vel2);
        getActivity().sendBroadcast(intent);
    }

    /**
     * 4参
     * @param action
     * @param kay
     * @param vel
     */
    public void sendBroad(String action, String kay, String vel, String kay1, String vel1, String kay2, String vel2, String kay3, String vel3) {
        Intent intent = new Intent(action);
        intent.setPackage(getActivity().getPackageName());
        intent.putExtra(kay, vel);
        intent.putExtra(kay1, vel1);
        intent.putExtra(kay2, vel2);
        intent.putExtra(kay3, vel3);
        getActivity().sendBroadcast(intent);
    }

  
    /**
     * The field is nulled after unregistering, so a second call does nothing instead of
     * unregistering twice.
     */
    public void logOut() {
        if(receiver!=null){
            getActivity().unregisterReceiver(receiver);
            receiver = null;
        }

    }
}
