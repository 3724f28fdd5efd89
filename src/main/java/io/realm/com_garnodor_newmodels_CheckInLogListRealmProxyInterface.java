/*
 * Declares the accessor contract for one check-in log entry as realmGet$ and realmSet$ pairs, one
 * pair per property. The entry carries all 13 properties declared on the check-in point interface,
 * with the same names and types. It adds four more: eventId, organiserId, userId and the Integer
 * v. Every property except v is a String.
 */
package io.realm;

public interface com_garnodor_newmodels_CheckInLogListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$organiserId();
    public void realmSet$organiserId(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$checkInId();
    public void realmSet$checkInId(String value);
    public String realmGet$checkInUserId();
    public void realmSet$checkInUserId(String value);
    /**
     * v is the only non-String property here; as a boxed Integer it may be null.
     */
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public String realmGet$checkedInType();
    public void realmSet$checkedInType(String value);
    public String realmGet$checkedInBy();
    public void realmSet$checkedInBy(String value);
    public String realmGet$checkedInByName();
    public void realmSet$checkedInByName(String value);
    /**
     * createdAt and createdAtMilli are separate String properties, so nothing in this contract
     * keeps the two in step; a setter call changes only its own field.
     */
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public String realmGet$createdAtMilli();
    public void realmSet$createdAtMilli(String value);
    public String realmGet$deviceType();
    public void realmSet$deviceType(String value);
    public String realmGet$deviceName();
    public void realmSet$deviceName(String value);
    /**
     * The device-side ids and isSync match, by name and type, the properties on the check-in point
     * interface.
     */
    public String realmGet$deviceCheckInId();
    public void realmSet$deviceCheckInId(String value);
    public String realmGet$deviceAttendeeId();
    public void realmSet$deviceAttendeeId(String value);
    public String realmGet$isSync();
    public void realmSet$isSync(String value);
}
