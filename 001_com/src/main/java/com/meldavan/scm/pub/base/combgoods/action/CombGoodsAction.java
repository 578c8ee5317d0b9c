/*
 * Server action that changes the use status of a batch of CombGoods entities. It reads the entity
 * list and a type string from the request courier and passes each entity to CombGoodsService in
 * turn. Each returned entity gets a result code and a message, and the marked list goes back in
 * the response courier with a count summary. A failure on one entity does not stop the rest of the
 * batch.
 */
package com.meldavan.scm.pub.base.combgoods.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.combgoods.domain.CombGoods;
import com.meldavan.scm.pub.base.combgoods.service.CombGoodsService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component

public class CombGoodsAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CombGoodsAction.class);

	public CombGoodsAction() {
		super();
	}

	/**
	 * Spring injects the bean named combGoodsService here. changeUsestatus casts it to
	 * CombGoodsService inside its try block, so a bean of any other type would make every entity
	 * in the batch fail.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier(value="combGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void changeUsestatus() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// Both parameters come from the request param map. If the "entitys" list is missing,
		// list.size() throws before any response is written.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier()
				.getParamMap().get("entitys");
		String type = (String) this.getReqCourier().getParamMap().get("type");
		List resultList = new ArrayList();

		Map errorMemo = new HashMap();
		for (int i = 0; i < list.size(); i++) {
			CombGoods combGoods = (CombGoods) list.get(i);
			// This starts as the input entity so that, if the service call throws, the failure
			// code and message are set on the original object rather than on a null.
			CombGoods newcombGoods=combGoods;
			try {
				newcombGoods = ((CombGoodsService) this.service)
						.changeUsestatus(combGoods, type);
				// The service may return a different object, so the request-side EOT params are
				// copied from the input entity onto the returned one.
				newcombGoods.resetEOTParams(combGoods);
				// A result of 0 marks success, and the catch block sets -1 for failure.
				newcombGoods.setEot_result(0);
				newcombGoods.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newcombGoods.setEot_result(-1);
				// The message of an EOTException reaches the client as it is. Any other exception
				// gets a fixed generic message, and its stack trace is only printed.
				if (e instanceof EOTException) {
					newcombGoods.setEot_message(e.getMessage());
				} else {
					newcombGoods.setEot_message("操作失败");
				}
			} finally {
				// This runs for both outcomes, so resultList keeps the input order and holds
				// exactly one entry per input entity.
				resultList.add(newcombGoods);
			}
		}
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// The overall result is "success" whatever the per-entity outcomes are. The real outcome
		// of each entity is in its eot_result.
		this.getRespCourier().getParamMap().put("result", "success");
		// For example, 3 entities where one service call throws give the counts 2 and 1 in the
		// summary.
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if (errorMsg != null && errorMsg.length() > 0) {
			tips += errorMsg;
		}
		this.getRespCourier().getParamMap().put("message", tips);
	}
}
