/*
 * Declares realmGet$ and realmSet$ pairs for a saved filter. A String id and a type sit alongside
 * a list of String values, scoped by eventId and organiserId.
 */
package io.realm;

public interface com_garnodor_newmodels_FilterAppliedRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$type();
    public void realmSet$type(String value);
    /**
     * filterValues is a RealmList of plain Strings, not of linked model objects; it is the only
     * such list among these interfaces.
     */
    public RealmList<String> realmGet$filterValues();
    public void realmSet$filterValues(RealmList<String> value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$organiserId();
    public void realmSet$organiserId(String value);
}
