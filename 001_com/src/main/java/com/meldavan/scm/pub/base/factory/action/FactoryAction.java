/*
 * Server action for factory records that takes a list of Factory entities from the request
 * courier's parameter map under "entitys" and passes each one to the injected FactoryService. It
 * then writes the same list back to the response courier with a result and a message. Both actions
 * always put result "success". changeUsestatus reports an outcome for each entity, while
 * newFactory stops at the first exception.
 */
package com.meldavan.scm.pub.base.factory.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.factory.domain.Factory;
import com.meldavan.scm.pub.base.factory.service.FactoryService;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class FactoryAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return this.service;
	}

	/**
	 * The injected bean must be a FactoryService, since both actions cast service to that type
	 * before calling it.
	 */
	@Autowired
	@Qualifier("factoryService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 启用/停用
	 */
	@SuppressWarnings("unchecked")
	public void changeUsestatus() {
		// 成功
		int okCount = 0;
		// 异常
		int errorCount = 0;
		// 错误消息
		String errorMsg = "";

		// The request must carry a List of Factory objects and a Long target status; an empty list
		// gives counts of zero and the message "成功【0】条，失败【0】条！".
		List list = (List) getReqCourier().getParamMap().get("entitys");
		Long tousestatus = (Long) getReqCourier().getParamMap().get(
				"tousestatus");

		for (int i = 0; i < list.size(); i++) {
			Factory factory = (Factory) list.get(i);
			try {
				((FactoryService) service).changeUsestatus(factory, tousestatus);

				factory.setUsestatus(tousestatus);
				factory.setEot_result(0);
				factory.setEot_message(tousestatus.equals(1L) ? "启用成功"
						: "停用成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				factory.setEot_result(-1);
				factory.setEot_message("操作失败，原因:" + e.getMessage());
				// Only the last failure's message is kept: with three entities where the second
				// and third fail, tips becomes "成功【1】条，失败【2】条！失败原因：\n" plus the third error.
				errorMsg = "失败原因：\n" + e.getMessage();
			}
		}

		getRespCourier().addList("entitys", list, Factory.class);
		getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if ((errorMsg == null) || (errorMsg.length() <= 0))
			;
		else
			tips = tips + errorMsg;
		getRespCourier().getParamMap().put("message", tips);
	}

	/**
	 * 新增信拉
	 * 
	 * @throws Exception
	 */
	@SuppressWarnings("unchecked")
	public void newFactory() throws Exception {
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		for (int i = 0; i < list.size(); i++) {
			// An exception from any entity propagates out, so the entities after it are not
			// processed and no response is written.
			Factory factory = (Factory) list.get(i);
			((FactoryService) service).newFactory(factory);
		}

		getRespCourier().addList("entitys", list, EOTEntity.class);
		getRespCourier().getParamMap().put("result", "success");
		getRespCourier().getParamMap().put("message", "");
	}

	private Logger logger = LoggerFactory.getLogger(FactoryAction.class);
}
