/*
 * Server-side action for loan records: each public method reads its inputs from the request
 * courier's parameter map, calls the matching LoanrecordService method and reports back. The batch
 * commands confirm, returnassets, invalid and loandelay take the entitys list, process each record
 * on its own so one failure never stops the rest, and return per-record results with success and
 * failure counts. receiveassets and cansaveloan act on a single request and write result, message
 * and their own value straight into the response courier's map.
 */
package com.meldavan.scm.pub.oa.loanrecord.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.oa.loanrecord.domain.Loanrecord;
import com.meldavan.scm.pub.oa.loanrecord.service.LoanrecordService;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

/**
 * Loanrecord Action
 */
@Component
public class LoanrecordAction extends EOTServerAction{
    private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(LoanrecordAction.class);

	/**
	 * Injected with the loanrecordService bean; every command casts it to LoanrecordService to
	 * reach the operations defined there.
	 */
	public EOTService service;
	public EOTService getService() {
		return service;
	}

	@Autowired
    @Qualifier("loanrecordService")
	public void setService(EOTService service) {
		this.service = service;
	}
    
    /**
     * 确认
     * @param req "entitys" : List<EOTEntity> : 确定对象列表,通过参数map传入
     */
    public void confirm() {
        String result = "";
        String message = "";
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        List<Loanrecord> resultList = new ArrayList<Loanrecord>();
        for(int i=0; i<list.size(); i++) {
        	Loanrecord loanrecord = (Loanrecord) list.get(i);
            // Starts as the incoming record so that, if the service throws, the catch block writes
            // the error result onto the request entity itself.
            Loanrecord newloanrecord = loanrecord;
            try {
            	newloanrecord = ((LoanrecordService)service).confirm((Loanrecord) loanrecord);
                // The returned record is given the request entity's EOT parameters before its
                // result fields are set.
                newloanrecord.resetEOTParams(loanrecord);
                // Result 0 marks success and -1 failure; on failure an EOTException's own message
                // is stored on the record, while any other exception gets the generic failure
                // text.
                newloanrecord.setEot_result(0);
                newloanrecord.setEot_message("确定成功");
                okCount++;
            }catch(Exception e) {
            	e.printStackTrace();
                errorCount++;
                newloanrecord.setEot_result(-1);
                if(e instanceof EOTException) {
                	newloanrecord.setEot_message(e.getMessage());
                } else {
                	newloanrecord.setEot_message("操作失败");
                }
            }finally {
                // The finally adds every record, succeeded or not, so results line up with the
                // input: for three entities where the second throws an EOTException, okCount is 2,
                // errorCount is 1, and the list holds three records with the middle one at -1
                // carrying that exception's message.
                resultList.add(newloanrecord);
            }
        }
        // Hands both counts and the full result list to the platform's result reporting.
        setExecuteResult(okCount, errorCount, resultList);
    }
    
    public void returnassets() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        List<Loanrecord> resultList = new ArrayList<Loanrecord>();
        for(int i=0; i<list.size(); i++) {
        	Loanrecord loanrecord = (Loanrecord)list.get(i);
            Loanrecord newloanrecord = loanrecord;
            try {
            	// Same per-record pattern as confirm, with the service's returnassets doing the
            	// work.
            	newloanrecord = ((LoanrecordService)service).returnassets((Loanrecord)loanrecord);
                newloanrecord.resetEOTParams(loanrecord);
                newloanrecord.setEot_result(0);
                newloanrecord.setEot_message("操作成功");
                okCount++;
            }catch(Exception e) {
            	e.printStackTrace();
                errorCount++;
                newloanrecord.setEot_result(-1);
                if(e instanceof EOTException) {
                	newloanrecord.setEot_message(e.getMessage());
                } else {
                	newloanrecord.setEot_message("操作失败");
                }
            }finally {
                resultList.add(newloanrecord);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }
    public void receiveassets() {
    	Long receivemanid=(Long) getReqCourier().getParamMap().get("receivemanid");
    	List list=(List) getReqCourier().getParamMap().get("userstate");
    	// Only the first element of the userstate list is processed; any further entries are
    	// ignored.
    	Loanrecord loanrecord = (Loanrecord)list.get(0);
        Loanrecord newLoanrecord = loanrecord;
    	   try {
           	newLoanrecord = ((LoanrecordService)service).receiveassets(receivemanid,(Loanrecord)loanrecord);
               getRespCourier().getParamMap().put("loanrecord",newLoanrecord);
               getRespCourier().getParamMap().put("result", "success");
               getRespCourier().getParamMap().put("message", "操作成功");
           }catch(Exception e) {
        	   e.printStackTrace();
        	   getRespCourier().getParamMap().put("result", "failed");
               getRespCourier().getParamMap().put("message", "失败");
           }
   }
    public void cansaveloan() {
    	Date loandate= (Date) getReqCourier().getParamMap().get("loandate");
    	Date esdate= (Date) getReqCourier().getParamMap().get("esdate");
    	Long assetsid= (Long) getReqCourier().getParamMap().get("assetsid");
    	// The true default is never sent: the cansaveloan key is written only when the service
    	// call returns, so on failure the response carries result and message alone.
    	boolean  cansaveloan=true;
    	try {
    		 cansaveloan=((LoanrecordService)service).cansaveloan(loandate,esdate,assetsid);
    		 getRespCourier().getParamMap().put("cansaveloan",cansaveloan);
             getRespCourier().getParamMap().put("result", "success");
             getRespCourier().getParamMap().put("message", "操作成功");
    	}catch(Exception e){
    		getRespCourier().getParamMap().put("result", "failed");
			getRespCourier().getParamMap().put("message", "失败");
			// The generic message is put first and then overwritten when the exception is an
			// EOTException, so its own text is what the response carries.
			if(e instanceof EOTException) {
				getRespCourier().getParamMap().put("message", e.getMessage());
			}
    	}
    	
    }
    
    /**
     * 作废
     * @param req "entitys" : List<EOTEntity> : 作废对象列表,通过参数map传入
     */
    public void invalid() {
        String result = "";
        String message = "";
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        List<Loanrecord> resultList = new ArrayList<Loanrecord>();
        for(int i=0; i<list.size(); i++) {
        	Loanrecord loanrecord = (Loanrecord) list.get(i);
            Loanrecord newloanrecord = loanrecord;
            try {
            	// Same pattern as confirm, with the service's invalid doing the work; the success
            	// message is the same one confirm uses.
            	newloanrecord = ((LoanrecordService)service).invalid((Loanrecord) loanrecord);
                newloanrecord.resetEOTParams(loanrecord);
                newloanrecord.setEot_result(0);
                newloanrecord.setEot_message("确定成功");
                okCount++;
            }catch(Exception e) {
            	e.printStackTrace();
                errorCount++;
                newloanrecord.setEot_result(-1);
                if(e instanceof EOTException) {
                	newloanrecord.setEot_message(e.getMessage());
                } else {
                	newloanrecord.setEot_message("操作失败");
                }
            }finally {
                resultList.add(newloanrecord);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }
    
    public void loandelay() {
        int okCount = 0;
        int errorCount = 0;
        String errorMsg = "";
        List<EOTEntity> list = (List<EOTEntity>)getReqCourier().getParamMap().get("entitys");
        List<Loanrecord> resultList = new ArrayList<Loanrecord>();
        for(int i=0; i<list.size(); i++) {
        	Loanrecord loanrecord = (Loanrecord)list.get(i);
            Loanrecord newloanrecord = loanrecord;
            try {
            	// Same pattern again, with the service's loandelay doing the work and the
            	// returnassets success message.
            	newloanrecord = ((LoanrecordService)service).loandelay((Loanrecord)loanrecord);
                newloanrecord.resetEOTParams(loanrecord);
                newloanrecord.setEot_result(0);
                newloanrecord.setEot_message("操作成功");
                okCount++;
            }catch(Exception e) {
            	e.printStackTrace();
                errorCount++;
                newloanrecord.setEot_result(-1);
                if(e instanceof EOTException) {
                	newloanrecord.setEot_message(e.getMessage());
                } else {
                	newloanrecord.setEot_message("操作失败");
                }
            }finally {
                resultList.add(newloanrecord);
            }
        }
        setExecuteResult(okCount, errorCount, resultList);
    }
}
