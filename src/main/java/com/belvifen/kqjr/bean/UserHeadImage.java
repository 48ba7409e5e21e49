package com.belvifen.kqjr.bean;

/**
 * Reply of the avatar upload: the new avatar's address.
 */
public class UserHeadImage {
    private String avatar;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }
}
