/*
 * Gson reads a payment record's id, time, card, kind and amount, and the getters return them
 * unchanged.
 */
package com.dalnora.watshood.model;

import com.google.gson.annotations.SerializedName;

/**
 * A payment made: when, with which card, of which kind and how much.
 */
public class PaymentHistoryItem {

    @SerializedName("id")
    private int id;
    /**
     * createdAt is a raw string; turning it into a date is left to the caller.
     */
    @SerializedName("createdAt")
    private String createdAt;
    /**
     * Returned exactly as read, with no change made here.
     */
    @SerializedName("cardNumber")
    private String cardNumber;
    @SerializedName("paymentType")
    private String paymentType;
    /**
     * The amount is a String, not a number. Its decimals and format come from the JSON as they
     * are, and adding amounts together requires parsing them first.
     */
    @SerializedName("amount")
    private String amount;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

}
