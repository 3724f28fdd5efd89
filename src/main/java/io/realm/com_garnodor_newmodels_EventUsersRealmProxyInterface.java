/*
 * Declares realmGet$ and realmSet$ pairs for three String ids: event_id, unique_id and user_id.
 */
package io.realm;

public interface com_garnodor_newmodels_EventUsersRealmProxyInterface {
    public String realmGet$event_id();
    public void realmSet$event_id(String value);
    public String realmGet$unique_id();
    public void realmSet$unique_id(String value);
    public String realmGet$user_id();
    public void realmSet$user_id(String value);
}
