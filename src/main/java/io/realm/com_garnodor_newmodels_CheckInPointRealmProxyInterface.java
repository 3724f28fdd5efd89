/*
 * Declares realmGet$ and realmSet$ pairs for a single check-in point, with all 13 properties typed
 * as String. These same properties reappear on the check-in log entry interface. AttendeeList and
 * Data each hold lists of this type through their checkInPoints properties.
 */
package io.realm;

public interface com_garnodor_newmodels_CheckInPointRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$checkInId();
    public void realmSet$checkInId(String value);
    public String realmGet$checkedInType();
    public void realmSet$checkedInType(String value);
    public String realmGet$checkedInBy();
    public void realmSet$checkedInBy(String value);
    public String realmGet$checkedInByName();
    public void realmSet$checkedInByName(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    /**
     * The millisecond timestamp is a String here, as it is on the log entry interface, so it needs
     * a parse before any numeric comparison.
     */
    public String realmGet$createdAtMilli();
    public void realmSet$createdAtMilli(String value);
    public String realmGet$checkInUserId();
    public void realmSet$checkInUserId(String value);
    public String realmGet$deviceType();
    public void realmSet$deviceType(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    public String realmGet$deviceCheckInId();
    public void realmSet$deviceCheckInId(String value);
    /**
     * deviceAttendeeId shares its name and String type with the property of the same name on the
     * attendee and attendee error interfaces.
     */
    public String realmGet$deviceAttendeeId();
    public void realmSet$deviceAttendeeId(String value);
    public String realmGet$isSync();
    public void realmSet$isSync(String value);
}
