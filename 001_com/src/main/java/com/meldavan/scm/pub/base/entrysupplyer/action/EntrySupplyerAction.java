/*
 * Server-side action that runs batch operations on entry-supplier records. Each public handler
 * reads the "entitys" list from the request and passes every item in turn to one method of the
 * injected service, cast to EntrySupplyerService. It then reports through setExecuteResult with a
 * success count, a failure count and a result list. Each item has its own try/catch, so a failure
 * is recorded on that item and the loop goes on to the next. The handlers keep no state between
 * calls; extra inputs such as toUsestatus, changeMemo and firstdate come from the request
 * courier's parameter map.
 */
package com.meldavan.scm.pub.base.entrysupplyer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.entrysupplyer.domain.EntrySupplyer;
import com.meldavan.scm.pub.base.entrysupplyer.service.EntrySupplyerService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class EntrySupplyerAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(EntrySupplyerAction.class);
	/**
	 * Set by the qualified setter below to the entrySupplyerService bean. Every handler casts it
	 * to EntrySupplyerService, so a bean of another type fails with ClassCastException at the
	 * first call.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	// 显式注入service
	@Autowired
	@Qualifier("entrySupplyerService")
	public void setService(EOTService service) {
		this.service = service;
	}


	/**
	 * 
	 * 功能说明：手工订阅
	 * 
	 * 参数说明：
	 * 返回值 ：void
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	public void handSubscribe() {
		// okCount grows only when the service returns a non-null supplier, and errorCount only
		// when an exception is thrown. An item for which the service returns null therefore counts
		// toward neither: with three items where one succeeds, one returns null and one throws,
		// the counts are 1 and 1.
		int okCount = 0;
		int errorCount = 0;
		// An empty list ends with setExecuteResult(0, 0, empty list, ""); a missing "entitys"
		// parameter fails at size().
		List entitys = (List) getParamFromReq("entitys");
		// Never changed in this method, so the summary message is always empty and failure text is
		// carried only on each entity.
		String errorMsg = "";
		EOTEntity entity;
		// 定义一个返回前台的实体集合
		List<EntrySupplyer> entrySupplyerList = new ArrayList<EntrySupplyer>();
		for (int i = 0; i < entitys.size(); i++) {
			entity = (EOTEntity) entitys.get(i);
			EntrySupplyer formentity = (EntrySupplyer) entity;
			try {
				// Read before the service call so it can be copied onto the returned supplier,
				// which lets each result row be matched to the row that was sent.
				long eot_tmpid = entity.getEot_tmpid();
				EntrySupplyer entrySupplyer = ((EntrySupplyerService) service).handSubscribe(formentity.getSupplyer());
				if (!ObjectHelper.isNULL(entrySupplyer)) {
					entrySupplyer.resetEOTParams(entity);
					// Writes the new entrysupplyerid back onto the request entity, so the caller's
					// object also holds the id although only the returned supplier enters the
					// result list.
					formentity.setEntrysupplyerid(entrySupplyer.getEntrysupplyerid());
					entrySupplyer.setEot_tmpid(eot_tmpid);
					// Only successes enter the list; a failed item is left out and carries its
					// failure message on the request entity instead.
					entrySupplyerList.add(entrySupplyer);
					entity.setSuccessMsg("手工订阅成功");
					okCount++;
				}
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				logger.error(e);
				// An EOTException's own message is shown to the user; any other exception is
				// replaced by a fixed failure text, and its details go only to the log and stack
				// trace.
				if (e instanceof EOTException) {
					entity.setFaildMsg(e.getMessage());
				} else {
					entity.setFaildMsg("手工订阅失败");
				}
			}
		}
		setExecuteResult(okCount, errorCount, entrySupplyerList, errorMsg);
	}

	/**
	 * 
	 * 功能说明：首营申请保存
	 * 
	 * 参数说明：
	 * 返回值 ：void
	 */
	public void genFirstApprove() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List entitys = (List) getParamFromReq("entitys");
		List resultList = new ArrayList();
		EntrySupplyer entrySupplyer = null;
		EntrySupplyer newentrySupplyer = null;
		for (int i = 0; i < entitys.size(); i++) {
			entrySupplyer = (EntrySupplyer) entitys.get(i);
			// Starts as the request item so that if the service throws, the failure message is set
			// on that item and the finally block still adds it. Unlike handSubscribe, the result
			// list thus has one entry per request item, in the same order.
			newentrySupplyer = entrySupplyer;
			try {
				newentrySupplyer = ((EntrySupplyerService) service).genFirstApprove(entrySupplyer);
				newentrySupplyer.resetEOTParams(entrySupplyer);
				newentrySupplyer.setSuccessMsg("首营申请成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				logger.error(e);
				if (e instanceof EOTException) {
					newentrySupplyer.setFaildMsg(e.getMessage());
				} else {
					newentrySupplyer.setFaildMsg("首营申请失败");
				}

			} finally {
				// Runs for success and failure alike, which keeps the result list the same length
				// as the input.
				resultList.add(newentrySupplyer);
			}
		}
		setExecuteResult(okCount, errorCount, resultList, errorMsg);
	}

	/**
	 * 
	 * 功能说明：批量修改采购状态为可以采购
	 * 
	 * 参数说明：
	 * 返回值 ：void
	 */
	public void suStart() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List entitys = (List) getParamFromReq("entitys");
		// The target status comes from the request rather than being fixed here, so suStart and
		// suStop differ only in their message texts and the caller's value decides which status is
		// written. A non-Long value fails this cast; a missing key gives null, which is passed on
		// unchanged.
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus");
		List resultList = new ArrayList();
		EntrySupplyer entrySupplyer = null;
		EntrySupplyer newentrySupplyer = null;
		for (int i = 0; i < entitys.size(); i++) {
			entrySupplyer = (EntrySupplyer) entitys.get(i);
			newentrySupplyer = entrySupplyer;
			try {
				newentrySupplyer = ((EntrySupplyerService) service).updateUsestatus(entrySupplyer, toUsestatus);
				newentrySupplyer.resetEOTParams(entrySupplyer);
				newentrySupplyer.setSuccessMsg("恢复采购成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				logger.error(e);
				if (e instanceof EOTException) {
					newentrySupplyer.setFaildMsg(e.getMessage());
				} else {
					newentrySupplyer.setFaildMsg("恢复采购失败");
				}

			} finally {
				resultList.add(newentrySupplyer);
			}
		}
		setExecuteResult(okCount, errorCount, resultList, errorMsg);
	}

	/**
	 * 
	 * 功能说明：批量修改采购状态为不可采购
	 * 
	 * 参数说明：
	 * 返回值 ：void
	 */
	public void suStop() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List entitys = (List) getParamFromReq("entitys");
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus");
		List resultList = new ArrayList();
		EntrySupplyer entrySupplyer = null;
		EntrySupplyer newentrySupplyer = null;
		for (int i = 0; i < entitys.size(); i++) {
			entrySupplyer = (EntrySupplyer) entitys.get(i);
			newentrySupplyer = entrySupplyer;
			try {
				newentrySupplyer = ((EntrySupplyerService) service).updateUsestatus(entrySupplyer, toUsestatus);
				newentrySupplyer.resetEOTParams(entrySupplyer);
				newentrySupplyer.setSuccessMsg("禁止采购成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				logger.error(e);
				if (e instanceof EOTException) {
					newentrySupplyer.setFaildMsg(e.getMessage());
				} else {
					newentrySupplyer.setFaildMsg("禁止采购失败");
				}

			} finally {
				resultList.add(newentrySupplyer);
			}
		}
		setExecuteResult(okCount, errorCount, resultList, errorMsg);
	}
	
	/**
	 * 
	* 功能说明：批量修改质量状态为恢复质量
	* 参数说明：
	* 返回值 ：void
	 */
	public void qualityStart() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List entitys = (List) getParamFromReq("entitys");
		// Both values are read once and applied to every item in the batch; either is null if the
		// caller did not send it.
		String changeMemo = (String) getReqCourier().getParamMap().get("changeMemo");
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus");
		List resultList = new ArrayList();
		EntrySupplyer entrySupplyer = null;
		EntrySupplyer newentrySupplyer = null;
		for (int i = 0; i < entitys.size(); i++) {
			entrySupplyer = (EntrySupplyer) entitys.get(i);
			newentrySupplyer = entrySupplyer;
			try {
				newentrySupplyer = ((EntrySupplyerService) service).updateGspUsestatus(entrySupplyer, changeMemo, toUsestatus);
				newentrySupplyer.resetEOTParams(entrySupplyer);
				newentrySupplyer.setSuccessMsg("质量恢复成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				logger.error(e);
				if (e instanceof EOTException) {
					newentrySupplyer.setFaildMsg(e.getMessage());
				} else {
					newentrySupplyer.setFaildMsg("质量恢复失败");
				}

			} finally {
				resultList.add(newentrySupplyer);
			}
		}
		setExecuteResult(okCount, errorCount, resultList, errorMsg);
	}
	
	
	/**
	 * 
	* 功能说明：批量修改质量状态为质量禁止
	*
	* 参数说明：
	* 返回值 ：void
	 */
	public void qualityStop() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List entitys = (List) getParamFromReq("entitys");
		// Same parameters and flow as qualityStart; only the message texts mark this as the stop
		// operation.
		String changeMemo = (String) getReqCourier().getParamMap().get("changeMemo");
		Long toUsestatus = (Long) getReqCourier().getParamMap().get("toUsestatus");
		List resultList = new ArrayList();
		EntrySupplyer entrySupplyer = null;
		EntrySupplyer newentrySupplyer = null;
		for (int i = 0; i < entitys.size(); i++) {
			entrySupplyer = (EntrySupplyer) entitys.get(i);
			newentrySupplyer = entrySupplyer;
			try {
				newentrySupplyer = ((EntrySupplyerService) service).updateGspUsestatus(entrySupplyer, changeMemo, toUsestatus);
				newentrySupplyer.resetEOTParams(entrySupplyer);
				newentrySupplyer.setSuccessMsg("质量禁止成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				logger.error(e);
				if (e instanceof EOTException) {
					newentrySupplyer.setFaildMsg(e.getMessage());
				} else {
					newentrySupplyer.setFaildMsg("质量禁止失败");
				}

			} finally {
				resultList.add(newentrySupplyer);
			}
		}
		setExecuteResult(okCount, errorCount, resultList, errorMsg);
	}
	
	/**
	 * 
	 * 功能说明：批量修改固化单据的首营日期
	 * 
	 * 参数说明：
	 * 返回值 ：void
	 */
	public void modifyFirstAppDate() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List entitys = (List) getParamFromReq("entitys");
		// One date from the request is applied to every item; a value that is not a Date fails
		// this cast before any item is processed.
		Date firstdate = (Date) getReqCourier().getParamMap().get("firstdate");
		List resultList = new ArrayList();
		EntrySupplyer entrySupplyer = null;
		EntrySupplyer newentrySupplyer = null;
		for (int i = 0; i < entitys.size(); i++) {
			entrySupplyer = (EntrySupplyer) entitys.get(i);
			newentrySupplyer = entrySupplyer;
			try {
				newentrySupplyer = ((EntrySupplyerService) service).modifyFirstAppDate(entrySupplyer, firstdate);
				newentrySupplyer.resetEOTParams(entrySupplyer);
				newentrySupplyer.setSuccessMsg("修改首营日期成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				logger.error(e);
				// Only this handler sets the summary message. Each failure overwrites it, so after
				// several failures it holds the last one's message, and it stays empty when every
				// item succeeds.
				errorMsg=e.getMessage();
				if (e instanceof EOTException) {
					newentrySupplyer.setFaildMsg(e.getMessage());
				} else {
					newentrySupplyer.setFaildMsg("修改首营日期失败");
				}

			} finally {
				resultList.add(newentrySupplyer);
			}
		}
		setExecuteResult(okCount, errorCount, resultList, errorMsg);
	}
}
