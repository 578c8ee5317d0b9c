/*
 * Runs batch approval, approval cancellation and price execution for price-alteration documents
 * sent from the client. Each public method reads the "entitys" request list and hands each entity
 * to AlterPriceService one at a time. It records success or failure on the entity itself, so one
 * bad document never stops the rest. The three loops share one shape: count the outcomes, collect
 * every entity in request order, and report both counts and the list through setExecuteResult.
 */
package com.meldavan.scm.price.base.alterprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.price.base.alterprice.service.AlterPriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class AlterPriceAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(AlterPriceAction.class);
	/**
	 * Spring sets this to the "alterPriceService" bean. The operation methods cast it to
	 * AlterPriceService inside their try blocks, so a bean of another type would make every entity
	 * land in the error count.
	 */
	public EOTService service; // 服务

	public EOTService getService() {
		return service;
	}

	/**
	 * 方法注释：spring注入服务模块.
	 */
	@Autowired
	@Qualifier("alterPriceService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void approve() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// 备份传递过来的值,用于接下来返回给UI的还原显示
				EOTEntity oldEntity = entity;
				// Flag "1" asks the service to approve. The service returns the record it
				// reloaded, and that record replaces the entity sent in before the request entity
				// is passed to resetEOTParams.
				entity = ((AlterPriceService) service).exeuteOrCancelApprove(oldEntity, "1");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("审批成功");
				okCount++;
			} catch (Exception e) {
				// If the service call throws, entity still refers to the object the client sent,
				// so the failure message lands on it. A null message gets the generic failure
				// text.
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("审批失败，原因："+e.getMessage());
				else
					entity.setFaildMsg("确定失败");
				logger.error(e);
			} finally {
				// The entity is added in finally, so the response always has one entry per input
				// entity, in input order. For an empty list, no service call is made and both
				// counts are zero.
				respList.add(entity);
			}
		}
		// 返回result类
		setExecuteResult(okCount, errorCount, respList);
	}

	public void cancelApprove() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// 备份传递过来的值,用于接下来返回给UI的还原显示
				EOTEntity oldEntity = entity;
				// Flag "2" asks the service to withdraw an existing approval, under the same
				// reload and execution checks as approval.
				entity = ((AlterPriceService) service).exeuteOrCancelApprove(oldEntity, "2");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("审批成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("审批失败，原因："+e.getMessage());
				else
					entity.setFaildMsg("审批失败");
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		// 返回result类
		setExecuteResult(okCount, errorCount, respList);
	}

	public void doExecute() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// 备份传递过来的值,用于接下来返回给UI的还原显示
				EOTEntity oldEntity = entity;
				// The service accepts execution only for documents that are already approved.
				// Anything else throws and is counted as a failure below.
				entity =((AlterPriceService) service).doExecute(oldEntity);
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("执行成功");
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e.getMessage() != null && e.getMessage().contains(""))
					entity.setFaildMsg("执行失败，原因："+e.getMessage());
				else
					entity.setFaildMsg("执行失败");
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		// 返回result类
		setExecuteResult(okCount, errorCount, respList);
	}

}
