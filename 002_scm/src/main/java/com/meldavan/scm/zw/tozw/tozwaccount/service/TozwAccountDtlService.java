/*
 * Spring service bean registered as tozwAccountDtlService, with transactions applied at class
 * level. Its only state is an EOTDao that Spring injects through the setter. It adds no operations
 * of its own, so all its behaviour comes from AbstractEOTService working with that DAO.
 */
package com.meldavan.scm.zw.tozw.tozwaccount.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service("tozwAccountDtlService")
public class TozwAccountDtlService extends AbstractEOTService {

    Logger logger = Logger.getLogger(TozwAccountDtlService.class);


    /***************************************************************
     * dao层注入
     * *************************************************************
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    /**
     * Among the EOTDao beans, the qualifier picks the one named tozwAccountDtlDao.
     */
    @Qualifier("tozwAccountDtlDao")
    @Autowired
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }

}
