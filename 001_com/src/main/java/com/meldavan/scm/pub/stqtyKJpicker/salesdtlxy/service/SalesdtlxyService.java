/*
 * Registers the Spring transactional service bean salesdtlxyService for Salesdtlxy. It holds the
 * EOTDao named salesdtlxyDao and hands it to the AbstractEOTService base through getDao.
 */
package com.meldavan.scm.pub.stqtyKJpicker.salesdtlxy.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/** <br>
* {@inheritDoc}
* 描述：Salesdtlxy的服务类
*
* @see	com.meldavan.platform.server.service.AbstractEOTService
*/
@Service("salesdtlxyService")
@Transactional
public class SalesdtlxyService extends AbstractEOTService {
	Logger logger = Logger.getLogger(SalesdtlxyService.class);
    private EOTDao dao;

    /**
     * @see com.meldavan.platform.server.service.AbstractEOTService#getDao()
     */
    @Override
    public EOTDao getDao() {
        // Returns null until Spring has called setDao.
        return dao;
    }

    /**
     * The qualifier selects the EOTDao bean named salesdtlxyDao among others of that type.
     */
    @Autowired
    @Qualifier("salesdtlxyDao")
    public void setDao(EOTDao dao) {
        this.dao = dao;
    }
    
}
