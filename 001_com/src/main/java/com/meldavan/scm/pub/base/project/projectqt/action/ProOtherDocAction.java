/*
 * Server action that confirms or unconfirms a batch of ProOtherDoc documents that the client sends
 * under the parameter entitys. Each document goes through the injected service one at a time. A
 * document that succeeds is replaced by the service's result, gets the request's EOT parameters
 * back through resetEOTParams, and is marked with result 0. Any exception marks the entry with
 * result -1 and a message. Every document ends up in the result list either way. The success and
 * failure counts and that list go to setExecuteResult, so one failing document does not stop the
 * rest of the batch.
 */
package com.meldavan.scm.pub.base.project.projectqt.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.project.projectqt.domain.ProOtherDoc;
import com.meldavan.scm.pub.base.project.projectqt.service.ProOtherDocService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ProOtherDocAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(ProOtherDocAction.class);
	// 注入proOtherDocService
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	/**
	 * Spring injects the bean named proOtherDocService. confirm and unconfirm cast it to
	 * ProOtherDocService inside the try block, so a bean of another type makes every document fail
	 * through the catch path.
	 */
	@Autowired
	@Qualifier("proOtherDocService")
	public void setService(EOTService service) {
		this.service = service;
	}

	// 确认
	public void confirm(){
		// 获取从客户端传来的单据列表
		int okCount = 0;// 业务上成功的单据数。因为有可能只有一部分是成功的
		int errorCount = 0;// 业务上失败的单据数。
		String errorMsg = "";
		// An empty list skips the loop and reports 0 successes, 0 failures and an empty result
		// list.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		// 获取需要处理的类型
		String type = (String) this.getReqCourier().getParamMap().get("type");
		List resultList = new ArrayList();
		ProOtherDoc o = null;// 方便异常处理
		// 循环处理这些单据
		for (int i = 0; i < list.size(); i++) {
			o = (ProOtherDoc) list.get(i);
			// Starts as the input document, so that if the service call throws, the failure flags
			// are written onto the original entity and that entity is returned.
			ProOtherDoc newProOtherDoc = o;// 方便异常处理
			try {
				// 调用接口的方法
				newProOtherDoc = ((ProOtherDocService)service).confirm(o);
				// 设置返回的参数
				newProOtherDoc.resetEOTParams(o);
				// 设置成功
				newProOtherDoc.setEot_result(0);
				newProOtherDoc.setEot_message("操作成功");
				// Counted only after resetEOTParams and both flags succeed. If either of those
				// throws, the entry counts as a failure, and the flags land on the entity the
				// service returned.
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// 异常时处理 设置失败
				newProOtherDoc.setEot_result(-1);
				// An EOTException's message reaches the client unchanged. Any other exception gets
				// a fixed generic failure text, and only its stack trace is printed.
				if (e instanceof EOTException) {
					// 如果是EOTException， 用EOTException的提示信息
					newProOtherDoc.setEot_message(e.getMessage());
				} else {
					newProOtherDoc.setEot_message("操作失败");
				}
			} finally {
				// Runs on both paths, so the result list holds one entry per input, in input
				// order. For example, three documents with the second failing give counts 2 and 1
				// and a list of three entries.
				resultList.add(newProOtherDoc);
			}
		}
		// 调用EOTServerAcion中的setExecuteResult设置返回的参数
		setExecuteResult(okCount, errorCount, resultList);
	}
	// 取消确认
	public void unconfirm() {
		// 获取从客户端传来的单据列表
		int okCount = 0;// 业务上成功的单据数。因为有可能只有一部分是成功的
		// Mirrors confirm step for step but calls the service's unconfirm. The counting and result
		// rules are the same, so a change to one loop usually belongs in both.
		int errorCount = 0;// 业务上失败的单据数。
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		// 获取需要处理的类型
		String type = (String) this.getReqCourier().getParamMap().get("type");
		List resultList = new ArrayList();
		ProOtherDoc o = null;// 方便异常处理
		// 循环处理这些单据
		for (int i = 0; i < list.size(); i++) {
			o = (ProOtherDoc) list.get(i);
			ProOtherDoc newProOtherDoc = o;// 方便异常处理
			try {
				// 调用接口的方法
				newProOtherDoc = ((ProOtherDocService)service).unconfirm(o);
				// 设置返回的参数
				newProOtherDoc.resetEOTParams(o);
				// 设置成功
				newProOtherDoc.setEot_result(0);
				newProOtherDoc.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// 异常时处理 设置失败
				newProOtherDoc.setEot_result(-1);
				if (e instanceof EOTException) {
					// 如果是EOTException， 用EOTException的提示信息
					newProOtherDoc.setEot_message(e.getMessage());
				} else {
					newProOtherDoc.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newProOtherDoc);
			}
		}
		// 调用EOTServerAcion中的setExecuteResult设置返回的参数
		setExecuteResult(okCount, errorCount, resultList);
	}
}
