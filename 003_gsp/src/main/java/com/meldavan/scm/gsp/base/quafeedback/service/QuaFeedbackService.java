/*
 * Registers a Spring service bean named quaFeedbackService that inherits its operations from
 * GspService and runs its public methods inside a transaction; Spring injects the quaFeedbackDao
 * bean through setDao.
 */
package com.meldavan.scm.gsp.base.quafeedback.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.gsp.service.GspService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("quaFeedbackService")
@Transactional
public class QuaFeedbackService extends GspService {


    private EOTDao dao;

    public  EOTDao getDao() {
        return dao;
    }

    /**
     * The qualifier selects the quaFeedbackDao bean by name, so this service needs a bean with
     * that exact name to start.
     */
    @Autowired
    @Qualifier("quaFeedbackDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
