/*
 * Handles supplier requests from the client: batch confirmation, data-change submission,
 * classification updates and syncing to WMS. Each method reads its input from the request courier
 * and delegates to SupplyerService, which it reaches by casting the injected EOTService, or to
 * SupplyerModifyService. It then writes the outcome back into the response courier. The batch
 * methods walk the entity list in order and report one result per input item.
 */
package com.meldavan.scm.pub.base.supplyer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.supplyclassdefinition.domain.SupplyClass;
import com.meldavan.scm.pub.base.supplyer.domain.Supplyer;
import com.meldavan.scm.pub.base.supplyer.service.SupplyerService;
import com.meldavan.scm.pub.base.supplyermodify.domain.SupplyerModify;
import com.meldavan.scm.pub.base.supplyermodify.service.SupplyerModifyService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SupplyerAction extends EOTServerAction{

	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(SupplyerAction.class); 
	public EOTService service;

	public EOTService getService() {
		return service;
	}

	/**
	 * Injects the supplyerService bean; confirm, updateSupplyClassInfo, syncToWms and
	 * addsupplyclass cast it to SupplyerService, so a bean of another type fails with
	 * ClassCastException when those methods run.
	 */
	@Autowired
	@Qualifier("supplyerService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	@Autowired
	@Qualifier("supplyerModifyService")
	SupplyerModifyService supplyerModifyService;
	
	/**
	 * 确定。
	 *
	 */
	public void confirm() {
		// Counts feed setExecuteResult and every entity lands in exactly one counter, e.g. three
		// entities with the second throwing give 2 ok, 1 error and three response entries.
		int okCount = 0;
		int errorCount = 0;
		List entitys = (List<EOTEntity>) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		for(int i=0 ;i<entitys.size(); i++ ){
			EOTEntity entity = (EOTEntity) entitys.get(i);
			EOTEntity newEntity = entity;
			try {
				entity.getEot_tmpid();
				// The service returns a map whose supplyer entry, when non-null, replaces the
				// entity sent back, and whose message text decides the success note.
				Map respMap = ((SupplyerService)service).confirm(entity);
				Object retObj = respMap.get("supplyer");
				if(!ObjectHelper.isNULL(retObj)){
					newEntity = (EOTEntity)retObj;
				}
				newEntity.resetEOTParams(entity);
				String message = respMap.get("message").toString();
				// Only a message starting with +OK gets a success note, yet okCount rises for any
				// item whose call did not throw.
				if(message.startsWith("+OK")){
					newEntity.setSuccessMsg("确定成功！");
				}
				okCount ++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				if(e.getMessage().contains("")){
					newEntity.setFaildMsg("确定失败，原因："+e.getMessage());
				}else{
					newEntity.setFaildMsg("确定失败");
				}
				logger.error(e);
			}finally{
				// In finally so failed items still appear in the response, keeping it aligned with
				// the input order.
				respList.add(newEntity);
			}
		}
		this.setExecuteResult(okCount, errorCount, respList);
	}
	
	/**供应商信息变更
	 */
	public void supplyerDataModify() {
		String result = "supplyerDataModifyFailed";
		String message = "";

		try {

			// The submitted change record is saved as received; result switches to success only if
			// the save returns without throwing, and the finally block always writes result and
			// message.
			SupplyerModify newSupplyerModify = (SupplyerModify) getReqCourier().getParamMap()
					.get("newSupplyerModify");
			supplyerModifyService.saveAndRetEntity(newSupplyerModify);
			result = "supplyerDataModifySuccess";
		} catch (Exception exception) {
			message = exception.getMessage();
			logger.error(message);
			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		} finally {

			getRespCourier().addObject("result", result);
			getRespCourier().addObject("message", message);
		}
	}
	
	/**更新供应商分类信息
	 * 请求参数：supplyid 供应商id，classtypeid 供应商分类类型id，supplyClass 选中分类
	 */
	public void updateSupplyClassInfo(){
		// Read before the try, so a parameter of the wrong type throws ClassCastException out of
		// the method instead of producing a false result.
		Long supplyid = (Long)getReqCourier().getParamMap().get("supplyid");
		Long classtypeid = (Long)getReqCourier().getParamMap().get("classtypeid");
		SupplyClass supplyClass = (SupplyClass)getReqCourier().getParamMap().get("supplyClass");
		try{
			((SupplyerService)service).updateSupplyClassInfo(supplyid, classtypeid, supplyClass);
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "");
		}catch(Exception exception){
			exception.printStackTrace();
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "更新供应商分类信息失败！");
		}
	}
	
	
	@Override
	public void doQueryOnClient() {
		super.doQueryOnClient();
	}
	/**
	 * @Description: 同步到WMS
	 */
	public void syncToWms(){
		// Each supplier gets result 0 and a success note only after its own sync call returns; the
		// whole list is then sent back through success.
		List<Supplyer> entitys = (List<Supplyer>) getReqCourier().getParamMap().get("entitys");
		
		for(int i=0 ;i<entitys.size(); i++ ){
			Supplyer supplyer = (Supplyer) entitys.get(i);
			try {
				((SupplyerService)getService()).syncToWms(supplyer);
				supplyer.setEot_result(0);
				supplyer.setEot_message("同步成功");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.success(entitys, "同步成功", true);
	}
	
	
	/**增加供应商分类
	 */
	public void addsupplyclass() {
		
		try{
			Long supplyid = (Long)getReqCourier().getParamMap().get("supplyid");
			((SupplyerService)service).addsupplyclass(supplyid);
		}catch(Exception exception){
			exception.printStackTrace();
		}
	}
	
}
