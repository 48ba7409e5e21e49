package com.belvifen.kqjr.bean;

/**
 * Parameter type of MoreActivity.invateNewMessageCount; no member is read.
 */
public class More {
}
