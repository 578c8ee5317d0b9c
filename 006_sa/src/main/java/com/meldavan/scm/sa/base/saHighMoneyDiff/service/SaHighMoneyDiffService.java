/*
 * Transactional service that moves SaHighMoneyDiff records between status values, keyed by diffid.
 * confirm and invalid each lock the row with SELECT ... FOR UPDATE, reload it through the DAO,
 * check the stored usestatus and write it back. Concurrent calls on one record therefore wait on
 * each other, and decisions rest on database state rather than the submitted object. The Map
 * overloads unwrap the entity, delegate, and return params unchanged.
 */
package com.meldavan.scm.sa.base.saHighMoneyDiff.service;

import com.meldavan.platform.base.EOTEntity;
import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.pub.service.PubService;
import com.meldavan.scm.sa.base.saHighMoneyDiff.domain.SaHighMoneyDiff;

import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("saHighMoneyDiffService")
@Transactional
public class SaHighMoneyDiffService extends PubService {
	Logger logger = Logger.getLogger(SaHighMoneyDiffService.class);
	
	/**
	 * Injected as the "saHighMoneyDiffDao" bean; all reads, locks and updates go through it.
	 */
	private EOTDao dao;

	public EOTDao getDao() {
		return dao;
	}

	@Autowired
	@Qualifier("saHighMoneyDiffDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	@SuppressWarnings("unused")
	public Map confirm(EOTEntity entity,Map params)throws Exception {
		SaHighMoneyDiff saHighMoneyDiff = (SaHighMoneyDiff) entity;
		confirm(saHighMoneyDiff);
		return params;
	}
	
	
	public SaHighMoneyDiff confirm(SaHighMoneyDiff saHighMoneyDiff)throws Exception {
		Long id = saHighMoneyDiff.getDiffid();
		// The row lock is held until the class-level transaction ends. Two parallel confirms
		// therefore cannot both read status 1 and both proceed.
		String sql = "select * from BMS_SA_HIGHMONEY_DIFF where diffid="+id+" for update ";
		getDao().executeSelect(sql);
		// Replaces the submitted object with the database copy, so only its diffid is used. A null
		// usestatus on that row makes longValue() below throw NullPointerException.
		saHighMoneyDiff = (SaHighMoneyDiff) getDao().findByPK(SaHighMoneyDiff.class, "diffid", id);
		Long dbstate = saHighMoneyDiff.getUsestatus();
		// Example: a stored status of 1 becomes 2, with the confirmer id and date taken from the
		// server side. A stored 2 throws EOTException, and the transaction ends before any update.
		if(dbstate.longValue() == 1)
		{
			saHighMoneyDiff.setUsestatus(Long.valueOf(2));
			saHighMoneyDiff.setConfirmanid(getServerUserid());
			saHighMoneyDiff.setConfirmdate(getServerDate());
		}else if(dbstate.longValue() == 2)
		{
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(saHighMoneyDiff);
		
		// Draws a fresh transaction id from the sequence and passes it, with the record id and
		// table name, to gencertFeetmp. This runs only after the status update succeeded, inside
		// the same transaction.
		Long transactionid=getSeqValue("bms_cert_dtl_tmp_trans_seq");
		gencertFeetmp(id,"BMS_SA_HIGHMONEY_DIFF",null,null,transactionid);
		return saHighMoneyDiff;
	}
	
	@SuppressWarnings("unused")
	public Map invalid(EOTEntity entity,Map params)throws Exception {
		SaHighMoneyDiff saHighMoneyDiff = (SaHighMoneyDiff) entity;
		invalid(saHighMoneyDiff);
		return params;
	}
	
	
	public SaHighMoneyDiff invalid(SaHighMoneyDiff saHighMoneyDiff)throws Exception {
		Long id = saHighMoneyDiff.getDiffid();
		String sql = "select * from BMS_SA_HIGHMONEY_DIFF where diffid="+id+" for update ";
		getDao().executeSelect(sql);
		saHighMoneyDiff = (SaHighMoneyDiff) getDao().findByPK(SaHighMoneyDiff.class, "diffid", id);
		Long dbstate = saHighMoneyDiff.getUsestatus();
		// Only status 2 is changed, to 3. Status 1 or 3 throws EOTException before the update, and
		// no confirmer fields or fee data are touched here.
		if(dbstate.longValue() == 2)
		{
			saHighMoneyDiff.setUsestatus(Long.valueOf(3));
		}else if(dbstate.longValue() == 1)
		{
			throw new EOTException("该条记录是临时状态");
		}else if(dbstate.longValue() == 3)
		{
			throw new EOTException("该条记录已经作废");
		}
		getDao().update(saHighMoneyDiff);
		return saHighMoneyDiff;
	}
	
	
	

}
