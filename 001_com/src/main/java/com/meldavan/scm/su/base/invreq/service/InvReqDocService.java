/*
 * Enforces the life cycle of request documents in BMS_SU_INVREQ_DOC. Saving is refused once a
 * document has entered workflow. Confirm moves usestatus from 0 to 1 and records who confirmed it
 * and when; unconfirm moves it back from 1 to 0 and clears those fields. Both state changes reload
 * the row by docid and update that copy, so unsaved edits in the passed object are dropped, and
 * the class-level @Transactional makes each call one transaction.
 */
package com.meldavan.scm.su.base.invreq.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.su.base.invreq.domain.InvReqDoc;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("invReqDocService")
@Transactional
public class InvReqDocService extends PubService
{
	Logger logger = Logger.getLogger(InvReqDocService.class);
	/**
	 * Injected by setDao with the invReqDocDao bean and returned by getDao to the inherited save
	 * logic.
	 */
	private EOTDao dao;

	@Override
	public EOTDao getDao() {

		return dao;
	}

	@Override
	protected void checkCanSave(EOTEntity dbEntity,EOTEntity tmpTarget) {
		if(dbEntity instanceof InvReqDoc){
			InvReqDoc invReqDoc = (InvReqDoc)dbEntity;
			Long usestatus = invReqDoc.getUsestatus();
			Long inputmanid = invReqDoc.getInputmanid();
			if(!(usestatus.equals(0l))){
			}
			// A null wf_status passes, and 3 is the only other value that still allows saving, so
			// a document with wf_status 1 throws.
			Long wf_status = invReqDoc.getWf_status();
			if((!ObjectHelper.isNULL(wf_status))&&(!wf_status.equals(3L))){
				throw new EOTException("已经送审，不能对其修改");
			}

		}
		

	}
	/**
	 * 确认
	 * @param invReqDoc
	 * @return
	 * @throws Exception 
	 */
	public InvReqDoc confirm(InvReqDoc invReqDoc) throws Exception {
		Long id = invReqDoc.getDocid();
		String sql="select * from BMS_SU_INVREQ_DOC where docid="+id;
		getDao().executeSelect(sql);
		invReqDoc=(InvReqDoc) this.getDao().findByPK(InvReqDoc.class, "docid", id);
		// Only 0 is confirmed. A value of 1 throws, and any other value falls through to the
		// update unchanged.
		Long dbstate=(Long) invReqDoc.getUsestatus();
        if(dbstate.longValue()==1L){
        	throw new EOTException("此条数据已经是正式状态");
        }else if(dbstate.longValue()==0L){
        	invReqDoc.setUsestatus(1L);
        	invReqDoc.setConfirmdate(this.getServerDate());
        	invReqDoc.setConfirmanid(getErpServerUser().getEmployeeId());
        }
        this.getDao().update(invReqDoc);
		return invReqDoc;
	}
	
	
	
	/**
	 * 回退
	 * @param invReqDoc
	 * @return
	 * @throws Exception 
	 */
	public InvReqDoc unconfirm(InvReqDoc invReqDoc) throws Exception {
		Long id = invReqDoc.getDocid();
		// FOR UPDATE keeps the row locked for the rest of the transaction, so the status read and
		// change below are not interleaved with another change to the same row.
		String sql="select * from BMS_SU_INVREQ_DOC where docid="+id+" for update ";
		getDao().executeSelect(sql);
		invReqDoc=(InvReqDoc) this.getDao().findByPK(InvReqDoc.class, "docid", id);
		Long dbstate=(Long) invReqDoc.getUsestatus();
        if(dbstate.longValue()!=1L){
        	throw new EOTException("非正式状态不允许回退");
        }
        invReqDoc.setUsestatus(0L);
    	invReqDoc.setConfirmanid(null);
    	invReqDoc.setConfirmdate(null);
        this.getDao().update(invReqDoc);
		return invReqDoc;
	}
	


	@Autowired
	@Qualifier("invReqDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}


}
