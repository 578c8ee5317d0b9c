/*
 * Starts or stops storage ledger detail rows in a batch. Each action reads the entity list under
 * "entitys" from the request courier and sends every Storage through StorageAccountDtlService one
 * row at a time. It marks each row with a result code and message, then hands the counts and rows
 * to setExecuteResult. A failing row does not stop the rows after it.
 */
package com.meldavan.scm.pub.base.storageaccount.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.storageaccount.domain.Storage;
import com.meldavan.scm.pub.base.storageaccount.service.StorageAccountDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * 仓库台账批量开始或者结束：结束所有台账中的台账明细
 */
public class StorageAccountDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(StorageAccountDtlAction.class);

	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * 开始台账明细，批量开始或者结束：结束所有台账中的台账明细
	 */
	@SuppressWarnings("unchecked")
	public void start() {
		// 成功条数
		int okCount = 0;
		// 失败条数
		int errorCount = 0;
		String errorMsg = "";
		// The "entitys" key must be present, because a null list makes list.size() throw before
		// any row is handled; every element must also be a Storage.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		// 处理后的列表
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			Storage storage = (Storage) list.get(i);
			// If the service throws, newStorage still holds the caller's own row, so the failure
			// code and message are written onto that row.
			Storage newStorage = storage;// 初始化防止空指针异常
			try {
				// The cast is inside try, so a service of another type fails each row with 操作失败
				// instead of aborting the whole batch.
				newStorage = ((StorageAccountDtlService) service)
						.start(storage);
				// Copies the input row's EOT parameters onto the row the service returned, before
				// the result fields are set on it.
				newStorage.resetEOTParams(storage);
				newStorage.setEot_result(0);
				newStorage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newStorage.setEot_result(-1);
				// An EOTException message is passed on unchanged; any other exception is reported
				// only as 操作失败.
				if (e instanceof EOTException) {
					newStorage.setEot_message(e.getMessage());

				} else {
					newStorage.setEot_message("操作失败");
				}
			} finally {
				// The row is added in finally, so the result list keeps the input's size and
				// order. For example, three rows where the second throws give okCount 2,
				// errorCount 1 and three rows, with the second marked -1.
				resultList.add(newStorage);
			}
		}
		// 设置组件的状态
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 停止台账明细
	 */
	@SuppressWarnings("unchecked")
	public void stop() {
		// 成功条数
		int okCount = 0;
		// 失败条数
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		// 处理后的列表
		List resultList = new ArrayList();
		// Same per-row flow as start, but it calls the service's stop.
		for (int i = 0; i < list.size(); i++) {
			Storage storage = (Storage) list.get(i);
			Storage newStorage = storage;// 初始化防止空指针异常
			try {
				newStorage = ((StorageAccountDtlService) service)
						.stop(storage);
				newStorage.resetEOTParams(storage);
				newStorage.setEot_result(0);
				newStorage.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newStorage.setEot_result(-1);
				if (e instanceof EOTException) {
					newStorage.setEot_message(e.getMessage());

				} else {
					newStorage.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newStorage);
			}
		}
		// 设置组件的状态
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * 进行注入服务对象
	 * 
	 * @param aservice
	 */
	@Autowired
	@Qualifier("storageAccountDtlService")
	public void setService(EOTService aservice) {
		this.service = aservice;
	}

}
