/*
 * Hibernate DAO registered as ddMessageDao for DdMessage; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for DdMessageService, which asks for it by name.
 */
package com.meldavan.dingtalk.dingmessage.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.dingtalk.dingmessage.domain.DdMessage;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("ddMessageDao")
public class DdMessageDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(DdMessageDao.class);

	@Override
	public Class getEntityClass() {
		return DdMessage.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
