/*
 * Declares queries that each take a Map of parameters and return a List of rows. The keys each map
 * must hold are fixed by the mapping that implements these methods, not by this interface.
 */
package dao;

import com.meldavan.scm.retail.base.distribution.domain.Placecenterandpoint;
import com.meldavan.scm.retail.base.placetoacc.domain.PlaceToAcc;
import com.meldavan.scm.sa.order.salesback.domain.BlendSaBackDtl;
import com.meldavan.scm.sa.order.sareceivemoney.domain.SaReceiveMoney;
import com.meldavan.scm.sa.order.saset.sadtltmp.domain.BlendSaDtlTmp;
import com.meldavan.scm.sa.order.sasetdtltmp.domain.BlendSaSetDtlTmp;
import com.meldavan.scm.su.base.supropay.domain.SuProPay;
import com.meldavan.scm.su.order.suback.domain.BlendSuBackDtl;
import com.meldavan.scm.su.order.suback.domain.BlendSuDtlForBack;
import com.meldavan.scm.su.order.susetdtltmp.domain.BlendSuSetDtlTmp;
import com.meldavan.scm.tr.base.stqty.domain.StQtyLstSearch;
import com.meldavan.scm.tr.order.receive.domain.BlendSaReq;
import com.meldavan.scm.tr.order.receive.domain.BlendSuCon;

import java.util.List;
import java.util.Map;

/**
 * 后缀为Picker的参照
 */
public interface PubMapper
{

    List<BlendSuSetDtlTmp> selectSuSetDtlTmpPicker(Map param);

    List<BlendSaDtlTmp> selectSaDtlTmpPicker(Map param);

    List<BlendSaSetDtlTmp> selectSaSetDtlTmpPicker(Map param);

    List<BlendSuBackDtl> selectSuBackDtlPicker(Map param);

    List<BlendSaBackDtl> selectSaBackDtlPicker(Map param);

    List<SuProPay> selectSuProPayPicker(Map params);

    List<BlendSuCon> selectSuConPicker(Map params);

    List<SaReceiveMoney> selectSaReceiveMoneyPicker(Map param);

    List<BlendSaReq> selectSaReqPicker(Map param);

    List<Placecenterandpoint> selectPlacePointPicker(Map param);
    
    List<StQtyLstSearch> queryStQtyLstByParams(Map param);
    
    /**
     * Returns the same StQtyLstSearch element type as queryStQtyLstByParams, so callers can treat
     * both results alike.
     */
    List<StQtyLstSearch> selectStQtyLstByExample(Map param);
    
    List<PlaceToAcc> queryPlaceToAcc(Map param);
    
    /**
     * Returns a raw List, so its elements have no declared type and callers must cast them.
     */
    List queryGJTStQtyLstByParams(Map param);
    
    List<BlendSuDtlForBack> querySuDtlForBack(Map param);
}
