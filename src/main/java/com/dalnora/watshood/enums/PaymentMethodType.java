/*
 * Gson writes "Card" or "Paypal" and reads either case; toString returns that same label, so JSON
 * and toString agree.
 */
package com.dalnora.watshood.enums;

import com.google.gson.annotations.SerializedName;

/**
 * How a payment is made: by card or through PayPal.
 */
public enum PaymentMethodType {
    @SerializedName(value = "Card", alternate = "card")
    CARD("Card"),

    @SerializedName(value = "Paypal", alternate = "paypal")
    PAYPAL("Paypal");

    private final String type;

    PaymentMethodType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return type;
    }
}
