/*
 * Binds AbstractEOTDao to no entity class, since getEntityClass returns null, and to a logger
 * named after this class; it is registered as the Spring bean eotPlatformDao.
 */
package com.meldavan.platform.server.dao;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * 平台自身（登录、菜单）的 DAO：只用通用的 SQL/HQL 与按键查找，没有固定的实体类
 */
@Component("eotPlatformDao")
public class EOTPlatformDao extends AbstractEOTDao {

	private static final Logger log = LoggerFactory.getLogger(EOTPlatformDao.class);

	@Override
	public Class getEntityClass() {
		return null;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
