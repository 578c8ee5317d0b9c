/*
 * Handles customer requests on the server. Each handler reads its parameters from the request
 * courier, calls the injected customer service or the customer-modify service, and writes its
 * outcome to the response courier. The batch confirm handles each entity on its own, so one
 * failure does not stop the rest. It collects a success or failure message for each entity, plus
 * counts, for setExecuteResult. The handlers cast the service field to CustomerService, so the
 * bean qualified as customerService must be of that type.
 */
package com.meldavan.scm.pub.base.customer.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.customclassdefinition.domain.CustomClass;
import com.meldavan.scm.pub.base.customer.domain.Customer;
import com.meldavan.scm.pub.base.customer.service.CustomerService;
import com.meldavan.scm.pub.base.customermodify.domain.CustomerModify;
import com.meldavan.scm.pub.base.customermodify.service.CustomerModifyService;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class CustomerAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CustomerAction.class);
	/**
	 * Set through setService by setter injection; every handler casts it to CustomerService before
	 * use.
	 */
	public EOTService service;
	@Autowired
	@Qualifier("customerModifyService")
	CustomerModifyService customerModifyService;

	public EOTService getService() {
		return service;
	}

	@Autowired
	@Qualifier("customerService")
	public void setService(EOTService service) {
		this.service = service;
	}

	/**
	 * newEntity starts as the incoming entity, so when the service call throws, the original
	 * object is the one that gets the failure text and is added to the response list.
	 */
	public void confirm() {
		int okCount = 0;
		int errorCount = 0;
		//1取出客户实体集合
		List entitys = (List) getParamFromReq("entitys");
		List<EOTEntity> respList = new ArrayList<EOTEntity>();
		//2循环处理单据
		for (int i = 0; i < entitys.size(); i++) {
			EOTEntity entity = (EOTEntity) entitys.get(i);
			EOTEntity newEntity = entity;
			try {
				entity.getEot_tmpid();
				Map respMap = ((CustomerService) service)
						.confirm(entity);
				// When the service map holds no "customer" value, the original entity stays as the
				// response element.
				Object retObj = respMap.get("customer");
				if (!(ObjectHelper.isNULL(retObj))) {
					newEntity = (EOTEntity) retObj;
				}
				newEntity.resetEOTParams(entity);
				// The map must hold a "message" entry, or toString throws and the entity is
				// counted as an error. Only a text starting with "+OK" becomes the success
				// message, yet okCount rises for any text. For example, "+OK done" sets a success
				// message, while "pending" sets none but is still counted as ok.
				String message = respMap.get("message").toString();
				if (message.startsWith("+OK")) {
					newEntity.setSuccessMsg(message);
				} 
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				if (e.getMessage().contains(""))  {
					newEntity.setFaildMsg("确定失败，原因："
							+ e.getMessage());
				} else {
					newEntity.setFaildMsg("确定失败");
				}
				logger.error(e);
			} finally{
				// Runs on both paths, so every input entity gives exactly one response element, in
				// input order.
				respList.add(newEntity);
			}
		}
		setExecuteResult(okCount, errorCount, respList);
	}
	
	/**
	 * result and message hold failure values and are overwritten only after saveAndRetEntity
	 * returns. On an exception, message takes the exception text. The finally block always writes
	 * both keys, so the client always gets a reply.
	 */
	public void customerDataModify() {
		String result = "客户质量信息修改失败";
		String message = "falied";
		try{
			CustomerModify newCustomerModify = (CustomerModify)getReqCourier().getParamMap().get("newCustomerModify");
			customerModifyService.saveAndRetEntity(newCustomerModify);
			message = "ok";
			result = "客户质量信息修改成功";
		}catch(Exception exception){
		     exception.printStackTrace();
		     message = exception.getMessage();
		     logger.error(message);
		}finally{
			getRespCourier().addObject("result",result);
			getRespCourier().addObject("message",message);
		}
	}
	//更新客户分类信息
	public void updateCustomClassInfo() {
		//获取前端传过来的值
		Long customid = (Long)getReqCourier().getParamMap().get("customid");
		// These casts, and the customid cast above, run outside the try. A missing key passes null
		// to the service. A value of another type throws ClassCastException before any result key
		// is written.
		Long classtypeid= (Long)getReqCourier().getParamMap().get("classtypeid");
		CustomClass customClass= (CustomClass)getReqCourier().getParamMap().get("customClass");
		//将值传至service
		try{
		((CustomerService) service).updateCustomClassInfo(customid,classtypeid, customClass);
		// Success writes boolean true with an empty message. Failure writes false with a fixed
		// text, and the exception itself is discarded.
		getRespCourier().getParamMap().put("result", true);
		getRespCourier().getParamMap().put("message", "");
		}catch(Exception e){
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "更新客户分类信息失败！");
		}
	}
	
	//同步客户信息到wms系统
	public void syncToWms() {
		// Each customer is synced on its own. On success it gets eot_result 0 and a message. An
		// exception is only printed and leaves that customer's fields as they were. The whole list
		// is then passed to success(...).
		List<Customer> entitys = (List)getReqCourier().getParamMap().get("entitys");
		
		for(int i=0;i<entitys.size();i++) {
			Customer customer = entitys.get(i);
			try {
				((CustomerService) this.getService()).syncToWms(customer);
				customer.setEot_result(0);
				customer.setEot_message("同步成功");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.success(entitys, "同步成功", true);
	}
	//为客户添加分类
	public void addcustomclass() {
		
		// Any failure, including a missing or mistyped customid, is only printed, and nothing is
		// written to the response.
		try {
			Long customid = (Long)getReqCourier().getParamMap().get("customid");
			((CustomerService) service).addcustomclass(customid);
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
}
