package com.belvifen.kqjr.bean.valueobject;

/**
 * An unused red packet of the user and the id of its detail page.
 */
public class RedPacketUseVO {
    private String redPacketId;
    private RedPacketVO redPacketVO;

    public String getRedPacketId() {
        return redPacketId;
    }

    public void setRedPacketId(String redPacketId) {
        this.redPacketId = redPacketId;
    }

    public RedPacketVO getRedPacketVO() {
        return redPacketVO;
    }

    public void setRedPacketVO(RedPacketVO redPacketVO) {
        this.redPacketVO = redPacketVO;
    }
}
