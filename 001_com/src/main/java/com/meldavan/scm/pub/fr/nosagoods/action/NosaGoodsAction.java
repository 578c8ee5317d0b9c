/*
 * Runs the confirm and invalid batch operations on non-factory goods (customer) records. Each
 * method reads the entity list from the request parameter "entitys" and sends each entity, one at
 * a time, to the service injected under the name "nosaGoodsService". It records success or failure
 * on each returned entity and then reports the totals and the per-entity results together. A
 * failure on one entity does not stop the rest of the batch.
 */
package com.meldavan.scm.pub.fr.nosagoods.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.fr.nosagoods.domain.NosaGoods;
import com.meldavan.scm.pub.fr.nosagoods.service.NosaGoodsService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * 非本厂物料（客户）的控制器层
 */
@SuppressWarnings("all")
@Component
public class NosaGoodsAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(NosaGoodsAction.class);

	/**
	 * Set only through setService; both operations cast it to NosaGoodsService, so a bean of
	 * another type fails with ClassCastException on the first entity.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	public void confirm() {
		int okCount = 0;
		int errorCount = 0 ;
		String errorMsg = "";
		// A missing "entitys" entry makes the loop throw NullPointerException, while an empty list
		// reports 0 successes, 0 failures and an empty result list.
		List<EOTEntity> list= (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0;i<list.size();i++){
			NosaGoods nosaGoods = (NosaGoods) list.get(i);
			// Starts as the input entity so that, if the service throws, the failure result and
			// message are written onto the original entity.
			NosaGoods newNosaGoods = nosaGoods;
			try {
				newNosaGoods = ((NosaGoodsService)this.service).confirm(nosaGoods);
				// Runs before eot_result and eot_message are set, so the values set below are the
				// ones returned.
				newNosaGoods.resetEOTParams(nosaGoods);
				newNosaGoods.setEot_result(0);
				newNosaGoods.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				//如果有异常就+1
				errorCount++;
				//赋值了操作为失败
				newNosaGoods.setEot_result(-1);
				//赋值操作结果
				if(e instanceof EOTException){
					newNosaGoods.setEot_message(e.getMessage());
				}else{

					newNosaGoods.setEot_message("操作失败");
				}
			}finally {

				//循环添加结果集合
				resultList.add(newNosaGoods);
			}
		}
		// For example, three entities where the second throws a non-EOTException give okCount 2,
		// errorCount 1, and a list whose second entry has result -1 and "操作失败".
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	/**
	 * Follows the same per-entity flow as confirm, but calls the service's invalid operation.
	 */
	public void invalid() {
		int okCount = 0;
		int errorCount = 0 ;
		String errorMsg = "";
		List<EOTEntity> list= (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0;i<list.size();i++){
			NosaGoods nosaGoods = (NosaGoods) list.get(i);
			NosaGoods newNosaGoods = nosaGoods;

			try {
				newNosaGoods = ((NosaGoodsService)this.service).invalid(nosaGoods);
				newNosaGoods.resetEOTParams(nosaGoods);
				newNosaGoods.setEot_result(0);
				newNosaGoods.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				//如果有异常就+1
				errorCount++;
				//赋值了操作为失败
				newNosaGoods.setEot_result(-1);
				//赋值操作结果
				if(e instanceof EOTException){
					newNosaGoods.setEot_message(e.getMessage());
				}else{

					newNosaGoods.setEot_message("操作失败");
				}
			}finally {

				//循环添加结果集合
				resultList.add(newNosaGoods);
			}
		}
		this.setExecuteResult(okCount, errorCount, resultList);
	}

	@Autowired
    @Qualifier("nosaGoodsService")
	public void setService(EOTService service) {
		this.service = service;
	}

}
