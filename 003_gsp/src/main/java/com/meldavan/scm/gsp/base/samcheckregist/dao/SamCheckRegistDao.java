/*
 * Hibernate DAO registered as samCheckRegistDao for SamCheckRegist; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for SamCheckRegistService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.samcheckregist.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.samcheckregist.domain.SamCheckRegist;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("samCheckRegistDao")
public class SamCheckRegistDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(SamCheckRegistDao.class);

	@Override
	public Class getEntityClass() {
		return SamCheckRegist.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
