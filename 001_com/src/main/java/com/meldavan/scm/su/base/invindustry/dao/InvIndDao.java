/*
 * Hibernate DAO registered as invIndDao for InvInd; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for InvIndService, which asks for it by name.
 */
package com.meldavan.scm.su.base.invindustry.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.su.base.invindustry.domain.InvInd;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("invIndDao")
public class InvIndDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(InvIndDao.class);

	@Override
	public Class getEntityClass() {
		return InvInd.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
