/*
 * Decides whether a sales shipping document needs approval because a line is priced below the
 * customer's agreed price. The header comes from the "doc" entry of the parameter map and the
 * lines from "dtls". For each line, the bms_pr_custom row for that goods and the header's customer
 * is looked up. If that row is active and its price is above the line's unit price, the result is
 * switched to needing approval. The line is then marked pending, gets a reason appended and is
 * written back through the dao at once.
 */
package com.meldavan.scm.sa.base.sales.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

public class SalesProtocolPriceImp implements EotApproveInterface {

    @Override
    public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service) throws Exception {
        ApproveResult approveResult = new ApproveResult();
        // Starts as not needing approval; one failing line turns it true and nothing resets it, so
        // later passing lines keep it true.
        approveResult.setNeedApprove(false);
        SalesShipping sadoc = (SalesShipping) param.get("doc");
        Long customid = sadoc.getCustomid();
        List sadtlList = (List) param.get("dtls");
        for (int i = 0; i < sadtlList.size(); i++) {
            SalesShippingDtl saDtl = (SalesShippingDtl) sadtlList.get(i);
            Long goodsid = saDtl.getGoodsid();
            String sql = "select * from bms_pr_custom a where  a.goodsid=" + goodsid + " and a.customid=" + customid;
            List<Map<String, Object>> controlList = service.selectList(sql);
            if (controlList.size() > 0) {
                // Only the first matching row is read, and both columns are cast to BigDecimal, so
                // they must come back as numbers.
                Double Price = ((BigDecimal) service.getMapValue(controlList.get(0), "price")).doubleValue();
                Long Usestatus = ((BigDecimal) service.getMapValue(controlList.get(0), "usestatus")).longValue();
                // Example: agreed price 10.00 and unit price 9.50 with usestatus 1 needs approval;
                // a unit price of 10.00 or more, or any other usestatus, passes.
                if (Usestatus == 1 && Price > saDtl.getUnitprice().doubleValue()) {
                    approveResult.setNeedApprove(true);
                    approveResult.setMsg("销售价小于协议价需审批!");
                    saDtl.setUsestatus(PubConstant.sashippingConstant.DTL_APP_PENDING);
                    String approvereason = saDtl.getApprovereason();
                    if (approvereason == null)
                        approvereason = "";
                    saDtl.setApprovereason(approvereason + "销售价小于协议价需审批");
                    dao.update(saDtl);
                }

            }
        }
        return approveResult;
    }

    /**
     * The workflow key is ignored; the check is the same as the three-argument form.
     */
    public ApproveResult judgeNeedApprove(EOTMap param, EOTDao dao, AbstractEOTService service, Long wf_busikey) throws Exception {
        return judgeNeedApprove(param, dao, service);
    }


}
