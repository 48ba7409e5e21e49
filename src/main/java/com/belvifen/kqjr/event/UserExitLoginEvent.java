package com.belvifen.kqjr.event;

/**
 * Posted after the user has logged out.
 */
public class UserExitLoginEvent {
}
