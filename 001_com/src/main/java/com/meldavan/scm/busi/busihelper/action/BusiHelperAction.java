/*
 * Handles the server side of the BusiHelper requests. Each public method reads its arguments by
 * key from the request Courier and calls the injected service, cast to BusiHelperService. It then
 * writes the outcome and a "result"/"message" pair into the response Courier and calls
 * afterExecute. Key names and value types written here are the ones the BusiHelper client methods
 * read back.
 */
package com.meldavan.scm.busi.busihelper.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.busi.busihelper.service.BusiHelperService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component()
public class BusiHelperAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(BusiHelperAction.class);

	/**
	 * Injected through the setter below with the "busiHelperService" bean; every handler casts it
	 * to BusiHelperService, so any other implementation fails with a ClassCastException that the
	 * handler's catch prints.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("busiHelperService")
	public void setService(EOTService service) {
		this.service = service;
	}

	public void getSUStatus() {
		try {
			
			Long goodsid = (Long)this.getReqCourier().getParamMap().get("goodsid");
			Long entryid = (Long)this.getReqCourier().getParamMap().get("entryid");
			
			// The service takes entryid first, so the two ids are passed in the reverse order of
			// how they were read.
			Long suStatus = ((BusiHelperService)service).getSUStatus(entryid,goodsid);
			
			getRespCourier().addObject("suStatus",suStatus);
			
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			// On failure nothing is written, so the client finds no "suStatus" and treats the
			// goods as not released.
			e.printStackTrace();
		}

	}
	
	
	public void doSelectBySql() {
		try {
			
			String sql = (String)this.getReqCourier().getParamMap().get("sql");
			Map params = (Map)this.getReqCourier().getParamMap().get("params");
			
			List resultList = ((BusiHelperService)service).doSelectBySql(sql,params);
			
			// Gives the client a list on every successful query, so a null on the client side
			// marks only a failure.
			if (resultList == null){
				resultList = new ArrayList();
			}
			
			getRespCourier().addObject("resultList",resultList);
			
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void doSelectByHql() {
		try {
			
			String hql = (String)this.getReqCourier().getParamMap().get("hql");
			Map params = (Map)this.getReqCourier().getParamMap().get("params");
			
			List resultList = ((BusiHelperService)service).doSelectByHql(hql,params);
			
			if (resultList == null){
				resultList = new ArrayList();
			}
			
			getRespCourier().addObject("resultList",resultList);
			
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	public void saveEcode() {
		try {
			
			List ecodeList = (List)this.getReqCourier().getParamMap().get("ecodeList");
			
			// The service reports an empty or failed input through this message, not an exception,
			// so "result" stays "success" in those cases.
			String message = ((BusiHelperService)service).saveEcode(ecodeList);
			
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", message);
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
			
			getRespCourier().getParamMap().put("result", "failed");
			// The exception text is appended to the failure message so the client can show why the
			// save failed.
			getRespCourier().getParamMap().put("message", "录入失败"+e.getMessage());
			afterExecute();
		}

	}
	
	
	public void saveBarCode() {

		try {
			
			List goodsList = (List)this.getReqCourier().getParamMap().get("goodsList");
			
			// The service rethrows update failures as EOTException, which sends control to the
			// failure branch below.
			String message = ((BusiHelperService)service).saveBarCode(goodsList);
			
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", message);
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "保存失败"+e.getMessage());
			afterExecute();
		}
	}

	/**
	 * 更新数据库，参数：sql Map params
	 */
	public void doUpdateBySql() {
		try {
			String sql = (String) this.getReqCourier().getParamMap().get("sql");
			Map params = null ;
			Object object = getReqCourier().getParamMap().get("params");
			// A missing params value is replaced with an empty map so the DAO always receives a
			// map.
			if (!ObjectHelper.isNULL(object)) {
				params = (Map)object;
			} else {
				params = new HashMap();
			}
			((BusiHelperService) service).doUpdateBySql(sql, params);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败！");
			e.printStackTrace();
		}

	}

	/**
	 * 删除数据库，参数：sql Map params
	 */
	public void doDeleteBySql() {
		try {
			
			
			String sql = (String) this.getReqCourier().getParamMap().get("sql");
			Map params = null;
			Object object = getReqCourier().getParamMap().get("params");
			if (!ObjectHelper.isNULL(object)) {
				params = (Map)object;
			} else {
				params = new HashMap();
			}
			
			((BusiHelperService) service).doDeleteBySql(sql, params);
			getRespCourier().getParamMap().put("result", "success");
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败！");
		}
	}
	
	
	/**
	 * 保存一个Entity，参数：eOTEntity
	 */
	public void doSaveByEntity(){
		try {
			// A failed save leaves "newEOTEntity" unset and "result" false, which
			// BusiHelper.doSaveByEntity turns into null.
			EOTEntity eOTEntity = (EOTEntity) this.getReqCourier().getParamMap().get("eOTEntity");
			EOTEntity newEOTEntity = ((BusiHelperService) service).doSaveByEntity(eOTEntity);
			getRespCourier().getParamMap().put("newEOTEntity", newEOTEntity);
			// "result" is a Boolean here because the client casts it to Boolean; a string would
			// make that cast fail.
			getRespCourier().getParamMap().put("result", true);
			getRespCourier().getParamMap().put("message", "成功！");
			afterExecute();
		} catch (Exception e) {
			e.printStackTrace();
			getRespCourier().getParamMap().put("result", false);
			getRespCourier().getParamMap().put("message", "失败！");
		}
	}
	
}
