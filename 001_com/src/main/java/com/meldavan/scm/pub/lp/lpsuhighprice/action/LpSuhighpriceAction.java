/*
 * Runs the grid's confirm and undo-confirm buttons for LpSuhighprice rows. Each button reads the
 * entity list that the request carries under "entitys" and passes the rows one at a time to the
 * injected LpSuhighpriceService. It stamps every row with a result code and message. A failing row
 * does not stop the others, and the counts and per-row list are returned through setExecuteResult.
 * setService must have run before either button is used.
 */
package com.meldavan.scm.pub.lp.lpsuhighprice.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.lp.lpsuhighprice.domain.LpSuhighprice;
import com.meldavan.scm.pub.lp.lpsuhighprice.service.LpSuhighpriceService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * LP_SU_HIGH_PRICE Grid业务逻辑处理类
 *
 */
@Component
public class LpSuhighpriceAction extends EOTServerAction {

	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(LpSuhighpriceAction.class);	

	/**
	 * Injected through setService under the qualifier lpSuhighpriceService. Both buttons cast it
	 * to LpSuhighpriceService; because the cast sits inside the try, a bean of another type marks
	 * each row failed instead of aborting.
	 */
	public EOTService service;
	
	public EOTService getService() {
        return service;
    }

    @Autowired
    @Qualifier("lpSuhighpriceService")
    public void setService(EOTService service) {
        this.service = service;
    }
    

	/**
	 * 实现该类Action的Grid界面的确认按钮
	 */
	public void confirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		// A missing "entitys" key leaves list null and throws before any row is handled. An empty
		// list reports zero successes and zero failures.
		List<EOTEntity> list = (List)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		for(int i =0;i<list.size();i++){
			LpSuhighprice lpSuhighprice = (LpSuhighprice)list.get(i);
			// Starts as the request row, so if the service call throws, the code -1 and the
			// message are written onto the row the client sent.
			LpSuhighprice newLpSuhighprice = lpSuhighprice;
			try {				
				newLpSuhighprice = ((LpSuhighpriceService)this.service).confirm(lpSuhighprice);
				newLpSuhighprice.resetEOTParams(lpSuhighprice);
				newLpSuhighprice.setEot_result(0);
				newLpSuhighprice.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newLpSuhighprice.setEot_result(-1);
				if (e instanceof EOTException){
					newLpSuhighprice.setEot_message(e.getMessage());
				}
				else{
					newLpSuhighprice.setEot_message("操作失败");
				}
			}finally{
				// The finally adds exactly one result per input row, in input order. For example,
				// three rows where the second raises an EOTException give okCount 2, errorCount 1
				// and three results; the middle one has -1 and the exception's own message.
				resultList.add(newLpSuhighprice);
			}
		}
		this.setExecuteResult(okCount, errorCount,resultList);
	}
	
	/**
	 * 实现该类Action的Grid界面的撤销确认按钮
	 */
	public void unconfirm(){
		int okCount = 0;
		int errorCount = 0;
		String errorMsg = "";
		List<EOTEntity> list = (List)this.getReqCourier().getParamMap().get("entitys");
		List resultList = new ArrayList();
		// Same per-row flow as confirm, but calling the service's unconfirm.
		for(int i =0;i<list.size();i++){
			LpSuhighprice lpSuhighprice = (LpSuhighprice)list.get(i);
			LpSuhighprice newLpSuhighprice = lpSuhighprice;
			try {				
				newLpSuhighprice = ((LpSuhighpriceService)this.service).unconfirm(lpSuhighprice);
				newLpSuhighprice.resetEOTParams(lpSuhighprice);
				newLpSuhighprice.setEot_result(0);
				newLpSuhighprice.setEot_message("操作成功");
				okCount++;
			} catch (Exception e) {
				e.printStackTrace();
				errorCount++;
				newLpSuhighprice.setEot_result(-1);
				if (e instanceof EOTException){
					newLpSuhighprice.setEot_message(e.getMessage());
				}
				else{
					newLpSuhighprice.setEot_message("操作失败");
				}
			}finally{
				resultList.add(newLpSuhighprice);
			}
		}
		this.setExecuteResult(okCount, errorCount,resultList);
	}
}
