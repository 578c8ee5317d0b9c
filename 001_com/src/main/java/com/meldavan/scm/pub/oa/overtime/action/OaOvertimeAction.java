/*
 * Runs batch confirm and invalidate operations on overtime records taken from the request key
 * "entitys". Each record goes to the injected service on its own. The record the service returns,
 * or on failure the one that was sent, is tagged with result 0 or -1 and a message. Every record,
 * failed or not, is collected and passed with the success and failure counts to setExecuteResult,
 * so one failure does not stop the batch.
 */
package com.meldavan.scm.pub.oa.overtime.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.overtime.domain.OaOvertime;
import com.meldavan.scm.pub.oa.overtime.service.OaOvertimeService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class OaOvertimeAction extends EOTServerAction  {

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(OaOvertimeAction.class);
	/**
	 * 加班管理业务层接口
	 */	
	public EOTService service;
	
	public EOTService getService() {
		return service;
	}

	/**
	 * The bean named "oaOvertimeService" is injected here; confirm and invalid cast it to
	 * OaOvertimeService, so the bean must be of that type.
	 */
	@Autowired
	@Qualifier("oaOvertimeService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	public void confirm(){
		int okCount = 0;//成功数
		int errorCount =0;//失败数
		String errorMsg = "";//通用错误信息
		List<EOTEntity> list = (List<EOTEntity>) super.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i =0;i<list.size();i++){
			OaOvertime oaOvertime = (OaOvertime)list.get(i);
			// Starts as the input record so that, if the service call throws, the catch block
			// marks the record the client sent.
			OaOvertime newoaovertime = oaOvertime;
			try{
				newoaovertime = ((OaOvertimeService)this.service).confirm(oaOvertime);
				// The caller's inputMan is read before resetEOTParams and set again afterwards, so
				// the returned record carries the same inputMan as the one sent.
				Employee employee = oaOvertime.getInputMan();
				newoaovertime.resetEOTParams(oaOvertime);
				newoaovertime.setInputMan(employee);
				newoaovertime.setEot_result(0);
				newoaovertime.setEot_message("操作成功");
				
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;//标识错误
				newoaovertime.setEot_result(-1);
				// Only EOTException messages reach the client; any other exception is reported
				// with the generic failure text.
				if(e instanceof EOTException){
					newoaovertime.setEot_message(e.getMessage());
				}else{
					newoaovertime.setEot_message("操作失败");
				}
				// The finally block still runs after continue, so every record is added to
				// resultList exactly once, in input order.
				continue;
			}finally{
				resultList.add(newoaovertime);//返回数据处理
			}
		}
		//给返回结果赋值
		super.setExecuteResult(okCount, errorCount, resultList);
	}
	
	/**
	 * Same flow as confirm, but calls the service's invalid method for each record.
	 */
	public void invalid(){
		int okCount = 0;//成功数
		int errorCount =0;//失败数
		String errorMsg = "";//通用错误信息
		List<EOTEntity> list = (List<EOTEntity>) super.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i =0;i<list.size();i++){
			OaOvertime oaOvertime = (OaOvertime)list.get(i);
			OaOvertime newoaovertime = oaOvertime;
			try{
				newoaovertime = ((OaOvertimeService)this.service).invalid(oaOvertime);
				Employee employee = oaOvertime.getInputMan();
				newoaovertime.resetEOTParams(oaOvertime);
				newoaovertime.setInputMan(employee);
				newoaovertime.setEot_result(0);
				newoaovertime.setEot_message("操作成功");
				
				okCount++;
			}catch(Exception e){
				e.printStackTrace();
				errorCount++;//标识错误
				newoaovertime.setEot_result(-1);
				if(e instanceof EOTException){
					newoaovertime.setEot_message(e.getMessage());
				}else{
					newoaovertime.setEot_message("操作失败");
				}
				continue;
			}finally{
				resultList.add(newoaovertime);//返回数据处理
			}
		}
		//给返回结果赋值
		super.setExecuteResult(okCount, errorCount, resultList);
	}

}
