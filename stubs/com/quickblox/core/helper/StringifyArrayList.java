// Stand-in for the QuickBlox Android SDK: com.quickblox.core.helper.StringifyArrayList, a list that
// renders its items as one comma-separated string.
package com.quickblox.core.helper;

import java.util.ArrayList;
import java.util.Collection;

public class StringifyArrayList<T> extends ArrayList<T> {

    public StringifyArrayList() {
        super();
    }

    public StringifyArrayList(Collection<? extends T> items) {
        super(items);
    }

    public String getItemsAsString() {
        StringBuilder builder = new StringBuilder();
        for (T item : this) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            builder.append(item);
        }
        return builder.toString();
    }
}
