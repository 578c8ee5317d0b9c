/*
 * Spring service named goodsCodeService. Its class-level @Transactional wraps every public method
 * in a transaction, which gives the DAO's getCurrentSession a bound session.
 */
package com.meldavan.scm.pub.goodscode.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsCodeService")
@Transactional
public class GoodsCodeService extends AbstractEOTService {
	
	Logger logger = Logger.getLogger(GoodsCodeService.class);

    private EOTDao dao;

    @Override
    public EOTDao getDao() {
        return (EOTDao) dao;
    }

    /**
     * The qualifier injects the bean registered as goodsCodeDao.
     */
    @Autowired
    @Qualifier(value = "goodsCodeDao")
    public void setDao(EOTDao dao) {
        this.dao = (EOTDao) dao;
    }
}
