/*
 * Holds one upcoming-event entry as plain strings for day, month, title and description, plus a
 * flag marking whether the event is the user's own. Values are stored exactly as given, with no
 * parsing or checks.
 */
package com.dalnora.watshood.model;

public class MenuUpcomingEventItem
{

    private String eventDate;

    private String eventMonth;

    private String eventTitle;

    private String description;

    private boolean isMyEvent;


    public MenuUpcomingEventItem()
    {

    }


    /**
     * Leaves description null and sets the own-event flag to false, the same value the no-argument
     * constructor leaves by default.
     */
    public MenuUpcomingEventItem(String eventDate, String eventMonth, String eventTitle)
    {
        this.eventDate = eventDate;
        this.eventMonth = eventMonth;
        this.eventTitle = eventTitle;
        isMyEvent = false;

    }


    /**
     * The flag arrives as a boxed Boolean and is unboxed into a primitive field, so a null
     * argument throws NullPointerException.
     */
    public MenuUpcomingEventItem(String eventDate, String eventMonth, String eventTitle, String description, Boolean isMyEvent)
    {
        this.eventDate = eventDate;
        this.eventMonth = eventMonth;
        this.eventTitle = eventTitle;
        this.description = description;
        this.isMyEvent = isMyEvent;

    }

    public String getDescription()
    {
        return description;
    }


    public void setDescription(String description)
    {
        this.description = description;
    }

    public String getEventDate()
    {
        return eventDate;
    }

    public void setEventDate(String eventDate)
    {
        this.eventDate = eventDate;
    }

    public String getEventMonth()
    {
        return eventMonth;
    }

    public void setEventMonth(String eventMonth)
    {
        this.eventMonth = eventMonth;
    }

    public String getEventTitle()
    {
        return eventTitle;
    }

    public void setEventTitle(String eventTitle)
    {
        this.eventTitle = eventTitle;
    }

    public boolean isMyEvent()
    {
        return isMyEvent;
    }

    public void setMyEvent(boolean myEvent)
    {
        isMyEvent = myEvent;
    }
}
