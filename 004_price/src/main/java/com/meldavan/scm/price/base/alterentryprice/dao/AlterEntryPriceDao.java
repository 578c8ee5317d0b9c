/*
 * Hibernate DAO registered as alterEntryPriceDao for AlterEntryPrice; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for AlterEntryPriceService,
 * which asks for it by name.
 */
package com.meldavan.scm.price.base.alterentryprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPrice;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("alterEntryPriceDao")
public class AlterEntryPriceDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AlterEntryPriceDao.class);

	@Override
	public Class getEntityClass() {
		return AlterEntryPrice.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
