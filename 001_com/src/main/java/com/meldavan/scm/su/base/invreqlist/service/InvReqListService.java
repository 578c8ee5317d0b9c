/*
 * Confirms an invoice request change record after it is saved. saveAndRetEntity lets the platform
 * save the entity first. afterSave then copies the five "new" values from the saved InvReqList
 * onto the InvReqDtl row that its dtlid points to. It marks the list record as confirmed, stamps
 * it with the server date and the current ERP user's employee id, and sets a result code and
 * message. Both rows are written through the one injected dao, inside the transaction declared on
 * the class.
 */
package com.meldavan.scm.su.base.invreqlist.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.invreq.domain.InvReqDtl;
import com.meldavan.scm.su.base.invreqlist.domain.InvReqList;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@SuppressWarnings({"unchecked","unused","serial"})
@Service("invReqListService")
@Transactional
public class InvReqListService extends PubService {
	
	Logger logger = Logger.getLogger(InvReqListService.class);
	// Injected by setDao with the "invReqListDao" qualifier, and used to read and update both
	// InvReqDtl and InvReqList rows.
	private EOTDao dao;
	
	public EOTDao getDao() {
		return this.dao;
	}
	
	@Override
	public EOTEntity saveAndRetEntity(EOTEntity entity) throws Exception{
		EOTEntity retEntity = super.saveAndRetEntity(entity);
		return afterSave(retEntity);
	}
	
	// Expects the entity returned by the base save to be an InvReqList; any other type fails the
	// cast.
	private EOTEntity afterSave(EOTEntity retEntity) throws Exception{
		InvReqList invReqList = (InvReqList) retEntity;
		Long dtlid = invReqList.getDtlid();
		Long entryid = invReqList.getEntryid();
		String entryidstr = entryid.toString();
		// The detail row is found by its primary key dtlid, which the list record carries, so only
		// that one detail is changed.
		InvReqDtl invReqDtl = (InvReqDtl) this.dao.findByPK(InvReqDtl.class, "dtlid", dtlid);
		invReqDtl.setInvnocont(invReqList.getNewinvnocont());
		invReqDtl.setRecinvcompany(invReqList.getNewrecinvcompany());
		invReqDtl.setInvtype(invReqList.getNewinvtype());
		invReqDtl.setTaxeunit(invReqList.getNewtaxeunit());
		invReqDtl.setFjreq(invReqList.getNewfjreq());
		this.dao.update(invReqDtl);
		// Usestatus 1 marks the record as confirmed, moving it on from the initial status that
		// beforeNew gives new rows.
		invReqList.setUsestatus(1L);
		
		//记录确认时间
		invReqList.setConfirmdate(getServerDate());
		
		invReqList.setConfirmmanid(getErpServerUser().getEmployeeId());
		
		invReqList.setEot_message("数据修改成功，请手工刷新！！");
		invReqList.setEot_result(2);
		// The list record is updated after the detail row, so the returned entity carries the
		// message and result code shown to the client.
		this.dao.update(invReqList);
		return invReqList;
	}
	
	@Autowired
	@Qualifier("invReqListDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}



}
