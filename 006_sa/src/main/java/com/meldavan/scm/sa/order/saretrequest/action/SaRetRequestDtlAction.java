/*
 * Server action for SaRetRequestDtl entries that runs two batch operations through the injected
 * SaRetRequestDtlService: invalid and dtlCancelToWms. Both read the request list under "entitys"
 * and handle each entry in its own try, so one failure never stops the rest. They return every
 * entry, successful or not, with success and failure counts. The service field must hold a
 * SaRetRequestDtlService, set through setService, before either method runs.
 */
package com.meldavan.scm.sa.order.saretrequest.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.sa.order.saretrequest.domain.SaRetRequestDtl;
import com.meldavan.scm.sa.order.saretrequest.service.SaRetRequestDtlService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 *
 * <p>Description:代理退货申请下达分录</p>
 *
 */
@Component
public class SaRetRequestDtlAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;

	/**
	 * 日志
	 */
	Logger logger = Logger.getLogger(SaRetRequestDtlAction.class);
	
	/**
	 * 单据的Service
	 */
	public EOTService service;
	
	/**
	 * 获取代理退货申请下达分录Service
	 */
	public EOTService getService() {
		return service;
	}

	/**
	 * 设置代理退货申请下达分录Service
	 */
	@Autowired
	@Qualifier("saRetRequestDtlService")
	public void setService(EOTService service) {
		// Spring injects the bean named saRetRequestDtlService here, and both action methods cast
		// this field to SaRetRequestDtlService.
		this.service = service;
	}

	/**
	 * 作废
	 */
	public void invalid(){
		//成功
		int okCount = 0;
		//失败
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		//构建返回集合
		List<EOTEntity> resultList = new ArrayList<EOTEntity>();
		for (int i = 0; i < list.size(); i++) {
			SaRetRequestDtl saRetRequestDtl = (SaRetRequestDtl)list.get(i);
			//构造一个新的对象用于返回
			SaRetRequestDtl newSaRetRequestDtl = saRetRequestDtl;
			try {
				//调用Service的invalid方法
				newSaRetRequestDtl = ((SaRetRequestDtlService)service).invalid(saRetRequestDtl);
				//成功
				newSaRetRequestDtl.setEot_result(0);
				newSaRetRequestDtl.setEot_message("作废成功");
				newSaRetRequestDtl.resetEOTParams(saRetRequestDtl);
				//成功数+1
				okCount++;
			} catch (Exception e) {
				//失败数+1
				errorCount++;
				// The result code is -1 for failure and 0 for success. Only an EOTException passes
				// its message through, and other exceptions get the generic text.
				saRetRequestDtl.setEot_result(-1);
				if(e instanceof EOTException){
					saRetRequestDtl.setEot_message(e.getMessage());
				}else{
					saRetRequestDtl.setEot_message("作废失败");
				}
				// The continue still runs the finally block, so every input entry appears once in
				// the response list.
				continue;
			} finally{
				//添加到结果集中
				resultList.add(newSaRetRequestDtl);
			}
		}
		//返回执行结果
		this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		// The result is always "success", and per-entry outcomes sit in eot_result. For example, 4
		// entries with one failure give 成功【3】条，失败【1】条！.
		this.getRespCourier().getParamMap().put("result", "success");
		String tips = "成功【" + okCount + "】条，失败【" + errorCount + "】条！";
		if(errorMsg != null && errorMsg.length() > 0)
			tips += errorMsg;
		this.getRespCourier().getParamMap().put("message", tips);
	}
	
	/**
	 * 按细单取消
	 */
	public void dtlCancelToWms(){
		//成功数
		int okCount = 0;
		//失败数
		int errorCount = 0;
		//获取所有的单据对象
		List<EOTEntity> entitys = (List<EOTEntity>)this.getParamFromReq("entitys");
		//结果集
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int index = 0; index < entitys.size(); index++) {
			//遍历所有的细单
			EOTEntity entity = entitys.get(index);
			// The old entity is kept because entity changes only if the service returns normally.
			// A failed entry keeps the request object and gets the failure message.
			EOTEntity oldEntity = entity;
			try {
				entity = ((SaRetRequestDtlService)this.service).dtlCancelToWms(oldEntity);
				//重置成功属性
				entity.resetEOTParams(oldEntity);
				entity.setSuccessMsg("按细单取消成功");
				//成功数+1
				okCount++;
			} catch (Exception e) {
				//失败数+1
				errorCount++;
				// Any non-null exception message is appended as the reason, and a null message
				// gives the plain failure text.
				if (e.getMessage() != null && e.getMessage().contains("")) {
					entity.setFaildMsg("按细单取消失败，原因：" + e.getMessage());
				}else {
					entity.setFaildMsg("按细单取消失败");
				}
				//打印异常
				logger.error(e.getMessage());
			}finally {
				//添加至结果集合中
				respList.add(entity);
			}
		}
		//设置返回结果
		this.setExecuteResult(okCount, errorCount, respList);
	}
}
