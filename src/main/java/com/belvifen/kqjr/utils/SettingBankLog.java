/*
 * Maps an opening-bank name to a card background mipmap id. The global AdActivity.bankgo flag
 * picks the "01" variant image. Every branch that uses that variant then calls biangeng, which
 * clears the flag, so only the first lookup after the flag is set gets the variant and later
 * lookups get the plain image. A name that matches none of the listed banks gets the youzheng
 * images.
 */
package com.belvifen.kqjr.utils;

import com.donglang.donglanglc.R;
import com.belvifen.kqjr.activity.AdActivity;

public class SettingBankLog {



//判断是什么银行
    public static int bankLog(String openBankName) {
        // The flag is read once into a local, so clearing the global inside a branch does not
        // change this call's choice.
        boolean bankgo=AdActivity.bankgo;
        // Every branch, including the final else, assigns an id, so the initial 0 is never
        // returned.
        int bankcardbg=0;
        // Matching is exact string equality on the full name. For example, "工商银行" without the "中国"
        // prefix matches nothing and falls through to the default images. A null name throws a
        // NullPointerException here.
        if (openBankName.equals("中国工商银行")){
                if (bankgo){
                    biangeng();
                    bankcardbg=  R.mipmap.gongshang01;

                }else {
                    bankcardbg=  R.mipmap.gongshang;

                }
        }else if (openBankName.equals("中国农业银行")){
            if (bankgo){
                biangeng();
                bankcardbg= R.mipmap.nongye01;

            }else {
                bankcardbg= R.mipmap.nongye;

            }
        }
        else if (openBankName.equals("中国银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.zhongguo01;
            }else {
                bankcardbg= R.mipmap.zhongguo;

            }
        }
        else if (openBankName.equals("中国建设银行")){
            if (bankgo){
                biangeng();
                bankcardbg= R.mipmap.jianshe01;
            }else {
                bankcardbg= R.mipmap.jianshe;

            }
        }
        else if (openBankName.equals("交通银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.jiaotong01;
            }else {
                bankcardbg= R.mipmap.jiaotong;

            }
        }
         else if (openBankName.equals("中信银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.zhongxin01;
            }else {
                bankcardbg= R.mipmap.zhongxin;

            }
        }
         else if (openBankName.equals("中国光大银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.guangda01;
            }else {
                bankcardbg= R.mipmap.guangda;

            }
        }
         else if (openBankName.equals("华夏银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.huaxia01;
            }else {
                bankcardbg= R.mipmap.huaxia;

            }
        }
           else if (openBankName.equals("中国民生银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.minsheng01;
            }else {
                bankcardbg= R.mipmap.minsheng;

            }
        }
             else if (openBankName.equals("广东发展银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.guangfa01;
            }else {
                bankcardbg= R.mipmap.guangfa;

            }
        }
        else if (openBankName.equals("平安银行股份有限公司")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.pingan01;
            }else {
                bankcardbg= R.mipmap.pingan;

            }
        }
        else if (openBankName.equals("招商银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.zhaoshang01;
            }else {
                bankcardbg= R.mipmap.zhaoshang;

            }
        }
        else if (openBankName.equals("兴业银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.xingye01;
            }else {
                bankcardbg= R.mipmap.xingye;

            }
        }
        else if (openBankName.equals("上海浦东发展银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.pufa01;
            }else {
                bankcardbg= R.mipmap.pudong;

            }
        }
        else if (openBankName.equals("北京银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.beijing01;
            }else {
                bankcardbg= R.mipmap.beijing;

            }
        }
        else if (openBankName.equals("上海银行")){
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.shanghai01;
            }else {
                bankcardbg= R.mipmap.shanghai;

            }
        }

        else {
            // Any unmatched name, an empty string included, ends here.
            if (bankgo){
                biangeng();
                bankcardbg=  R.mipmap.youzheng01;
            }else {
                bankcardbg= R.mipmap.youzheng;

            }
        }



        return bankcardbg;

    }



    /**
     * Resets the shared flag. Every lookup that used the "01" variant calls it, which makes the
     * variant a one-shot.
     */
    public static void biangeng(){

        AdActivity.bankgo=false;
    }




}
