/*
 * Flags shipping detail rows whose batch cost price is higher than the selling unit price. Each
 * such row is marked pending approval, gets an appended reason and is saved through dao.update.
 * The detail list comes from the "dtls" entry of the parameter map, and the result's flag turns
 * true once any row fails.
 */
package com.meldavan.scm.sa.base.sales.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.util.List;

public class LowBatchPriceImp implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service) throws Exception {
		return judgeNeedApprove(p, dao, service, null);
	}

	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		
		approveResult.setNeedApprove(false);
		
		List<SalesShippingDtl> sadtlList = (List<SalesShippingDtl>)p.get("dtls");
		
		for (int i = 0; i < sadtlList.size(); i++) {
			
			SalesShippingDtl saDtl = sadtlList.get(i);
			
			BigDecimal batchprice = saDtl.getBatchprice();
			
			BigDecimal unitprice = saDtl.getUnitprice();
			
			// A row missing either price is skipped rather than treated as zero.
			if(ObjectHelper.isNULL(batchprice)||ObjectHelper.isNULL(unitprice))
			{
				continue;
			}
			
			// compareTo ignores scale, so 10.00 against 10.0 counts as equal and passes, while a
			// batch price of 10.00 against a unit price of 9.50 gives 1 and the row is flagged.
			if(batchprice.compareTo(unitprice) > 0)
			{
				approveResult.setNeedApprove(true);
				
				approveResult.setMsg("价格小于批次进价需审批；");
				
				saDtl.setUsestatus(PubConstant.sashippingConstant.DTL_APP_PENDING);
				
				String approvereason = saDtl.getApprovereason();
				
				if(approvereason==null)
				{
					approvereason = "";
				}
				
				saDtl.setApprovereason(approvereason+"价格小于批次进价需审批；");

				dao.update(saDtl);
			}
			
		}
		
		
		return approveResult;
	}

}
