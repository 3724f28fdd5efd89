/*
 * Declares String realmGet$ and realmSet$ accessor pairs for the four fields of an update message:
 * title, message, button title and link.
 */
package io.realm;

public interface com_garnodor_newmodels_UpdateMessageRealmProxyInterface {
    public String realmGet$title();
    public void realmSet$title(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$buttonTitle();
    public void realmSet$buttonTitle(String value);
    public String realmGet$link();
    public void realmSet$link(String value);
}
