/*
 * Hibernate DAO registered as oaPjmmilestDao for OaPjmmilest; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for OaPjmmilestService, which asks for it by name.
 */
package com.meldavan.scm.pub.oa.projectmage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.oa.projectmage.domain.OaPjmmilest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("oaPjmmilestDao")
public class OaPjmmilestDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(OaPjmmilestDao.class);

	@Override
	public Class getEntityClass() {
		return OaPjmmilest.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
