/*
 * Callback fired when a delete action is chosen; it passes no argument that identifies the item.
 */
package com.gardato.findmybdevice.utils;

public interface DeleteDevIF {
    void onDeleteClick();
}
