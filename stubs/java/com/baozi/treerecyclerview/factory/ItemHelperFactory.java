// Stand-in for the treerecyclerview library (com.baozi.treerecyclerview), which no registry serves:
// makes TreeItems for data objects, the item class coming from the data class's @TreeDataType
// or given by the caller.
package com.baozi.treerecyclerview.factory;

import com.baozi.treerecyclerview.annotation.TreeDataType;
import com.baozi.treerecyclerview.item.TreeItem;
import com.baozi.treerecyclerview.item.TreeItemGroup;

import java.util.ArrayList;
import java.util.List;

public class ItemHelperFactory {

    /** Items for each data object whose class carries @TreeDataType; others are left out. */
    public static List<TreeItem> createItems(List<?> list, TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            TreeItem item = createTreeItem(data);
            if (item != null) {
                item.setParentItem(parent);
                items.add(item);
            }
        }
        return items;
    }

    /** The item for one data object, or null when its class carries no @TreeDataType. */
    public static TreeItem createTreeItem(Object data) {
        if (data == null) {
            return null;
        }
        TreeDataType type = data.getClass().getAnnotation(TreeDataType.class);
        if (type == null) {
            return null;
        }
        return newItem(type.iClass(), data);
    }

    /** Items of the class given for each data object. */
    public static List<TreeItem> createTreeItemList(List<?> list, Class<? extends TreeItem> iClass, TreeItemGroup parent) {
        List<TreeItem> items = new ArrayList<>();
        if (list == null) {
            return items;
        }
        for (Object data : list) {
            TreeItem item = newItem(iClass, data);
            item.setParentItem(parent);
            items.add(item);
        }
        return items;
    }

    @SuppressWarnings("unchecked")
    private static TreeItem newItem(Class<? extends TreeItem> iClass, Object data) {
        try {
            java.lang.reflect.Constructor<? extends TreeItem> constructor = iClass.getDeclaredConstructor();
            constructor.setAccessible(true);
            TreeItem item = constructor.newInstance();
            item.setData(data);
            return item;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + iClass.getName(), e);
        }
    }
}
