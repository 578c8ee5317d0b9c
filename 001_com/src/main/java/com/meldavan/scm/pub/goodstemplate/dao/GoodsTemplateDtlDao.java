/*
 * Hibernate DAO registered as goodsTemplateDtlDao for GoodsTemplateDtl; the generic finders of AbstractEOTDao work on the
 * entity getEntityClass names. Written for GoodsTemplateDtlService, which asks for it by name.
 */
package com.meldavan.scm.pub.goodstemplate.dao;

import com.meldavan.platform.server.dao.AbstractEOTDao;
import com.meldavan.scm.pub.goodstemplate.domain.GoodsTemplateDtl;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component("goodsTemplateDtlDao")
public class GoodsTemplateDtlDao extends AbstractEOTDao {
	private static final Logger log = LoggerFactory.getLogger(GoodsTemplateDtlDao.class);

	@Override
	public Class getEntityClass() {
		return GoodsTemplateDtl.class;
	}

	@Override
	public Logger getLog() {
		return log;
	}
}
