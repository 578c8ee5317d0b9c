/*
 * Server action that runs warehouse allocation, and its rollback, over the TrOrderDetail rows sent
 * in the request parameter "entitys". Each row goes to the injected FixoutService on its own, so
 * one failing row does not stop the rest; every row comes back in the response list marked with
 * eot_result 0 on success or -1 on failure, plus a message. The response also carries a "result"
 * flag and a summary counting successes and failures.
 */
package com.meldavan.scm.tr.base.stout.fixout.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.constant.Preparestatus;
import com.meldavan.scm.tr.base.stout.fixout.service.FixoutService;
import com.meldavan.scm.tr.trorder.domain.TrOrderDetail;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 库房配货
 */
@Component
public class FixoutAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(FixoutAction.class);

	/**
	 * Injected under the qualifier "fixoutService"; both actions cast it to FixoutService, so a
	 * bean of another type fails at the cast.
	 */
	public EOTService service;


	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("fixoutService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 库房配货，所有明细共用同一个波次码
	 */
	public void doFix() {
		int okCount = 0;
		int errorCount = 0;
		try {
			@SuppressWarnings("unchecked")
			List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
			String waveno = null;
			// One wave number is fetched before the loop, so every row in the batch shares it; if
			// this call throws, no row is processed and the outer catch reports "failed" with 0
			// and 0.
			waveno = ((FixoutService) service).getWaveno();

			// 定义结果集，记录成功或者失败的结果
			List resultList = new ArrayList();
			for (int i = 0; i < list.size(); i++) {
				TrOrderDetail trdtl = (TrOrderDetail) list.get(i);
				// Starts as the request row so the finally block still has a row to add when the
				// service call throws.
				TrOrderDetail newTrdtl = trdtl;
				try {
					newTrdtl = ((FixoutService) service).doFix(trdtl, waveno);
					newTrdtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);// 更新程序数据状态
					newTrdtl.setPreparestatus(Preparestatus.FIXED);
					newTrdtl.setEot_result(0);
					newTrdtl.setEot_message("库房配货成功");
					newTrdtl.resetEOTParams(trdtl);
					okCount++;
				} catch (Exception e) {
					errorCount++;
					e.printStackTrace();
					// When service.doFix throws, newTrdtl is still trdtl, so the -1 and the
					// message land on the same object.
					newTrdtl.setEot_result(-1);
					// EOTException messages are passed through to the row; any other exception
					// gets the generic failure text.
					if (e instanceof EOTException) {
						trdtl.setEot_message(e.getMessage());
					} else {
						trdtl.setEot_message("库房配货失败");
					}
				} finally {
					// Runs once per row, so the response list holds as many rows as the request,
					// in the same order.
					resultList.add(newTrdtl);
				}
			}
			this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
			this.getRespCourier().getParamMap().put("result", "success");
			// Example: 5 rows with 2 failures gives "成功【3】条，失败【2】条！".
			String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
			this.getRespCourier().getParamMap().put("message", tips);
		} catch (Exception e) {
			// Reached when, for example, the "entitys" parameter is absent and list.size() throws;
			// no list is added to the response and the counts show only the rows handled so far.
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
			this.getRespCourier().getParamMap().put("message", tips);
		}
	}

	/**
	 * 回退库房配货
	 */
	public void backdoFix() {
		int okCount = 0;
		int errorCount = 0;
		// With no outer try here, a missing list or a failing cast propagates out of backdoFix
		// instead of setting "result" to "failed".
		@SuppressWarnings("unchecked")
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		// 定义结果集，记录成功或者失败的结果
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			TrOrderDetail trdtl = (TrOrderDetail) list.get(i);
			try {
				TrOrderDetail newtrdtl = ((FixoutService) service).backdoFix(trdtl);
				newtrdtl.setDbStatus(EOTConstant.DBSTATUS_SAVED);// 更新程序数据状态
				newtrdtl.setEot_result(0);
				newtrdtl.setEot_message("回退库房配货成功");
				newtrdtl.resetEOTParams(trdtl);
				resultList.add(newtrdtl);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				trdtl.setEot_result(-1);
				// Unlike doFix, the raw exception message is used for every exception type, and
				// the failed row is the request row itself.
				trdtl.setEot_message(e.getMessage());
				resultList.add(trdtl);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = new StringBuilder("成功【").append(okCount).append("】条，失败【").append(errorCount).append("】条！").toString();
		this.getRespCourier().getParamMap().put("message", tips);
	}


}
