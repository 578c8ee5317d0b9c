/*
 * Provides a transactional Spring service for rebate records, using the EOTDao injected under the
 * rebRecordDao qualifier. Its confirm operation locks the record's row, reloads the record from
 * the database, and promotes usestatus from 1 to 2. A record that is already 2 is rejected. The
 * class-level @Transactional keeps the lock held until the update commits.
 */
package com.meldavan.scm.su.base.rebrecord.service;

import com.meldavan.platform.base.EOTException;
import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.su.base.rebrecord.domain.RebRecord;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("rebRecordService")
@Transactional
public class RebRecordService extends AbstractEOTService {
	Logger logger = Logger.getLogger(RebRecordService.class);
	private EOTDao dao;
	
	@Override
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
	@Qualifier("rebRecordDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}	
	
	/**
	 * Returns the reloaded and updated record, not the object passed in.
	 */
	public RebRecord confirm(RebRecord rebRecord) throws Exception {
		
		rebRecord.getUsestatus();
		Long id= rebRecord.getRebrecordid();
		// lock the row before reading its current state
		String sql="select * from BMS_SU_REBATE_RECORD where rebrecordid="+id
				+" for update ";
		// SELECT ... FOR UPDATE holds the row lock for the rest of the transaction, so two
		// concurrent confirms cannot both read status 1. The query result is discarded.
		getDao().executeSelect(sql);
		// Reloading replaces the argument, so any values the client changed on it are ignored.
		rebRecord = (RebRecord) getDao().findByPK(RebRecord.class, "rebrecordid", id);
		// Unboxing into a long throws NullPointerException if the stored usestatus is null.
		long dbstate = rebRecord.getUsestatus();
		
		// Any status other than 1 or 2 passes through unchanged and is still written back by the
		// update below.
		if (dbstate==1) {
			rebRecord.setUsestatus(2L);
		}else if(dbstate==2){
			throw new EOTException("此条数据已经是正式状态");
		}
		getDao().update(rebRecord);
		return rebRecord;
	}
}
