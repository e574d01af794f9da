/* Stand-in for com.sch.calendar's Date (the calendar library is not served here): a day, month zero-based. */
package com.sch.calendar.entity;

public class Date {
    public final int year;
    /** Zero-based, as java.util.Calendar. */
    public final int month;
    public final int dayOfMonth;

    public Date(int year, int month, int dayOfMonth) {
        this.year = year;
        this.month = month;
        this.dayOfMonth = dayOfMonth;
    }
}
