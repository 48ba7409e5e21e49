/*
 * Plain data holder for the reply of AccountInfoHttpInterface, which HttpInterface.getTClass
 * resolves to this class. It has top-level counters plus one nested user record and one nested
 * property record. It has no logic, and every getter returns exactly what was last set, with 0 or
 * null before any set.
 */
package com.belvifen.kqjr.bean.valueobject;

/**
 * The user and his assets. Amounts in fen; attestation 0 = not verified.
 */
public class UserVOAndpPropetryVO {
    /**
     * Null until set, so a reader must check it before calling its getters.
     */
    private UserVOBean userVO;
    private PropertyVOBean propertyVO;
    /**
     * Fen in an int, so the largest value is 2147483647 fen. BigDecimalUtil.CalculationMoney turns
     * it into yuan for display, e.g. 250 → 2.5.
     */
    private int todayIncome;
    /**
     * Same unit and range as todayIncome, one day earlier.
     */
    private int yesterDayIncome;
    /**
     * A plain count; a missing value stays 0, the same as a real count of zero.
     */
    private int redPacketNum;
    /**
     * Count of unread messages; 0 both when there are none and when the value was never set.
     */
    private int unreadMsgCount;

    public UserVOBean getUserVO() {
        return userVO;
    }

    public void setUserVO(UserVOBean userVO) {
        this.userVO = userVO;
    }

    public PropertyVOBean getPropertyVO() {
        return propertyVO;
    }

    public void setPropertyVO(PropertyVOBean propertyVO) {
        this.propertyVO = propertyVO;
    }

    public int getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(int todayIncome) {
        this.todayIncome = todayIncome;
    }

    public int getYesterDayIncome() {
        return yesterDayIncome;
    }

    public void setYesterDayIncome(int yesterDayIncome) {
        this.yesterDayIncome = yesterDayIncome;
    }

    public int getRedPacketNum() {
        return redPacketNum;
    }

    public void setRedPacketNum(int redPacketNum) {
        this.redPacketNum = redPacketNum;
    }

    public int getUnreadMsgCount() {
        return unreadMsgCount;
    }

    public void setUnreadMsgCount(int unreadMsgCount) {
        this.unreadMsgCount = unreadMsgCount;
    }

    /**
     * The user part of the reply. Its strings are null until set, so text shown from them should
     * go through InfoSetHelper.setText, which shows "" for null.
     */
    public static class UserVOBean {
        private String uuid;
        private String phone;
        private String realname;
        /**
         * May be a path on the server rather than a full URL. ImageUrlLinkUtil.addWithUrl prefixes
         * HttpAddress.BaseServer in that case and returns "" for null.
         */
        private String avatarPath;
        private int attestation;
        /**
         * A count kept as an int; nothing here checks that it stays at or above zero.
         */
        private int remainingWithdrawals;

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public String getAvatarPath() {
            return avatarPath;
        }

        public void setAvatarPath(String avatarPath) {
            this.avatarPath = avatarPath;
        }

        public int getAttestation() {
            return attestation;
        }

        public void setAttestation(int attestation) {
            this.attestation = attestation;
        }

        public int getRemainingWithdrawals() {
            return remainingWithdrawals;
        }

        public void setRemainingWithdrawals(int remainingWithdrawals) {
            this.remainingWithdrawals = remainingWithdrawals;
        }
    }

    /**
     * The asset part of the reply. Every field is fen held in an int, and each defaults to 0 when
     * absent.
     */
    public static class PropertyVOBean {
        /**
         * ProductUtil.displayAmount formats fen with two decimals, e.g. 199900 → "1999.00元".
         */
        private int totalAmount;
        private int poolAmount;
        private int accumulationProfit;
        private int poolFreeze;

        public int getTotalAmount() {
            return totalAmount;
        }

        public void setTotalAmount(int totalAmount) {
            this.totalAmount = totalAmount;
        }

        public int getPoolAmount() {
            return poolAmount;
        }

        public void setPoolAmount(int poolAmount) {
            this.poolAmount = poolAmount;
        }

        public int getAccumulationProfit() {
            return accumulationProfit;
        }

        public void setAccumulationProfit(int accumulationProfit) {
            this.accumulationProfit = accumulationProfit;
        }

        public int getPoolFreeze() {
            return poolFreeze;
        }

        public void setPoolFreeze(int poolFreeze) {
            this.poolFreeze = poolFreeze;
        }
    }
}
