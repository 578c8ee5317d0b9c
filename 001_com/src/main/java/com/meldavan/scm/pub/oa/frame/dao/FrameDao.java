/*
 * Hibernate DAO registered as frameDao for Empsta; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for FrameService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.frame.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.frame.domain.Empsta;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("frameDao")
public class FrameDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FrameDao.class);

	@Override
	public Class getEntityClass() {
		return Empsta.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
