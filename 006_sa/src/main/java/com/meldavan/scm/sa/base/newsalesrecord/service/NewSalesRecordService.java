/*
 * Spring service for NewSalesRecord in which every public method runs in a transaction, because
 * @Transactional sits on the class. Its only state is the DAO, held as the generic EOTDao type and
 * exposed through getDao.
 */
package com.meldavan.scm.sa.base.newsalesrecord.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("newSalesRecordService")
@Transactional
public class NewSalesRecordService extends AbstractEOTService {
    Logger logger = Logger.getLogger(NewSalesRecordService.class);

    private EOTDao dao;

    public EOTDao getDao() {
        return dao;
    }
    @SuppressWarnings({ "rawtypes", "unchecked" })
    @Autowired
    @Qualifier("newSalesRecordDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
}
