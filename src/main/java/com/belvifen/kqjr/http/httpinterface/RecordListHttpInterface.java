package com.belvifen.kqjr.http.httpinterface;

import com.belvifen.kqjr.bean.valueobject.InvestmentInfoVO;
import com.belvifen.kqjr.http.HttpAddress;
import com.belvifen.kqjr.http.HttpInterface;

/**
 * Request sent to HttpAddress.InvestmentDetails (投资详情 (a product's investment records)).
 */
public abstract class RecordListHttpInterface extends HttpInterface<InvestmentInfoVO> {

    @Override
    public String getService_URI() {
        return HttpAddress.InvestmentDetails;
    }

}
