/*
 * Declares String realmGet$ and realmSet$ accessor pairs for the five fields of a ticket record
 * kept in Realm.
 */
package io.realm;

public interface com_garnodor_newmodels_TicketListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    /**
     * These two fields use underscore names, so any code that names them must use that exact
     * spelling.
     */
    public String realmGet$form_structure();
    public void realmSet$form_structure(String value);
    public String realmGet$registration_form_id();
    public void realmSet$registration_form_id(String value);
}
