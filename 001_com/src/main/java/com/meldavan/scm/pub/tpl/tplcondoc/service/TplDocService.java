/*
 * Server-side service for contract header rows in TPL_CON_DOC, built on the inherited PubService
 * save and query machinery with the tplDocDao bean. confirm and unconfirm reload the row by conid,
 * check the stored usestatus, then stamp or clear the confirmer fields and write the row back.
 */
package com.meldavan.scm.pub.tpl.tplcondoc.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.util.ObjectHelper;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.pub.tpl.tplcondoc.domain.TplDoc;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tplDocService")
@Transactional
public class TplDocService extends PubService{
	Logger logger = Logger.getLogger(TplDocService.class);
	private EOTDao dao;
	@Override
	public EOTDao getDao() {
		return this.dao;
	}
	@Autowired
	@Qualifier("tplDocDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	@Override
	protected void checkCanSave(EOTEntity dbEntity, EOTEntity tmpTarget) {
		if(dbEntity instanceof TplDoc){
			TplDoc tplDoc=(TplDoc)dbEntity;
			Long usestatus = tplDoc.getUsestatus();
			Long inputManid = tplDoc.getInputmanid();
			if(!usestatus.equals(0L)){
			}
			Long wf_status = tplDoc.getWf_status();
			if(!ObjectHelper.isNULL(wf_status)){	
				if(!wf_status.equals(3L)){
					throw new EOTException("已经送审，不能对其修改");
				}
			}
		}
	}	
	
	public TplDoc confirm(TplDoc tplDoc)throws Exception {
		Long id = tplDoc.getConid();
		String sql = "select * from TPL_CON_DOC where conid="+id;
		this.getDao().executeSelect(sql);
		// Only conid is taken from the argument; the stored row is reloaded so that the status
		// check sees database state.
		tplDoc = (TplDoc)this.getDao().findByPK(TplDoc.class,"conid",id);
		Long dbstate = tplDoc.getUsestatus();
		// Status 1 throws; 0 becomes 1, stamped with the server date and the current employee; any
		// other value is written back unchanged.
		if(dbstate.longValue()==1L){
			throw new EOTException("此条数据已经是正式状态");
		}else if(dbstate.longValue()==0L){
			tplDoc.setUsestatus(1L);
			tplDoc.setConfirmdate(this.getServerDate());
			tplDoc.setConfirmmanid(this.getErpServerUser().getEmployeeId());
		}
		this.getDao().update(tplDoc);
		return tplDoc;
	}
	
	public TplDoc unconfirm(TplDoc tplDoc) throws Exception{
		Long id = tplDoc.getConid();
		String sql = "select * from TPL_CON_DOC where conid="+id+" for update ";
		this.getDao().executeSelect(sql);
		tplDoc = (TplDoc)this.getDao().findByPK(TplDoc.class,"conid",id);
		Long dbstate = tplDoc.getUsestatus();
		// A rollback needs status 1; the row then returns to 0 with confirmer and date cleared.
		if(dbstate.longValue()!=1L){
			throw new EOTException("非正式状态不允许回退");
		}
		tplDoc.setUsestatus(0L);
		tplDoc.setConfirmmanid(null);
		tplDoc.setConfirmdate(null);
		this.getDao().update(tplDoc);
		return tplDoc;
	}
}
