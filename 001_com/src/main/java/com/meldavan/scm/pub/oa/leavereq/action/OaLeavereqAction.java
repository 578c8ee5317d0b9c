/*
 * Server-side handlers for leave requests. Each one reads its inputs from the request courier's
 * parameter map and delegates to the service injected as "oaLeavereqService". confirm and invalid
 * work through an "entitys" batch one entity at a time, so one failure does not stop the rest, and
 * they report counts and a per-entity result list through setExecuteResult. The single-value
 * lookups write "result" and "message" and put their value in a finally block, so the default
 * value reaches the client even on failure. sickleave handles exactly one entity and returns it
 * under "entitys".
 */
package com.meldavan.scm.pub.oa.leavereq.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.leavereq.domain.OaLeavereq;
import com.meldavan.scm.pub.oa.leavereq.domain.Setsickleave;
import com.meldavan.scm.pub.oa.leavereq.service.OaLeavereqService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaLeavereqAction extends EOTServerAction{
	  
	private static final long serialVersionUID = 1L;
	Logger logger =Logger.getLogger(OaLeavereqAction.class);
	
	/**
	 * Typed as EOTService, but every handler casts it to OaLeavereqService, so the injected bean
	 * must be one.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	// 将实现类对应的bean注入进来
	@Autowired
	@Qualifier("oaLeavereqService")  
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * @Title: confirm
	 * @Description: 审批
	 */
	public void confirm() {
		// 成功数量
		int okCount=0;
		// 失败数量
		int errorCount=0;
		// 失败消息
		String errorMsg="";
		// 待执行的实体列表
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
				
		//返回结果
		List resultList = new ArrayList();
		// Each entity is handled on its own and is always appended to resultList in finally, so
		// the results keep the input order and size. Example: with three entities where the second
		// fails, okCount is 2, errorCount is 1 and three results are returned.
		for(int i =0;i<list.size();i++){
					OaLeavereq leavereq=(OaLeavereq) list.get(i);
					// If the service call throws, newleavereq still refers to the incoming entity,
					// so the failure is marked on that entity. If a later step throws, the failure
					// is marked on the returned entity.
					OaLeavereq newleavereq=leavereq;
					try {
						newleavereq = ((OaLeavereqService)service).confirm(leavereq);
						// resetEOTParams copies the request-side EOT parameters from the incoming
						// entity, and the input man is carried over from it as well, so the
						// returned entity keeps both.
						Employee inputman=leavereq.getInputMan();
						newleavereq.resetEOTParams(leavereq);
						newleavereq.setInputMan(inputman);
						newleavereq.setEot_result(0);
						newleavereq.setEot_message("操作成功");
						okCount++;
					} catch (Exception e) {
						e.printStackTrace();
						errorCount++;
						newleavereq.setEot_result(-1);
								
						// Business exceptions pass their own message to the client; any other
						// exception gets a generic failure message.
						if(e instanceof EOTException){
							newleavereq.setEot_message(e.getMessage());
						}else{
							newleavereq.setEot_message("操作失败");
						}
						
					}finally{
						resultList.add(newleavereq);
						
					}
				}
		//返回结果
		setExecuteResult(okCount,errorCount,resultList);
				
	}
	/**
	 * @Title: invalid
	 * @Description: 作废
	 */
	public void invalid() {
		int okCount=0;
		int errorCount=0;
		String errorMsg="";
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
				
		//返回结果
		List resultList = new ArrayList();
		// Same per-entity pattern as confirm, but it calls the service's invalid method.
		for(int i =0;i<list.size();i++){
					OaLeavereq leavereq=(OaLeavereq) list.get(i);
					OaLeavereq newleavereq=leavereq;
					try {
						newleavereq = ((OaLeavereqService)service).invalid(leavereq);
						Employee inputman=leavereq.getInputMan();
						newleavereq.resetEOTParams(leavereq);
						newleavereq.setInputMan(inputman);
						newleavereq.setEot_result(0);
						newleavereq.setEot_message("操作成功");
						okCount++;
					} catch (Exception e) {
						e.printStackTrace();
						errorCount++;
						newleavereq.setEot_result(-1);
								
						if(e instanceof EOTException){
							newleavereq.setEot_message(e.getMessage());
						}else{
							newleavereq.setEot_message("操作失败");
						}
						
					}finally{
						resultList.add(newleavereq);
						
					}
				}
		//返回结果
		setExecuteResult(okCount,errorCount,resultList);
	}
	
	/**
	 * @Title: getduration
	 * @Description: 跨天请假时根据请假日期和结束日期获取请假时间
	 */
	public void getduration()throws Exception {
		// The casts run before the try block, so an argument of the wrong type throws before any
		// result is written.
		Date leavedate = (Date)getReqCourier().getParamMap().get("leavedate");
		Date enddate = (Date)getReqCourier().getParamMap().get("enddate");
		Long entryid = (Long)getReqCourier().getParamMap().get("entryid");
		BigDecimal duration=BigDecimal.ZERO;
		try {
			duration = ((OaLeavereqService)service).getduration(leavedate,enddate,entryid);
			getRespCourier().getParamMap().put("result", "success"); 
			getRespCourier().getParamMap().put("message", "成功！");
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", "failed"); 
			getRespCourier().getParamMap().put("message", "失败");
			return;
		}finally{
			// Runs even after the return in catch, so a failed lookup still sends duration as zero
			// together with result "failed".
			getRespCourier().getParamMap().put("duration", duration); 
		}
	}
	
	/**
	 * @Title: sickleave
	 * @Description: 病假
	 */
	public void sickleave(){
		List<EOTEntity> list=(List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
		Setsickleave setsickleave = (Setsickleave)this.getReqCourier().getParamMap().get("setsickleave");
		List resultList = new ArrayList();
		// Only a single entity is processed. A null list, an empty list or several entities leave
		// the response untouched.
		if(list!=null&&list.size()==1){
			OaLeavereq oaLeavereq = (OaLeavereq) list.get(0);
			OaLeavereq newOaLeavereq = oaLeavereq;
			try {
				newOaLeavereq = ((OaLeavereqService)service).sickleave(oaLeavereq,setsickleave);
				newOaLeavereq.resetEOTParams(oaLeavereq);
				newOaLeavereq.setEot_result(0);
				newOaLeavereq.setEot_message("操作成功");
				// On success the entity is also marked as saved, in addition to the OK result.
				newOaLeavereq.setEotstatus(EOTConstant.EOTSTATUS_SAVED);
				this.getRespCourier().getParamMap().put("result", "success");
				this.getRespCourier().getParamMap().put("message", "操作成功");
			} catch (Exception e) {
				e.printStackTrace();
				if(e instanceof EOTException){
					newOaLeavereq.setEot_message(e.getMessage());
				} else {
					newOaLeavereq.setEot_message("操作失败");
				}
				// The courier message is always the generic failure text. The entity's own message
				// carries the exception text when it is a business exception.
				this.getRespCourier().getParamMap().put("result", "failed");
				this.getRespCourier().getParamMap().put("message", "操作失败");
				newOaLeavereq.setEot_result(-1);
			}
			resultList.add(newOaLeavereq);
			// The result list is returned under "entitys" whether the service call succeeded or
			// failed.
			this.getRespCourier().addList("entitys", resultList, EOTEntity.class);
		}
	}
	
	/**
	 * @Title: getfrequency
	 * @Description: 获取员工 当月请假次数
	 */
	public void getfrequency()throws Exception {
		Date leavedate = (Date)getReqCourier().getParamMap().get("leavedate");
        Long employeeid = (Long)getReqCourier().getParamMap().get("employeeid");
        Long frequency = 0L;
		try {
			frequency = ((OaLeavereqService)service).getfrequency(leavedate,employeeid);
			getRespCourier().getParamMap().put("result", "success"); 
			getRespCourier().getParamMap().put("message", "成功！");
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", "failed"); 
			getRespCourier().getParamMap().put("message", "失败");
			return;
		}finally{
			// As in getduration, a failure still returns frequency, which stays at 0.
			getRespCourier().getParamMap().put("frequency", frequency); 
		}
	}
	
	/**
	 * @Title: hassavedoverl
	 * @Description: 该请假单是否已保存销假
	 */
	public void hassavedoverl(){
		Long leavereqid = (Long)this.getReqCourier().getParamMap().get("leavereqid");
		// The default true is never sent on failure, because the "hassavedoverl" key is only put
		// after the service call returns.
		boolean hassavedoverl = true;
		try {
			hassavedoverl = ((OaLeavereqService)service).hassavedoverl(leavereqid);
			this.getRespCourier().getParamMap().put("hassavedoverl", hassavedoverl);
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "操作成功");
		} catch (Exception e) {
			this.getRespCourier().getParamMap().put("result", "failed");
			this.getRespCourier().getParamMap().put("message", "失败");
			if(e instanceof EOTException){
				// For business exceptions, the service's message replaces the generic one written
				// just above.
				this.getRespCourier().getParamMap().put("message", e.getMessage());
			}
		}
	}
}
