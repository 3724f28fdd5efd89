/*
 * Declares String realmGet$ and realmSet$ accessor pairs for seven user fields, running from
 * identity and name to role and profile picture.
 */
package io.realm;

public interface com_garnodor_newmodels_UserDataRealmProxyInterface {
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    /**
     * The access token is held in the same record as the profile fields, so any reader of this
     * record can get it through this getter.
     */
    public String realmGet$accessToken();
    public void realmSet$accessToken(String value);
    public String realmGet$userRoleId();
    public void realmSet$userRoleId(String value);
    public String realmGet$organiserProfilePic();
    public void realmSet$organiserProfilePic(String value);
}
