/*
 * Hibernate DAO registered as manualsupplyStDao for ManualsupplySt; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for ManualsupplyStService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.manualsupply.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.manualsupply.domain.ManualsupplySt;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("manualsupplyStDao")
public class ManualsupplyStDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(ManualsupplyStDao.class);

	@Override
	public Class getEntityClass() {
		return ManualsupplySt.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
