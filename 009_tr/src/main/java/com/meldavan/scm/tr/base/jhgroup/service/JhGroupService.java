/*
 * Service behind group confirmation. It marks a group as confirmed, with the confirming employee
 * and the server date. It then sets the pass flag on every SalesShipping row whose "jhgroupid"
 * equals the group's id. The class is transactional, so by Spring's default a runtime exception
 * rolls back the group update and the shipping updates together.
 */
package com.meldavan.scm.tr.base.jhgroup.service;

import com.meldavan.platform.server.dao.EOTDao;
import com.meldavan.platform.server.service.AbstractEOTService;
import com.meldavan.scm.sa.base.sales.domain.SalesShipping;
import com.meldavan.scm.tr.base.jhgroup.domain.JhGroup;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * 发货打包表
 */
@Transactional
@Service("jhGroupService")
public class JhGroupService extends AbstractEOTService {
  Logger logger = Logger.getLogger(JhGroupService.class);
  private EOTDao dao;

  
	public EOTDao getDao() {
		return dao;
	}
	@Autowired
    @Qualifier("jhGroupDao")
	public void setDao(EOTDao dao) {
		this.dao = dao;
	}
	
	/**
	 * The group is updated before its shipping rows are looked up. If no rows are linked, only the
	 * group changes. The same instance that came in is returned, now with the new flag, confirmer
	 * and date.
	 */
	public JhGroup confirm(JhGroup jhGroup,Long confirmmanid)
	  {
		jhGroup.setIouflag(1L);					//是否发货
		jhGroup.setConfirmmanid(confirmmanid);	//发货人ID
		jhGroup.setConfirmdate(this.getServerDate());
		dao.update(jhGroup);
		Long jhgroupid = jhGroup.getJhgroupid();
		List salist = dao.findByProperty(SalesShipping.class, "jhgroupid", jhgroupid);
		for(int i=0;i<salist.size();i++){
			SalesShipping sa = (SalesShipping)salist.get(i);
			sa.setPassflag(1L);				//是否发货
			dao.update(sa);
		}
	    return jhGroup;
	  }
}
