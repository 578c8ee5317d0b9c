/*
 * Server action that confirms OaExpensedtl detail lines through OaExpensedtlService and adds up
 * the amounts the service returns. Unlike the other confirm actions, it reports through keys in
 * the response courier's parameter map and not through setExecuteResult. Each pass of the loop
 * overwrites result, message and oaExpensedtl, so only the outcome of the final line is left in
 * the response.
 */
package com.meldavan.scm.pub.oa.expense.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.expense.domain.OaExpensedtl;
import com.meldavan.scm.pub.oa.expense.service.OaExpensedtlService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaExpensedtlAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(OaExpensedtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("oaExpensedtlService")
	public void setService(EOTService service) {
		this.service = service;
	}

	// Confirms each detail line; the running amount and the last line go into the response map
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		@SuppressWarnings({ "rawtypes", "unchecked" })
		List<EOTEntity> resultList = new ArrayList();
		// Starts at zero, and the amount key is written only after a line succeeds, so an empty
		// list leaves no amount key at all. For example, lines of 10.00 and 5.50 that both succeed
		// give 15.50.
		BigDecimal amount = BigDecimal.ZERO;
			for (int i = 0; i < list.size(); i++) {
				OaExpensedtl oaExpensedtl = (OaExpensedtl) list.get(i);
				OaExpensedtl newoaExpensedtl = oaExpensedtl;
				try {
					newoaExpensedtl = ((OaExpensedtlService) service).confirm(oaExpensedtl);
					// Adds the amount returned by the service, not the submitted one. A null
					// amount throws here and sends a line the service already confirmed down the
					// failure path.
					amount = amount.add(newoaExpensedtl.getAmount());
					newoaExpensedtl.resetEOTParams(oaExpensedtl);
					newoaExpensedtl.setEot_result(0);
					newoaExpensedtl.setEot_message("操作成功");
					// Written only on success, so a later failure keeps the total up to the last
					// confirmed line. For example, 10.00 followed by a failed line leaves amount
					// 10.00 next to result failed.
					getRespCourier().getParamMap().put("amount",amount);
					getRespCourier().getParamMap().put("result","success");
					getRespCourier().getParamMap().put("message","操作成功");
				} catch (Exception e) {
					e.printStackTrace();
					errorCount++;
					newoaExpensedtl.setEot_result(-1);
					if (e instanceof EOTException) {
						newoaExpensedtl.setEot_message(e.getMessage());
					} else {
						newoaExpensedtl.setEot_message("操作失败");
					}
					getRespCourier().getParamMap().put("result","failed");
					getRespCourier().getParamMap().put("message","操作失败");
				} finally {
					getRespCourier().getParamMap().put("oaExpensedtl",newoaExpensedtl);
				}
			}
	}
}
