/*
 * One shared instance, reached through the public field or through getInstanceValue. The map is
 * synchronized and keeps insertion order, and replacing an existing id keeps that dialog's
 * original position.
 */
package com.ralsazo.quickblox.holder;

import com.quickblox.chat.model.QBChatDialog;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's one in-memory store of the chat dialogs loaded so far, keyed by dialog id. A dialog
 * added again under the same id replaces the older copy.
 */
public class QbDialogHolder {

    public static final QbDialogHolder instanceValue = new QbDialogHolder();

    private final Map<String, QBChatDialog> dialogsMap = Collections.synchronizedMap(new LinkedHashMap<>());

    public static QbDialogHolder getInstanceValue() {
        return instanceValue;
    }

    private QbDialogHolder() {
    }

    public Map<String, QBChatDialog> getDialogs() {
        // The copy is made while holding the map's lock, because building a new map iterates the
        // synchronized one. Callers get a snapshot that later changes do not affect.
        synchronized (dialogsMap) {
            return new LinkedHashMap<>(dialogsMap);
        }
    }

    public void addDialog(QBChatDialog dialog) {
        // A null dialog, or one without an id, is dropped with no error.
        if (dialog != null && dialog.getDialogId() != null) {
            dialogsMap.put(dialog.getDialogId(), dialog);
        }
    }

    public void addDialogs(List<QBChatDialog> dialogs) {
        if (dialogs != null) {
            for (QBChatDialog dialog : dialogs) {
                addDialog(dialog);
            }
        }
    }

    public void clear() {
        dialogsMap.clear();
    }
}
