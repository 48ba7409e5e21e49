/*
 * Holds purse figures from a reply: yesterday's income, total income, a rate, and a nested
 * PropertyVOBean with pool and usable amounts. Values are stored as received, with no sums or
 * checks between them.
 */
package com.belvifen.kqjr.bean.valueobject;

/**
 * Purse figures: incomes and balances in fen, rate as a fraction.
 */
public class PurseShouyi {
    private int yesterDayIncome;
    /**
     * Fraction; for example, 0.04 shows as 4%.
     */
    private double rate;
    private int totalIncome;
    private PropertyVOBean propertyVO;

    public int getYesterDayIncome() {
        return yesterDayIncome;
    }

    public void setYesterDayIncome(int yesterDayIncome) {
        this.yesterDayIncome = yesterDayIncome;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(int totalIncome) {
        this.totalIncome = totalIncome;
    }

    public PropertyVOBean getPropertyVO() {
        return propertyVO;
    }

    public void setPropertyVO(PropertyVOBean propertyVO) {
        this.propertyVO = propertyVO;
    }

    public static class PropertyVOBean {
        private int poolAmount;
        /**
         * Usable amount in fen, kept apart from poolAmount and not checked against it; for
         * example, 12345 is 123.45 yuan.
         */
        private int canUseAmount;

        public int getPoolAmount() {
            return poolAmount;
        }

        public void setPoolAmount(int poolAmount) {
            this.poolAmount = poolAmount;
        }

        public int getCanUseAmount() {
            return canUseAmount;
        }

        public void setCanUseAmount(int canUseAmount) {
            this.canUseAmount = canUseAmount;
        }
    }
}
