package com.example.yiyaoguan111.view.swipe;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Keeps the open/closed state of the SwipeRevealLayout rows of a list by item id, so a recycled
 * row shows the state of the item it is bound to. With setOpenOnlyOne(true), opening one row
 * closes the others.
 */
public class ViewBinderHelper {

    private final Map<String, SwipeRevealLayout> layouts = Collections.synchronizedMap(new HashMap<String, SwipeRevealLayout>());
    private final Set<String> openIds = Collections.synchronizedSet(new HashSet<String>());
    private boolean openOnlyOne;

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        bind(swipeLayout, id, false);
    }

    /**
     * @param lockDrag true keeps the row from being swiped (e.g. while the list is in edit mode)
     */
    public void bind(final SwipeRevealLayout swipeLayout, final String id, boolean lockDrag) {
        if (swipeLayout == null) return;
        // A recycled layout may still be registered under its previous item's id.
        synchronized (layouts) {
            layouts.values().remove(swipeLayout);
            layouts.put(id, swipeLayout);
        }
        swipeLayout.setDragStateChangeListener(new SwipeRevealLayout.DragStateChangeListener() {
            @Override
            public void onDragStateChanged(SwipeRevealLayout layout, boolean open) {
                if (open) {
                    openIds.add(id);
                    if (openOnlyOne) closeOthers(id);
                } else {
                    openIds.remove(id);
                }
            }
        });
        if (openIds.contains(id)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
        swipeLayout.setLockDrag(lockDrag);
    }

    private void closeOthers(String id) {
        synchronized (layouts) {
            for (Map.Entry<String, SwipeRevealLayout> entry : layouts.entrySet()) {
                if (!java.util.Objects.equals(entry.getKey(), id)) entry.getValue().close(true);
            }
        }
        synchronized (openIds) {
            openIds.retainAll(Collections.singleton(id));
        }
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    public void closeLayout(final String id) {
        openIds.remove(id);
        SwipeRevealLayout layout = layouts.get(id);
        if (layout != null) layout.close(true);
    }

    public void closeAll() {
        synchronized (layouts) {
            for (SwipeRevealLayout layout : layouts.values()) layout.close(true);
        }
        openIds.clear();
    }

    public int getOpenCount() {
        return openIds.size();
    }
}
