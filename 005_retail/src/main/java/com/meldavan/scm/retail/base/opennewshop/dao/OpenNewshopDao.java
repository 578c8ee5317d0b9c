/*
 * Hibernate DAO registered as openNewshopDao for OpenNewshop; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for OpenNewshopService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.opennewshop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshop;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("openNewshopDao")
public class OpenNewshopDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OpenNewshopDao.class);

	@Override
	public Class getEntityClass() {
		return OpenNewshop.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
