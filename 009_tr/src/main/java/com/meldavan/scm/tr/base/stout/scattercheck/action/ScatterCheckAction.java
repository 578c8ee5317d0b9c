/*
 * Server-side handlers for the check workflow. Each public method reads its inputs from the
 * request courier's parameter map and casts the injected service to ScatterCheckService. It makes
 * one service call and writes the outcome into the response courier, mostly as a "result" flag, a
 * "message" and an optional payload. Nothing is kept between calls except the injected service, so
 * the client decides the order of calls. Failures are caught and reported, not thrown, so callers
 * must read "result" rather than expect an exception.
 */
package com.meldavan.scm.tr.base.stout.scattercheck.action;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.goods.domain.Goods;
import com.meldavan.scm.st.iotmp.domain.IORecordDetailTmp;
import com.meldavan.scm.tr.base.stout.scattercheck.service.ScatterCheckService;
import com.meldavan.scm.tr.base.stout.scattercheck.ui.PackinInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class ScatterCheckAction extends EOTServerAction {
	/**
	 * Injected from the bean named scatterCheckService; every handler casts it to
	 * ScatterCheckService, so a bean of any other type makes each call fail with a
	 * ClassCastException.
	 */
	@Autowired
	@Qualifier("scatterCheckService")
	private EOTService service;

	public EOTService getService() {
		return service;
	}
	
	//单据查询
	public void queryTurnBox(){
		ScatterCheckService scatterCheckService = (ScatterCheckService)service;
		System.out.println("");
		// querytask is passed the whole parameter map, so any extra criteria the client sends
		// reach the service along with docid.
		Map<String, Object> paramMap = this.getReqCourier().getParamMap();
		String docid=(String) paramMap.get("docid");
		Map resultMap=null;
		try {
			// docid must be non-null and contain a non-blank character; a value such as "   "
			// fails the trim check, reaches the catch and is reported as failed with the
			// exception's text.
			if(docid!=null&&!"".equals(docid)&&docid.trim().length()>0){
				resultMap=scatterCheckService.querytask(paramMap);
			}else{
				throw new Exception("请输入要查询的条件!");
			}
			
		} catch (Exception e) {
			this.getRespCourier().addObject("result", "failed");
			this.getRespCourier().addObject("message", e.getMessage());
			e.printStackTrace();
			// Returning here keeps the failure entries from being overwritten by the null or type
			// handling below.
			return;
		}
		if(resultMap==null){
			this.getRespCourier().addObject("result", "failed");
			this.getRespCourier().addObject("message", "failed");
		}else{
			// The service's "type" entry alone picks the outcome: "4" and "0" report failed with
			// the fixed text failed, and any other value sends the whole map back as resultMap.
			String type=(String) resultMap.get("type");
			
			if(type.equals("4")){
				this.getRespCourier().addObject("result", "failed");
				this.getRespCourier().addObject("message", "failed");
			}else if(type.equals("0")){
				this.getRespCourier().addObject("result", "failed");
				this.getRespCourier().addObject("message", "failed");
			}else{
				this.getRespCourier().addObject("result", "success");
				this.getRespCourier().addObject("resultMap", resultMap);
				this.getRespCourier().addObject("message", "success");
			}
		}		
	}
	
	//复核
	public void checkIoRecord(){
		ScatterCheckService scatterCheckService = (ScatterCheckService)service;
		IORecordDetailTmp ioRecord=(IORecordDetailTmp) this.getReqCourier().getParamMap().get("ioRecord");
		BigDecimal goodsqty=(BigDecimal) this.getReqCourier().getParamMap().get("goodsqty");
		// Starts as the request's own object and is replaced only when checkRecord returns
		// normally.
		IORecordDetailTmp newioRecord=ioRecord;
		try {
			newioRecord = scatterCheckService.checkRecord(ioRecord,goodsqty);
			this.getRespCourier().addObject("ioRecorddtl", newioRecord);
			this.getRespCourier().addObject("result", "success");
			// On success the message shown to the client is whatever eot_message the service put
			// on the returned detail.
			this.getRespCourier().addObject("message", newioRecord.getEot_message());
		} catch (Exception e) {
			e.printStackTrace();
			if(e instanceof EOTException){
				// Only an EOTException whose message starts with this prefix is logged to the
				// error table; any other failure goes straight to the failed response below.
				if(e.getMessage().startsWith("超出真实复核数量")){
					Map sqlmap = new HashMap();
					sqlmap.put("iodtlid", ioRecord.getIodtlid());
					sqlmap.put("inoutid", ioRecord.getInoutid());
					// Reading the goods id and the goods flag requires ioRecord, its IORecordTmp
					// and that record's Goods to be non-null.
					sqlmap.put("goodsid", ioRecord.getIORecordTmp().getGoodsid());
					sqlmap.put("dtlgoodsqty", ioRecord.getDtlgoodsqty());
					// Null quantities are stored as zero, so a record with no chkqty yields
					// checkedqty 0 in the error row.
					sqlmap.put("checkedqty", ioRecord.getChkqty()==null?BigDecimal.ZERO:ioRecord.getChkqty());
					sqlmap.put("checkedqty1", ioRecord.getCheckedqty1()==null?BigDecimal.ZERO:ioRecord.getCheckedqty1());
					sqlmap.put("dbcheck", ioRecord.getIORecordTmp().getGoods().getAgainchkflag());
					sqlmap.put("qty", goodsqty==null?BigDecimal.ZERO:goodsqty);
					sqlmap.put("nocheckedqty", ioRecord.getNocheckedqty()==null?BigDecimal.ZERO:ioRecord.getNocheckedqty());
					// If insertIntoError itself throws, the exception leaves this method before
					// the failed entries below are written.
					scatterCheckService.insertIntoError(sqlmap);
				}
			}
			this.getRespCourier().addObject("result", "failed");
			this.getRespCourier().addObject("message", e.getMessage());
		}		
	}
	
	
	//未复核完成强制完成复核
	public void forcefinishCheck(){
		ScatterCheckService scatterCheckService = (ScatterCheckService)service;
		IORecordDetailTmp iORecordDetailTmp =(IORecordDetailTmp) this.getReqCourier().getParamMap().get("iORecordDetailTmp");
		BigDecimal checkedqty=(BigDecimal) this.getReqCourier().getParamMap().get("checkedqty");
		Long iodtlid=(Long) this.getReqCourier().getParamMap().get("iodtlid");
		// The employee id comes from the logged-in server user, not from the request parameters.
		Long employeeid=this.getServerUserinfo().getUser().getEmployeeId();
		employeeid = this.getServerUserinfo().getUser().getEmployeeId();
		try {
			IORecordDetailTmp newioRecord=scatterCheckService.forcefinishCheck(iodtlid,checkedqty,employeeid);
			this.getRespCourier().addObject("ioRecorddtl", newioRecord);
			this.getRespCourier().addObject("result", "success");
			this.getRespCourier().addObject("message", "success");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().addObject("result", "failed");
			// Unlike the other handlers, the failure message here is the fixed text failed rather
			// than the exception's message.
			this.getRespCourier().addObject("message", "failed");
		}
	}

	//装箱
	public void packing(){
		ScatterCheckService scatterCheckService = (ScatterCheckService)service;
		String docid=(String) this.getReqCourier().getParamMap().get("docid");
		// busitype must arrive as a Long; any other type throws ClassCastException outside the
		// try.
		Long busitype=(Long) this.getReqCourier().getParamMap().get("busitype");
		List resultList = new ArrayList();
		try {
			resultList=scatterCheckService.packing(docid,busitype);
			this.getRespCourier().addObject("result", "success");
			this.getRespCourier().addObject("resultList", resultList);
			this.getRespCourier().addObject("message", "success");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().addObject("result", "failed");
			this.getRespCourier().addObject("message", e.getMessage());
		}
		
	}
	


    //拼箱复核
	public void pinPacking(){
		ScatterCheckService scatterCheckService = (ScatterCheckService)service;
		Long companyid=(Long) this.getReqCourier().getParamMap().get("companyid");
		// Unchecked cast: list elements are assumed to be PackinInfo and are not verified here.
		List<PackinInfo> packinInfoList=(List<PackinInfo>) this.getReqCourier().getParamMap().get("packinInfoList");
		List resultList = new ArrayList();
		try {
			resultList=scatterCheckService.pinPacking(packinInfoList,companyid);
			this.getRespCourier().addObject("result", "success");
			this.getRespCourier().addObject("resultList", resultList);
			this.getRespCourier().addObject("message", "success");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().addObject("result", "failed");
			this.getRespCourier().addObject("message", e.getMessage());
		}
		
	}
	
	//记录单品信息
	 public void saveBarcode(){
	    	// Reports through the base class's success and failed helpers with an empty list, not
	    	// through result and message entries.
	    	Goods goods = (Goods)this.getReqCourier().getParamMap().get("goods");
			try {
				((ScatterCheckService)this.getService()).saveBarcode(goods);
			} catch (Exception e) {
				e.printStackTrace();
				this.failed(new ArrayList(), "记录失败");
				return;
			}			
			this.success(new ArrayList(),"记录成功",true);
	 }
	 
	 //一键完成复核
	 public void onekeycheck(){
		 // docid arrives as a String and is parsed with Long.valueOf inside the try, so a null or
		 // non-numeric value becomes result false with the exception's message.
		 String docid = (String) this.getReqCourier().getParamMap().get("docid");
		 try {
			((ScatterCheckService)this.getService()).onekeycheck(Long.valueOf(docid));
			// result is a Boolean here, while the other handlers send the strings success and
			// failed.
			this.getRespCourier().addObject("result", true);
			this.getRespCourier().addObject("message", "success");
		} catch (Exception e) {
			e.printStackTrace();
			this.getRespCourier().addObject("result", false);
			this.getRespCourier().addObject("message", e.getMessage());
		}
	
	 }
	 
	 
	

	private Logger logger=LoggerFactory.getLogger(ScatterCheckAction.class);
}
