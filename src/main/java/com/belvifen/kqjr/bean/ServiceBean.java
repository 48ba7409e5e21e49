package com.belvifen.kqjr.bean;

/**
 * Type of the e-sign contract reply; its raw text (the contract URL) is what the callers use.
 */
public class ServiceBean {
}
