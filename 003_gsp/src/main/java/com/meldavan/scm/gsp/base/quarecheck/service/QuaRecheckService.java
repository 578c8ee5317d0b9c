/*
 * Transactional Spring service registered as "quaRecheckService", the name the recheck action's
 * qualifier selects. Its only own state is the EOTDao bean "quaRecheckDao", injected by qualifier
 * and returned from getDao.
 */
package com.meldavan.scm.gsp.base.quarecheck.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("quaRecheckService")
@Transactional
public class QuaRecheckService extends GspService
{
    private EOTDao dao;

    public EOTDao getDao(){
        return dao;
    }
    @Autowired
    @Qualifier("quaRecheckDao")
    public void setDao(EOTDao dao){
        this.dao = dao;
    }

    private Logger logger=LoggerFactory.getLogger(QuaRecheckService.class);
}
