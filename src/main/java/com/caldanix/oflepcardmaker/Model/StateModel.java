/*
 * Response of a message plus id/name pairs under Datalst. BussinessModel, CityModel and
 * DistrictModel extend it without changes, so each of those lookups has the same shape.
 */
package com.caldanix.oflepcardmaker.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StateModel {

    @SerializedName("Message")
    @Expose
    private String message;
    @SerializedName("Datalst")
    @Expose
    private List<Datalst> datalst;

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<Datalst> getDatalst() {
        return datalst;
    }

    public void setDatalst(List<Datalst> datalst) {
        this.datalst = datalst;
    }

    /**
     * MyBussinessEditActivity splits these pairs into two parallel lists, names and ids, and
     * indexes both with the same spinner position.
     */
    public static class Datalst {

        /**
         * Boxed, so a pair without Id gives null rather than 0.
         */
        @SerializedName("Id")
        @Expose
        private Integer id;
        @SerializedName("Name")
        @Expose
        private String name;

        public Integer getId() {
            return id;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
