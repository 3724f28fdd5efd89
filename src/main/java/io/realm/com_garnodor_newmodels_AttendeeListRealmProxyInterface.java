/*
 * Declares the accessor contract for one attendee record: each property has a realmGet$ method and
 * a matching realmSet$ method that takes the same type. Most properties are plain Strings,
 * including flags such as isActive and isSync and the millisecond-named timestamps. The exceptions
 * are checkInCount, which is a boxed Integer, and checkInPoints, which is a list of linked
 * CheckInPoint objects. The deviceAttendeeId and isSync pair also appears with the same types on
 * the attendee error and check-in point interfaces.
 */
package io.realm;

import com.garnodor.newmodels.CheckInPoint;

public interface com_garnodor_newmodels_AttendeeListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$ticket_id();
    public void realmSet$ticket_id(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$phone_code();
    public void realmSet$phone_code(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    /**
     * isActive is typed as String rather than boolean, so any value the setter accepts, including
     * null, can be stored.
     */
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
    public String realmGet$userName();
    public void realmSet$userName(String value);
    public String realmGet$form_id();
    public void realmSet$form_id(String value);
    public String realmGet$order_no();
    public void realmSet$order_no(String value);
    /**
     * checkInPoints is the only list-valued property here; it holds CheckInPoint objects, which
     * are imported from the model package.
     */
    public RealmList<CheckInPoint> realmGet$checkInPoints();
    public void realmSet$checkInPoints(RealmList<CheckInPoint> value);
    /**
     * The boxed Integer lets checkInCount be null, so callers that unbox it must check for null
     * first.
     */
    public Integer realmGet$checkInCount();
    public void realmSet$checkInCount(Integer value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$designation();
    public void realmSet$designation(String value);
    public String realmGet$organisationName();
    public void realmSet$organisationName(String value);
    public String realmGet$source();
    public void realmSet$source(String value);
    /**
     * Both millisecond-named timestamps are Strings, so comparing or sorting them needs an
     * explicit numeric parse.
     */
    public String realmGet$lastCheckInAtMilli();
    public void realmSet$lastCheckInAtMilli(String value);
    public String realmGet$lastUpdatedAtMilli();
    public void realmSet$lastUpdatedAtMilli(String value);
    public String realmGet$deviceAttendeeId();
    public void realmSet$deviceAttendeeId(String value);
    public String realmGet$isSync();
    public void realmSet$isSync(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$event_id();
    public void realmSet$event_id(String value);
    public String realmGet$organiser_id();
    public void realmSet$organiser_id(String value);
}
