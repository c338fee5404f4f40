/*
 * Built once from a name, an address, a place id and a LatLng, and it offers getters only, so its
 * values are fixed after construction. writeToParcel and the Parcel constructor carry the three
 * strings first and the LatLng last, in the same order.
 */
package com.dalnora.watshood.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.maps.model.LatLng;

/**
 * A place picked for a check-in: its name, address, place id and point. It is handed between
 * screens in Intents, so it is Parcelable; the Parcel holds every field in the same order. The place
 * id is what the backend takes as the check-in's locationId.
 */
public class PlaceItem implements Parcelable {

    private String name;
    private String address;
    private String placeId;
    /**
     * A Maps LatLng, which is itself Parcelable. That is why it is written with writeParcelable
     * rather than as two doubles.
     */
    private LatLng location;

    public static final Creator<PlaceItem> CREATOR = new Creator<PlaceItem>() {
        @Override
        public PlaceItem createFromParcel(Parcel in) {
            return new PlaceItem(in);
        }

        @Override
        public PlaceItem[] newArray(int size) {
            return new PlaceItem[size];
        }
    };

    public PlaceItem(String name, String address, String placeId, LatLng location) {
        this.name = name;
        this.address = address;
        this.placeId = placeId;
        this.location = location;
    }

    protected PlaceItem(Parcel in) {
        name = in.readString();
        address = in.readString();
        placeId = in.readString();
        // Passing LatLng's class loader lets the Parcel find the nested Parcelable's class when
        // reading. A LatLng written as null comes back as null.
        location = in.readParcelable(LatLng.class.getClassLoader());
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Returns the place id. No separate attribution value exists, and this getter is the only way
     * to read placeId.
     */
    public String getAttribution() {
        return placeId;
    }

    public LatLng getLocation() {
        return location;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(address);
        dest.writeString(placeId);
        // flags is passed on so the LatLng is written under the same conditions as this object.
        dest.writeParcelable(location, flags);
    }
}
