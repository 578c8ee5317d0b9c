/*
 * Treats a goods item as new to a customer when no confirmed shipping document for the same
 * customer and distributor contains it, and sends such detail rows to approval. For each row in
 * "dtls" it runs one query through the service and logs the query text under the row's detail ID.
 * When the query returns nothing, it sets the row pending, appends a reason and saves it. The
 * result flag turns true if any row is new.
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

import java.util.List;
import java.util.Map;

public class SalesAppNewGoodsImp implements EotApproveInterface{
	
	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);
		List<SalesShippingDtl> sadtlList = (List<SalesShippingDtl>) p.get("dtls");
		SalesShipping sadoc = (SalesShipping)p.get("doc");
		Long customid = sadoc.getCustomid();//客户ID
		Long agentid = sadoc.getAgentid();//配送商ID
		// A missing distributor becomes -1 so that it matches the query's nvl(a.agentid,-1), which
		// pairs documents that have no distributor with each other.
		if(agentid == null)
		{
			agentid = -1l;
		}
		for (int i = 0; i < sadtlList.size(); i++) {
			SalesShippingDtl saDtl = sadtlList.get(i);
			
			String sql = "select * from bms_sa_doc a,bms_sa_dtl b where a.salesid=b.salesid  and a.usestatus="
					+ PubConstant.sashippingConstant.CONFIRMED
					+ " and a.customid="
					+ customid
					+ " and nvl(a.agentid,-1)="
					+ agentid
					+ " and b.goodsid="
					+ saDtl.getGoodsid();
			
			// Logging uses the row's detail ID as a string, so every row needs a non-null
			// salesdtlid.
			service.loggerToFile("销售新品进院送审", saDtl.getSalesdtlid().toString(), "sql:" + sql);
			
			List<Map<String, Object>> tmpList = service.selectList(sql);
			
			// Any returned row counts as a previous sale; a null or empty list, or a null first
			// entry, means the goods were never sold here.
			if(tmpList == null || tmpList.size()<=0 ||tmpList.get(0)==null)//判断新品是否销售过
			{
				approveResult.setNeedApprove(true);
				approveResult.setMsg("新品进院需审批!");
				saDtl.setUsestatus(PubConstant.sashippingConstant.DTL_APP_PENDING);
				
				String approvereason = saDtl.getApprovereason();
				if(approvereason==null)
					approvereason = "";
				saDtl.setApprovereason(approvereason+"新品进院需审批!");
				dao.update(saDtl);
			}
			
			
		}
		return approveResult;
	}

	@Override
	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service) throws Exception {
		return judgeNeedApprove(p, dao, service, null);
	}

}
