/*
 * Built in code from four values passed to the constructor, with no Gson keys. Setters can replace
 * any value afterwards.
 */
package com.dalnora.watshood.model;

/**
 * A payment method row: its id, the name and the detail shown (an account or a masked card
 * number) and the picture of the method.
 */
public class PaymentItem {

    /**
     * A String, so identifiers that are not numbers fit.
     */
    private String paymentId;
    private String paymentName;
    private String paymentDetail;
    /**
     * An int that identifies the picture, passed in by whoever builds the row. This class neither
     * checks it nor loads it.
     */
    private int imageId;

    public PaymentItem(String paymentId, String paymentName, String paymentDetail, int imageId) {
        this.paymentId = paymentId;
        this.paymentName = paymentName;
        this.paymentDetail = paymentDetail;
        this.imageId = imageId;
    }

    public String getPaymentId() {
        return paymentId;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public String getPaymentName() {
        return paymentName;
    }

    public void setPaymentName(String paymentName) {
        this.paymentName = paymentName;
    }

    public String getPaymentDetail() {
        return paymentDetail;
    }

    public void setPaymentDetail(String paymentDetail) {
        this.paymentDetail = paymentDetail;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

}
