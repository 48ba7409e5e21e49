package com.belvifen.kqjr.utils;

import com.belvifen.kqjr.bean.valueobject.ProductVO;
import com.belvifen.kqjr.bean.valueobject.ProductVOa;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ProductUtil {

    /**
     * Share of the target already collected, 0..1.
     */
    public static double formatPercent(ProductVO productVO) {
        return percent(productVO.getCollectedAmount(), productVO.getTargetAmount());
    }

    public static double formatPercent(ProductVOa.InvestmentPageVOBean.ContentBean bean) {
        return percent(bean.getCollectedAmount(), bean.getTargetAmount());
    }

    private static double percent(double collected, double target) {
        if (target <= 0) {
            return 0;
        }
        return Math.min(1, Math.max(0, collected / target));
    }

    /**
     * Fen as yuan text, e.g. 500 → "5.00元".
     */
    public static String displayAmount(double fen) {
        return new BigDecimal(String.valueOf(fen))
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString() + "元";
    }
}
