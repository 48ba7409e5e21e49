package com.belvifen.kqjr.event;

/**
 * Posted when the server no longer accepts the stored login.
 */
public class NeedExitUserEvent {
}
