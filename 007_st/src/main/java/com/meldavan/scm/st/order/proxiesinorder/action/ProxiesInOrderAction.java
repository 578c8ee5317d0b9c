/*
 * Server action for proxy inbound orders (代管入库). Its confirm takes the entity list sent under
 * "entitys" and confirms each order in turn through ProxiesInOrderService. It then reports success
 * and failure counts together with one result entity per order. The service arrives through the
 * setter, injected by the name proxiesInOrderService.
 */
package com.meldavan.scm.st.order.proxiesinorder.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.st.order.proxiesinorder.domain.ProxiesInOrder;
import com.meldavan.scm.st.order.proxiesinorder.service.ProxiesInOrderService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * @description 代管入库
 */
@Component
public class ProxiesInOrderAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(ProxiesInOrderAction.class);
	public EOTService service;

	/**
	 * 取得动作对应的Service
	 */
	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("proxiesInOrderService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * confirm 确定选中的代管入库单，逐单执行，记录成功和失败的数量
	 */
	public void confirm(){
 
		// The request must carry an "entitys" list, because list.size() is called on it without a
		// null check.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		int okCount = 0;
		int errorCount = 0;
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			ProxiesInOrder oldProxiesInOrder = (ProxiesInOrder) list.get(i);
			// This starts as the incoming order, so a failed confirm still has an object to mark
			// and return.
			ProxiesInOrder proxiesInOrder = oldProxiesInOrder;
			try {
				proxiesInOrder = (ProxiesInOrder) ((ProxiesInOrderService) this.service)
						.confirm(oldProxiesInOrder);
				proxiesInOrder.setEot_result(0);
				proxiesInOrder.setEot_message("确定成功！");
				// The reloaded entity is reset against the incoming order after its result fields
				// are set.
				proxiesInOrder.resetEOTParams(oldProxiesInOrder);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				proxiesInOrder.setEot_result(-1);
				logger.error(e);
				if (e instanceof EOTException) {
					proxiesInOrder.setFaildMsg(e.getMessage());
				} else {
					proxiesInOrder.setFaildMsg("确定失败");
				}
			} finally {
				// Every order is added, whether it succeeded or failed, so resultList has one
				// entry per input in input order.
				resultList.add(proxiesInOrder);
			}

		}
		// Example: for three orders where the second throws, okCount=2, errorCount=1 and
		// resultList holds all three.
		setExecuteResult(okCount, errorCount, resultList);
	}

}
