/*
 * Server action for training records with three batch operations, confirm, temporary and
 * tobefinished. Each operation sends every entity in the request's "entitys" list to the
 * TrainService method of the same name. The injected "trainService" bean is cast to TrainService
 * on each call. Records are handled independently: a failure is counted and marked on that record
 * instead of stopping the batch. All records, passed or failed, go back through setExecuteResult
 * together with the success and error counts.
 */
package com.meldavan.scm.pub.oa.train.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.train.domain.Train;
import com.meldavan.scm.pub.oa.train.service.TrainService;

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
public class TrainAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(TrainAction.class);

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
	@Qualifier(value = "trainService")
	// 给成员变量注入一个 specified object
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * On success the service's returned object replaces the input, and resetEOTParams copies the
	 * EOT fields from the original onto it. inputMan is read before that reset and set back after
	 * it, so the result keeps the inputMan the service returned.
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");// 接收一个实体类集合
		List resultList = new ArrayList(); // 声明一个集合
		for (int i = 0; i < list.size(); i++) { // 循环接收实体类的元素个数
			Train train = (Train) list.get(i);

			Train newtrain = train;
			try {
				newtrain = ((TrainService) service).confirm(train); // 把该实体类封装的属性提交给业务层处理。
				Employee employee = newtrain.getInputMan();
				newtrain.resetEOTParams(train);
				newtrain.setInputMan(employee);
				newtrain.setEot_result(0);
				newtrain.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) { // 获取异常
				e.printStackTrace();
				errorCount = errorCount + 1;
				newtrain.setEot_result(-1);
				if (e instanceof EOTException) {
					newtrain.setEot_message(e.getMessage());

				} else {
					newtrain.setEot_message("操作失败");
				}
			} finally {
				// The finally block adds exactly one entry per input, so resultList keeps the
				// input order and size. For example, three records with one failure give counts 2
				// and 1 and a list of three entries.
				resultList.add(newtrain);
			}

		}
		// 统计成功与失败的记录条数
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * Same per-record flow, inputMan handling and result marks as confirm, but it calls
	 * TrainService.temporary.
	 */
	public void temporary(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");// 接收一个实体类集合
		List resultList = new ArrayList(); // 声明一个集合
		for (int i = 0; i < list.size(); i++) { // 循环接收实体类的元素个数
			Train train = (Train) list.get(i);

			Train newtrain = train;
			try {
				newtrain = ((TrainService) service).temporary(train); // 把该实体类封装的属性提交给业务层处理。
				Employee employee = newtrain.getInputMan();
				newtrain.resetEOTParams(train);
				newtrain.setInputMan(employee);
				newtrain.setEot_result(0);
				newtrain.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) { // 获取异常
				e.printStackTrace();
				errorCount = errorCount + 1;
				newtrain.setEot_result(-1);
				if (e instanceof EOTException) {
					newtrain.setEot_message(e.getMessage());

				} else {
					newtrain.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newtrain);
			}

		}
		// 统计成功与失败的记录条数
		setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * Same per-record flow as confirm, but it calls TrainService.tobefinished.
	 */
	public void tobefinished() {
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List) getReqCourier().getParamMap().get("entitys");// 接收一个实体类集合
		List resultList = new ArrayList(); // 声明一个集合
		for (int i = 0; i < list.size(); i++) { // 循环接收实体类的元素个数
			Train train = (Train) list.get(i);

			Train newtrain = train;
			try {
				newtrain = ((TrainService) service).tobefinished(train); // 把该实体类封装的属性提交给业务层处理。
				Employee employee = newtrain.getInputMan();
				newtrain.resetEOTParams(train);
				newtrain.setInputMan(employee);
				newtrain.setEot_result(0);
				newtrain.setEot_message("操作成功");
				okCount = okCount + 1;
			} catch (Exception e) { // 获取异常
				e.printStackTrace();
				errorCount = errorCount + 1;
				newtrain.setEot_result(-1);
				if (e instanceof EOTException) {
					newtrain.setEot_message(e.getMessage());

				} else {
					newtrain.setEot_message("操作失败");
				}
			} finally {
				resultList.add(newtrain);
			}

		}
		// 统计成功与失败的记录条数
		setExecuteResult(okCount, errorCount, resultList);
	}
}
