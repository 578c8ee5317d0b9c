/*
 * Server action for Cert records that handles batch requests. Each method reads the list under the
 * entitys request parameter, calls the injected certService once per item by cert id, and reports
 * back through success. recacc, unrecacc, notozw, clearToZwFlag and delete replace each processed
 * item with the entity the service returns; recacc, unrecacc and delete also mark failed items
 * with result -1 and a message. dotozw leaves the list as submitted and returns its results in the
 * zws and certs response lists.
 */
package com.meldavan.scm.zw.cert.action;

import com.meldavan.platform.base.EOTConstant;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.action.EOTServerAction;
import com.meldavan.platform.server.service.EOTService;
import com.meldavan.scm.zw.cert.domain.Cert;
import com.meldavan.scm.zw.cert.service.CertService;
import com.meldavan.scm.zw.tozw.tozwaccount.domain.TozwAccountDoc;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Component;

@SuppressWarnings({"unused","rawtypes","unchecked"})
@Component
public class CertAction extends EOTServerAction {
	private static final long serialVersionUID = 1L;
	Logger logger = Logger.getLogger(CertAction.class);
	public EOTService service;
	public EOTService getService() {
		return service;
	}
	
	// Injected bean named certService; every handler casts it to CertService, so a bean of another
	// type fails with ClassCastException at the first call.
	@Autowired(required=true)
	@Qualifier("certService")
	public void setService(EOTService service) {
		this.service = service;
	}
	public void recacc(){
		// The entitys list is updated in place and sent back whole, so the client gets one row per
		// submitted row in the same order.
		List entitys = (List) (this.getReqCourier().getParamMap().get("entitys"));
		for(int i=0;i<entitys.size();i++){
			Cert cert = (Cert) entitys.get(i);
			try {
				Cert resultCert = ((CertService)getService()).certRec(cert.getCertid());
				// The returned entity is given the submitted row through resetEOTParams before it
				// takes that row's place.
				resultCert.resetEOTParams(cert);
				resultCert.setEot_result(0);
				resultCert.setEot_message("记账成功！");
				entitys.set(i, resultCert);
			} catch (Exception e) {
				// A failed row stays in the list with result -1; an EOTException's message is
				// appended to the failure text, while other exceptions get only the generic text.
				cert.setEot_result(-1);
				if(e instanceof EOTException){
					cert.setEot_message("记账失败:"+e.getMessage());
				}else{
					cert.setEot_message("记账失败");
				}
				e.printStackTrace();
			}
		}
		// The per-row results and messages show which rows failed; the overall message is the same
		// either way.
		this.success(entitys,"记账成功！",true);
	}
	public void unrecacc(){
		// Same per-row pattern as recacc, calling certUnRec and using the rollback messages.
		List entitys = (List) (this.getReqCourier().getParamMap().get("entitys"));
		for(int i=0;i<entitys.size();i++){
			Cert cert = (Cert) entitys.get(i);
			try {
				Cert resultCert =  ((CertService)getService()).certUnRec(cert.getCertid());
				resultCert.resetEOTParams(cert);
				resultCert.setEot_result(0);
				resultCert.setEot_message("回退记账成功！");
				entitys.set(i, resultCert);
			} catch (Exception e) {
				cert.setEot_result(-1);
				if(e instanceof EOTException){
					cert.setEot_message("回退记账失败:"+e.getMessage());
				}else{
					cert.setEot_message("回退记账失败");
				}
				e.printStackTrace();
			}
		}
		this.success(entitys,"回退记账成功！",true);
	}
	public void dotozw(){
		// The current user's employee id and the planid parameter go to toZw along with each cert
		// id.
		Long  employeeId = this.getServerUserinfo().getUser().getEmployeeId();
		List entitys = (List) (this.getReqCourier().getParamMap().get("entitys"));
		Long  planid  = (Long) (this.getReqCourier().getParamMap().get("planid"));
		for(int i=0;i<entitys.size();i++){
			Cert cert = (Cert) entitys.get(i);
			try {
				
				// toZw returns a map holding the created document under zw and the updated cert
				// under cert.
				Map map =((CertService) getService()).toZw(cert.getCertid(),planid,employeeId);
				List<TozwAccountDoc> respList = new ArrayList();
				respList.add((TozwAccountDoc)map.get("zw"));
				
				List<Cert> certList = new ArrayList();
				Cert newCert = (Cert)map.get("cert");
				newCert.resetEOTParams(cert);
				certList.add(newCert);
				
				this.getRespCourier().addList("zws", respList,TozwAccountDoc.class);
				this.getRespCourier().addList("certs", certList,TozwAccountDoc.class);
			} catch (Exception e) {
				// A failing row is left unchanged and gets no result or message.
				e.printStackTrace();
			}
		}
		// The entitys list is returned as submitted; the updated certs travel in the certs
		// response list.
		this.success(entitys,"转财务成功！");
	}
	public void notozw(){
		List entitys = (List) (this.getReqCourier().getParamMap().get("entitys"));
		for(int i=0;i<entitys.size();i++){
			Cert cert = (Cert) entitys.get(i);
			try {
				// noToZw returns the updated cert, which replaces the submitted row; a failing row
				// stays as it was.
				Cert noToZw = ((CertService) getService()).noToZw(cert.getCertid());
				noToZw.resetEOTParams(cert);
				entitys.set(i, noToZw);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.success(entitys,"不转财务设置成功！");
	}
	public void clearToZwFlag(){
		List entitys = (List) (this.getReqCourier().getParamMap().get("entitys"));
		for(int i=0;i<entitys.size();i++){
			Cert cert = (Cert) entitys.get(i);
			try {
				// Same pattern as notozw, calling clearToZwFlag.
				Cert noToZw = ((CertService) getService()).clearToZwFlag(cert.getCertid());
				noToZw.resetEOTParams(cert);
				entitys.set(i, noToZw);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		this.success(entitys,"清空转财务标志成功！");
	}
	public void delete() {
		List<Cert> entitys = (List<Cert>) (this.getReqCourier().getParamMap().get("entitys"));
		try {
			for(int i=0;i<entitys.size();i++){
				Cert cert = entitys.get(i);
				try {
					// Each deleted cert comes back with status EOTSTATUS_DELETE before it replaces
					// the submitted row; a failed row keeps its place with result -1.
					Cert deleteCert = ((CertService)getService()).deleteCert(cert.getCertid());
					deleteCert.resetEOTParams(cert);
					deleteCert.setEotstatus(EOTConstant.EOTSTATUS_DELETE);
					entitys.set(i, deleteCert);
				} catch (Exception e) {
					e.printStackTrace();
					if(e instanceof EOTException){
						cert.setEot_result(-1);
						cert.setEot_message(e.getMessage());
					}else{
						cert.setEot_result(-1);
						cert.setEot_message("删除失败！");
					}
				}
			}
		} catch (Exception e) {
			this.failed(entitys, "删除失败");
			e.printStackTrace();
		}
		this.success(entitys, "删除成功", true);
	}
	
}
