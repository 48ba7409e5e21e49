package com.belvifen.kqjr.bean.valueobject;

/**
 * Target of UserUtil.getToken's parse; no member is read.
 */
public class Token {
}
