/*
 * Spring service bean named jsRebateService. The class-level @Transactional makes its methods run
 * inside transactions. Its only own state is the DAO that Spring injects through setDao, which
 * picks the bean named jsRebateDao by qualifier.
 */
package com.meldavan.scm.pub.js.jsrebate.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("jsRebateService")
@Transactional
public class JsRebateService extends AbstractEOTService {
    Logger logger=Logger.getLogger(JsRebateService.class);
    /**
     * Null until Spring calls setDao after construction, so getDao returns null on an instance
     * built outside the container.
     */
    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("jsRebateDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
