/*
 * One no-argument onDismiss callback; nothing about the dismissed dialog is passed.
 */
package com.garnodor.interfaces;

public interface MessageOnDialogDismiss {
    void onDismiss();
}
