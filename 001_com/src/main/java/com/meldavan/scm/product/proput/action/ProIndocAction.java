/*
 * Runs batch operations on ProIndoc entities sent in one request. Each of recacc, confirm and
 * unconfirm takes the entity list from the request, passes each entity to the injected service in
 * turn, and marks it with a result code and message. One entity failing does not stop the rest.
 * The success count, failure count and marked list, in input order, go back through
 * setExecuteResult.
 */
package com.meldavan.scm.product.proput.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.product.proput.domain.ProIndoc;
import com.meldavan.scm.product.proput.service.ProIndocService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProIndocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ProIndocAction.class);

	/**
	 * Injected through setService as the bean named proIndocService. Every action casts it to
	 * ProIndocService, so a bean of another type makes every entity fail with the generic message.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("proIndocService")
	public void setService(final EOTService service) {
		this.service = service;
	}

	public void recacc() {
		int okCount = 0;// 记录成功计数
		int errorCount = 0;// 记录失败计数
		String errorMsg = "";// 记录错误信息

		// The entitys parameter must be present and hold only ProIndoc objects. A missing list, or
		// an element of another type, throws outside the per-entity try block and aborts the whole
		// batch.
		final List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		final List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			final ProIndoc proIndoc = (ProIndoc) list.get(i);
			// Starts as the input entity, so when the service throws before assigning, the failure
			// is written onto the entity the caller sent.
			ProIndoc newproIndoc = proIndoc;
			try {
				final Map map = new HashMap();
				newproIndoc = ((ProIndocService) this.service).recacc(proIndoc, map);
				if ((newproIndoc != null) && !newproIndoc.equals("")) {
					newproIndoc.resetEOTParams(proIndoc);
					newproIndoc.setEot_result(0);
					newproIndoc.setEot_message("操作成功");
					okCount++;
				}
			} catch (final Exception e) {
				e.printStackTrace();
				errorCount++;
				newproIndoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newproIndoc.setEot_message(e.getMessage());
					// The continue only skips the generic message below; the finally block still
					// runs, so the entity is still added to resultList once.
					continue;
				}
				newproIndoc.setEot_message("操作失败");
			} finally {
				resultList.add(newproIndoc);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	public void confirm() {
		int okCount = 0;// 记录成功计数
		int errorCount = 0;// 记录失败计数
		String errorMsg = "";// 记录错误信息
		final List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		final List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			final ProIndoc proIndoc = (ProIndoc) list.get(i);
			ProIndoc newproIndoc = proIndoc;
			try {
				newproIndoc = ((ProIndocService) this.service).confirm(proIndoc);
				newproIndoc.resetEOTParams(proIndoc);
				newproIndoc.setEot_result(0);
				newproIndoc.setEot_message("操作成功");
				okCount++;
			} catch (final Exception e) {
				e.printStackTrace();
				errorCount++;
				newproIndoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newproIndoc.setEot_message(e.getMessage());
					continue;
				}
				newproIndoc.setEot_message("操作失败");
			} finally {
				resultList.add(newproIndoc);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	public void unconfirm() {
		int okCount = 0;// 记录成功计数
		int errorCount = 0;// 记录失败计数
		String errorMsg = "";// 记录错误信息
		final List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		final List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			final ProIndoc proIndoc = (ProIndoc) list.get(i);
			ProIndoc newproIndoc = proIndoc;
			try {
				newproIndoc = ((ProIndocService) this.service).unconfirm(proIndoc);
				newproIndoc.resetEOTParams(proIndoc);
				newproIndoc.setEot_result(0);
				newproIndoc.setEot_message("操作成功");
				okCount++;
			} catch (final Exception e) {
				e.printStackTrace();
				errorCount++;
				newproIndoc.setEot_result(-1);
				if (e instanceof EOTException) {
					newproIndoc.setEot_message(e.getMessage());
					continue;
				}
				newproIndoc.setEot_message("操作失败");
			} finally {
				resultList.add(newproIndoc);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

}
