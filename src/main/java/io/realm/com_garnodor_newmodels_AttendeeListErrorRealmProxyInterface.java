/*
 * Declares a realmGet$ and realmSet$ pair for each of two String properties, deviceAttendeeId and
 * isSync.
 */
package io.realm;

public interface com_garnodor_newmodels_AttendeeListErrorRealmProxyInterface {
    public String realmGet$deviceAttendeeId();
    public void realmSet$deviceAttendeeId(String value);
    public String realmGet$isSync();
    public void realmSet$isSync(String value);
}
