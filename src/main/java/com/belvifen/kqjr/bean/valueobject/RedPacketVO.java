/*
 * Describes a coupon: its serial number and name, a type code, its value as an amount in fen or as
 * a rate, a validity window, and a nested rule for the order amount and product deadline. Both
 * amount and rate are stored for every type, and this class does not check which one applies.
 */
package com.belvifen.kqjr.bean.valueobject;

/**
 * A coupon (red packet). type: 10 普通红包, 20 加息券 (rate), 30 现金红包, 40 生日红包. Amounts in fen,
 * rate as a fraction, dates as strings, dayLimit and deadlines in days.
 */
public class RedPacketVO {
    private String serialNum;
    private String name;
    /**
     * Kept as a plain int, so codes other than 10, 20, 30 and 40 are stored as received.
     */
    private int type;
    /**
     * Value in fen; for example, 500 is 5 yuan.
     */
    private int amount;
    /**
     * Fraction used by the rate type; for example, 0.01 adds 1%.
     */
    private double rate;
    private int dayLimit;
    /**
     * Start and end of validity as strings; neither is parsed here.
     */
    private String timeLimitMin;
    private String timeLimitMax;
    private RedPacketRuleVOBean redPacketRuleVO;

    public String getSerialNum() {
        return serialNum;
    }

    public void setSerialNum(String serialNum) {
        this.serialNum = serialNum;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public int getDayLimit() {
        return dayLimit;
    }

    public void setDayLimit(int dayLimit) {
        this.dayLimit = dayLimit;
    }

    public String getTimeLimitMin() {
        return timeLimitMin;
    }

    public void setTimeLimitMin(String timeLimitMin) {
        this.timeLimitMin = timeLimitMin;
    }

    public String getTimeLimitMax() {
        return timeLimitMax;
    }

    public void setTimeLimitMax(String timeLimitMax) {
        this.timeLimitMax = timeLimitMax;
    }

    public RedPacketRuleVOBean getRedPacketRuleVO() {
        return redPacketRuleVO;
    }

    public void setRedPacketRuleVO(RedPacketRuleVOBean redPacketRuleVO) {
        this.redPacketRuleVO = redPacketRuleVO;
    }

    public static class RedPacketRuleVOBean {
        /**
         * Minimum order amount in fen; for example, 100000 is 1,000 yuan.
         */
        private int orderFormAmountMin;
        /**
         * Product deadline range in days. Min and max are separate ints, and nothing here checks
         * that min does not exceed max.
         */
        private int productDeadlineMin;
        private int productDeadlineMax;

        public int getOrderFormAmountMin() {
            return orderFormAmountMin;
        }

        public void setOrderFormAmountMin(int orderFormAmountMin) {
            this.orderFormAmountMin = orderFormAmountMin;
        }

        public int getProductDeadlineMin() {
            return productDeadlineMin;
        }

        public void setProductDeadlineMin(int productDeadlineMin) {
            this.productDeadlineMin = productDeadlineMin;
        }

        public int getProductDeadlineMax() {
            return productDeadlineMax;
        }

        public void setProductDeadlineMax(int productDeadlineMax) {
            this.productDeadlineMax = productDeadlineMax;
        }
    }
}
