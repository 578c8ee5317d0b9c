/*
 * Spring service for bad-reaction records, registered as "badReactionService", with every public
 * method run in a transaction. It adds no logic of its own. It only gives the inherited
 * AbstractEOTService behaviour the DAO bean named "badReactionDao" through getDao().
 */
package com.meldavan.scm.gsp.report.badreaction.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("badReactionService")
@Transactional
public class BadReactionService extends AbstractEOTService {
    Logger logger = Logger.getLogger(BadReactionService.class);
    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return dao;
    }

    @Autowired
    @Qualifier("badReactionDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
