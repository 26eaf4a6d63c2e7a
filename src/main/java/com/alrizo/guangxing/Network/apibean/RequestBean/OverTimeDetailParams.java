/*
 * Wraps a single Id string, set by the constructor or by setId.
 */
package com.alrizo.guangxing.Network.apibean.RequestBean;

public class OverTimeDetailParams {
    public OverTimeDetailParams(String id) {
        Id = id;
    }

    /**
     * Id : d849de27-d3f9-43f3-9e2d-dc304d95c1e9
     */

    private String Id;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

    /**
     * Quotes the Id, e.g. an Id of x prints OverTimeDetailParams{Id='x'}, and a null Id prints as
     * Id='null'.
     */
    @Override
    public String toString() {
        return "OverTimeDetailParams{" +
                "Id='" + Id + '\'' +
                '}';
    }
}
