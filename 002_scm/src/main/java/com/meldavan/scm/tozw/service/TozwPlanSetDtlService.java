/*
 * Spring service bean for plan set detail records, registered as tozwPlanSetDtlService, with every
 * public method run inside a transaction. It holds one DAO and hands it out through getDao.
 */
package com.meldavan.scm.tozw.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("tozwPlanSetDtlService")
@Transactional
public class TozwPlanSetDtlService extends AbstractEOTService{
    Logger logger = Logger.getLogger(TozwPlanSetDtlService.class);
    private EOTDao dao;
    public EOTDao getDao(){
        return this.dao;
   }
    /**
     * The qualifier selects the DAO bean by name, so renaming that bean breaks injection when the
     * context starts.
     */
    @Autowired
    @Qualifier("tozwPlanSetDtlDao")
    public void setDao(EOTDao dao) {
       this.dao = dao;
    }
}
