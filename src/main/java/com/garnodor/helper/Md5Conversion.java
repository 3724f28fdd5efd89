package com.garnodor.helper;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Conversion {

    /**
     * Returns the MD5 of the input's default-charset bytes as 32 lowercase hex digits; a null
     * input throws NullPointerException.
     */
    public static String getMd5(String input)
    {
        try {

            // Static getInstance method is called with hashing MD5
            MessageDigest md = MessageDigest.getInstance("MD5");

            // digest() method is called to calculate message digest
            //  of an input digest() return array of byte
            byte[] messageDigest = md.digest(input.getBytes());

            // Convert byte array into signum representation
            BigInteger no = new BigInteger(1, messageDigest);

            // Convert message digest into hex value
            String hashtext = no.toString(16);
            // toString(16) drops leading zeros, so a digest starting 0x0F gives 31 digits; this
            // pads it back to 32.
            while (hashtext.length() < 32) {
                hashtext = "0" + hashtext;
            }
            return hashtext;
        }

        // For specifying wrong message digest algorithms
        catch (NoSuchAlgorithmException e) {
            // Java platforms must provide MD5, so this is rethrown unchecked rather than declared.
            throw new RuntimeException(e);
        }
    }
}
