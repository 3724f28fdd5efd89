/*
 * Declares the accessors for a session record kept in Realm. Each of its thirteen fields gets a
 * realmGet$ reader and a realmSet$ writer, and every field is typed as String.
 */
package io.realm;

public interface com_garnodor_newmodels_SessionListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$isDeactive();
    public void realmSet$isDeactive(String value);
    public String realmGet$organiserId();
    public void realmSet$organiserId(String value);
    public String realmGet$agendaTrackDate();
    public void realmSet$agendaTrackDate(String value);
    public String realmGet$startTime();
    public void realmSet$startTime(String value);
    public String realmGet$endTime();
    public void realmSet$endTime(String value);
    /**
     * The millisecond times are Strings like the other fields, so sorting or arithmetic on them
     * needs parsing to a number first: compared as text, "9" sorts after "10".
     */
    public String realmGet$startTimeMilli();
    public void realmSet$startTimeMilli(String value);
    public String realmGet$endTimeMilli();
    public void realmSet$endTimeMilli(String value);
    public String realmGet$agendaDate();
    public void realmSet$agendaDate(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$trackName();
    public void realmSet$trackName(String value);
}
