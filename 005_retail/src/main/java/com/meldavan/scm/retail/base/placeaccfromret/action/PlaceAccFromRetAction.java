/*
 * Server action for the PlaceAccFromRet module: each method reads inputs from the request
 * courier's parameter map, calls the injected service and writes results into the response
 * courier. The service is held as a plain EOTService and cast to PlaceAccFromRetService on each
 * call, so the bean under the placeAccFromRetService qualifier must have that type or every call
 * fails. The two batch methods handle each detail row separately, so one failing row does not stop
 * the rest.
 */
package com.meldavan.scm.retail.base.placeaccfromret.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.retail.base.placeaccfromret.domain.PlaceAccFromRetDtl;
import com.meldavan.scm.retail.base.placeaccfromret.service.PlaceAccFromRetService;
import com.meldavan.scm.tr.base.storer.domain.StPos;
import com.sun.xml.internal.stream.Entity;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class PlaceAccFromRetAction extends EOTServerAction {
	
	private static final long serialVersionUID = 1L;
	Logger logger=Logger.getLogger(PlaceAccFromRetAction.class);
	
	/**
	 * Spring fills this public field through the qualified setter below.
	 */
	public EOTService service;

	public EOTService getService() {
		return service;
	}
	@Autowired
	@Qualifier("placeAccFromRetService")
	public void setService(EOTService service) {
		this.service = service;
	}
	
	
	/**
	 * 查询接收仓与商品是否留有容器
	 */
	public void findStPos()  {
		try {
			
			
			// Both values are cast straight to Long, so the caller must send Long (or nothing)
			// under these keys. Any other number type throws ClassCastException, which the outer
			// catch only prints, leaving the response unfilled.
			Long storageid=(Long) this.getReqCourier().getParamMap().get("storageid");
			Long goodsid=(Long) this.getReqCourier().getParamMap().get("goodsid");
			
			StPos stPos=null;
			
			// A service failure is only printed, so stPos stays null and the response still says
			// success, with a null stPos.
			try {
				stPos=((PlaceAccFromRetService)(Object)service).findStPos( storageid,  goodsid);
			} catch (Exception e) {
				e.printStackTrace();
			}
			
			this.getRespCourier().getParamMap().put("stPos",stPos );
			this.getRespCourier().getParamMap().put("result", "success");
			this.getRespCourier().getParamMap().put("message", "\u6210\u529f\uff01");
			// afterExecute runs only after all three keys are written, and only in this method.
			afterExecute();
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * 查询单据
	 */
	public void findDocList(){
		try {
			
			// Starting with an empty list means the response carries an empty list, not null, when
			// the service throws.
			List resultList = new ArrayList();

			try {
				resultList=((PlaceAccFromRetService)(Object)service).findDocList();
				// Here result is a Boolean, false only when the service throws; message is the
				// same fixed text either way.
				this.getRespCourier().getParamMap().put("result",true );
				
			} catch (Exception e) {
				e.printStackTrace();
				
				this.getRespCourier().getParamMap().put("result",false );
				
			}
			
			this.getRespCourier().getParamMap().put("message","\u6210\u529f\uff01");
			
			this.getRespCourier().getParamMap().put("list", resultList);
			
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	
	public void rejectionReturn() {

		
		// The request must hold a non-null list of PlaceAccFromRetDtl under entitys. A null list
		// throws NullPointerException out of the method, because the loop has no enclosing try.
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		
		int okCount=0;
		int errorCount=0;
		
		List resultList=new ArrayList();
		for (int i = 0; i < list.size(); i++ ) {

			
			PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) list.get(i);
			// Each row has its own try, so a failure is counted and marked on that row while later
			// rows still run. For example, three rows with the second failing give okCount 2 and
			// errorCount 1.
			try {
				
				PlaceAccFromRetDtl newplaceAccFromRetDtl = ((PlaceAccFromRetService)(Object)service).rejectionReturn(placeAccFromRetDtl);
				// On success the row returned by the service, not the request row, goes into the
				// result, with result code 0.
				newplaceAccFromRetDtl.setEot_result(0);
				newplaceAccFromRetDtl.setEot_message("\u62d2\u6536\u6210\u529f\uff01");
				newplaceAccFromRetDtl.resetEOTParams(
						placeAccFromRetDtl);
				resultList.add(newplaceAccFromRetDtl);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				// On failure the request row itself is returned with code -1. An EOTException
				// keeps its own message; any other exception gets a fixed failure text.
				placeAccFromRetDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					placeAccFromRetDtl.setEot_message(e.getMessage());
				} else {
					placeAccFromRetDtl.setEot_message("\u62d2\u6536\u5931\u8d25");
				}
				resultList.add(placeAccFromRetDtl);
			}
		}

		this.getRespCourier().addList("entitys", resultList	,Entity.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "\u62d2\u6536\u6210\u529f");

		// The summary embeds both counts, and result stays success even when every row fails.
		String tips = "\u6210\u529f\u3010" + okCount + "\u3011\u6761\uff0c\u5931\u8d25\u3010" + errorCount + "\u3011\u6761\uff01";

		this.getRespCourier().getParamMap().put("message", tips);
	}

	
	/**
	 * Same per-row flow as rejectionReturn, but it calls the service's receiveReturn and uses its
	 * own success and failure texts.
	 */
	public void receiveReturn() {

		
		List<EOTEntity> list = (List<EOTEntity>) this.getReqCourier().getParamMap().get("entitys");
		
		int okCount=0;
		int errorCount=0;
		
		List resultList=new ArrayList();
		for (int i = 0; i < list.size(); i++ ) {

			
			PlaceAccFromRetDtl placeAccFromRetDtl = (PlaceAccFromRetDtl) list.get(i);
			try {
				
				PlaceAccFromRetDtl newplaceAccFromRetDtl = ((PlaceAccFromRetService)(Object)service).receiveReturn(placeAccFromRetDtl);
				newplaceAccFromRetDtl.setEot_result(0);
				newplaceAccFromRetDtl.setEot_message("\u6536\u8d27\u5b8c\u6210\uff01");
				newplaceAccFromRetDtl.resetEOTParams(
						placeAccFromRetDtl);
				resultList.add(newplaceAccFromRetDtl);
				okCount++;
			} catch (Exception e) {
				errorCount++;
				placeAccFromRetDtl.setEot_result(-1);
				if (e instanceof EOTException) {
					placeAccFromRetDtl.setEot_message(e.getMessage());
				} else {
					placeAccFromRetDtl.setEot_message("\u6536\u8d27\u5931\u8d25");
				}
				resultList.add(placeAccFromRetDtl);
			}
		}

		this.getRespCourier().addList("entitys", resultList	,Entity.class);
		this.getRespCourier().addObject("result", "success");
		this.getRespCourier().addObject("message", "\u6536\u8d27\u5b8c\u6210");

		String tips = "\u6210\u529f\u3010" + okCount + "\u3011\u6761\uff0c\u5931\u8d25\u3010" + errorCount + "\u3011\u6761\uff01";

		this.getRespCourier().getParamMap().put("message", tips);
	}
}
