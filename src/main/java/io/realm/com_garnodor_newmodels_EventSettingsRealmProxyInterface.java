/*
 * Declares realmGet$ and realmSet$ pairs for per-event settings. Two boxed Boolean access values
 * are keyed by uniqueId, eventId and organiserId Strings.
 */
package io.realm;

public interface com_garnodor_newmodels_EventSettingsRealmProxyInterface {
    /**
     * The Boolean wrappers allow null, so a value can be neither true nor false. Unboxing such a
     * value without a check throws.
     */
    public Boolean realmGet$stageWriteAccess();
    public void realmSet$stageWriteAccess(Boolean value);
    public Boolean realmGet$canAddAttendee();
    public void realmSet$canAddAttendee(Boolean value);
    public String realmGet$uniqueId();
    public void realmSet$uniqueId(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$organiserId();
    public void realmSet$organiserId(String value);
}
