/*
 * Extends FeedsResponseModel and supplies fixed starting values through its own constructor.
 */
package com.dalnora.watshood.backend.responsemodel;

import com.dalnora.watshood.enums.BooleanStringType;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a user's posts plus paging state: a page of feed entries like any other, read under
 * the name getData. The posts are of several kinds, so they are kept as Object and read per kind
 * by the adapter.
 */
public class ProfileFeedsResponseModel extends FeedsResponseModel {

    /**
     * Starts from an empty list, page 0, total 0 and BooleanStringType.NO. Gson can use this
     * no-argument constructor, so any of these values that a reply omits keeps its start value
     * instead of becoming null.
     */
    public ProfileFeedsResponseModel() {
        super(new ArrayList<>(), 0, 0, BooleanStringType.NO);
    }

    public List<Object> getData() {
        return getFeedItems();
    }
}
