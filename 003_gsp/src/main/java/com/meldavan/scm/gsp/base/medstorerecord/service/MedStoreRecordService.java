/*
 * Defines the Spring service bean named medStoreRecordService, the name the action's qualifier
 * asks for; its class-level @Transactional runs its public methods in a transaction. It receives
 * the medStoreRecordDao bean through setDao, while the record operations the action calls are
 * inherited from MedConserRecordService.
 */
package com.meldavan.scm.gsp.base.medstorerecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.base.medconserrecord.service.MedConserRecordService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("medStoreRecordService")
@Transactional
public class MedStoreRecordService extends MedConserRecordService
{
	Logger logger = Logger.getLogger(MedStoreRecordService.class);
	
	private EOTDao dao;

	public EOTDao getDao()
	{
		return dao;
	}

	@Autowired
	@Qualifier("medStoreRecordDao")
	public void setDao(EOTDao dao)
	{
		this.dao = dao;
	}
	

	
}
