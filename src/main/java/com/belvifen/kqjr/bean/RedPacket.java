/*
 * Wraps the list of RedPacketUseVO in a reply, each pairing a red packet id with its RedPacketVO.
 * The list is returned as stored.
 */
package com.belvifen.kqjr.bean;

import com.belvifen.kqjr.bean.valueobject.RedPacketUseVO;

import java.util.List;

/**
 * The user's unused red packets.
 */
public class RedPacket {
    private List<RedPacketUseVO> redPacketUseVOs;

    public List<RedPacketUseVO> getRedPacketUseVOs() {
        return redPacketUseVOs;
    }

    public void setRedPacketUseVOs(List<RedPacketUseVO> redPacketUseVOs) {
        this.redPacketUseVOs = redPacketUseVOs;
    }
}
