/*
 * Hibernate DAO registered as alterEntryPriceDtlDao for AlterEntryPriceDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for AlterEntryPriceDtlService,
 * which asks for it by name.
 */
package com.meldavan.scm.price.base.alterentryprice.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.price.base.alterentryprice.domain.AlterEntryPriceDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("alterEntryPriceDtlDao")
public class AlterEntryPriceDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(AlterEntryPriceDtlDao.class);

	@Override
	public Class getEntityClass() {
		return AlterEntryPriceDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
