/*
 * Runs a batch operation on SendEmail records sent by the client and reports an outcome for each
 * record. confirm and genannex both read the "entitys" list from the request courier and pass each
 * record to the injected service one at a time. Each returned record is marked with a result code
 * and message, and the success count, error count and marked records go to setExecuteResult. A
 * failing record does not stop the loop; it is returned with result -1.
 */
package com.meldavan.scm.pub.base.sendemail.action;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.pub.base.sendemail.domain.SendEmail;
import com.meldavan.scm.pub.base.sendemail.service.SendEmailService;

import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@Component
public class SendEmailAction extends EOTServerAction{
	private static final long serialVersionUID = 1L;
	
	Logger logger = Logger.getLogger(SendEmailAction.class);
	
	
    /**
     * Injected by setService under the bean name sendEmailService and cast to SendEmailService on
     * every call. Because the cast is inside the try, a bean of another type turns each record
     * into an error instead of aborting the batch.
     */
    public EOTService service;  //==> sendEmailService
    
    public EOTService getService() {
		return service;
	}
    @Autowired
	@Qualifier(value="sendEmailService")
	public void setService(EOTService service) {
		this.service = service;
	}
    /**
     * 对传入的邮件记录逐条执行确认操作
     */
    public void confirm(){
        int okCount=0,errorCount=0;
        String errorMsg="";
        // Precondition: the request must carry an "entitys" list of SendEmail objects. A missing
        // entry leaves list null, and size() throws before any record is handled.
        List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for(int i=0;i<list.size();i++){
            SendEmail sendEmail = (SendEmail)list.get(i);
            // Starts as the input record, so if the service throws, the input itself is the object
            // marked as failed and returned.
            SendEmail newSendEmail = sendEmail;
            try {
            	newSendEmail = ((SendEmailService)service).confirm(sendEmail);
                // Runs before the result fields are set, so any result or message it carries over
                // is replaced by the values written below.
                newSendEmail.resetEOTParams(sendEmail);
                newSendEmail.setEot_result(0);
                newSendEmail.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newSendEmail.setEot_result(-1);
                // The text of an EOTException reaches the caller unchanged; any other exception
                // gets the generic "operation failed" message.
                if(e instanceof EOTException){
                    newSendEmail.setEot_message(e.getMessage());
                }else{
                    newSendEmail.setEot_message("操作失败");
                }
            }finally{
                // Placed in finally so every input yields exactly one output in input order. For
                // example, three records where the second throws give okCount 2, errorCount 1 and
                // a three-entry list.
                resultList.add(newSendEmail);
            } 
        }
        setExecuteResult(okCount,errorCount,resultList);
    }
    
    
    /**
     * 对传入的邮件记录逐条生成附件
     */
    public void genannex(){
        int okCount=0,errorCount=0;
        String errorMsg="";
        List<EOTEntity> list = (List<EOTEntity>)this.getReqCourier().getParamMap().get("entitys");
        List resultList = new ArrayList();
        for(int i=0;i<list.size();i++){
        	SendEmail sendEmail = (SendEmail)list.get(i);
            SendEmail newSendEmail = sendEmail;
            try {
            	// Same per-record flow as confirm; only the service call differs.
            	newSendEmail = ((SendEmailService)service).genannex(sendEmail);
                newSendEmail.resetEOTParams(sendEmail);
                newSendEmail.setEot_result(0);
                newSendEmail.setEot_message("操作成功");
                okCount++;
            } catch (Exception e) {
                e.printStackTrace();
                errorCount++;
                newSendEmail.setEot_result(-1);
                if(e instanceof EOTException){
                    newSendEmail.setEot_message(e.getMessage());
                }else{
                    newSendEmail.setEot_message("操作失败");
                }
            }finally{
                resultList.add(newSendEmail);
            } 
        }
        setExecuteResult(okCount,errorCount,resultList);
    }


	
}
