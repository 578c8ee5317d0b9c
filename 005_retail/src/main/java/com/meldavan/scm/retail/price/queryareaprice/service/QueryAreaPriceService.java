/*
 * Transactional service bean named queryAreaPriceService that holds the area-price DAO. The
 * class-level @Transactional wraps each public method in a Spring transaction, which is the
 * setting the DAO's current-session calls need.
 */
package com.meldavan.scm.retail.price.queryareaprice.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("queryAreaPriceService")
@Transactional
public class QueryAreaPriceService extends AbstractEOTService {
	    Logger logger = Logger.getLogger(QueryAreaPriceService.class);
		private EOTDao dao;
		public EOTDao getDao() {
			return dao;
		}
        /**
         * The DAO is chosen by the bean name queryAreaPriceDao and stays null until the container
         * calls this setter.
         */
        @Autowired
        @Qualifier("queryAreaPriceDao")
		public void setDao(EOTDao dao) {
			this.dao = dao;
		}
}
