/*
 * Serves the weekly summary screens: each public method reads its inputs from the request
 * courier's parameter map, casts the shared service field to SummaryService, calls the service
 * method of the same name and writes "result", "message" and a payload into the response courier's
 * parameter map. The service field is filled once by Spring through setService and is used by
 * every method, so the casts hold only while the bean named summaryService is a SummaryService.
 * Query methods return plain keys ("summary", "map", "hasweekmage"). submit also stamps the
 * returned entity with its own result code and message.
 */
package com.meldavan.scm.pub.oa.summary.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.employee.domain.Employee;
import com.meldavan.scm.pub.oa.summary.domain.Summary;
import com.meldavan.scm.pub.oa.summary.service.SummaryService;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SummaryAction extends EOTServerAction{


	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SummaryAction.class);
	
    /**
     * Shared by every action method; it is declared as the generic EOTService and is cast to
     * SummaryService at each call site.
     */
    public EOTService service;
	public EOTService getService() {
		return service;
	}
    /**
     * The qualifier picks the summaryService bean among the several EOTService beans, so this
     * setter receives the summary service and not the detail service.
     */
    @Autowired
    @Qualifier("summaryService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	/**
	 * 获取是否设置了周月表
	 * @throws Exception 
	 */
	public void checkHasWeekdaymage() throws Exception{
		//获取表单中信息
		Map map = (Map) getReqCourier().getParamMap().get("findformMap");
		//是否有周月表标记
		boolean hasweekmage = false;
		// The form map is fetched before this try. If "findformMap" is absent, map.get throws
		// inside the try and the catch handles it. The flag then keeps its false default and is
		// still written by the finally block.
		try{
			//获取日期
			Date date = (Date) map.get("date");
			hasweekmage = ((SummaryService)service).checkHasWeekdaymage(date);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message","失败");
		}finally {
			getRespCourier().getParamMap().put("hasweekmage", hasweekmage);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message","成功！");
		}
		
	}
	/**
	 * 获取周次
	 */
	public void getWeeks(){
		//获取前台传进来的年份，周次和雇员id
		Long years = (Long)getReqCourier().getParamMap().get("years");
		// These casts run before the try, so a missing key simply yields null. A value sent as
		// another type, such as Integer, throws ClassCastException out of the method instead of
		// producing a failed response.
		Long weeks = (Long)getReqCourier().getParamMap().get("weeks");
		Long employeeid = (Long)getReqCourier().getParamMap().get("employeeid");
		try{
			Summary summary = ((SummaryService)service).getWeeks(years,weeks,employeeid);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message","成功！");
			getRespCourier().getParamMap().put("summary", summary);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message","失败");
			// Only EOTException text reaches the client, so business errors raised by the service
			// are shown as written. Any other exception keeps the generic failure message.
			if (e instanceof EOTException) {
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
		}
	}
	/**
	 * 获取周次信息
	 */
	public void getWeeksInfo(){
		//获取前台传进来的年份和周次
		Long years = (Long)getReqCourier().getParamMap().get("years");
		Long weeks = (Long)getReqCourier().getParamMap().get("weeks");
		try{
			// Unlike getWeeks, this lookup takes only year and week, with no employee id.
			Summary summary = ((SummaryService)service).getWeeksInfo(years,weeks);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message","成功！");
			getRespCourier().getParamMap().put("summary", summary);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message","失败");
			if (e instanceof EOTException) {
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
		}
	}
	
	/**
	 * 根据前台选择的周来匹配相应的周总结
	 */
	public void getSummaryByWeek(){
		//获取前台传进来的年份，周次和雇员id
		Long years = (Long)getReqCourier().getParamMap().get("years");
		Long weeks = (Long)getReqCourier().getParamMap().get("weeks");
		Long employeeid = (Long)getReqCourier().getParamMap().get("employeeid");
		//实例化一个周总结
		Summary summary = new Summary();
		try{
			summary = ((SummaryService)service).getSummaryByWeek(years,weeks,employeeid);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message","成功！");
			getRespCourier().getParamMap().put("summary", summary);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message","失败");
			if (e instanceof EOTException) {
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
		}
	}
	
	public void getSummaryByWeeks(){
	}
	
	/**
	 * 周总结提交
	 */
	public void submit(){
		// Only the first entity of "entitys" is submitted. An empty list throws
		// IndexOutOfBoundsException here, before the try, so no response fields are written.
		List<EOTEntity> list = (List<EOTEntity>) getReqCourier().getParamMap()
				.get("entitys");
		Summary summary = (Summary) list.get(0);
		// This starts as the incoming entity, so that when the service fails, the finally block
		// returns the client's own object carrying the error code and message.
		Summary newsummary = summary;
		try {
			Map newmap = new HashMap();
			//把前台传来的信息和id放进去
			newmap = ((SummaryService) service).submit(summary);
			// The service answers with a map holding the saved summary under "summary" and a
			// following summary under "nextsummary". Both are read here.
			newsummary = (Summary) newmap.get("summary");
			Summary nextsummary = (Summary) newmap.get("nextsummary");
			// The employee is read before resetEOTParams and set again after it. Whatever that
			// call copies from the request entity, the returned summary keeps the employee from
			// the service result.
			Employee employee = newsummary.getEmployee();
			newsummary.resetEOTParams(summary);
			newsummary.setEmployee(employee);
			// 0 marks success on the entity; the catch below uses -1 for failure.
			newsummary.setEot_result(0);
			newsummary.setEot_message("操作成功");
			getRespCourier().getParamMap().put("nextsummary", nextsummary);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message","操作成功");
		} catch (Exception e) {
			e.printStackTrace();
			if (e instanceof EOTException) {
				newsummary.setEot_result(-1);
				newsummary.setEot_message(e.getMessage());
			} else {
				newsummary.setEot_result(-1);
				newsummary.setEot_message("操作失败");
			}
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message","操作失败");
		} finally {
			getRespCourier().getParamMap().put("summary", newsummary);
		}
	}
	
	/**
	 * 根据查询条件返回周总表
	 */
	public void findInSummary(){
		// Starts empty, so "map" is still an empty map in the response when the service throws.
		Map resultMap = new HashMap();
		try{
			Map map = (Map) getReqCourier().getParamMap().get("findformMap");
			resultMap = ((SummaryService)service).findInSummary(map);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message","失败");
			if (e instanceof EOTException) {
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
		}finally{
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message","成功！");
			getRespCourier().getParamMap().put("map", resultMap);
			// afterExecute is called in this method only, after the response fields are written.
			afterExecute();
		}
		
	}
	
	/**
	 * 根据查询条件获取周月表信息
	 */
	public void findinweekdaymage(){
		Map resultMap = new HashMap();
		try{
			Map map = (Map) getReqCourier().getParamMap().get("findformMap");
			resultMap = ((SummaryService)service).findinweekdaymage(map);
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message","失败");
			if (e instanceof EOTException) {
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
		}finally{
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message","成功！");
			getRespCourier().getParamMap().put("map", resultMap);
		}
	}
	
	/**
	 * 调用服务设置最大周总结并返回结果
	 */
	public void setmaxweeksummary(){
		Map resultMap = new HashMap();
		try{
			// Takes no request input; the service works out the values and returns them as a map.
			resultMap = ((SummaryService)service).setmaxweeksummary();
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message","失败");
			if (e instanceof EOTException) {
				getRespCourier().getParamMap().put("message",e.getMessage());
			}
		}finally{
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message","成功！");
			getRespCourier().getParamMap().put("map", resultMap);
		}
	}
}
