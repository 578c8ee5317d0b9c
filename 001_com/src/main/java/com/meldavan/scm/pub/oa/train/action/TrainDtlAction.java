/*
 * Server action for training detail records, using the injected "trainDtlService" bean. trainsign
 * works in batch over the request's "entitys" list: each record goes to TrainDtlService.trainsign,
 * is marked 0 or -1 with a message, and all results are returned through setExecuteResult.
 * getonlyemp answers a single query built from "employeeid" and "trainid" and writes its answer
 * into the response map.
 */
package com.meldavan.scm.pub.oa.train.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.train.domain.TrainDtl;
import com.meldavan.scm.pub.oa.train.service.TrainDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 应用层
 */

@Component
public class TrainDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(TrainDtlAction.class);

	public EOTService service; // 声明一个Service接口,这个接口就是要已经实现的这个service类

	/**
	 * @return the service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * @param service the service to set
	 */
	@Autowired
	@Qualifier(value = "trainDtlService")
	// 给成员变量注入一个 specified object
	public void setService(EOTService service) {
		this.service = service;
	}

	public void trainsign(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");// 接收一个实体类集合
		List resultList = new ArrayList(); // 声明一个集合
		for (int i = 0; i < list.size(); i++) { // 循环接收实体类的元素个数
			TrainDtl trainDtl = (TrainDtl) list.get(i);

			TrainDtl newtrainDtl = trainDtl;
			try {
				newtrainDtl = ((TrainDtlService) service).trainsign(trainDtl); // 把该实体类封装的属性提交给业务层处理。
				// Unlike the TrainAction operations there is no inputMan save and restore here.
				// The returned record only takes the original's EOT params and the success marks.
				newtrainDtl.resetEOTParams(trainDtl);
				newtrainDtl.setEot_result(0);
				newtrainDtl.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) { // 获取异常
				e.printStackTrace();
				errorCount = errorCount + 1;
				newtrainDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					newtrainDtl.setEot_message(e.getMessage());

				} else {
					newtrainDtl.setEot_message("操作失败");
				}
			} finally {
				// Exactly one result is added per input record, in input order, whatever the
				// outcome.
				resultList.add(newtrainDtl);
			}

		}
		// 统计成功与失败的记录条数
		setExecuteResult(okCount, errorCount, resultList);
	}

	public void getonlyemp() {
//		接收map中的数据。
		Long employeeid = (Long) this.getReqCourier().getParamMap().get("employeeid");
		Long trainid = (Long) this.getReqCourier().getParamMap().get("trainid");
		try {
			boolean onlyemp = ((TrainDtlService) service).getonlyemp(employeeid, trainid);
			// "onlyemp" is written only on success. On any exception only "result" set to "failed"
			// and a generic message are sent, so callers must check "result" before reading
			// "onlyemp".
			this.getRespCourier().getParamMap().put("onlyemp", onlyemp);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");
		}
	}
}
