/*
 * Decides whether a whole shipping document exceeds its customer's credit amount or credit days.
 * The limits are figures that CreditHelper returns as strings for the document's saler, customer
 * and entry. When either limit is exceeded, the combined reason overwrites the document's approval
 * memo and is appended to every detail row's reason, and the document and each row are saved. The
 * returned result carries only the flag, and row statuses are left untouched.
 */
package com.meldavan.scm.sa.base.sales.service.imp;

import com.meldavan.platform.approveInterface.EotApproveInterface;
import com.meldavan.platform.approveInterface.domain.ApproveResult;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.platform.util.EOTMap;
import com.meldavan.scm.pub.service.CreditHelper;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.sa.base.sales.domain.SalesShippingDtl;

import java.math.BigDecimal;
import java.util.List;

/**
 * @Description: 信赖度判断
 */
public class SalesAppCreditImp implements EotApproveInterface {
	/**
	 * 信赖度判断方法
	 * 
	 * @param p
	 *            入参
	 * @param dao
	 * @param service
	 * @return 是否需要审批的判断结果及原由
	 * @throws Exception
	 */
	@Override
	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service) throws Exception {
		return judgeNeedApprove(p, dao, service, null);
	}

	public ApproveResult judgeNeedApprove(EOTMap p, EOTDao dao,
			AbstractEOTService service, Long wf_busikey) throws Exception {
		SalesShipping salesDoc = (SalesShipping) p.get("doc");

		BigDecimal total = salesDoc.getTotal();
		// Both lookups need non-null saler, customer and entry IDs on the document, because each
		// ID is turned into a string.
		String get_min_salesable_money = CreditHelper.get_min_salesable_money(
				dao, salesDoc.getSalerid().toString(), salesDoc.getCustomid()
						.toString(), salesDoc.getEntryid().toString());
		String get_min_sales_days = CreditHelper.get_min_sales_days(dao,
				salesDoc.getSalerid().toString(), salesDoc.getCustomid()
						.toString(), salesDoc.getEntryid().toString());
		ApproveResult result = new ApproveResult();
		/** 默认不需审批 */
		result.setNeedApprove(false);
		StringBuffer message = new StringBuffer();
		// A null or empty amount string skips this check, and a non-numeric one makes new
		// BigDecimal throw. A total of 1200 against a limit of 1000 reports an excess of 200.
		if (this.isCheckCredit(get_min_salesable_money) && total
				.compareTo(new BigDecimal(get_min_salesable_money)) > 0) {
			BigDecimal subtract = total.subtract(new BigDecimal(
					get_min_salesable_money));
			result.setNeedApprove(true);
			message.append("超出客户信誉额度" + subtract + "元；");
		}
		// The days value is flagged when it is zero or negative, and its negation is reported: -3
		// gives 3 days over, 0 gives 0.
		if (this.isCheckCreditDays(get_min_sales_days) && BigDecimal.ZERO
				.compareTo(new BigDecimal(get_min_sales_days)) >= 0) {
			result.setNeedApprove(true);
			message.append("超出客户信誉天数"
					+ (BigDecimal.ZERO.subtract(new BigDecimal(
							get_min_sales_days))) + "天；");
		}
		// Both messages can appear together, because each check appends to the same buffer and the
		// same text goes to the document and to every row.
		if (result.getNeedApprove()) {
			/** 设置销售单的审批原由 */
			salesDoc.setApprovememo(message.toString());
			dao.update(salesDoc);
			List<SalesShippingDtl> salesdtls = (List<SalesShippingDtl>) p
					.get("dtls");
			for (int i = 0; i < salesdtls.size(); i++) {
				SalesShippingDtl salesdtl = salesdtls.get(i);
				String approvereason = salesdtl.getApprovereason();
				if (approvereason == null) {
					approvereason = "";
				}
				salesdtl.setApprovereason(approvereason
						+ message.toString());
				dao.update(salesdtl);
			}
			return result;
		} else {
			return result;
		}
	}

	/**
	 * Only null and the empty string skip the check, so a whitespace-only value still counts as
	 * set.
	 */
	private Boolean isCheckCredit(String credit) {
		if (credit != null && !credit.equals("")) {
			return true;
		} else {
			return false;
		}
	}

	private Boolean isCheckCreditDays(String creditDays) {
		if (creditDays != null && !creditDays.equals("")) {
			return true;
		} else {
			return false;
		}
	}
}
