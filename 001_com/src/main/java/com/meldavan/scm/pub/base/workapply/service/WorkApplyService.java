/*
 * Keeps saved WorkApply records from being edited once they are no longer temporary, and moves a
 * record's usestatus between temporary (0) and formal (1). checkCanSave rejects a save unless the
 * stored record has status 0 and a workflow status that is null or 3. confirm and unconfirm reload
 * the row by applyid, check its current status, flip it and write it back through the dao bean
 * "workApplyDao". The class is transactional, so each call's select, read and update share one
 * transaction.
 */
package com.meldavan.scm.pub.base.workapply.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.base.workapply.domain.WorkApply;
import com.meldavan.scm.pub.service.PubService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(value="workApplyService")
@Transactional
public class WorkApplyService extends PubService {
	Logger logger = Logger.getLogger(WorkApplyService.class);
	private EOTDao dao;
	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier(value="workApplyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * 只有临时状态且未送审（或审核状态为3）的数据允许保存
	 */
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof WorkApply){
			WorkApply finComDoc= (WorkApply)dbEntity;
			// A null usestatus counts as 0, so a record without a status can still be saved, while
			// usestatus 1 throws here.
			Long usestatus =finComDoc.getUsestatus()==null?0L:finComDoc.getUsestatus();
			if(!usestatus.equals(0L)){
				throw new EOTException("保存失败，原因：\n不是临时状态，不能对其修改,请刷新界面");	
			}
			Long wf_status = finComDoc.getWf_status();
			// A null wf_status means the record was never submitted, and 3 is the only submitted
			// state that may still be saved, so wf_status 1 is rejected.
			if(!ObjectHelper.isNULL(wf_status)&&!wf_status.equals(3L)){
				throw new EOTException("已经送审，不能对其修改");	
			}
			
		}
	}
	
	
	public WorkApply confirm(WorkApply finComDoc) throws Exception{
		Long id = finComDoc.getApplyid();
		/***
		 *	查询出来
		 *	判断是不是临时状态
		 *	修改状态为正式状态
		 */
		String sql ="select * from FR_HOS_APPLY where applyid="+id;
		getDao().executeSelect(sql);
		finComDoc=(WorkApply) getDao().findByPK(WorkApply.class, "applyid",id);
		Long dbstate = finComDoc.getUsestatus()==null?0L:finComDoc.getUsestatus();
		// Null has become 0 above. A status other than 0 or 1 passes both checks and is written
		// back unchanged.
		if(dbstate==1){
			throw new EOTException( "此条数据已经是正式状态");
		}
		if(dbstate==0){
			finComDoc.setUsestatus(1L);
		}
		getDao().update(finComDoc);
		return finComDoc;
	}
	
	
	public WorkApply unconfirm(WorkApply finComDoc) throws Exception{
		Long id = finComDoc.getApplyid();
		/***
		 *	加锁查询出来
		 *	判断是不是正式状态
		 *	修改状态为临时状态
		 */
		String sql ="select * from FR_HOS_APPLY where applyid="+id+" for update ";
		// The for update select locks the row before its status is read, and the lock lasts until
		// the transaction ends.
		getDao().executeSelect(sql);
		finComDoc=(WorkApply) getDao().findByPK(WorkApply.class, "applyid",id);
		Long dbstate = finComDoc.getUsestatus()==null?0L:finComDoc.getUsestatus();
		// Only status 1 may go back to 0. Status 0, null or any other value throws.
		if(dbstate!=1){
			throw new EOTException("非正式状态不允许回退");
		}
		finComDoc.setUsestatus(0L);
		getDao().update(finComDoc);
		return finComDoc;
	}
}
