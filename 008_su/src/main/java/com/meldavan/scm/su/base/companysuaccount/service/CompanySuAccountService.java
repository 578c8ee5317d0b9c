/*
 * Spring service bean named companySuAccountService. The class-level @Transactional makes its
 * public methods run in a transaction. It only supplies AbstractEOTService with the DAO named
 * companySuAccountDao.
 */
package com.meldavan.scm.su.base.companysuaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("companySuAccountService")
@Transactional
public class CompanySuAccountService extends AbstractEOTService
{
	Logger logger = Logger.getLogger(CompanySuAccountService.class);

    private EOTDao dao;
    
	public EOTDao getDao()
    {
        return dao;
    }

    @Autowired
    @Qualifier("companySuAccountDao")
    public void setDao(EOTDao dao)
    {
        this.dao = dao;
    }
    
   
}
