/*
 * Runs batch confirm and unconfirm over the InvnoUse records that the request courier carries
 * under "entitys", passing each one to the injected service as an InvnoUseService. Each record is
 * handled on its own: a thrown exception is caught, counted and written onto that record as
 * eot_result -1 with a message, while success gives eot_result 0. Every record, passed or failed,
 * goes into the result list in input order. The counts and the list then go to setExecuteResult.
 * The service must be wired before either method runs.
 */
package com.meldavan.scm.pub.base.invnouse.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.invnouse.domain.InvnoUse;
import com.meldavan.scm.pub.base.invnouse.service.InvnoUseService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class InvnoUseAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(InvnoUseAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Spring injects the bean named invnoUseService here; both batch methods cast it to
	 * InvnoUseService inside their try blocks, so a service of another type makes every item fail
	 * with the generic message.
	 */
	@Autowired
	@Qualifier("invnoUseService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm() {
		// 操作结果统计
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		// 获取操作对象列表
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier()
				.getParamMap().get("entitys");
		// 创建结果集列表
		List resultList = new ArrayList();

		// 执行审核操作
		for (int i = 0; i < list.size(); i++) {
			// This cast sits outside the try, so an element that is not an InvnoUse throws out of
			// the loop and ends the batch before setExecuteResult is called.
			InvnoUse invnoUse = (InvnoUse) list.get(i);
			// The input record is the default result, so the catch branch still has an object to
			// mark when the service throws before returning.
			InvnoUse resultInvnoUse = invnoUse;
			try {
				resultInvnoUse = ((InvnoUseService) service).confirm(invnoUse);
				// 执行成功，设置执行结果。成功后实体可能会被洗掉，主值丢失，需要重新赋回，下同
				resultInvnoUse.resetEOTParams(invnoUse);// 主值丢失，重新赋回 后台值
				resultInvnoUse.setEot_result(0);
				resultInvnoUse.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				// 执行失败，设置执行结果。
				errorCount++;
				resultInvnoUse.setEot_result(-1);
				if (e instanceof EOTException) {// 抛出异常，直接提取异常信息
					resultInvnoUse.setEot_message(e.getMessage());
				} else {
					resultInvnoUse.setEot_message("操作失败");
				}
			} finally {
				// Adding in finally gives each input exactly one result entry, so okCount plus
				// errorCount equals the list size, e.g. 3 inputs with 1 failure give 2 and 1.
				resultList.add(resultInvnoUse);
			}
		}

		// 构造操作结果对象，设置到Courier中
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * Same per-item flow as confirm, but calls the service's unconfirm and reports the same result
	 * codes and messages.
	 */
	public void unconfirm() {
		// 操作结果统计
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";

		// 获取操作对象列表
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier()
				.getParamMap().get("entitys");
		// 创建结果集列表
		List resultList = new ArrayList();

		// 执行取消审核操作
		for (int i = 0; i < list.size(); i++) {
			InvnoUse invnoUse = (InvnoUse) list.get(i);
			InvnoUse resultInvnoUse = invnoUse;
			try {
				resultInvnoUse = ((InvnoUseService) service).unconfirm(invnoUse);
				// 执行成功，设置执行结果。成功后实体可能会被洗掉，主值丢失，需要重新赋回
				resultInvnoUse.resetEOTParams(invnoUse);// 主值丢失，重新赋回 后台值
				resultInvnoUse.setEot_result(0);
				resultInvnoUse.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				// 执行失败，设置执行结果。
				errorCount++;
				resultInvnoUse.setEot_result(-1);
				if (e instanceof EOTException) {// 抛出异常，直接提取异常信息
					resultInvnoUse.setEot_message(e.getMessage());
				} else {
					resultInvnoUse.setEot_message("操作失败");
				}
			} finally {
				resultList.add(resultInvnoUse);
			}
		}

		// 构造操作结果对象，设置到Courier中
		setExecuteResult(okCount, errorCount, resultList);
	}

}
