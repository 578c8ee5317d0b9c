/*
 * Checks each shipping detail row that names a high-price strategy against that strategy's stored
 * sales price and refund amount, and sends rows that don't match to approval. The caller passes
 * the detail rows under "dtls" in the parameter map. Each flagged row is set to the
 * pending-approval status, gets a reason appended and is written back through dao.update. The
 * returned result only says whether any row was flagged.
 */
package com.meldavan.scm.sa.base.sales.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.high.domain.SaHighSet;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.util.List;

public class AppHighImp  implements EotApproveInterface{

	@Override
	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service) throws Exception {
		// The three-argument entry point delegates with a null business key, and the four-argument
		// version does all the work.
		return judgeNeedApprove(p, dao, service, null);
	}

	
	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		
		approveResult.setNeedApprove(false);
		
		List<SalesShippingDtl> sadtlList = (List<SalesShippingDtl>)p.get("dtls");
		
		for (int i = 0; i < sadtlList.size(); i++) {
			
			SalesShippingDtl saDtl = sadtlList.get(i);
			
			Long highid = saDtl.getSa_highid();
			
			// Rows without a strategy ID are not checked at all.
			if(ObjectHelper.isNULL(highid))
			{
				continue;
			}
			
			SaHighSet  saHighSet = (SaHighSet)dao.findByPK(SaHighSet.class, "sahighpriceid", highid);
			
			// A missing strategy aborts the whole check, and rows earlier in the list may already
			// have been passed to dao.update by then.
			if(ObjectHelper.isNULL(saHighSet))
			{
				throw new EOTException("策略ID"+highid+"不存在");
			}
			
			if(!saHighSet.getSalesprice().equals(saDtl.getUnitprice())||!saHighSet.getBackmoney().equals(saDtl.getRefundprice()))
			{
				approveResult.setNeedApprove(true);
				
				approveResult.setMsg("所填价格与策略不符；");
				
				saDtl.setUsestatus(PubConstant.sashippingConstant.DTL_APP_PENDING);
				
				String approvereason = saDtl.getApprovereason();
				
				if(approvereason==null)
				{
					approvereason = "";
				}
				
				
				// Each run that flags the row appends the text again, so repeated checks make it
				// accumulate.
				saDtl.setApprovereason(approvereason+"所填价格与策略不符；");

				dao.update(saDtl);
			}
			
		}
		
		return approveResult;
	}

}
