/*
 * Holds a start and an end value as strings, both set by the constructor.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class DurationParams {
    public DurationParams(String start, String end) {
        Start = start;
        End = end;
    }

    /**
     * Start : 2019-06-06
     * End : 2019-06-20
     */

    private String Start;
    private String End;

    public String getStart() {
        return Start;
    }

    public void setStart(String start) {
        Start = start;
    }

    public String getEnd() {
        return End;
    }

    public void setEnd(String end) {
        End = end;
    }

    /**
     * Prints values without quotes, e.g. Start "a" and End "b" give DurationParams{Start=a,
     * End=b}, and a null field shows as null.
     */
    @Override
    public String toString() {
        return "DurationParams{" +
                "Start=" + Start +
                ", End=" + End +
                '}';
    }
}
