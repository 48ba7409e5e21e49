package com.belvifen.kqjr.utils;

import com.belvifen.kqjr.bean.valueobject.ProductVO;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class ProductUtil {

    /**
     * Share of the target already collected, 0..1 (a list item, ProductPageVO's ContentBean, is a
     * ProductVO too).
     */
    public static double formatPercent(ProductVO productVO) {
        double target = productVO.getTargetAmount();
        if (target <= 0) {
            return 0;
        }
        return Math.min(1, Math.max(0, productVO.getCollectedAmount() / target));
    }

    /**
     * Fen as yuan text, e.g. 500 → "5.00元".
     */
    public static String displayAmount(double fen) {
        return new BigDecimal(String.valueOf(fen))
                .divide(new BigDecimal(100), 2, RoundingMode.HALF_UP).toPlainString() + "元";
    }
}
