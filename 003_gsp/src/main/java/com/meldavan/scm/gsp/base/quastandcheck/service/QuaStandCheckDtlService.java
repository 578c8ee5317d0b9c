/*
 * Transactional Spring service for standard-check detail lines. It is registered as
 * "quaStandCheckDtlService", which QuaStandCheckDtlAction selects by name. It keeps the EOTDao
 * bean "quaStandCheckDtlDao" and returns it from getDao.
 */
package com.meldavan.scm.gsp.base.quastandcheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("quaStandCheckDtlService")
@Transactional
public class QuaStandCheckDtlService extends GspService
{
	
    Logger logger = Logger.getLogger(QuaStandCheckDtlService.class);

	private EOTDao dao;

    public EOTDao getDao(){
        return dao;
    }
    /**
     * The DAO is chosen by qualifier, so the detail service never picks up the header DAO
     * "quaStandCheckDao".
     */
    @Autowired
    @Qualifier("quaStandCheckDtlDao")
    public void setDao(EOTDao dao){
        this.dao = dao;
    }
}
