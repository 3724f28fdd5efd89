/*
 * Gson model of one ticket. Each field binds one JSON key to a string, and the getters return the
 * parsed values unchanged, or null where the reply left a key out.
 */
package com.garnodor.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One ticket bought by an attendee: its type name, order number and place in the ticket sequence.
 */
public class Ticket {

    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("order_no")
    @Expose
    private String orderNo;
    @SerializedName("sequence_char")
    @Expose
    private String sequenceChar;
    /**
     * The sequence number is kept as text, so a caller that sorts or compares tickets by it must
     * parse it first; as strings, "10" sorts before "9".
     */
    @SerializedName("sequence_no")
    @Expose
    private String sequenceNo;
    @SerializedName("ticket_no")
    @Expose
    private String ticketNo;

    public String getName() {
        return name;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getSequenceChar() {
        return sequenceChar;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public String getTicketNo() {
        return ticketNo;
    }
}
