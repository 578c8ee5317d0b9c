/*
 * Hibernate DAO registered as openNewshopDtlDao for OpenNewshopDtl; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for OpenNewshopDtlService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.opennewshop.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.opennewshop.domain.OpenNewshopDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("openNewshopDtlDao")
public class OpenNewshopDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OpenNewshopDtlDao.class);

	@Override
	public Class getEntityClass() {
		return OpenNewshopDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
