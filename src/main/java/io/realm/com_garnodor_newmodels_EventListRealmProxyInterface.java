/*
 * Declares realmGet$ and realmSet$ pairs for an event summary. Every property is a String except
 * isDeactive, which is a boxed Integer. That includes the start and end millisecond times and the
 * count-like fields checkIncount and totalAttendee. Data holds a list of these summaries through
 * its eventList property.
 */
package io.realm;

public interface com_garnodor_newmodels_EventListRealmProxyInterface {
    /**
     * endTimeMilli and startTimeMilli are Strings, so checking whether one comes before the other
     * requires parsing both.
     */
    public String realmGet$endTimeMilli();
    public void realmSet$endTimeMilli(String value);
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$sms_text_limit();
    public void realmSet$sms_text_limit(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$event_logo();
    public void realmSet$event_logo(String value);
    public String realmGet$event_banner();
    public void realmSet$event_banner(String value);
    public String realmGet$common_phone_code();
    public void realmSet$common_phone_code(String value);
    /**
     * checkIncount and totalAttendee are Strings here, while Data stores its totalAttendee as a
     * primitive long.
     */
    public String realmGet$checkIncount();
    public void realmSet$checkIncount(String value);
    public String realmGet$totalAttendee();
    public void realmSet$totalAttendee(String value);
    /**
     * isDeactive is an Integer, which is unlike the String isActive properties on the attendee and
     * stage interfaces; it can be null.
     */
    public Integer realmGet$isDeactive();
    public void realmSet$isDeactive(Integer value);
    public String realmGet$startTimeMilli();
    public void realmSet$startTimeMilli(String value);
    public String realmGet$organiserId();
    public void realmSet$organiserId(String value);
}
