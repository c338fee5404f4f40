/*
 * Supplies tinted circle drawables and random colors for the UI, and remembers one random color
 * per sender id so each sender keeps the same text color while this instance lives.
 */
package com.ralsazo.quickblox.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.ralsazo.quickblox.R
import java.util.HashMap
import java.util.Random

class UiUtils {
    private val randomColorEndRange = 9
    private var randomColorStartRange = 0
    private val colorMaxValue = 255
    private val colorAlpha = 0.8f

    private val colorsMap = HashMap<Int?, Int>()
    private val random = Random()

    fun greyCircleDrawable(context: Context): Drawable {
        return getColoredCircleDrawable(context, context.resources.getColor(R.color.background_light_grey4))
    }

    /**
     * Picks opaque random RGB channels from 0 to 254, then scales the HSV value by colorAlpha, so
     * a color at full value 1.0 ends at 0.8 and comes out darker.
     */
    fun getRandomColor(): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(Color.argb(colorMaxValue, random.nextInt(colorMaxValue),
                random.nextInt(colorMaxValue), random.nextInt(colorMaxValue)), hsv)
        hsv[2] *= colorAlpha
        return Color.HSVToColor(hsv)
    }

    fun getColorCircleDrawable(context: Context, colorPosition: Int): Drawable {
        return getColoredCircleDrawable(context, context.resources.getColor(R.color.colorPrimary))
    }

    /**
     * mutate() gives this drawable its own state, so setting the color does not tint other
     * drawables loaded from shape_circle.
     */
    fun getColoredCircleDrawable(context: Context, color: Int): Drawable {
        val circle = context.resources.getDrawable(R.drawable.shape_circle).mutate() as GradientDrawable
        circle.setColor(color)
        return circle
    }

    /**
     * The first call for an id stores a new random color and later calls return it; a null
     * senderId throws at the !!.
     */
    fun getRandomTextColorById(senderId: Int?): Int {
        val colorFromMap = colorsMap[senderId]
        if (colorFromMap != null) {
            return colorFromMap
        }
        colorsMap[senderId!!] = getRandomColor()
        return colorsMap[senderId]!!
    }
}
