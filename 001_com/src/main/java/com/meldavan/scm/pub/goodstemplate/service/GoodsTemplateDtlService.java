/*
 * Spring transactional service for template detail rows that adds no logic of its own. All
 * persistence goes through the inherited base-service operations, which reach the database through
 * the DAO bean "goodsTemplateDtlDao" that setDao receives and getDao hands back.
 */
package com.meldavan.scm.pub.goodstemplate.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("goodsTemplateDtlService")
@Transactional
public class GoodsTemplateDtlService extends AbstractEOTService {

	Logger logger = Logger.getLogger(GoodsTemplateDtlService.class);

	private EOTDao dao;

	public GoodsTemplateDtlService() {
		super();
	}

	@Override
	public EOTDao getDao() {
		return this.dao;
	}

	@Autowired
	@Qualifier("goodsTemplateDtlDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

}
