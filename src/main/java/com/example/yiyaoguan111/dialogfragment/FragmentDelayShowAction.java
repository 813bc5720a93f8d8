package com.example.yiyaoguan111.dialogfragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds callbacks while paused and runs them later.
 */
public class FragmentDelayShowAction {
    private List<ActionCallback> mCallbacks = new ArrayList<>();

    public interface ActionCallback{
        void call();
    }

    /**
     * While paused, the callback is queued. Otherwise the queued ones run and are cleared,
     * then this callback runs.
     */
    public void pause(boolean isPause, ActionCallback callback){
        if(isPause){
            mCallbacks.add(callback);
        }else{
            runCallBacks();
            mCallbacks.clear();
            if(callback != null){
                callback.call();
            }
        }
    }

    private void runCallBacks(){
        for(ActionCallback callback : mCallbacks){
            if(callback != null){
                callback.call();
            }
        }
    }

    /**
     * Runs the queued callbacks, then empties the queue.
     */
    public void resume(){
        runCallBacks();
        mCallbacks.clear();
    }
}
