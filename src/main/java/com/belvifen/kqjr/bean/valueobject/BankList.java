/*
 * Holds the bank card list from a reply, one UserBankVOsBean per card. Each card keeps three
 * strings: the card number, the branch where the card was opened and the bank's name.
 */
package com.belvifen.kqjr.bean.valueobject;

import java.util.List;

/**
 * The user's bound bank cards.
 */
public class BankList {
    private List<UserBankVOsBean> userBankVOs;

    public List<UserBankVOsBean> getUserBankVOs() {
        return userBankVOs;
    }

    public void setUserBankVOs(List<UserBankVOsBean> userBankVOs) {
        this.userBankVOs = userBankVOs;
    }

    /**
     * One bound card. Its strings are stored as received; no formatting or masking is applied
     * here.
     */
    public static class UserBankVOsBean {
        private String bankNumber;
        private String openBankName;
        private String bankName;

        public String getBankNumber() {
            return bankNumber;
        }

        public void setBankNumber(String bankNumber) {
            this.bankNumber = bankNumber;
        }

        public String getOpenBankName() {
            return openBankName;
        }

        public void setOpenBankName(String openBankName) {
            this.openBankName = openBankName;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }
    }
}
