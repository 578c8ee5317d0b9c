/*
 * Enables and disables SupplyerTrPos records in batches. Both methods take the entitys list from
 * the request and call SupplyerTrPosService.startOrStop for each item, with a status derived from
 * tousestatus. They collect one result per item for setExecuteResult. A failure on one item is
 * counted and reported without stopping the loop.
 */
package com.meldavan.scm.pub.base.supplyer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.supplyer.domain.SupplyerTrPos;
import com.meldavan.scm.pub.base.supplyer.service.SupplyerTrPosService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerTrPosAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	Logger logger = Logger.getLogger(SupplyerTrPosAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injects supplyerTrPosService; both methods cast it to SupplyerTrPosService.
	 */
	@Autowired
	@Qualifier("supplyerTrPosService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * 启用
	 */
	public void start() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		// Enabling sends 1 whenever tousestatus is present with any value, else 0.
		Long tousestatus=0L;
		if (!ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus"))) {
			tousestatus = 1L;
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SupplyerTrPos supplyerTrPos = (SupplyerTrPos) entitys.get(i);
			SupplyerTrPos newSupplyerTrPos = supplyerTrPos;
			try {
				// Unlike the license detail action, this service takes no stop reason and no
				// modifier name is set.
				newSupplyerTrPos = ((SupplyerTrPosService)service).startOrStop(supplyerTrPos, tousestatus);
				
				newSupplyerTrPos.resetEOTParams(supplyerTrPos);
				newSupplyerTrPos.setSuccessMsg("启用成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains("")) {
					newSupplyerTrPos.setFaildMsg("启用失败，原因：" + e.getMessage());
				} else {
					newSupplyerTrPos.setFaildMsg("启用失败");
				}
				logger.error(e);
			} finally {
				// Always appended, so the response has one entry per input record in the same
				// order, e.g. four records with one failure give 3 ok, 1 error and four entries.
				respList.add(newSupplyerTrPos);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * 停用
	 */
	public void stop() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		Long tousestatus=0L;
		if (!ObjectHelper.isNULL(getReqCourier().getParamMap().get("tousestatus"))) {
			// Stop passes the requested status parsed from its text form, so a value such as 2
			// reaches the service as 2L; a missing value gives 0, and non-numeric text throws
			// before the loop.
			tousestatus = Long.valueOf(getReqCourier().getParamMap().get("tousestatus")+"");
		}
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SupplyerTrPos supplyerTrPos = (SupplyerTrPos) entitys.get(i);
			SupplyerTrPos newSupplyerTrPos = supplyerTrPos;
			try {				
				newSupplyerTrPos = ((SupplyerTrPosService)service).startOrStop(supplyerTrPos, tousestatus);
				newSupplyerTrPos.resetEOTParams(supplyerTrPos);
				newSupplyerTrPos.setSuccessMsg("停用成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				e.printStackTrace();
				if (e.getMessage().contains("")) {
					newSupplyerTrPos.setFaildMsg("停用失败，原因：" + e.getMessage());
				} else {
					newSupplyerTrPos.setFaildMsg("停用失败");
				}
				logger.error(e);
			} finally {
				respList.add(newSupplyerTrPos);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
}
