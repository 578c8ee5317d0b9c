/*
 * Confirms a batch of NewGoodsToHos entities that the request carries under the "entitys"
 * parameter. Each entity goes through NewGoodsToHosService.confirm on its own, so one failure does
 * not stop the rest. Every entity comes back with a result code and message, and setExecuteResult
 * receives the success count, the failure count and all the entities.
 */
package com.meldavan.scm.sa.base.newgoodstohos.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.base.newgoodstohos.domain.NewGoodsToHos;
import com.meldavan.scm.sa.base.newgoodstohos.service.NewGoodsToHosService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class NewGoodsToHosAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(NewGoodsToHosAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injects the bean named newGoodsToHosService. confirm casts it to NewGoodsToHosService inside
	 * the try block.
	 */
	@Autowired
	@Qualifier("newGoodsToHosService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void confirm() {
		/** 成功记录数 */
		int okCount = 0;
		/** 失败记录数 */
		int errorCount = 0;
		String errorMsg = "";
		/** 从前台cloneEntity里获得实体 */
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			// This cast sits outside the try block, so an element that is not a NewGoodsToHos
			// aborts the whole batch.
			NewGoodsToHos newGoodsToHos = (NewGoodsToHos) list.get(i);
			// Starts as the input entity, so that when confirm throws, the error code and message
			// are set on the entity that was sent in.
			NewGoodsToHos newNewGoodsToHos = newGoodsToHos;
			try {
				newNewGoodsToHos = ((NewGoodsToHosService) service).confirm(newGoodsToHos);
				newNewGoodsToHos.resetEOTParams(newGoodsToHos);
				// 设置返回成功码
				newNewGoodsToHos.setEot_result(0);
				// 将新的消息放入到返回消息中
				newNewGoodsToHos.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newNewGoodsToHos.setEot_result(-1);
				// The message of an EOTException is passed back as it stands; any other exception
				// gets the generic failure text.
				if (e instanceof EOTException) {
					newNewGoodsToHos.setEot_message(e.getMessage());

				} else {
					newNewGoodsToHos.setEot_message("操作失败");
				}
			}
			/** 返回结果 */
			finally {
				// Every entity is added in input order. For example, with three entities where the
				// second throws, the result is okCount 2, errorCount 1 and three results.
				resultList.add(newNewGoodsToHos);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}
}
