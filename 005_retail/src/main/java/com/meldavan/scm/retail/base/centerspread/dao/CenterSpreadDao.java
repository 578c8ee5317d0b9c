/*
 * Hibernate DAO registered as centerSpreadDao for CenterSpread; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for CenterSpreadService, which
 * asks for it by name.
 */
package com.meldavan.scm.retail.base.centerspread.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.retail.base.centerspread.domain.CenterSpread;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("centerSpreadDao")
public class CenterSpreadDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(CenterSpreadDao.class);

	@Override
	public Class getEntityClass() {
		return CenterSpread.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
