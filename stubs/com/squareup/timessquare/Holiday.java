// Stand-in for the Holiday class of a times-square fork; android-times-square 1.6.5 (served) has
// no such class. A plain holder for one holiday: its date parts, description and parsed date.
package com.squareup.timessquare;

import java.util.Date;

public class Holiday {

    private int year;
    private int month;
    private int date;
    private String desc;
    private Date vdate;

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDate() {
        return date;
    }

    public void setDate(int date) {
        this.date = date;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Date getVdate() {
        return vdate;
    }

    public void setVdate(Date vdate) {
        this.vdate = vdate;
    }
}
