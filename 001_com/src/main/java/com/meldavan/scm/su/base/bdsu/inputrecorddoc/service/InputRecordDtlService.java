/*
 * Transactional service for the detail records. Apart from AbstractEOTService, it only wires the
 * DAO bean named inputRecordDtlDao through setDao and returns it from getDao.
 */
package com.meldavan.scm.su.base.bdsu.inputrecorddoc.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("inputRecordDtlService")
@Transactional
public class InputRecordDtlService extends AbstractEOTService{
	Logger logger = Logger.getLogger(InputRecordDtlService.class);
	private EOTDao dao;


    @Override
	public EOTDao getDao() {
	    return dao;
    }

	/**
	 * The qualifier picks the detail DAO among several EOTDao beans.
	 */
	@Autowired
    @Qualifier("inputRecordDtlDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
