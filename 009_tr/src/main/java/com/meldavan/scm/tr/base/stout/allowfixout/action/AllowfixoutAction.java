/*
 * Server-side handler for the 准予配货 command. It reads the TrOrderDetail rows sent under "entitys"
 * and passes each one to AllowfixoutService.doAllowFixOut. Each row is stamped with a result code
 * and message, and the same list is returned with a count summary. A failure on one row is caught,
 * so the remaining rows are still processed.
 */
package com.meldavan.scm.tr.base.stout.allowfixout.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.tr.base.stout.allowfixout.service.AllowfixoutService;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @Project: MeldaVan
 * @Description: <p>准予配货 基本Action</p>
 */
@SuppressWarnings("rawtypes")
@Component
public class AllowfixoutAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = org.apache.log4j.Logger.getLogger(AllowfixoutAction.class);

	// 定义实际Service
	public EOTService service;

	/**
	 * 得到service
	 * 
	 * @return EOTService
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * 设置Service Bean
	 * 
	 * @param service
	 *            注入的service
	 */
	@Autowired
	@Qualifier("allowfixoutService")
	public void setService(EOTService service) {
		// The allowfixoutService bean is stored here, and doAllowFixOut casts it to
		// AllowfixoutService for each row.
		this.service = service;
	}

	/**
	 * <p>
	 * 准许配货
	 * </p>
	 * 
	 */
	public void doAllowFixOut() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		for (int i = 0; i < list.size(); i++) {
			TrOrderDetail trdtl = (TrOrderDetail) list.get(i);
			try {
				((AllowfixoutService) service).doAllowFixOut(trdtl);
				trdtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);
				trdtl.setEot_result(0);
				trdtl.setEot_message("准许配货成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				trdtl.setEot_result(-1);
				trdtl.setEot_message("准许配货失败");
				// Each failure overwrites this value, so the reply carries only the last failure's
				// cause.
				errorMsg = new StringBuilder("失败原因：\n").append(e.getMessage()).toString();
			}
		}
		this.getRespCourier().addList("entitys", list, EOTEntity.class);
		// Always "success", even when rows failed; each row's outcome is in its eot_result, 0 or
		// -1.
		this.getRespCourier().getParamMap().put("result", "success");
		// E.g. 3 successes and 1 failure give 成功【3】条，失败【1】条！, followed by the last failure reason.
		String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！")
				.toString();
		if (errorMsg != null && errorMsg.length() > 0) {
			tips = new StringBuilder(tips).append(errorMsg).toString();
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}

}
