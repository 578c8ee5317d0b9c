/*
 * Sends a shipping detail row to approval when its invoiced unit price matches neither the last
 * selling price nor the bid price recorded on the row. Rows come from "dtls". Each flagged row is
 * set pending, gets the message appended to its reason and is saved, and the result carries the
 * last flagged row's message.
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

public class SalesAppPriceImp implements EotApproveInterface {
	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		ApproveResult approveResult = new ApproveResult();

		approveResult.setNeedApprove(false);

		List<SalesShippingDtl> sadtls = (List<SalesShippingDtl>) p.get("dtls");

		for (int i = 0; i < sadtls.size(); i++) {

			SalesShippingDtl sadtl = sadtls.get(i);

			BigDecimal unitprice = sadtl.getUnitprice();// 开票价
			BigDecimal lastunitprice = sadtl.getLastunitprice();// 上次销售价
			BigDecimal oldunitprice = sadtl.getOldunitprice();// 中标价
			
			
			// Missing reference prices count as zero, so with both missing any nonzero unit price
			// is flagged.
			if(lastunitprice == null)
			{
				lastunitprice = BigDecimal.ZERO;
			}
			
			if (oldunitprice == null) {
				oldunitprice = BigDecimal.ZERO;
			}

			// Matching either reference is enough to pass: with a bid price of 10 and a last price
			// of 12, a unit price of 12 passes and 11 is flagged, and compareTo treats 12.0 and
			// 12.00 as equal.
			if ((lastunitprice.compareTo(unitprice) != 0)
					&& (oldunitprice.compareTo(unitprice) != 0)) {

				approveResult.setNeedApprove(true);
				String msg = "开票价(" + unitprice + ")不等于中标价(" + oldunitprice
						+ ")并且不等于上次销价(" + lastunitprice + "),需审批!";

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
