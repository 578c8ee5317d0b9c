/*
 * Handles batch requests on LpSasuhighrecord entities. Each of confirm, unconfirm and createdef
 * reads the "entitys" list from the request and calls LpSasuhighrecordService once per entity.
 * Entities are handled one at a time, so a failure on one does not stop the rest, and each entity
 * is tagged with a result before setExecuteResult reports the counts and the per-entity list. The
 * injected service field is shared by all three methods and is cast to LpSasuhighrecordService on
 * every call, so the bean qualified as lpSasuhighrecordService must be of that type.
 */
package com.meldavan.scm.pub.lp.lpsasuhighrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.domain.LpSasuhighrecord;
import com.meldavan.scm.pub.lp.lpsasuhighrecord.service.LpSasuhighrecordService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class LpSasuhighrecordAction extends EOTServerAction{
	 Logger logger = Logger.getLogger(LpSasuhighrecordAction.class);
	private static final long serialVersionUID = 1L;
	public EOTService service;

	public EOTService getService() {
		return service;
	}
    @Autowired
    @Qualifier("lpSasuhighrecordService")
	public void setService(EOTService service) {
		this.service = service;
	}

    /**
     * For each entity, runs the service's createdef and then confirm on the same input, and
     * returns the confirm result. Success sets eot_result to 0 and failure sets it to -1; the
     * exception's own message is kept only for EOTException. Example: with three entities where
     * the second throws, okCount is 2, errorCount is 1, and the result list holds three entries in
     * input order.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			LpSasuhighrecord lpSasuhighrecord = (LpSasuhighrecord) list.get(i);
			// Starts as the input, so if the service throws before returning, the failure code and
			// message land on the input entity itself.
			LpSasuhighrecord newLpSasuhighrecord = lpSasuhighrecord;

			try {
			    ((LpSasuhighrecordService) service).createdef(lpSasuhighrecord);
				newLpSasuhighrecord = ((LpSasuhighrecordService) service)
						.confirm(lpSasuhighrecord);
				newLpSasuhighrecord.resetEOTParams(lpSasuhighrecord); // 后台执行需要讲之前的业务参数带入结果集合
				newLpSasuhighrecord.setEot_result(0);
				newLpSasuhighrecord.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newLpSasuhighrecord.setEot_result(-1);
				if (e instanceof EOTException) {
					newLpSasuhighrecord.setEot_message(e.getMessage());
				} else {
					newLpSasuhighrecord.setEot_message("操作失败");
				}
			} finally {
				// Runs in finally so that every input yields exactly one result entry, whether it
				// succeeded or failed.
				resultList.add(newLpSasuhighrecord);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

    /**
     * Uses the same per-entity loop and result tagging as confirm, but calls only the service's
     * unconfirm, with no createdef step before it.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void unconfirm() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			LpSasuhighrecord lpSasuhighrecord = (LpSasuhighrecord) list.get(i);
			LpSasuhighrecord newLpSasuhighrecord = lpSasuhighrecord;

			try {
				newLpSasuhighrecord = ((LpSasuhighrecordService) service)
						.unconfirm(lpSasuhighrecord);
				newLpSasuhighrecord.resetEOTParams(lpSasuhighrecord); // 后台执行需要讲之前的业务参数带入结果集合
				newLpSasuhighrecord.setEot_result(0);
				newLpSasuhighrecord.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newLpSasuhighrecord.setEot_result(-1);
				if (e instanceof EOTException) {
					newLpSasuhighrecord.setEot_message(e.getMessage());
				} else {
					newLpSasuhighrecord.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newLpSasuhighrecord);
			}
		}
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * Reads back a map from the service's createdef. Key "sa" holds the entity to return, and key
	 * "name" becomes its success message. Unlike confirm, results go through setSuccessMsg and
	 * setFaildMsg, and errors are logged through the log4j logger.
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public void createdef() {
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List) getParamFromReq("entitys");
		List respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				Map returnmap = new HashMap();
				EOTEntity oldEntity = entity;
				returnmap = ((LpSasuhighrecordService) this.getService())
						.createdef(oldEntity);
				// Replaces the loop variable so the response list holds the service's entity,
				// while oldEntity still carries the request parameters to copy across.
				entity = (EOTEntity) returnmap.get("sa");
				String name = (String) returnmap.get("name");
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg(name); // 设置成功返回信息
				okCount++;
			} catch (Exception e) {
				errorCount++;
				if (e instanceof EOTException) {
					entity.setFaildMsg(e.getMessage());
				} else {
					// Any failure that is not an EOTException gets this fixed "confirm failed"
					// text instead of the raw exception message.
					entity.setFaildMsg("确定失败");
				}
				logger.error(e);
			} finally {
				respList.add(entity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

}
