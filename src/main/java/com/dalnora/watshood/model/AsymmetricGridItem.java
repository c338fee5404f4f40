/*
 * Implements AsymmetricItem, so the grid reads each cell's size through getColumnSpan and
 * getRowSpan. The Parcel holds the three ints first and then the data as a JSON string, and the
 * reading constructor takes them back in the same order. The public constructor does not set data,
 * so it stays null until setData is called.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;

import com.dalnora.watshood.utils.JsonUtitlity;
import com.felipecsl.asymmetricgridview.AsymmetricItem;

/**
 * One cell of the featured grid: how many columns and rows it spans, its place in the grid and the
 * feed entry shown in it (kept as parsed JSON). The Parcel holds the entry as its JSON.
 */
public class AsymmetricGridItem implements AsymmetricItem {

    private int columnSpan;
    private int rowSpan;
    private int position;
    /**
     * After a Parcel round trip this holds whatever JsonUtitlity.fromJson returns for
     * Object.class, which need not be the class of the object that was written.
     */
    private Object data;

    public static final Creator<AsymmetricGridItem> CREATOR = new Creator<AsymmetricGridItem>() {
        @Override
        public AsymmetricGridItem createFromParcel(Parcel in) {
            return new AsymmetricGridItem(in);
        }

        @Override
        public AsymmetricGridItem[] newArray(int size) {
            return new AsymmetricGridItem[size];
        }
    };

    public AsymmetricGridItem(int columnSpan, int rowSpan, int position) {
        this.columnSpan = columnSpan;
        this.rowSpan = rowSpan;
        this.position = position;
    }

    protected AsymmetricGridItem(Parcel in) {
        columnSpan = in.readInt();
        rowSpan = in.readInt();
        position = in.readInt();
        // A null string marks an item written without data, so it is read back as null.
        String json = in.readString();
        data = json != null ? JsonUtitlity.fromJson(json, Object.class) : null;
    }

    public int getColumnSpan() {
        return columnSpan;
    }

    public int getRowSpan() {
        return rowSpan;
    }

    public int getPosition() {
        return position;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The order must match the Parcel constructor: columnSpan, rowSpan, position, then the
        // JSON.
        dest.writeInt(columnSpan);
        dest.writeInt(rowSpan);
        dest.writeInt(position);
        dest.writeString(data != null ? JsonUtitlity.toJson(data) : null);
    }
}
