/*
 * Server action for goods prices that works through the request's "entitys" list one item at a
 * time via GoodsPriceService. doExecute generates a price for each entity and reports per-item
 * success or failure with counts. reGenEntrygdsprice regenerates prices for Entry items and
 * returns one summary message. Both need the request to carry "entitys", and the injected service
 * must be a GoodsPriceService for the casts to succeed.
 */
package com.meldavan.scm.price.base.goodsprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.goodsprice.service.GoodsPriceService;
import com.meldavan.scm.pub.base.entry.domain.Entry;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class GoodsPriceAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(GoodsPriceAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("goodsPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Worked case: three entities where only the second throws give okCount 2, errorCount 1 and a
	 * response list of three items in request order.
	 */
	public void doExecute() {

		int okCount = 0;
		int errorCount = 0;
		@SuppressWarnings("unchecked")
		List<EOTEntity> entitys = (List<EOTEntity>) getParamFromReq("entitys");

		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = entitys.get(i);
			// The request entity is kept so that its EOT params can be copied onto the service's
			// result. When the service call throws, the failure is recorded on this request
			// entity.
			EOTEntity oldEntity = entity;
			try {
				entity = ((GoodsPriceService) service).genEntryGdsPrice(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("执行成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// A non-null exception message is appended to the failure text; a null message
				// gives the bare failure text.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("执行失败，原因：" + e.getMessage());
				} else {
					entity.setFaildMsg("执行失败");
				}

				logger.error(e);
			} finally {
				// Added in finally so that every request item appears in the response, whether it
				// succeeded or failed.
				respList.add(entity);
			}
		}
		// 回退数据
		setExecuteResult(okCount, errorCount, respList);
	}

	public void reGenEntrygdsprice() {

		String tips = "";
		String errorMsg = "";
		// Unchecked cast: every element of the list must be an Entry.
		List<Entry> reqList = (List<Entry>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		List<Boolean> genOkList = new ArrayList<Boolean>();
		for (int i = 0; i < reqList.size(); i++) {
			Entry entry = reqList.get(i);
			try {
				boolean flag = ((GoodsPriceService) service).reGenEntrygdsprice(entry);
				genOkList.add(flag);
			} catch (Exception e) {
				e.printStackTrace();
				errorMsg = "重新生成独立单元【ID:" + entry.getEntryid() + ";名称:+" + entry.getEntryname() + "】价格失败，原因：\n"
						+ e.getMessage();
			}
		}
		// The success text is used when at least one call returned true. For example, entries that
		// return true, throw and return false leave genOkList as [true, false], so the success
		// text is sent followed by the thrown error.
		if (!genOkList.contains(true)) {
			tips = "没有记录生成！";

		} else {
			tips = "重新生成独立单元价格成功！";

		}
		// respList is never filled in this method, so the "entitys" list sent back is always
		// empty.
		getRespCourier().addList("entitys", respList, EOTEntity.class);

		// result is always "success", even when entries failed; errors show up only in the
		// message.
		getRespCourier().getParamMap().put("result", "success");

		if (errorMsg != null && errorMsg.length() > 0) {
			tips = tips + errorMsg;
		}
		getRespCourier().getParamMap().put("message", tips);

	}

}
