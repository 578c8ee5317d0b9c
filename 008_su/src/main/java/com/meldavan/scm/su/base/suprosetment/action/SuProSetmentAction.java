/*
 * Runs batch operations on SuProSetment entities taken from the request. Each public method casts
 * the injected service to SuProSetmentService and calls one operation per entity. A per-entity try
 * means one failure does not stop the rest, and a finally adds the entity to the response list
 * whether it succeeded or failed. The success and failure counts and that list then go to
 * setExecuteResult, so the response holds one entry per input entity, in input order. Every
 * operation goes through the service, so setService must have run first; an empty entitys list
 * yields 0, 0 and an empty list.
 */
package com.meldavan.scm.su.base.suprosetment.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.util.info.InvnoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.InvoInfo;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetConfirm;
import com.meldavan.scm.su.base.suprosetment.domain.SuProSetment;
import com.meldavan.scm.su.base.suprosetment.service.SuProSetmentService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SuProSetmentAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SuProSetmentAction.class); // 日志记录器
	/**
	 * Set by Spring through setService. Every operation casts it to SuProSetmentService inside the
	 * per-entity try.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injects the bean named suProSetmentService, which every operation in this class relies on.
	 */
	@Autowired
	@Qualifier("suProSetmentService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * Confirms each entity with the request's workflow name and confirm records, plus a fresh
	 * InvnoInfo per entity. For entitys [a, b] where b's confirm throws, the result is okCount 1,
	 * errorCount 1 and list [confirmed a, original b carrying the exception message].
	 */
	public void confirm() {
		int okCount = 0; // 确认成功的结算单数量
		int errorCount = 0; // 确认失败的结算单数量

		List entitys = (List) this.getParamFromReq("entitys");
		String wf_name = (String) this.getParamFromReq("wf_name");
		String wf_name2 = (String) this.getReqCourier().getParamMap().get("wf_name");
		List<SuProSetConfirm> suProSetConfirms = (List<SuProSetConfirm>)getParamFromReq("suProSetConfirms");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		
		for (int i = 0; i < entitys.size(); i++) {
			SuProSetment suProSetment = (SuProSetment) entitys.get(i);
			// Starts as the request entity, so if the service throws, the failure message lands on
			// the entity the caller sent.
			SuProSetment newSuProSetment = suProSetment;

			try {	
				newSuProSetment = ((SuProSetmentService) getService()).confirm(suProSetment,new InvnoInfo(),suProSetConfirms,wf_name);
				
				newSuProSetment.setSuccessMsg("确定成功");

				// The check man is read from the service result before resetEOTParams and set
				// again afterwards, so copying parameters from the request entity cannot replace
				// it.
				Employee checkman = newSuProSetment.getCheckMan();
				newSuProSetment.resetEOTParams(suProSetment);
				newSuProSetment.setCheckMan(checkman);

				okCount++;
			} catch (Exception e) {
				errorCount++;
				newSuProSetment.setFaildMsg(e.getMessage());
				this.logger.error(e);
			} finally {
				respList.add(newSuProSetment);
			}
		}

		setExecuteResult(okCount, errorCount, respList);
	}
	
	//回退确定
	public void backConfirm() {
		// Same loop as confirm, but the service gets only the entity, and failure text depends on
		// the exception type.
		int okCount = 0; // 确认成功的结算单数量
		int errorCount = 0; // 确认失败的结算单数量

		List entitys = (List) this.getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for (int i = 0; i < entitys.size(); i++) {
			SuProSetment suProSetment = (SuProSetment) entitys.get(i);
			SuProSetment newSuProSetment = suProSetment;
			try {	
				List<SuProSetConfirm> suProSetConfirms = new ArrayList<SuProSetConfirm>();
				newSuProSetment = ((SuProSetmentService) getService()).backConfirm(suProSetment);
				newSuProSetment.setSuccessMsg("回退确定成功");
				Employee checkman = newSuProSetment.getCheckMan();
				newSuProSetment.resetEOTParams(suProSetment);
				newSuProSetment.setCheckMan(checkman);
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				// EOTException messages go back to the caller unchanged. Any other exception is
				// replaced by a fixed text, while its trace still goes to stdout and the log.
				if(e instanceof  EOTException) {
					newSuProSetment.setFaildMsg(e.getMessage());	
				}else { 
					newSuProSetment.setFaildMsg("回退确定失败");
				}
				this.logger.error(e);
			} finally {
				respList.add(newSuProSetment);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	

	// genSuInvno生成采购发票
	public void genSuInvno() {
		int okCount = 0; // 确认成功的
		int errorCount = 0; // 确认失败的

		List entitys = (List) getParamFromReq("entitys");
		// Read straight from the request param map. The same InvoInfo is passed for every entity
		// in the batch.
		InvoInfo invoInfo = (InvoInfo) getReqCourier().getParamMap().get("invoInfo");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			SuProSetment suProSetment = (SuProSetment) entitys.get(i);
			SuProSetment newsuProSetment = suProSetment;

			try {
				newsuProSetment = ((SuProSetmentService) service).genSuInvno(suProSetment, invoInfo);

				// This success path does not call resetEOTParams. It marks eot_result 1 directly
				// on the entity the service returned.
				newsuProSetment.setEot_result(1);
				newsuProSetment.setSuccessMsg("生成采购发票成功");

				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e instanceof EOTException) {
					newsuProSetment.setFaildMsg("生成采购发票失败，原因：" + e.getMessage());	
				}else {
					newsuProSetment.setFaildMsg("生成采购发票失败");
				}
				this.logger.error(e);
			} finally {
				respList.add(newsuProSetment);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}

	// 修改采购发票
	public void MotifySuInvno() {
		// Same loop as genSuInvno with no extra request data. For an EOTException, its message is
		// appended after the fixed failure prefix.
		int okCount = 0; // 确认成功的
		int errorCount = 0; // 确认失败的
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			SuProSetment suProSetment = (SuProSetment) entitys.get(i);
			SuProSetment newsuProSetment = suProSetment;
			try {
				newsuProSetment = ((SuProSetmentService) service).MotifySuInvno(suProSetment);
				newsuProSetment.setEot_result(1);
				newsuProSetment.resetEOTParams(suProSetment);
				newsuProSetment.setSuccessMsg("修改采购发票成功");

				okCount++;
			} catch (Exception e) {
				errorCount++;
				if(e instanceof EOTException) {
					newsuProSetment.setFaildMsg("修改采购发票失败，原因：" + e.getMessage());	
				}else {
					newsuProSetment.setFaildMsg("修改采购发票失败");
				}
				this.logger.error(e);
			} finally {
				respList.add(newsuProSetment);
			}
		}
		setExecuteResult(okCount, errorCount, respList);

	}
	
	//签达标记
	public void signflag() {
		int okCount = 0; // 确认成功的
		int errorCount = 0; // 确认失败的
		String errorMsg = ""; // 错误信息
		// Results here are reported through eot_result and eot_message rather than success or
		// failure messages: 0 with a fixed text on success, -1 on failure.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for (int i = 0; i < list.size(); i++) {
			SuProSetment suProSetment = (SuProSetment) list.get(i);
			SuProSetment newsuProSetment = suProSetment;
			try {
				newsuProSetment = ((SuProSetmentService) this.service).signflag(suProSetment);		
				// The input man is taken from the request entity, not the service result, and
				// restored after resetEOTParams.
				Employee employee = suProSetment.getInputMan();
				newsuProSetment.resetEOTParams(suProSetment);
				newsuProSetment.setInputMan(employee);
				newsuProSetment.setEot_result(0);
				newsuProSetment.setEot_message("操作成功");

				okCount++;
			} catch (Exception e) {
				// Failures in this method are printed to stdout only; the logger is not called.
				e.printStackTrace();
				errorCount++;
				newsuProSetment.setEot_result(-1);
				if(e instanceof  EOTException) {
				newsuProSetment.setEot_message(e.getMessage());
	
				}else {
					newsuProSetment.setEot_message("操作失败");
					
				} 
			}finally {
				resultList.add(newsuProSetment);
			}
		}
		
		setExecuteResult(okCount, errorCount, resultList);
	}
	// 同步信息
	public void syninfo() {
		int okCount = 0; // 同步成功的
		int errorCount = 0; // 同步失败的

		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();

		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			try {
				// 调用service同步，返回同步后的实体(sa)和提示信息(name)
				Map returnmap=new HashMap();
				// Keeps the request entity so its EOT params can be copied onto the synced one. If
				// syninfo throws, entity still points at the request entity and gets the failure
				// message.
				EOTEntity oldEntity=entity;
				returnmap = ((SuProSetmentService) getService()).syninfo(oldEntity);
				 entity=(EOTEntity)returnmap.get("sa");
				String name = (String)returnmap.get("name");
				
				// The message the service put under "name" becomes the success message shown for
				// this entity.
				entity.resetEOTParams(oldEntity);       
				entity.setSuccessMsg(name);
				okCount++;

			} catch (Exception e) {
				errorCount++;
				if(e instanceof  EOTException) { 
			    	entity.setFaildMsg(e.getMessage());
			    } else {
			    	entity.setFaildMsg("同步失败");
			    }
			    
				logger.error(e);
			} finally {
				respList.add(entity);  
			}
	 
		} 

		setExecuteResult(okCount, errorCount, respList);

	}
}
