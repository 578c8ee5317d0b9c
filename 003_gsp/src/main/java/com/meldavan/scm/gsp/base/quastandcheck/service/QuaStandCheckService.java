/*
 * Transactional Spring service for standard-check headers, registered as "quaStandCheckService"
 * for QuaStandCheckAction. It stores the EOTDao bean "quaStandCheckDao", injected by qualifier,
 * and exposes it through getDao.
 */
package com.meldavan.scm.gsp.base.quastandcheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("quaStandCheckService")
@Transactional
public class QuaStandCheckService extends GspService
{

    Logger logger = Logger.getLogger(QuaStandCheckService.class);
    
	private EOTDao dao;

    public EOTDao getDao(){
        return dao;
    }
    /**
     * The qualifier must match the header DAO bean's name, or required autowiring fails.
     */
    @Autowired
    @Qualifier("quaStandCheckDao")
    public void setDao(EOTDao dao){
        this.dao = dao;
    }
}
