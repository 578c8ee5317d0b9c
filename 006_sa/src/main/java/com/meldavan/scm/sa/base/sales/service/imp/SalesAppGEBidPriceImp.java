/*
 * Flags shipping detail rows whose invoiced unit price is above the batch price scaled up by a
 * caller-supplied rate. The rate comes from "RATE" in the parameter map and applies to every row
 * in "dtls". Each flagged row is set pending, gets the message appended to its reason and is
 * saved, and the result keeps the last flagged row's message.
 */
package com.meldavan.scm.sa.base.sales.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.constant.PubConstant;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.util.List;

public class SalesAppGEBidPriceImp implements EotApproveInterface {

	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();
		approveResult.setNeedApprove(false);
		List<SalesShippingDtl> sadtls = (List<SalesShippingDtl>) p.get("dtls");
		// "RATE" must be present and numeric, because its string form is parsed and bad input
		// throws before any row is checked.
		String rateString = p.get("RATE").toString();
		BigDecimal rate = new BigDecimal(rateString);
		for (int i = 0; i < sadtls.size(); i++) {
			SalesShippingDtl sadtl = sadtls.get(i);
			

			BigDecimal unitprice = sadtl.getUnitprice();// 开票价
			BigDecimal batchprice = sadtl.getBatchprice();// 批次价
			
			// Missing prices count as zero, so a row with no batch price is flagged for any
			// positive unit price.
			if(unitprice == null)
			{
				unitprice = BigDecimal.ZERO;
			}
			
			if(batchprice == null)
			{
				batchprice = BigDecimal.ZERO;
			}

			// 如果开票价大于 批次价*(1+设定值),则需走审批流程
			if (unitprice.compareTo(batchprice.multiply(rate
					.add(BigDecimal.ONE))) > 0) {
				// A batch price of 100 with a rate of 0.1 gives a limit of 110, so 110 passes and
				// 110.01 is flagged.
				approveResult.setNeedApprove(true);
				String msg = "开票价(" + unitprice + ")大于批次价" + batchprice
						+ "*（1+" + rate + "）";
				approveResult.setMsg(msg);

				sadtl.setUsestatus(PubConstant.sashippingConstant.DTL_APP_PENDING);

				String approvereason = sadtl.getApprovereason();
				if (approvereason == null) {
					approvereason = "";
				}
				sadtl.setApprovereason(approvereason + msg);

				dao.update(sadtl);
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
