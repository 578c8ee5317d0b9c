/*
 * Hibernate DAO registered as filenameRuleDao for FilenameRule; the generic finders of
 * AbstractEOTDao work on the entity getEntityClass names. Written for FilenameRuleService, which
 * asks for it by name.
 */
package com.meldavan.scm.gsp.base.filenamerule.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.gsp.base.filenamerule.domain.FilenameRule;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("filenameRuleDao")
public class FilenameRuleDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(FilenameRuleDao.class);

	@Override
	public Class getEntityClass() {
		return FilenameRule.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
