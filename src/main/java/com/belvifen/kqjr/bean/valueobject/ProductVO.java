/*
 * Holds one product as read from replies, and the order and product-page row types extend it. Most
 * fields are private with getter and setter pairs. status and productShowVO are public and have
 * getters but no setters, so they are set directly or by deserialization. Amounts are ints, which
 * caps them at 2,147,483,647 fen, about 21.47 million yuan.
 */
package com.belvifen.kqjr.bean.valueobject;

/**
 * A product. Amounts in fen, rates as fractions (0.085), dates as strings. status and productShowVO
 * are public fields because callers read them directly.
 */
public class ProductVO {
    public int status;
    /**
     * Holds productId. It is null until set, so callers that read it directly must check for null.
     */
    public ProductShowVOBean productShowVO;
    /**
     * Subclasses such as the product page row base equals and hashCode on this id.
     */
    private int id;
    private String name;
    /**
     * Fraction, so 0.085 is 8.5%. platformAddRate is kept as a separate fraction and is not added
     * in here.
     */
    private double rate;
    private double platformAddRate;
    private int deadline;
    /**
     * collectedAmount, targetAmount and remainAmount are separate fields from the reply, and
     * nothing here keeps them consistent. For example, a target of 1,000,000 fen with 250,000 fen
     * collected shows 750,000 fen remaining only if the server sends that.
     */
    private int collectedAmount;
    private int targetAmount;
    /**
     * Smallest investment in fen; for example, 10000 is 100 yuan.
     */
    private int minQuota;
    private int remainAmount;
    private int interestTimeType;
    private int interestModeType;
    /**
     * shelveDate, unshelveDate and payBackDate are strings as sent; none is parsed or compared
     * here.
     */
    private String shelveDate;
    private String unshelveDate;
    private String payBackDate;
    private int pushAppHome;
    private int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getRate() {
        return rate;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public double getPlatformAddRate() {
        return platformAddRate;
    }

    public void setPlatformAddRate(double platformAddRate) {
        this.platformAddRate = platformAddRate;
    }

    public int getDeadline() {
        return deadline;
    }

    public void setDeadline(int deadline) {
        this.deadline = deadline;
    }

    public int getCollectedAmount() {
        return collectedAmount;
    }

    public void setCollectedAmount(int collectedAmount) {
        this.collectedAmount = collectedAmount;
    }

    public int getTargetAmount() {
        return targetAmount;
    }

    public void setTargetAmount(int targetAmount) {
        this.targetAmount = targetAmount;
    }

    public int getMinQuota() {
        return minQuota;
    }

    public void setMinQuota(int minQuota) {
        this.minQuota = minQuota;
    }

    public int getRemainAmount() {
        return remainAmount;
    }

    public void setRemainAmount(int remainAmount) {
        this.remainAmount = remainAmount;
    }

    public int getInterestTimeType() {
        return interestTimeType;
    }

    public void setInterestTimeType(int interestTimeType) {
        this.interestTimeType = interestTimeType;
    }

    public int getInterestModeType() {
        return interestModeType;
    }

    public void setInterestModeType(int interestModeType) {
        this.interestModeType = interestModeType;
    }

    public String getShelveDate() {
        return shelveDate;
    }

    public void setShelveDate(String shelveDate) {
        this.shelveDate = shelveDate;
    }

    public String getUnshelveDate() {
        return unshelveDate;
    }

    public void setUnshelveDate(String unshelveDate) {
        this.unshelveDate = unshelveDate;
    }

    public String getPayBackDate() {
        return payBackDate;
    }

    public void setPayBackDate(String payBackDate) {
        this.payBackDate = payBackDate;
    }

    public int getPushAppHome() {
        return pushAppHome;
    }

    public void setPushAppHome(int pushAppHome) {
        this.pushAppHome = pushAppHome;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getStatus() {
        return status;
    }

    public ProductShowVOBean getProductShowVO() {
        return productShowVO;
    }

    /**
     * Its only field is productId, an int like ProductVO's id.
     */
    public static class ProductShowVOBean {
        private int productId;

        public int getProductId() {
            return productId;
        }

        public void setProductId(int productId) {
            this.productId = productId;
        }
    }
}
