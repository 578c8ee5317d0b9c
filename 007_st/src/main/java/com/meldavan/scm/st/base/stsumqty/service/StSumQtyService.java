/*
 * Spring service registered under the name stSumQtyService, which is the name StSumQtyAction asks
 * for. It extends StService and holds an EOTDao that Spring wires in through setDao from the bean
 * named stSumQtyDao.
 */
package com.meldavan.scm.st.base.stsumqty.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.scm.st.service.StService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("stSumQtyService")
@Transactional 
public class StSumQtyService extends StService
{



	private EOTDao dao;


	/**
	 * StSumQtyService constructor.
	 */
	public StSumQtyService()
	{
		super();
	}

	public EOTDao getDao() {
		return dao;
	}

	/**
	 * Setter injection picks the DAO bean by name, so a bean called stSumQtyDao must exist in the
	 * context or startup fails.
	 */
	@Autowired
	@Qualifier("stSumQtyDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}

	





	

	private Logger logger = LoggerFactory.getLogger(StSumQtyService.class);



}
