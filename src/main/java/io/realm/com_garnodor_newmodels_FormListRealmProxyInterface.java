/*
 * Declares realmGet$ and realmSet$ pairs for a form record, with all five properties typed as
 * String. Data holds a list of these forms through its formList property.
 */
package io.realm;

public interface com_garnodor_newmodels_FormListRealmProxyInterface {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$registration_form_id();
    public void realmSet$registration_form_id(String value);
    /**
     * form_structure is held as one String, so any inner structure has to be parsed by the caller.
     */
    public String realmGet$form_structure();
    public void realmSet$form_structure(String value);
}
